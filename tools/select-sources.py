#!/usr/bin/env python3
"""select-sources.py SRC OUT LIST [LIST...]: copies the files of SRC that the lists name into OUT.
A list has one glob a line, relative to SRC (** spans folders); '!glob' takes files out again;
'#' starts a comment. OUT is made anew only where a file changed, so compilers see stable times."""
import fnmatch, os, shutil, sys

src, out, lists = sys.argv[1], sys.argv[2], sys.argv[3:]
inc, exc = [], []
for lst in lists:
    if not os.path.isfile(lst):
        continue
    for line in open(lst, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            (exc if line.startswith('!') else inc).append(line.lstrip('!'))

def match(rel, pats):
    return any(fnmatch.fnmatchcase(rel, p) or fnmatch.fnmatchcase(rel, p.replace('/**/', '/')) for p in pats)

chosen = set()
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            rel = os.path.relpath(os.path.join(d, f), src)
            if match(rel, inc) and not match(rel, exc):
                chosen.add(rel)
for d, _, fs in os.walk(out):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), out)
        if rel not in chosen:
            os.remove(os.path.join(d, f))
for rel in chosen:
    s, t = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(t) or os.path.getmtime(s) > os.path.getmtime(t):
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
print(f'select-sources: {len(chosen)} files')
