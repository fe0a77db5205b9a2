"""Layouts for every R.layout name, with the views the code looks up or binds.
Sources, best first: data-binding Impl classes (processed form), view-binding classes, then
ButterKnife binders / findViewById casts / kotlinx.android.synthetic uses in the other files."""
import os, re, glob
from collections import OrderedDict
import classes

A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

ALL_IDS = set()


def NUMNAME(lit):
    import others
    t = others.NUM.get(int(lit))
    return t[1] if t else None


def camel_to_snake(s):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', s).lower()


def id_for_field(field):
    """View binding names a field after its id (snake or camel). Pick the id the code names."""
    cands = [field, camel_to_snake(field)]
    for c in cands:
        if c in ALL_IDS:
            return c
    return camel_to_snake(field)


class Node:
    def __init__(self, typ, vid=None, tag=None, include=None):
        self.typ = typ            # fully-qualified or framework simple name
        self.id = vid
        self.tag = tag
        self.include = include    # layout name when this node is an <include>
        self.children = []

    def __repr__(self):
        return 'Node(%s,%s,%s,%s,%s)' % (self.typ, self.id, self.tag, self.include, self.children)


class Layout:
    def __init__(self, name, root, merge=False, source=''):
        self.name = name
        self.root = root
        self.merge = merge
        self.source = source


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def imports_of(src):
    imp = {}
    for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', src, re.M):
        fq = m.group(1)
        imp[fq.rsplit('.', 1)[-1]] = fq
    return imp


JETIFY = {'android.support.v4.view.ViewPager': 'androidx.viewpager.widget.ViewPager',
          'android.support.v4.widget.SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
          'android.support.v7.widget.RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
          'android.support.v4.widget.NestedScrollView': 'androidx.core.widget.NestedScrollView'}


def resolve(simple, imp, pkg):
    r = _resolve(simple, imp, pkg)
    return JETIFY.get(r, r)


def _resolve(simple, imp, pkg):
    simple = simple.strip()
    if not re.match(r'([a-z]\w*\.)*[A-Z]\w*$', simple):
        return 'android.view.View'     # not a type name (a stray capture)
    if '.' in simple:
        return simple
    if simple in imp:
        return imp[simple]
    return classes.resolve_simple(simple, pkg)


# ---------------------------------------------------------------- view binding
def parse_viewbinding(path, cls_layout):
    src = read(path)
    imp = imports_of(src)
    pkg = re.search(r'^package\s+([\w.]+)', src, re.M).group(1)
    m = re.search(r'R\.layout\.(\w+)', src)
    if not m:
        return None
    name = m.group(1)
    merge = bool(re.search(r'inflate\(\s*(?:@NonNull\s+)?LayoutInflater\s+\w+,\s*(?:@NonNull\s+)?ViewGroup\s+\w+\s*\)', src)) \
        and not re.search(r'boolean attachToParent', src)
    mb = re.search(r'static\s+\w+\s+bind\(\s*(?:@NonNull\s+)?(?:final\s+)?View\s+rootView\s*\)', src)
    body = src[mb.end():] if mb else ''
    rt = re.search(r'public\s+([\w.]+)\s+getRoot\(\)', src)
    root_type = resolve(rt.group(1), imp, pkg) if rt else 'android.view.View'
    nodes = OrderedDict()
    cur = None
    incl = {}
    root_id = None
    pat = re.compile(
        r'\bid\s*=\s*(?:(?:[\w.]*\.)?R\.id\.(\w+)|(21[23]\d{7}))\s*;'
        r'|([\w.]+(?:<[^>]*>)?)\s+(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?(?:ViewBindings\.findChildViewById\(\s*rootView\s*,\s*|rootView\.findViewById\(\s*)(?:id|(?:[\w.]*\.)?R\.id\.(\w+))\s*\)'
        r'|(\w+Binding)\s+(\w+)\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)'
        r'|([\w.]+)\s+(\w+)\s*=\s*\(([\w.]+)\)\s*rootView\s*;')
    for m in pat.finditer(body):
        if m.group(1) or m.group(2):
            cur = m.group(1) or NUMNAME(m.group(2))
        elif m.group(4):
            typ = m.group(5) or m.group(3)
            vid = m.group(6) or cur
            nodes[m.group(4)] = Node(resolve(typ, imp, pkg), vid)
        elif m.group(7):
            incl[m.group(10)] = m.group(9)
        elif m.group(12):
            root_id = id_for_field(m.group(12))
    children = []
    for var, n in nodes.items():
        if var in incl:
            n.include = cls_layout.get(incl[var])
        children.append(n)
    root = Node(root_type, root_id)
    root.children = children
    return Layout(name, root, merge, path)


