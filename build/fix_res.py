"""Rewrites the few library resource forms that Debian's aapt (Android 10) can't read: <id> tags, forward @id references in layouts, resources for Android 11 and later,
<macro> aliases (inlined where they are used) and framework attributes re-declared with a format, and attributes that its framework lacks."""
import os, re, shutil, subprocess, sys
root = sys.argv[1]
for d in os.listdir(root):
    # Qualifiers above Android 10 (v30 and later) name attributes that its framework lacks.
    m = re.search(r'-v(\d+)', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(root, d))
paths = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
attrs_file = 'target/framework-attrs.txt'
if not os.path.exists(attrs_file):
    dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                          capture_output=True, text=True).stdout
    open(attrs_file, 'w').write('\n'.join(sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump)))))
known = set(open(attrs_file).read().split())
def unknown(name):
    return name not in known
macros = {}
for p in paths:
    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
        macros[name] = value.strip()
def inline(text):
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text
for p in paths:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<macro\b[^>]*>.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = inline(t)
    t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if not unknown(m.group(1)) else '', t)
    t = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if not unknown(m.group(1)) else '', t)
    t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if not unknown(m.group(1)) else '', t)
    if '/layout' in p:
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
