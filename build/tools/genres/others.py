"""Layouts without a binding class: views from ButterKnife binders and annotations, findViewById
casts, adapter helper calls, MSListViewParam items and kotlinx.android.synthetic uses."""
import os, re, glob
from collections import OrderedDict, defaultdict
import classes
from layouts import imports_of, resolve, read, ALL_IDS

CONFLICTS = []
NUM = {}   # numeric literal -> (type, name), set by gen.py

IDREF = r'(?:(?:[\w.]*\.)?R\.id\.(\w+)|(21[23]\d{7}))'
LAYREF = re.compile(r'(?:[\w.]*\.)?R\.layout\.(\w+)|(?<![\w.])(2130903\d{3})(?![\w.])')


def idname(g1, g2):
    if g1:
        return g1
    t = NUM.get(int(g2))
    return t[1] if t and t[0] == 'id' else None


def layrefs(src):
    out = []
    for m in LAYREF.finditer(src):
        if m.group(1):
            out.append((m.start(), m.group(1)))
        else:
            t = NUM.get(int(m.group(2)))
            if t and t[0] == 'layout':
                out.append((m.start(), t[1]))
    return out


GENERIC_RECV = {None, '', 'this', 'getActivity()', 'activity', 'requireActivity()', 'mActivity', 'getWindow()', 'window',
                'dialog', 'getDialog()', 'mDialog'}


def main_layout(src, refs):
    for pat in (r'setContentView\(\s*' , r'(?:getLayoutId|getLayoutRes|getLayoutResId|layoutId|getContentLayoutId|getLayout)\b[^;{]*?[{=][^;]*?return\s+|(?:layoutId|layoutRes)\s*(?::\s*Int)?\s*(?:get\(\)\s*)?=\s*',
                r'super\([^;]*?', r'onCreateView[^{]*\{[^}]*?inflate\(\s*'):
        m = re.search('(?:' + pat + r')(?:[\w.]*\.)?R\.layout\.(\w+)', src, re.S)
        if m:
            return m.group(1)
    for pos, n in refs:
        return n
    return None


def class_spans(src):
    out = []
    for m in re.finditer(r'\bclass\s+(\w+)', src):
        i = src.find('{', m.end())
        if i < 0:
            continue
        # Kotlin classes without a body end at the next line; skip those
        if src[m.end():i].count('\n') > 8 and 'class ' in src[m.end():i]:
            continue
        depth, j = 0, i
        while j < len(src):
            c = src[j]
            if c == '{':
                depth += 1
            elif c == '}':
                depth -= 1
                if depth == 0:
                    break
            j += 1
        out.append((m.group(1), m.start(), j))
    return out


def statement(src, pos):
    a = max(src.rfind(';', 0, pos), src.rfind('{', 0, pos), src.rfind('}', 0, pos), src.rfind('\n\n', 0, pos)) + 1
    b = src.find(';', pos)
    nl = src.find('\n', pos)
    if b < 0 or (nl >= 0 and nl < b and src.endswith('.kt')):
        b = nl
    return src[a:b if b >= 0 else len(src)]


def nearest_before(refs, pos):
    best = None
    for p, n in refs:
        if p < pos:
            best = n
    return best


TYPE_OF_CALL = {'setText': 'android.widget.TextView', 'setTextColor': 'android.widget.TextView',
                'setImageResource': 'android.widget.ImageView', 'setImageBitmap': 'android.widget.ImageView',
                'setImageDrawable': 'android.widget.ImageView', 'setChecked': 'android.widget.CheckBox'}


