#!/usr/bin/env python3
"""triage.py ROOT [--dry] : compile src/main/java (Kotlin then Java) against target/classes + Maven cp;
move every failing file to pending/src/main/java (git mv), repeat until it compiles.
--dry: one round, print failing files with first error, move nothing.
--back: try moving pending files back (all), then triage again (keeps those that now compile).
--raw=DIR: also write the compilers' whole output to DIR/kotlin.txt and DIR/java.txt (every error, not the first)."""
import os, re, subprocess, sys, shutil
root = os.path.abspath(sys.argv[1]); dry = '--dry' in sys.argv
os.chdir(root)
subprocess.run('mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=compile >/dev/null 2>&1', shell=True)
cp = 'target/classes:' + open('target/cp.txt').read().strip()
extra = [p for p in sys.argv[2:] if p.startswith('--cp=')]
for e in extra: cp += ':' + e[5:]
if not os.path.exists('target/kc/cp.txt'):   # kotlinc's own class path, from a throwaway pom
    os.makedirs('target/kc', exist_ok=True)
    open('target/kc/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
        '<artifactId>kotlin-compiler-embeddable</artifactId><version>1.9.25</version></dependency></dependencies></project>')
    subprocess.run('cd target/kc && mvn -B -q dependency:build-classpath -Dmdep.outputFile=cp.txt >/dev/null 2>&1', shell=True)
kc = open('target/kc/cp.txt').read().strip()
SRC = 'src/main/java'; PEND = 'pending/src/main/java'
def files(ext):
    out = []
    for d, _, fs in os.walk(SRC):
        out += [os.path.join(d, f) for f in fs if f.endswith(ext)]
    # stubs
    for s in ['stubs']:
        if os.path.isdir(s):
            for d, _, fs in os.walk(s):
                if '/server' in d: continue
                out += [os.path.join(d, f) for f in fs if f.endswith(ext)]
    return sorted(out)
def move(fs, why):
    if not any(f.startswith(SRC) for f in fs): sys.exit('only files outside src/main/java fail: ' + ' '.join(sorted(fs)[:5]))
    for f in sorted(fs):
        if not f.startswith(SRC): print('  (not movable)', f, why.get(f, '')[:200]); continue
        dst = PEND + f[len(SRC):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', '-k', f, dst])
        if os.path.exists(f): shutil.move(f, dst)
def fqn_file(fqn):
    parts = fqn.split('.')
    for i in range(len(parts), 0, -1):
        for base in [SRC, SRC + '/src', 'stubs']:
            for ext in ('.java', '.kt'):
                p = base + '/' + '/'.join(parts[:i]) + ext
                if os.path.exists(p): return p
    # fallback: search by simple name within package dir
    return None
def raw(r):
    for a in sys.argv[2:]:
        if a.startswith('--raw='):
            os.makedirs(a[6:], exist_ok=True)
            open(os.path.join(a[6:], 'kotlin.txt' if 'K2JVM' in str(r.args) else 'java.txt'), 'w').write(r.stdout + r.stderr)
def kotlin():
    kts = files('.kt')
    if not kts: return set(), {}
    shutil.rmtree('target/kt-tri', ignore_errors=True)
    srcroots = [SRC] + (['stubs'] if os.path.isdir('stubs') else [])
    javas = files('.java')
    with open('target/kt-args', 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-module-name', 'tastyfood',
            '-Xnullability-annotations=@android.annotation:warn', '-cp', cp, '-d', 'target/kt-tri'] + kts + javas))
    r = subprocess.run(['java', '-Xmx3g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@target/kt-args'], capture_output=True, text=True); raw(r)
    bad, why = set(), {}
    for l in (r.stdout + r.stderr).splitlines():
        m = re.match(r'(?:e: )?(?:file://)?([^:\s]+\.(kt|java)):(\d+):\d+: error', l)
        m2 = re.match(r'\s+class (\S+), unresolved supertypes', l)
        if m:
            p = os.path.relpath(m.group(1), root); bad.add(p); why.setdefault(p, l)
        elif m2:
            p = fqn_file(m2.group(1))
            if p: bad.add(p); why.setdefault(p, l)
            else: print('KT unmapped:', l)
        elif re.match(r'(e: |error: |exception)', l) and 'kotlin_module' not in l and not l.startswith('error: supertypes'): print('KT:', l[:300])
    if r.returncode and not bad: print((r.stdout + r.stderr)[-3000:])
    return bad, why
def java():
    jv = files('.java')
    shutil.rmtree('target/j-tri', ignore_errors=True); os.makedirs('target/j-tri')
    with open('target/j-args', 'w') as f:
        f.write('\n'.join(['-nowarn', '-proc:none', '-implicit:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17',
                           '-cp', cp + ':target/kt-tri', '-d', 'target/j-tri'] + jv))
    r = subprocess.run(['javac', '-J-Xmx4g', '@target/j-args'], capture_output=True, text=True); raw(r)
    bad, why = set(), {}
    for l in (r.stdout + r.stderr).splitlines():
        m = re.match(r'^(\S+\.java):(\d+): error: (.*)', l)
        if m:
            p = os.path.relpath(m.group(1), root); bad.add(p); why.setdefault(p, l)
    if r.returncode and not bad: print((r.stdout + r.stderr)[-3000:])
    return bad, why
while True:
    kb, kw = kotlin()
    print('kotlin failing:', len(kb), flush=True)
    if kb:
        if dry: [print(kw[f][:250]) for f in sorted(kb)]; break
        move(kb, kw); continue
    jb, jw = java()
    print('java failing:', len(jb), flush=True)
    if not jb: print('CLEAN'); break
    if dry: [print(jw[f][:250]) for f in sorted(jb)]; break
    move(jb, jw)