# ---------------------------------------------------------------- data binding (Impl)
def parse_databinding(impl_path, abstract_path):
    src = read(impl_path)
    m = re.search(r'R\.layout\.(\w+)', read(abstract_path)) if abstract_path else None
    cname = os.path.basename(impl_path)[:-len('BindingImpl.java')]
    name = m.group(1) if m else camel_to_snake(cname)
    # field order of the abstract class constructor
    fields = []
    if abstract_path and os.path.exists(abstract_path):
        a = read(abstract_path)
        mc = re.search(r'protected\s+\w+\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount(.*?)\)\s*\{', a, re.S)
        if mc:
            for p in mc.group(1).split(','):
                p = p.strip()
                if p:
                    fields.append(p.split()[-1])
    imp = imports_of(src)
    pkg = re.search(r'^package\s+([\w.]+)', src, re.M).group(1)
    ids = {}
    for m in re.finditer(r'sViewsWithIds\.put\((?:[\w.]*\.)?R\.id\.(\w+),\s*(\d+)\)', src):
        ids[int(m.group(2))] = m.group(1)
    includes = []   # (parent index, layout, index)
    for m in re.finditer(r'sIncludes\.setIncludes\((\d+),\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}', src):
        parent = int(m.group(1))
        lays = re.findall(r'"(\w+)"', m.group(2))
        idxs = [int(x) for x in re.findall(r'\d+', m.group(3))]
        for l, i in zip(lays, idxs):
            includes.append((parent, l, i))
    inc_idx = {i for _, _, i in includes}
    merge = 'View[] roots' in src
    msuper = re.search(r'super\(bindingComponent,\s*roots?(?:\[0\])?,\s*\d+(.*?)\);', src, re.S)
    types = {}
    named = {}
    if msuper:
        args = re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]|(null)', msuper.group(1))
        for k, (t, i, nul) in enumerate(args):
            if nul or not i:
                continue
            types[int(i)] = t
            if k < len(fields):
                named[int(i)] = fields[k]
    for m in re.finditer(r'this\.(mboundView\d+)\s*=\s*\(([\w.]+)\)\s*bindings\[(\d+)\]', src):
        types[int(m.group(3))] = m.group(2)
    if 0 not in types:
        mr = re.search(r'private final ([\w.]+) mboundView0;', src)
        types[0] = mr.group(1) if mr else 'android.widget.LinearLayout'
    types = {i: resolve(t, imp, pkg) for i, t in types.items()}
    if merge:
        # a <merge> data-binding layout: each root view carries layout/<name>_<index>
        root = Node('android.widget.FrameLayout')
        for i in sorted(types):
            vid = ids.get(i) or (id_for_field(named[i]) if i in named else None)
            root.children.append(Node(types[i], vid, 'layout/%s_%d' % (name, i)))
        return Layout(name, root, True, impl_path)
    root = Node(types[0], ids.get(0) or (id_for_field(named[0]) if 0 in named else None), 'layout/%s_0' % name)
    nodes = {0: root}
    for i in sorted(types):
        if i == 0 or i in inc_idx:
            continue
        vid = ids.get(i) or (id_for_field(named[i]) if i in named else None)
        tag = None if i in ids else 'binding_%d' % i
        nodes[i] = Node(types[i], vid, tag)
    for i, vid in ids.items():
        if i not in nodes and i not in inc_idx:
            nodes[i] = Node('android.view.View', vid)
    for i in sorted(nodes):
        if i:
            root.children.append(nodes[i])
    for parent, l, i in includes:
        n = Node(None, ids.get(i) or (id_for_field(named[i]) if i in named else None), include=l)
        p = nodes.get(parent, root)
        if p is not root and root.children.count(p):
            p.children.append(n)
        else:
            root.children.append(n)
    return Layout(name, root, False, impl_path)


