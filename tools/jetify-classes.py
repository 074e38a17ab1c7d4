#!/usr/bin/env python3
"""jetify-classes.py CLASSES_DIR PREFIX...: rewrites references to the old Android support
library (android/support/...) into their AndroidX names in the .class files under
CLASSES_DIR/PREFIX (e.g. com/scwang: SmartRefreshLayout 2.1.0 is built against the support
library). Only CONSTANT_Utf8 entries of the constant pool change, so the rest of each class file
is kept byte for byte. Idempotent."""
import os
import struct
import sys

MAP = [
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]

# constant pool tag -> size of the entry after the tag byte (Utf8 handled apart)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
         17: 4, 18: 4, 19: 2, 20: 2}


def remap(value):
    for old, new in MAP:
        value = value.replace(old, new)
    return value


def jetify(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos = 10
    index = 1
    changed = False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            value = data[pos + 3:pos + 3 + length]
            new = remap(value)
            if new != value:
                changed = True
            out.append(bytes([1]) + struct.pack('>H', len(new)) + new)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    if not changed:
        return data
    out.append(data[pos:])
    return b''.join(out)


def main():
    root = sys.argv[1]
    for prefix in sys.argv[2:]:
        base = os.path.join(root, prefix)
        for d, _, files in os.walk(base):
            for f in files:
                if not f.endswith('.class'):
                    continue
                p = os.path.join(d, f)
                with open(p, 'rb') as fh:
                    data = fh.read()
                new = jetify(data)
                if new is not data:
                    with open(p, 'wb') as fh:
                        fh.write(new)


if __name__ == '__main__':
    main()
