#!/usr/bin/env python3
"""Flatten the dependency closure of Android libraries the way Gradle would
(highest version wins, real type taken from each POM's <packaging>), because
AndroidX/Material POMs omit <type>aar</type> and use hard ranges that Maven
cannot resolve.  Prints <dependency> elements for the android-libs pom.
Usage: aar-closure.py LOCAL_REPO g:a:v [g:a:v ...]
AARs get a *:* exclusion (closure listed flat); jars are listed without
exclusions and are not walked (their POMs are fine for Maven)."""
import os, re, subprocess, sys, tempfile

repo, roots = sys.argv[1], sys.argv[2:]
SKIP_GROUPS = ("org.jetbrains.kotlin",)   # managed by the parent pom

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def pom_path(g, a, v):
    return os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(coords):
    """Download many POMs with one mvn call (type pom deps, no transitives)."""
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                   f"<version>{v}</version><type>pom</type><exclusions><exclusion>"
                   f"<groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                   f"</dependency>" for g, a, v in missing)
    d = tempfile.mkdtemp()
    open(os.path.join(d, "pom.xml"), "w").write(
        "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId>"
        "<artifactId>x</artifactId><version>1</version><packaging>pom</packaging>"
        f"<dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={repo}", "-f", d + "/pom.xml",
                    "dependency:resolve"], check=True, stdout=sys.stderr)

def parse(g, a, v):
    t = open(pom_path(g, a, v)).read()
    pkg = (re.search(r"<packaging>(.*?)</packaging>", t) or [0, "jar"])[1]
    dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", t, re.S)
    cons = []   # AndroidX POMs put Gradle's version-alignment constraints here
    for d in re.findall(r"<dependency>(.*?)</dependency>", dm[1] if dm else "", re.S):
        f = lambda k: (re.search(rf"<{k}>(.*?)</{k}>", d, re.S) or [0, ""])[1].strip()
        cons.append((f("groupId"), f("artifactId"), f("version").strip("[]()").split(",")[0]))
    t = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", t, flags=re.S)
    out = []
    for d in re.findall(r"<dependency>(.*?)</dependency>", t, re.S):
        f = lambda k: (re.search(rf"<{k}>(.*?)</{k}>", d, re.S) or [0, ""])[1].strip()
        if f("scope") in ("test", "provided", "system") or f("optional") == "true":
            continue
        out.append((f("groupId"), f("artifactId"), f("version").strip("[]()").split(",")[0]))
    return pkg, out, cons

best, kind, queue, pinned, constraints = {}, {}, [], set(), {}
for r in roots:   # roots are pinned: use them to force a version (e.g. androidx.annotation)
    g, a, v = r.split(":"); best[(g, a)] = v; queue.append((g, a)); pinned.add((g, a))

def offer(k, v, nxt):
    if k in pinned or k[0].startswith(SKIP_GROUPS) or not v:
        return
    if k not in best or vkey(v) > vkey(best[k]):
        best[k] = v
        nxt.append(k)

while queue:
    cur = {k: best[k] for k in queue}
    fetch([(g, a, cur[(g, a)]) for g, a in queue])
    nxt = []
    for g, a in queue:
        pkg, deps, cons = parse(g, a, cur[(g, a)])
        kind[(g, a)] = pkg
        for cg, ca, cv in cons:
            if not constraints.get((cg, ca)) or vkey(cv) > vkey(constraints[(cg, ca)]):
                constraints[(cg, ca)] = cv
        if pkg == "aar":                  # jars: let Maven walk them
            for dg, da, dv in deps:
                offer((dg, da), dv, nxt)
    for k, cv in constraints.items():     # align only what is in the graph
        if k in best:
            offer(k, cv, nxt)
    queue = list(dict.fromkeys(nxt))

for (g, a), v in sorted(best.items()):
    if kind.get((g, a)) == "aar":
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              f"<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    else:
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")
