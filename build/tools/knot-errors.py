#!/usr/bin/env python3
"""knot-errors.py ROOT [PREFIX...] : every compile error of src/main/java + stubs, Kotlin and Java, even while
the Kotlin side fails (then javac runs against the last Kotlin classes of main, KT_CLASSES, and errors about
Kotlin classes of src/main/java that are not there yet are left out as noise).
Writes target/raw/errors.txt (file:line: message, one a line); prints counts per file under the PREFIXes."""
import os, re, subprocess, sys, collections
root = os.path.abspath(sys.argv[1]); os.chdir(root); prefixes = sys.argv[2:]
KT = os.environ.get('KT_CLASSES', '/work/tools/main-kt')
import fcntl, time   # at most 4 of these runs at once on the machine (memory)
slot = None
while slot is None:
    for i in range(4):
        fh = open(f'/tmp/knot-slot{i}', 'w')
        try: fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB); slot = fh; break
        except OSError: fh.close()
    else: time.sleep(3)
subprocess.run([sys.executable, 'build/tools/triage.py', '.', '--dry', '--raw=target/raw'], stdout=subprocess.DEVNULL)
kt = open('target/raw/kotlin.txt').read() if os.path.exists('target/raw/kotlin.txt') else ''
errs = []
for l in kt.splitlines():
    m = re.match(r'(?:e: )?(?:file://)?(\S+\.(?:kt|java)):(\d+):\d+: error: (.*)', l)
    if m: errs.append((os.path.relpath(m.group(1), root), int(m.group(2)), 'KT ' + m.group(3)))
kt_failed = bool(errs) or 'error:' in kt
if kt_failed:   # javac on its own, against main's Kotlin classes
    srcs = []
    for base in ['src/main/java', 'stubs']:
        for d, _, fs in os.walk(base):
            if '/server' in d: continue
            srcs += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    ktnames = set()
    for d, _, fs in os.walk('src/main/java'):
        for f in fs:
            if f.endswith('.kt'):
                s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                ktnames |= set(re.findall(r'\b(?:class|interface|object)\s+(\w+)', s)) | {f[:-3]}
    cp = 'target/classes:' + open('target/cp.txt').read().strip() + ':' + KT
    open('target/j-args2', 'w').write('\n'.join(['-nowarn', '-proc:none', '-implicit:none', '-Xmaxerrs', '100000',
        '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8', '--release', '17', '-cp', cp, '-d', 'target/j-tri2'] + srcs))
    os.makedirs('target/j-tri2', exist_ok=True)
    r = subprocess.run(['javac', '-J-Xmx4g', '@target/j-args2'], capture_output=True, text=True)
    open('target/raw/java.txt', 'w').write(r.stdout + r.stderr)
    lines = (r.stdout + r.stderr).splitlines()
    for i, l in enumerate(lines):
        m = re.match(r'^(\S+\.java):(\d+): error: (.*)', l)
        if not m: continue
        ctx = ' '.join(lines[i + 1:i + 5])
        msg = m.group(3)
        sym = re.search(r'symbol:\s+(?:class|variable)\s+(\w+)', ctx)
        pk = re.match(r'package ([\w.]+) does not exist', msg)
        if sym and sym.group(1) in ktnames: continue
        if pk and pk.group(1).split('.')[-1] in ktnames: continue
        if re.search(r'static import only from classes|cannot find symbol', msg) and any(
                re.search(r'\b%s\b' % n, ctx) for n in re.findall(r'location: (?:class|variable \w+ of type) (\w+)', ctx) if n in ktnames):
            continue
        detail = re.search(r'symbol:\s+(.*?)(?:\s+location:|$)', ctx)
        errs.append((os.path.relpath(m.group(1), root), int(m.group(2)), 'J ' + msg + (' [' + detail.group(1).strip() + ']' if detail and 'cannot find symbol' in msg else '')))
else:
    js = open('target/raw/java.txt').read() if os.path.exists('target/raw/java.txt') else ''
    lines = js.splitlines()
    for i, l in enumerate(lines):
        m = re.match(r'^(\S+\.java):(\d+): error: (.*)', l)
        if m:
            ctx = ' '.join(lines[i + 1:i + 5]); detail = re.search(r'symbol:\s+(.*?)(?:\s+location:|$)', ctx)
            errs.append((os.path.relpath(m.group(1), root), int(m.group(2)), 'J ' + m.group(3) + (' [' + detail.group(1).strip() + ']' if detail and 'cannot find symbol' in m.group(3) else '')))
errs.sort()
open('target/raw/errors.txt', 'w').write(''.join(f'{f}:{n}: {m}\n' for f, n, m in errs))
per = collections.Counter(f for f, _, _ in errs)
sel = [(f, c) for f, c in per.items() if not prefixes or any(f.startswith(p) or ('src/main/java/' + p) in f for p in prefixes)]
print(('kotlin FAILS (java errors from javac alone, Kotlin-class noise left out)' if kt_failed else 'kotlin compiles (java errors exact)'))
print('all errors:', len(errs), 'files:', len(per), '| selected:', sum(c for _, c in sel), 'in', len(sel), 'files')
for f, c in sorted(sel, key=lambda x: -x[1]): print(f'{c:5d} {f}')
