#!/usr/bin/env python3
"""missing-now.py ROOT: imports of the project's own packages (and stubs) that no file in src/, pending/ or stubs/
declares; prints fqn, number of importing files, and up to 4 importers. Static, fast."""
import os, re, sys, collections
root = sys.argv[1]; os.chdir(root)
roots = ['src/main/java', 'pending/src/main/java', 'stubs', 'target/stubs-java']
decl = set(); files = []
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f); files.append(p)
                src = open(p, encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
                pkg = m.group(1) if m else ''
                for c in [c for c in re.findall(r'\b(?:class|interface|enum|object|@interface)\s+([\w$]+)', src) if '$' not in c]:
                    decl.add(pkg + '.' + c)
                decl.add(pkg + '.' + f.rsplit('.', 1)[0])
own = ('com.quarefen', 'unnamed', 'com.dordavio', 'com.lorrolor', 'com.zalritor', 'tech.belnevex', 'com.torritix')
miss = collections.defaultdict(set)
for p in files:
    if p.startswith(('stubs', 'target')): continue
    for imp in re.findall(r'^import\s+([\w.]+)', open(p, encoding='utf-8', errors='replace').read(), re.M):
        if not imp.startswith(own): continue
        parts = imp.split('.')
        ok = any('.'.join(parts[:i]) in decl for i in range(2, len(parts) + 1))
        # static member imports: class prefix declared
        if not ok: miss[imp].add(p)
for k, v in sorted(miss.items(), key=lambda kv: -len(kv[1])):
    print(f'{k}\t{len(v)}\t' + ' '.join(sorted(x.split("/java/")[-1] for x in v)[:4]))
