#!/usr/bin/env python3
"""closure.py ROOT fqn... : files of pending/ that the given classes need (imports + same-package names, transitively),
and the missing classes (no file anywhere) those need, with who needs them."""
import os, re, sys, collections
root = sys.argv[1]; os.chdir(root)
roots = ['src/main/java', 'pending/src/main/java', 'stubs', 'target/stubs-java']
where = {}; bypkg = collections.defaultdict(set)
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f)
                src = open(p, encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', src, re.M); pkg = m.group(1) if m else ''
                names = set((c for c in re.findall(r'\b(?:class|interface|enum|object)\s+([\w$]+)', src) if '$' not in c)) | {f.rsplit('.', 1)[0]}
                for c in names: where.setdefault(pkg + '.' + c, p); bypkg[pkg].add(c)
own = ('com.quarefen', 'unnamed', 'com.dordavio', 'com.lorrolor', 'com.zalritor', 'tech.belnevex', 'com.torritix')
seen = set(); todo = [where[a] for a in sys.argv[2:]]; miss = collections.defaultdict(set)
while todo:
    p = todo.pop()
    if p in seen: continue
    seen.add(p)
    if not p.startswith('pending'): continue
    src = open(p, encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M); pkg = m.group(1) if m else ''
    deps = set()
    for imp in re.findall(r'^import\s+(?:static\s+)?([\w.]+)', src, re.M):
        if not imp.startswith(own) or imp.endswith('.R') or '.R.' in imp: continue
        parts = imp.split('.'); hit = None
        for i in range(len(parts), 1, -1):
            if '.'.join(parts[:i]) in where: hit = where['.'.join(parts[:i])]; break
        if hit: deps.add(hit)
        elif not imp.endswith('databinding.DataBindingUtil'): miss[imp].add(p)
    words = set(re.findall(r'\b([A-Z]\w+)\b', src))
    for c in bypkg[pkg] & words: deps.add(where[pkg + '.' + c])
    todo += [d for d in deps if d not in seen]
pend = sorted(x for x in seen if x.startswith('pending'))
print('pending files in closure:', len(pend))
for k, v in sorted(miss.items(), key=lambda kv: -len(kv[1])):
    print(f'MISSING {k}\t{len(v)}\t' + ' '.join(sorted(x.split("/java/")[-1] for x in v)[:3]))
if '-v' in os.environ.get('CLOS', ''): print('\n'.join(pend))
