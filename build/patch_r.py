#!/usr/bin/env python3
"""Puts back into the generated R classes the styleable entries of framework attributes newer than
aapt's framework (Android 10), which build/fix_res.py drops from the libraries' resources: the
libraries' code reads them (e.g. R.styleable.ColorStateListItem_android_lStar), and Robolectric's
framework (SDK 35) has them. Each attribute's framework id goes into its styleable's id array in
sorted place, and the styleable's indices are renumbered to match. Usage: build/patch_r.py ANDROID_ALL_JAR"""
import glob, re, subprocess, sys
known = set(open('target/framework-attrs.txt').read().split())
dropped = {}
for p in glob.glob('target/aar/*/res/values*/*.xml'):
    for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', open(p, encoding='utf-8').read(), re.S):
        for attr in re.findall(r'<attr name="android:(\w+)"', body):
            if attr not in known:
                dropped.setdefault(name.replace('.', '_'), set()).add(attr)
jar = sys.argv[1]  # android-all's jar: its android.R$attr holds the framework's attribute ids
dump = subprocess.run(['javap', '-cp', jar, '-constants', 'android.R$attr'], capture_output=True, text=True).stdout
ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', dump)}
for path in glob.glob('target/generated-sources/r/**/R.java', recursive=True):
    src = open(path).read()
    for styleable, attrs in dropped.items():
        array = re.search(r'(public static final int\[\] ' + styleable + r' = \{)([^}]*)(\};)', src)
        new = {a: ids[a] for a in attrs if a in ids}
        if not array or not new:
            continue
        old = [int(x.strip(), 0) for x in array.group(2).split(',') if x.strip()]
        fields = {m.group(1): old[int(m.group(2))] for m in
                  re.finditer(r'public static final int ' + styleable + r'_(\w+) = (\d+);', src)}
        for a, i in new.items():
            fields.setdefault('android_' + a, i)
        merged = sorted(set(old) | set(new.values()))
        src = src.replace(array.group(0), array.group(1) + '\n            ' +
                          ', '.join('0x%08x' % i for i in merged) + '\n        ' + array.group(3))
        for field, i in fields.items():
            decl = 'public static final int %s_%s = ' % (styleable, field)
            if decl in src:
                src = re.sub(re.escape(decl) + r'\d+;', decl + '%d;' % merged.index(i), src)
            else:
                src = src.replace(array.group(1), decl + '%d;\n        ' % merged.index(i) + array.group(1), 1)
    open(path, 'w').write(src)