def parse_abstract_databinding(path, cls_layout):
    """A ViewDataBinding whose Impl is missing: its fields give the views (found by id)."""
    src = read(path)
    imp = imports_of(src)
    pkg = re.search(r'^package\s+([\w.]+)', src, re.M).group(1)
    m = re.search(r'R\.layout\.(\w+)', src)
    if not m:
        return None
    name = m.group(1)
    mc = re.search(r'protected\s+\w+\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount(.*?)\)\s*\{', src, re.S)
    root = Node('android.widget.LinearLayout', None, 'layout/%s_0' % name)
    if mc:
        for prm in mc.group(1).split(','):
            prm = re.sub(r'@\w+\s*', '', prm).strip()
            if not prm:
                continue
            typ, field = prm.rsplit(None, 1)
            if typ.endswith('Binding'):
                root.children.append(Node(None, id_for_field(field), include=cls_layout.get(typ.rsplit('.', 1)[-1])))
            else:
                root.children.append(Node(resolve(typ, imp, pkg), id_for_field(field)))
    return Layout(name, root, False, path)


# ---------------------------------------------------------------- rendering
TEXTISH = ('TextView', 'Button', 'CheckBox', 'RadioButton', 'Switch', 'ToggleButton', 'CheckedTextView', 'Chip',
           'MaterialButton', 'AppCompatButton', 'AppCompatTextView', 'AppCompatCheckBox', 'AppCompatRadioButton',
           'SwitchCompat', 'SwitchMaterial', 'MaterialCheckBox', 'MaterialRadioButton', 'MarqueeTextView')
LISTISH = ('RecyclerView', 'ListView', 'GridView', 'ViewPager', 'ViewPager2', 'WebView', 'ExpandableListView')


ABSTRACT = {'android.view.ViewGroup': 'FrameLayout', 'android.widget.AdapterView': 'ListView', 'android.widget.AbsListView': 'ListView',
            'android.widget.CompoundButton': 'CheckBox', 'android.widget.AbsSeekBar': 'SeekBar', 'android.widget.Checkable': 'CheckBox',
            'android.widget.AbsSpinner': 'Spinner', 'android.widget.BaseAdapter': 'View'}


def xml_name(typ):
    if typ in ABSTRACT:
        return ABSTRACT[typ]
    if typ.startswith('android.widget.') or typ.startswith('android.view.') or typ.startswith('android.webkit.'):
        simple = typ.rsplit('.', 1)[1]
        if simple in ('View', 'ViewStub', 'SurfaceView', 'TextureView') or typ.startswith('android.widget.') or typ.startswith('android.webkit.'):
            return simple
    return typ


def humanize(vid):
    if not vid:
        return ''
    s = vid
    for _ in range(2):
        s = re.sub(r'^(cookbook|tv|btn|bt|txt|text|cb|rb|et|tab|ck|chk|sw)(_|(?=[A-Z]))', '', s)
    words = [w for w in camel_to_snake(s).split('_') if w and w not in ('tv', 'iv', 'll', 'rl', 'btn', 'bt', 'txt', 'cookbook')]
    s = ' '.join(words).strip()
    return (s[:1].upper() + s[1:]) if s else vid


# containers that take fixed-id children directly (they look them up in onFinishInflate / measure them)
NEST = {'ExpandableTextView': ['expandable_text', 'expand_collapse'],
        'SwipeToLoadLayout': ['swipe_refresh_header', 'swipe_target', 'swipe_load_more_footer']}


