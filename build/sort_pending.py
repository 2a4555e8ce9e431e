#!/usr/bin/env python3
"""Holding-area sort (SORT_SHOW=REGEX prints the errors of the matching files): compiles src/main/java (Kotlin, then Java) and moves files that don't compile to
src/pending/java with git mv, until the rest compiles. Usage: build/sort_pending.py REPO [--back] [--max-rounds N]
--back first moves every pending file back into src/main/java."""
import os, re, subprocess, sys, tempfile, shutil
repo = os.path.abspath(sys.argv[1]); os.chdir(repo)
M2 = os.path.expanduser('~/.m2/repository'); K = M2 + '/org/jetbrains/kotlin'
KC = ':'.join([K+'/kotlin-compiler-embeddable/2.1.0/kotlin-compiler-embeddable-2.1.0.jar', K+'/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar',
  K+'/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar', K+'/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
  K+'/kotlin-daemon-embeddable/2.1.0/kotlin-daemon-embeddable-2.1.0.jar', M2+'/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
  M2+'/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar', M2+'/org/jetbrains/annotations/13.0/annotations-13.0.jar'])
if not os.path.exists('target/classpath.txt'):
    subprocess.run('mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt', shell=True, check=True)
# library classes only: target/classes is filled by resources.sh with AAR classes; keep a copy of them
libdir = 'target/aar-classes'
CP = libdir + ':' + open('target/classpath.txt').read().strip()
R = 'target/generated-sources/r'
def files(ext, roots=('src/main/java', 'stubs/java', R)):
    out = []
    for r in roots:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(ext)]
    return out
def move(paths):
    for p in paths:
        dst = p.replace('src/main/java/', 'src/pending/java/', 1)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', '-k', p, dst], check=True)
        if os.path.exists(p):
            shutil.move(p, dst)
if '--back' in sys.argv and os.path.isdir('src/pending/java'):
    for p in files('', ('src/pending/java',)):
        dst = p.replace('src/pending/java/', 'src/main/java/', 1)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', '-k', p, dst], check=True)
def show(output):
    """Prints the compiler's error lines that match SORT_SHOW, when it is set."""
    if os.environ.get('SORT_SHOW'):
        print('\n'.join(l for l in output.splitlines() if re.search(os.environ['SORT_SHOW'], l) and ': error' in l))
maxr = int(sys.argv[sys.argv.index('--max-rounds')+1]) if '--max-rounds' in sys.argv else 60
for rnd in range(maxr):
    out = tempfile.mkdtemp()
    kt = [f for f in files('.kt') if f.startswith('src/main/java') or f.startswith('stubs')]
    if kt:
        args = ['java', '-Xmx9g', '-Xss8m', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', out, '-jvm-target', '17',
                '-no-stdlib', '-no-reflect', '-nowarn', '-Xnullability-annotations=@android.annotation:warn',
                '-Xplugin='+K+'/kotlin-parcelize-compiler/2.1.0/kotlin-parcelize-compiler-2.1.0.jar',
                '-Xplugin='+K+'/kotlin-compose-compiler-plugin-embeddable/2.1.0/kotlin-compose-compiler-plugin-embeddable-2.1.0.jar',
                '-classpath', CP] + kt + files('.java')
        r = subprocess.run(args, capture_output=True, text=True)
        bad = sorted(set(m for m in re.findall(r'^(src/main/java/\S+?\.kt):\d+:\d+: error', r.stdout + r.stderr, re.M)))
        show(r.stdout + r.stderr)
        if r.returncode != 0 and not bad:
            print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit('kotlin failed without file errors')
        if bad:
            print(f'round {rnd}: kotlin {len(bad)} files out', flush=True); move(bad); shutil.rmtree(out); continue
    jv = files('.java')
    argf = os.path.join(out, 'args')
    open(argf, 'w').write('\n'.join(jv))
    r = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', out, '-cp', out + ':' + CP, '@' + argf],
                       capture_output=True, text=True)
    bad = sorted(set(m for m in re.findall(r'^(src/main/java/\S+?\.java):\d+: error', r.stderr, re.M)))
    show(r.stderr)
    shutil.rmtree(out)
    if r.returncode != 0 and not bad:
        print(r.stderr[-3000:]); sys.exit('javac failed without src/main file errors')
    if bad:
        print(f'round {rnd}: java {len(bad)} files out', flush=True); move(bad); continue
    print(f'round {rnd}: all compile'); break