def fill(repo, layouts, allnames, Layout, Node):
    views = defaultdict(OrderedDict)   # layout -> id -> type
    roottype = {}
    files = []
    for base in ('src/main/java', 'pending/src/main/java'):
        for d, _, fs in os.walk(os.path.join(repo, base)):
            if d.endswith('/databinding'):
                continue
            for f in fs:
                if (f.endswith('.java') or f.endswith('.kt')) and '$$' not in f:
                    files.append(os.path.join(d, f))
    def add(lay, vid, typ, parent=None):
        if isinstance(lay, tuple):
            lay, parent = lay
        if not lay or not vid:
            return
        cur = views[lay].get(vid)
        if cur is None:
            views[lay][vid] = [typ, parent if parent != vid else None]
        else:
            if cur[0] == 'android.view.View' and typ != 'android.view.View':
                cur[0] = typ
            elif typ != cur[0] and typ != 'android.view.View':
                if cur[0] in classes.chain(typ):
                    cur[0] = typ           # the more derived type satisfies both casts
                elif typ not in classes.chain(cur[0]):
                    CONFLICTS.append('%s %s: %s vs %s (%s)' % (lay, vid, cur[0], typ, os.path.basename(p)))
            if cur[1] is None and parent and parent != vid:
                cur[1] = parent
    for p in sorted(files):
        src = read(p).replace('android.R.id.', 'R.id.android__')
        imp = imports_of(src)
        pm = re.search(r'^package\s+([\w.]+)', src, re.M)
        pkg = pm.group(1) if pm else ''
        refs = layrefs(src)
        syn = re.findall(r'import\s+kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*', src)
        binders = glob.glob(p.rsplit('.', 1)[0] + '$*$$View*.java') + glob.glob(p.rsplit('.', 1)[0] + '$$View*.java')
        if not refs and not syn:
            continue
        main = main_layout(src, refs)
        # var -> [(pos, layout)] from inflate calls
        varlay = defaultdict(list)
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:\(\s*([\w.]+)\s*\)\s*)?[^;=\n]*?inflate\(\s*[^;]*?(?:' + LAYREF.pattern + ')', src):
            lay = m.group(3) or (NUM.get(int(m.group(4)), (None, None))[1] if m.group(4) else None)
            if lay:
                varlay[m.group(1)].append((m.start(), lay))
                if m.group(2) and m.group(2) not in ('View', 'ViewGroup'):
                    roottype.setdefault(lay, resolve(m.group(2), imp, pkg))
        for m in re.finditer(r'inflate\(\s*[^;]*?(?:' + LAYREF.pattern + r')[^;\n]*?\)\s*as\??\s*([\w.]+)', src):
            lay = m.group(1) or (NUM.get(int(m.group(2)), (None, None))[1] if m.group(2) else None)
            if lay and m.group(3) not in ('View', 'ViewGroup'):
                roottype.setdefault(lay, resolve(m.group(3), imp, pkg))

        def var_layout(r, pos):
            lst = varlay.get(r)
            if not lst:
                return None
            prior = [l for q, l in lst if q < pos]
            return prior[-1] if prior else lst[0][1]

        # class bodies: a class constructed with a layout (ViewHolder(inflate(R.layout.x))) or with its own
        # setContentView / getLayoutId owns the lookups inside it
        spans = class_spans(src)
        clslay = {}
        for name, a, b in spans:
            lay = None
            for m in re.finditer(r'(?<![\w.])(?:new\s+)?' + re.escape(name) + r'\s*\(', src):
                if a <= m.start() < b and re.match(r'\s*\(', src[m.end() - 1:]) and re.search(r'class\s+' + re.escape(name) + r'\s*$', src[max(0, m.start() - 40):m.end() - 1]):
                    continue
                st = statement(src, m.start())
                lr = layrefs(st)
                if lr:
                    lay = lr[0][1]
                    break
                for arg in re.findall(r'\w+', src[m.end():m.end() + 80].split(')')[0]):
                    lay = var_layout(arg, m.start())
                    if lay:
                        break
                if lay:
                    break
            if not lay:
                inner = [(q, n) for q, n in refs if a <= q < b]
                own = main_layout(src[a:b], [(q - a, n) for q, n in inner]) if inner else None
                lay = own
            clslay[name] = lay

        def class_layout(pos):
            best = None
            for name, a, b in spans:
                if a <= pos < b and clslay.get(name):
                    if best is None or a > best[0]:
                        best = (a, clslay[name])
            return best[1] if best else None

        # view variables found by id: a lookup through one of them nests under that view
        viewvar = defaultdict(list)
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:([\w.()]+?)\s*[?!]*\.\s*)?findViewById(?:<[\w.]+>)?\(\s*' + IDREF + r'\s*\)', src):
            vid = idname(m.group(3), m.group(4))
            if vid:
                viewvar[m.group(1)].append((m.start(), m.group(2), vid))

        def lay_for(recv, pos, depth=0):
            r = (recv or '').strip()
            r = re.sub(r'^this\.', '', r)
            vl = var_layout(r, pos)
            if vl:
                return vl
            if r in viewvar and depth < 5:
                prior = [x for x in viewvar[r] if x[0] < pos] or viewvar[r]
                p0, precv, pvid = prior[-1]
                outer = lay_for(precv, p0, depth + 1)
                outer = outer[0] if isinstance(outer, tuple) else outer
                return (outer, pvid)
            cl = class_layout(pos)
            if cl:
                return cl
            if r in GENERIC_RECV:
                return main or nearest_before(refs, pos)
            return nearest_before(refs, pos) or main
        # findViewById forms
        pats = [
            (r'\(\s*([\w.]+)\s*\)\s*(?:([\w.()\[\]]+?)\s*\.\s*)?findViewById\(\s*' + IDREF + r'\s*\)', 1, 2, 3),
            (r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*(?:([\w.()\[\]]+?)\s*\.\s*)?findViewById\(\s*' + IDREF + r'\s*\)', 1, 2, 3),
            (r'(?:([\w.()\[\]]+?)\s*[?!]*\.\s*)?findViewById<([\w.]+)>\(\s*' + IDREF + r'\s*\)', 2, 1, 3),
            (r'(?:([\w.()\[\]]+?)\s*[?!]*\.\s*)?findViewById\(\s*' + IDREF + r'\s*\)\s*as\??\s*([\w.]+)', 4, 1, 2),
            (r'va[lr]\s+\w+\s*:\s*([\w.]+)\??\s*=\s*(?:([\w.()\[\]]+?)\s*[?!]*\.\s*)?findViewById\(\s*' + IDREF + r'\s*\)', 1, 2, 3),
            (r'(?:([\w.()\[\]]+?)\s*[?!]*\.\s*)?findViewById\(\s*' + IDREF + r'\s*\)', None, 1, 2),
            (r'(?:([\w.()\[\]]+?)\s*[?!]*\.\s*)?getView<([\w.]+)>\(\s*' + IDREF + r'\s*\)', 2, 1, 3),
            (r'\(\s*([\w.]+)\s*\)\s*(?:([\w.()\[\]]+?)\s*\.\s*)?getView\(\s*' + IDREF + r'\s*\)', 1, 2, 3),
        ]
        seen = set()
        # field = findViewById(id): the type is the field's declared type
        decl_cache = {}

        def decl_type(var):
            if var not in decl_cache:
                m2 = re.search(r'\b([A-Z][\w.]*)(?:<[^<>]*>)?\s+' + re.escape(var) + r'\s*[;=,)]', src) or \
                    re.search(r'\bva[rl]\s+' + re.escape(var) + r'\s*:\s*([\w.]+)', src)
                decl_cache[var] = m2.group(1) if m2 else None
            return decl_cache[var]
        for m in re.finditer(r'(?<![\w.])(?:this\.)?(\w+)\s*=\s*(?:([\w.()\[\]]+?)\s*[?!]*\.\s*)?findViewById\(\s*' + IDREF + r'\s*\)', src):
            vid = idname(m.group(3), m.group(4))
            t = decl_type(m.group(1))
            if not vid or not t or t in ('View', 'T', 'V'):
                continue
            seen.add((vid, m.start(3) if m.group(3) else m.start(4)))
            add(lay_for(m.group(2), m.start()), vid, resolve(t, imp, pkg))
        for pat, ti, ri, ii in pats:
            for m in re.finditer(pat, src):
                vid = idname(m.group(ii), m.group(ii + 1))
                if not vid or (m.start(), vid) in seen:
                    continue
                key = (vid, m.start(ii))
                if key in seen:
                    continue
                seen.add(key)
                typ = m.group(ti) if ti else 'View'
                if typ in ('T', 'V', 'E'):
                    typ = 'View'
                add(lay_for(m.group(ri), m.start()), vid, resolve(typ, imp, pkg))
        # adapter helper calls: helper.setText(R.id.x, ...)
        for m in re.finditer(r'(\w+)\s*[?!]*\.\s*(setText|setTextColor|setImageResource|setImageBitmap|setImageDrawable|setChecked|setVisible|setGone|addOnClickListener|setOnClickListener|setBackgroundRes|setBackgroundColor|setTag|setTypeface|setAlpha)\(\s*' + IDREF, src):
            vid = idname(m.group(3), m.group(4))
            add(lay_for(m.group(1), m.start()), vid, TYPE_OF_CALL.get(m.group(2), 'android.view.View'))
        # old list items: new MSListViewParam(id, value, flag)
        for m in re.finditer(r'new\s+MSListViewParam\(\s*' + IDREF + r'\s*,\s*([^,]+?)\s*,', src):
            vid = idname(m.group(1), m.group(2))
            val = m.group(3)
            img = re.search(r'R\.drawable|2130837\d{3}|[Ii]mage|[Ii]con|[Pp]ic|[Uu]rl', val)
            add(nearest_before(refs, m.start()) or main, vid, 'android.widget.ImageView' if img else 'android.widget.TextView')
        # annotations: @BindView(R.id.x) Type name / @InjectView
        for m in re.finditer(r'@(?:BindView|Bind|InjectView)\(\s*' + IDREF + r'\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|static|final|lateinit|var|val)\s+)*(?:(\w+)\s*:\s*([\w.]+)|([\w.]+)(?:<[^>]*>)?\s+(\w+))', src):
            vid = idname(m.group(1), m.group(2))
            typ = m.group(4) or m.group(5)
            add(lay_for(None, m.start()), vid, resolve(typ, imp, pkg))
        # ButterKnife generated binders beside the file
        for b in binders:
            bsrc = read(b).replace('android.R.id.', 'R.id.android__')
            inner = os.path.basename(b).split('$$')[0].split('$')[1:]
            inner = inner[-1] if inner else None
            if inner:
                lay = clslay.get(inner)
                if not lay:
                    mm = re.search(r'new\s+' + re.escape(inner) + r'\s*\(', src)
                    lay = nearest_before(refs, mm.start()) if mm else None
                lay = lay or (refs[0][1] if refs else None)
                cm = re.search(r'class\s+' + re.escape(inner) + r'\b', src)
                region = src[cm.start():] if cm else src
            else:
                lay = main
                region = src
            for m in re.finditer(IDREF + r'\s*,\s*"([^"]*)"', bsrc):
                vid = idname(m.group(1), m.group(2))
                fields = re.findall(r"field '(\w+)'", m.group(3))
                typ = 'View'
                for fl in fields:
                    fm = re.search(r'([\w.]+)(?:<[^>]*>)?\s+' + re.escape(fl) + r'\s*[;=]', region) or \
                        re.search(r'va[rl]\s+' + re.escape(fl) + r'\s*:\s*([\w.]+)', region)
                    if fm and fm.group(1) not in ('return', 'new'):
                        typ = fm.group(1)
                        break
                cm2 = re.search(r'\(\s*([\w.]+)\s*\)\s*finder\.(?:castView|findRequiredView|findOptionalView)\([^;]*?' + (re.escape(m.group(1)) if m.group(1) else m.group(2)), bsrc)
                if cm2 and cm2.group(1) != 'View':
                    typ = cm2.group(1)
                add(lay, vid, resolve(typ, imp, pkg))
        # kotlinx.android.synthetic
        for lay in syn:
            declared = set(re.findall(r'\b(?:val|var|fun)\s+(\w+)', src)) | set(re.findall(r'(\w+)\s*:\s*[A-Z]', src))
            for m in re.finditer(r'(?<![\w.])([a-z][A-Za-z0-9_]*)\s*(?:[?!]*\.)\s*(\w+)', src):
                name, member = m.group(1), m.group(2)
                if name in declared or name in KOTLIN_WORDS:
                    continue
                if not (name in ALL_IDS or re.match(r'(tv|iv|ll|rl|rv|btn|bt|et|cl|fl|sv|sw|cb|rb|vp|tab|view|v|img|lay|layout|srl|refresh|recycler|title|toolbar|web|nsv|ctl|abl|cv)[A-Z_]', name)):
                    continue
                typ = synthetic_type(member, src, name)
                add(lay, name, typ)
    # layouts with a binding class keep it exactly and also get the views other code looks up there
    def ids_in(layname, seen=()):
        out = set()
        L = layouts.get(layname)
        if L is None or layname in seen:
            return out
        stack = [L.root]
        while stack:
            nd = stack.pop()
            if nd.id:
                out.add(nd.id)
            if nd.include:
                out |= ids_in(nd.include, seen + (layname,))
            stack.extend(nd.children)
        return out
    for lay, ids in views.items():
        if lay not in layouts or layouts[lay].source == 'code':
            continue
        root = layouts[lay].root
        if classes.kind(root.typ or '') in ('text', 'image', 'view', 'list') and not layouts[lay].merge:
            continue
        have = ids_in(lay)
        for vid, (t, par) in ids.items():
            if vid not in have:
                # kept out of sight: the binding class describes what the current screen shows
                nd = Node(t, vid)
                nd.gone = True
                root.children.append(nd)
                have.add(vid)
    # layouts with no binding class get the views found
    for lay, ids in views.items():
        if lay in layouts:
            continue
        root = Node(roottype.get(lay, 'android.widget.LinearLayout'))
        nodes = {vid: Node(t, vid) for vid, (t, par) in ids.items()}
        for vid, (t, par) in ids.items():
            # nest under the view it was looked up through, when that one can hold children
            p = nodes.get(par)
            anc, ok = p, p is not None
            while anc is not None and ok:
                ok = anc.id != vid
                anc = nodes.get(ids[anc.id][1]) if anc.id in ids and ids[anc.id][1] in nodes else None
            if ok and classes.kind(p.typ) in ('linear', 'relative', 'constraint', 'frame', 'single'):
                p.children.append(nodes[vid])
            else:
                root.children.append(nodes[vid])
        layouts[lay] = Layout(lay, root, False, 'code')
        allnames.add(lay)
    for lay, t in roottype.items():
        if lay in layouts and layouts[lay].source == 'code':
            layouts[lay].root.typ = t


KOTLIN_WORDS = {'it', 'this', 'super', 'context', 'activity', 'view', 'holder', 'helper', 'item', 'data', 'list',
                'adapter', 'binding', 'viewModel', 'vm', 'result', 'intent', 'bundle', 'arguments', 'resources',
                'window', 'dialog', 'requireContext', 'requireActivity', 'lifecycleScope', 'layoutInflater'}


def synthetic_type(member, src, name):
    m = re.search(r'\b' + re.escape(name) + r'\s*[?!]*\.\s*(\w+)', src)
    members = set(re.findall(r'\b' + re.escape(name) + r'\s*[?!]*\.\s*(\w+)', src))
    if members & {'addTextChangedListener', 'setSelection', 'hint'}:
        return 'android.widget.EditText'
    if members & {'loadUrl', 'settings', 'webViewClient', 'webChromeClient'}:
        return 'android.webkit.WebView'
    if members & {'layoutManager', 'addItemDecoration', 'addOnScrollListener', 'scrollToPosition', 'smoothScrollToPosition'}:
        return 'androidx.recyclerview.widget.RecyclerView'
    if members & {'registerOnPageChangeCallback', 'unregisterOnPageChangeCallback', 'orientation'} and members & {'adapter', 'currentItem', 'setCurrentItem'}:
        return 'androidx.viewpager2.widget.ViewPager2'
    if members & {'tabCount', 'getTabAt', 'addTab', 'newTab', 'addOnTabSelectedListener', 'selectedTabPosition'}:
        return 'com.google.android.material.tabs.TabLayout'
    if members & {'currentItem', 'offscreenPageLimit', 'addOnPageChangeListener', 'setCurrentItem'}:
        return 'androidx.viewpager.widget.ViewPager'
    if members & {'isRefreshing', 'setOnRefreshListener'} and 'finishRefresh' not in members:
        return 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'
    if members & {'isChecked', 'setOnCheckedChangeListener'}:
        return 'android.widget.CheckBox'
    if members & {'setImageResource', 'setImageBitmap', 'setImageDrawable', 'setImageURI', 'imageTintList', 'scaleType'}:
        return 'android.widget.ImageView'
    if members & {'text', 'setText', 'setTextColor', 'textSize', 'paint', 'setCompoundDrawables', 'setCompoundDrawablesWithIntrinsicBounds', 'typeface', 'movementMethod', 'gravity'}:
        return 'android.widget.TextView'
    if members & {'addView', 'removeAllViews', 'childCount', 'getChildAt', 'orientation'}:
        return 'android.widget.LinearLayout'
    if 'adapter' in members:
        return 'androidx.recyclerview.widget.RecyclerView'
    if re.search(r'(?:into|load)\([^)]*\b' + re.escape(name) + r'\b', src):
        return 'android.widget.ImageView'
    return 'android.view.View'