def nest(node):
    kids = node.children
    for k in list(kids):
        want = NEST.get((k.typ or '').rsplit('.', 1)[-1])
        if want and k in kids:
            for w in want:
                for c in list(kids):
                    if c is not k and c.id == w:
                        kids.remove(c)
                        k.children.append(c)
    for k in kids:
        nest(k)


SCREEN = [True]


def is_screen(name):
    """Activity and fragment content fills the window; list items, dialogs and bars wrap their content."""
    return bool(re.search(r'(^|_)(activity|fragment|frament|main|tab|page|map|webview|web|browser|guide|welcome|intro|login|register|start)(_|$)|activity', name))


def render(layout, allnames):
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    root = layout.root
    SCREEN[0] = is_screen(layout.name)
    nest(root)
    if layout.merge:
        open_ = '<merge %s %s>' % (A, APP)
        lines.append(open_)
        for c in root.children:
            render_node(c, lines, 1, 'android.widget.FrameLayout', allnames)
        lines.append('</merge>')
        return '\n'.join(lines) + '\n'
    if root.children and classes.kind(root.typ or '') in ('text', 'image', 'view', 'list') and len(root.children) == 1 \
            and not root.children[0].include:
        # the one id the code looks up sits on the root itself (findViewById matches the view it is called on)
        root.id = root.id or root.children[0].id
        root.tag = root.tag or root.children[0].tag
        root.children = []
    elif root.children and classes.kind(root.typ or '') in ('text', 'image', 'view', 'list'):
        print('WARN leaf root with children:', layout.name)
    render_node(root, lines, 0, None, allnames, top=True)
    return '\n'.join(lines) + '\n'


def idref(vid, new=False):
    """Framework ids (android.R.id.x, seen as android__x) keep the android package."""
    if vid.startswith('android__'):
        return '@android:id/' + vid[len('android__'):]
    return ('@+id/' if new else '@id/') + vid


def fills(n, kind):
    """A content area (fragment container, pager, scroll or refresh area) takes the free height."""
    simple = (n.typ or '').rsplit('.', 1)[-1]
    if SCREEN[0] and re.search(r'PullTo|Refresh|SwipeToLoad', simple):
        return True
    return SCREEN[0] and kind in ('frame', 'single', 'list') and bool(n.id) and bool(
        re.search(r'(?i)container|content|fragment|frame|pager|scroll|refresh|swipe|target', n.id))


def is_bar(kids):
    """Three or more siblings of one kind with one id stem (nav items, tabs, radio buttons) sit in a row."""
    if len(kids) < 3 or any(k.include for k in kids):
        return False
    if len({k.typ for k in kids}) != 1 or classes.kind(kids[0].typ or '') == 'list':
        return False
    stems = {re.sub(r'(?i)(_?(\d+|one|two|three|four|five|home|car|cart|catagory|category|find|me|my|user|event|sort)$)', '', k.id or '') for k in kids}
    return len(stems) == 1 and '' not in stems


def place(n):
    i = (n.id or '') + ' ' + (n.include or '')
    if re.search(r'(?i)(^|_)(nav|bottom|footer|bar_bottom)|Bottom|Nav|Footer|fag_nav', i):
        return 2
    if re.search(r'(?i)(^|_)(title|toolbar|action_?bar|top|header|head|back|status)|Title|Toolbar|ActionBar|Top|Header|Back|statusBar', i):
        return 0
    return 1


