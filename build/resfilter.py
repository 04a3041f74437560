#!/usr/bin/env python3
"""Copy AAR res/ folders into a form Debian's aapt 1 (framework-res of API 29) accepts.
usage: resfilter.py FRAMEWORK_DUMP SRC_RES DST_RES"""
import os, re, sys, shutil

dump, src, dst = sys.argv[1:4]
# public android attrs/resources known to the old framework-res
known = set(re.findall(r'spec resource 0x01\w+ android:(\w+/[\w.]+):', open(dump).read()))
MAXV = 29

def qual_api(dirname):
    m = re.search(r'-v(\d+)(?:-|$)', dirname)
    return int(m.group(1)) if m else 0

def android_ok(kind, name):
    return f'{kind}/{name}' in known

# aapt2-only <macro>s of this library: collected first, inlined everywhere, definitions dropped
macros = {}
for root, dirs, files in os.walk(src):
    if os.path.basename(root).startswith('values'):
        for f in files:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()))

def inline_macros(text):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    # <id name=".."/> shorthand -> <item type="id" .../>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # percentages in <dimen> (aapt2 only) -> explicit fraction items
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # format= on android: attrs inside declare-styleable
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    return text

def drop_unknown_android(text):
    # declare-styleable members: rename to an app attr so the R index field still exists (fixed up in R.java)
    def styl(m):
        n = m.group(1)
        return m.group(0) if android_ok('attr', n) else f'<attr name="androidCompat_{n}" format="float|integer|boolean|reference|color|dimension|string|enum"/>'
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styl, text)
    # style items setting unknown android attrs
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if android_ok('attr', m.group(1)) else '', text)
    # xml attributes android:xxx="..." in layouts/drawables/colors
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if (android_ok('attr', m.group(1)) or m.group(1) in ('name',)) else '', text)
    return text

for root, dirs, files in os.walk(src):
    rel = os.path.relpath(root, src)
    if rel != '.' and qual_api(rel.split(os.sep)[0]) > MAXV:
        continue
    out = os.path.join(dst, rel)
    os.makedirs(out, exist_ok=True)
    for f in files:
        s, d = os.path.join(root, f), os.path.join(out, f)
        if not f.endswith('.xml'):
            shutil.copyfile(s, d); continue
        t = open(s, encoding='utf-8').read()
        if rel.split(os.sep)[0].startswith('values'):
            t = fix_values(t)
        t = drop_unknown_android(inline_macros(t))
        if not rel.startswith('values'):
            t = re.sub(r'"@id/(?!android:)', '"@+id/', t)  # aapt 1 wants ids declared before use
        open(d, 'w', encoding='utf-8').write(t)