def render_node(n, lines, depth, parent_kind, allnames, top=False, prev=None):
    ind = '    ' * depth
    ns = (' %s %s' % (A, APP)) if top else ''
    if n.include:
        lay = n.include
        attrs = []
        if n.id:
            attrs.append('android:id="%s"' % idref(n.id, True))
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if lay in MERGED and n.id:
            # an id on <include> of a <merge> layout is lost: hold it in a frame with that id
            lines.append('%s<FrameLayout%s %s>' % (ind, ns, ' '.join(attrs)))
            lines.append('%s    <include layout="@layout/%s"/>' % (ind, lay))
            lines.append('%s</FrameLayout>' % ind)
        else:
            lines.append('%s<include%s layout="@layout/%s" %s/>' % (ind, ns, lay, ' '.join(attrs)))
        return
    typ = n.typ or 'android.view.View'
    simple = typ.rsplit('.', 1)[-1]
    kind = classes.kind(typ)
    attrs = []
    if n.id:
        attrs.append('android:id="%s"' % idref(n.id, True))
    if n.tag:
        attrs.append('android:tag="%s"' % n.tag)
    if top:
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="%s"' % ('match_parent' if SCREEN[0] else 'wrap_content')]
    else:
        w = 'match_parent' if kind in ('linear', 'relative', 'constraint', 'frame', 'single', 'list') or simple in ('View',) else 'wrap_content'
        hgt = 'wrap_content'
        if simple in ('ImageView', 'AppCompatImageView', 'ImageButton', 'CircleImageView', 'RoundedImageView') or kind == 'image':
            w = hgt = '40dp'
        elif simple == 'View':
            hgt = '1dp'
        elif kind == 'list' or fills(n, kind):
            hgt = ('0dp' if parent_kind == 'linear' else ('200dp' if kind == 'list' else 'wrap_content')) if SCREEN[0] else 'wrap_content'
        if parent_kind == 'hlinear':
            w = '0dp'
        attrs += ['android:layout_width="%s"' % w, 'android:layout_height="%s"' % hgt]
        if (kind == 'list' and SCREEN[0] or fills(n, kind)) and parent_kind == 'linear' or parent_kind == 'hlinear':
            attrs.append('android:layout_weight="1"')
        if parent_kind == 'relative' and prev:
            attrs.append('android:layout_below="%s"' % idref(prev))
        if parent_kind == 'constraint':
            if prev:
                attrs.append('app:layout_constraintTop_toBottomOf="%s"' % idref(prev))
            else:
                attrs.append('app:layout_constraintTop_toTopOf="parent"')
            attrs.append('app:layout_constraintStart_toStartOf="parent"')
    if getattr(n, 'gone', False):
        attrs.append('android:visibility="gone"')
    if simple == 'ViewStub' and n.id in VIEWSTUB_LAYOUT:
        attrs.append('android:layout="@layout/%s"' % VIEWSTUB_LAYOUT[n.id])
    if simple in ('Guideline',):
        attrs.append('android:orientation="vertical"')
        attrs.append('app:layout_constraintGuide_begin="0dp"')
    bar = is_bar(n.children)
    if kind == 'linear' or simple in ('LinearLayout', 'RadioGroup', 'LinearLayoutCompat'):
        attrs.append('android:orientation="%s"' % ('horizontal' if bar else 'vertical'))
    if kind == 'text':
        # badges and counters start empty: the code fills or hides them
        t = '' if re.search(r'(?i)dot|badge|count|num(?!ber_?title)|point', n.id or '') else humanize(n.id)
        if t:
            if 'EditText' in simple or classes.is_edit(typ):
                attrs.append('android:hint="%s"' % t)
            else:
                attrs.append('android:text="%s"' % t)
    kids = n.children
    if kind in ('linear', 'relative', 'constraint', 'frame', 'single') and not n.tag:
        kids = sorted(kids, key=lambda k: (getattr(k, 'gone', False), place(k)))
    if not kids:
        lines.append('%s<%s%s %s/>' % (ind, xml_name(typ), ns, ' '.join(attrs)))
        return
    lines.append('%s<%s%s %s>' % (ind, xml_name(typ), ns, ' '.join(attrs)))
    pk = 'hlinear' if bar and kind == 'linear' else kind
    wrap = kind in ('single', 'frame', 'other', 'list', 'text', 'image', 'view') and simple not in NEST
    d = depth + 1
    helpers = any((k.typ or '').endswith(('.Guideline', '.Barrier', '.Group')) for k in kids)
    wrapper = 'androidx.constraintlayout.widget.ConstraintLayout' if helpers else 'LinearLayout'
    if wrap:
        lines.append('%s    <%s android:layout_width="match_parent" android:layout_height="%s"%s>'
                     % (ind, wrapper, 'match_parent' if SCREEN[0] else 'wrap_content', '' if helpers else ' android:orientation="vertical"'))
        d += 1
        pk = 'constraint' if helpers else 'linear'
    prev = None
    for c in kids:
        render_node(c, lines, d, pk, allnames, prev=prev)
        if c.id and not c.include:
            prev = c.id
        elif c.include and c.id:
            prev = c.id
    if wrap:
        lines.append('%s    </%s>' % (ind, wrapper))
    lines.append('%s</%s>' % (ind, xml_name(typ)))


MERGED = set()
# stubs that the code inflates without setLayoutResource: the layout holding the ids it looks up next
VIEWSTUB_LAYOUT = {'view_stub': 'item_list_more',                 # llAll, ivMore, tvMore
                   'viewNet': 'cookbook_recycle_network_error'}   # tv_network_error, ivBack, btn_refresh


def plain(name):
    return Layout(name, Node('android.widget.FrameLayout'), False, '')


def generate(repo, res, names, write):
    import others
    ALL_IDS.update(names.get('id', ()))
    classes.index(repo)
    allnames = set(names.get('layout', ()))
    layouts = {}
    # view-binding classes
    bfiles = []
    for base in ('src/main/java', 'pending/src/main/java'):
        for d in ('com/quarefen/tastyfood/databinding', 'com/dordavio/fresh_social_cookbook_android/databinding'):
            bfiles += glob.glob(os.path.join(repo, base, d, '*Binding.java'))
    cls_layout = {}
    for p in bfiles:
        m = re.search(r'R\.layout\.(\w+)', read(p))
        if m:
            cls_layout[os.path.basename(p)[:-5]] = m.group(1)
    impls = {}
    for base in ('src/main/java', 'pending/src/main/java'):
        for d in ('com/quarefen/tastyfood/databinding', 'com/dordavio/fresh_social_cookbook_android/databinding'):
            for p in glob.glob(os.path.join(repo, base, d, '*BindingImpl.java')):
                impls[os.path.basename(p)[:-len('Impl.java')]] = p
    for p in sorted(bfiles):
        cname = os.path.basename(p)[:-5]
        if cname in impls:
            lay = parse_databinding(impls[cname], p)
        elif 'implements ViewBinding' in read(p):
            lay = parse_viewbinding(p, cls_layout)
        elif 'extends ViewDataBinding' in read(p):
            lay = parse_abstract_databinding(p, cls_layout)
        else:
            lay = None
        if lay:
            layouts[lay.name] = lay
            allnames.add(lay.name)
    for lay in layouts.values():
        if lay.merge:
            MERGED.add(lay.name)
    # the rest from ButterKnife / findViewById / synthetic uses
    others.fill(repo, layouts, allnames, Layout, Node)
    # every layout the cookbook's DataBinderMapperImpl knows carries its root tag
    tags = set()
    for base in ('src/main/java', 'pending/src/main/java'):
        mp = os.path.join(repo, base, 'com/dordavio/fresh_social_cookbook_android/DataBinderMapperImpl.java')
        if os.path.exists(mp):
            tags |= set(re.findall(r'"layout/(\w+)_0"', read(mp)))
    for n in tags:
        lay = layouts.get(n)
        if lay is None:
            lay = layouts[n] = plain(n)
            allnames.add(n)
        if not lay.merge and not lay.root.tag:
            lay.root.tag = 'layout/%s_0' % n
    for n in sorted(allnames):
        lay = layouts.get(n) or plain(n)
        write('layout/%s.xml' % n, render(lay, allnames))
        for c in lay.root.children:
            if c.include and c.include not in allnames:
                write('layout/%s.xml' % c.include, render(plain(c.include), allnames))
