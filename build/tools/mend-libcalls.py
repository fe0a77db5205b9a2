#!/usr/bin/env python3
"""mend-libcalls.py FILE... : rewrite, in place, each library call that the decompiled code left under an
obfuscated (R8) name to the served library's real member (notes/deps.md section 3), and nothing else.

Covers EventBus 3.2 (c, a(), d/f/g/b), Logger 2.2 (j, Logger.b), utilcodex 1.31.1 (ax, bd, r, f, ag, t, a_2,
ImageUtils.a, NetworkUtils.b, ToastUtils.b), Lottie 3.4 (view, factory, composition and the model classes
that unnamed/ copies use), EasyPermissions 3.0 (a), coroutines (Dispatchers/bf .d()/.h()), the android.support
classes the code imports (-> AndroidX).
kotlinx.android.synthetic (no compiler runs it any more): `import kotlinx.android.synthetic.main.L.*` (or L.view.*)
becomes one private extension property per used view of layout L (src/main/res/layout/L.xml), appended at the end
of the file: `private val Cls.id get() = findViewById<Type>(R.id.id)` (Activity), `requireView().findViewById`
(Fragment), `View.id` for `.view.*`.
Unserved libraries are not rewritten here: their stand-ins in stubs/ carry their real names.
Only code is touched: comments and string literals stay as they are. Prints each file it changed.
Usage: python3 mend-libcalls.py path/A.java path/B.kt ...   (--dry: print the diff, write nothing)"""
import difflib, os, re, sys
import xml.etree.ElementTree as ET

# ---- class renames: (obfuscated fully qualified name, real fully qualified name)
CLASSES = [
    ('org.greenrobot.eventbus.c', 'org.greenrobot.eventbus.EventBus'),
    ('com.orhanobut.logger.j', 'com.orhanobut.logger.Logger'),
    ('com.blankj.utilcode.util.a_2', 'com.blankj.utilcode.util.ActivityUtils'),
    ('com.blankj.utilcode.util.ag', 'com.blankj.utilcode.util.KeyboardUtils'),
    ('com.blankj.utilcode.util.ax', 'com.blankj.utilcode.util.ScreenUtils'),
    ('com.blankj.utilcode.util.bd', 'com.blankj.utilcode.util.StringUtils'),
    ('com.blankj.utilcode.util.f', 'com.blankj.utilcode.util.KeyboardUtils'),
    ('com.blankj.utilcode.util.r', 'com.blankj.utilcode.util.CollectionUtils'),
    ('com.blankj.utilcode.util.t', 'com.blankj.utilcode.util.SizeUtils'),
    ('kotlinx.coroutines.bf', 'kotlinx.coroutines.Dispatchers'),
    ('com.airbnb.lottie.h', 'com.airbnb.lottie.LottieDrawable'),
    ('com.airbnb.lottie.m', 'com.airbnb.lottie.LottieProperty'),
    ('com.airbnb.lottie.model.d', 'com.airbnb.lottie.model.KeyPath'),
    ('com.airbnb.lottie.model.content.a_2', 'com.airbnb.lottie.model.content.CircleShape'),
    ('com.airbnb.lottie.model.layer.a_2', 'com.airbnb.lottie.model.layer.BaseLayer'),
    ('android.support.v4.app.Fragment', 'androidx.fragment.app.Fragment'),
    ('android.support.v4.view.ViewPager', 'androidx.viewpager.widget.ViewPager'),
    ('android.support.v4.widget.SwipeRefreshLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'),
    ('android.support.v7.app.ActionBar', 'androidx.appcompat.app.ActionBar'),
    ('android.support.v7.app.ActionBarActivity', 'androidx.appcompat.app.AppCompatActivity'),
]
# nested class renames, written as Outer.Inner in the code
NESTED = {('KeyboardUtils', 'a_2'): 'OnSoftInputChangedListener'}

# ---- members per (real simple) type: obfuscated name[/arg count] -> (real name, type of the result or None)
# A type listed as 'static' is matched on its class name; others on variables declared with that type.
# A real name given as '=Name' is a Kotlin property (Java: getName()).
M = {
    'EventBus': {'a': ('getDefault', 'EventBus'), 'getDefault': ('getDefault', 'EventBus'),
                 'd/0': ('removeAllStickyEvents', None), 'post/0': ('removeAllStickyEvents', None),  # post(): an early run's d()
                 'd': ('post', None), 'f': ('postSticky', None), 'g': ('removeStickyEvent', None),
                 'b': ('removeStickyEvent', None)},
    'Logger': {'a': ('d', None), 'b': ('e', None)},
    'ScreenUtils': {'b': ('getScreenHeight', None), 'd': ('getAppScreenHeight', None)},
    'StringUtils@utilcode': {'c': ('null2Length0', None)},
    'CollectionUtils': {'d': ('isEmpty', None), 'e': ('isNotEmpty', None)},
    'KeyboardUtils': {'a': ('registerSoftInputChangedListener', None), 'b': ('hideSoftInput', None),
                      'c': ('toggleSoftInput', None), 'd': ('isSoftInputVisible', None)},
    'SizeUtils': {'a': ('dp2px', None)},
    'ActivityUtils': {'f': ('getTopActivity', None)},
    'ImageUtils': {'a': ('save2Album', None)},
    'NetworkUtils': {'b': ('isConnected', None)},
    'ToastUtils': {'b': ('showShort', None)},
    'EasyPermissions': {'a/2': ('hasPermissions', None), 'a': ('requestPermissions', None)},
    'Dispatchers': {'d': ('=Main', None), 'h': ('=IO', None)},
    'LottieCompositionFactory': {'b': ('fromJsonStringSync', 'LottieResult'), 'c': ('fromAsset', 'LottieTask'),
                                 'd': ('fromAssetSync', 'LottieResult')},
    'LottieResult': {'a': ('getValue', None)},
    'LottieTask': {'a': ('addListener', None)},
    'L': {'a': ('beginSection', None), 'b': ('endSection', None)},
    'LottieProperty': {},  # fields, see FIELDS
    # instance types
    'LottieAnimationView': {'d': ('playAnimation', None), 'i': ('isAnimating', None), 'j': ('cancelAnimation', None),
                            'k': ('pauseAnimation', None)},
    'LottieComposition': {'f': ('getDuration', None), 'n': ('hasImages', None), 'o': ('getImages', None)},
    'LottieImageAsset': {'d': ('getFileName', None)},
    'LottieDrawable': {'A': ('getComposition', 'LottieComposition')},
    'BaseLayer': {'a': ('addAnimation', None), 'b': ('removeAnimation', None)},
    'GradientColor': {'a': ('getPositions', None), 'b': ('getColors', None)},
    'CircleShape': {'a': ('getName', None), 'b': ('getPosition', 'Animatable'), 'c': ('getSize', 'Animatable'),
                    'd': ('isReversed', None), 'e': ('isHidden', None)},
    'GradientFill': {'a': ('getName', None), 'b': ('getGradientType', None), 'c': ('getFillType', None),
                     'd': ('getGradientColor', 'Animatable'), 'e': ('getOpacity', 'Animatable'),
                     'f': ('getStartPoint', 'Animatable'), 'g': ('getEndPoint', 'Animatable'), 'j': ('isHidden', None)},
    'Animatable': {'a': ('createAnimation', None)},
}
STATIC = {'EventBus': 'org.greenrobot.eventbus', 'Logger': 'com.orhanobut.logger',
          'ScreenUtils': 'com.blankj.utilcode.util', 'StringUtils@utilcode': 'com.blankj.utilcode.util',
          'CollectionUtils': 'com.blankj.utilcode.util', 'KeyboardUtils': 'com.blankj.utilcode.util',
          'SizeUtils': 'com.blankj.utilcode.util', 'ActivityUtils': 'com.blankj.utilcode.util',
          'ImageUtils': 'com.blankj.utilcode.util', 'NetworkUtils': 'com.blankj.utilcode.util',
          'ToastUtils': 'com.blankj.utilcode.util', 'EasyPermissions': 'pub.devrel.easypermissions',
          'Dispatchers': 'kotlinx.coroutines', 'LottieCompositionFactory': 'com.airbnb.lottie', 'L': 'com.airbnb.lottie'}
INSTANCE = {'LottieAnimationView': 'com.airbnb.lottie', 'LottieComposition': 'com.airbnb.lottie',
            'LottieImageAsset': 'com.airbnb.lottie', 'LottieDrawable': 'com.airbnb.lottie',
            'BaseLayer': 'com.airbnb.lottie.model.layer', 'GradientColor': 'com.airbnb.lottie.model.content',
            'CircleShape': 'com.airbnb.lottie.model.content', 'GradientFill': 'com.airbnb.lottie.model.content'}
FIELDS = {'LottieProperty': {'d': 'OPACITY', 'g': 'ELLIPSE_SIZE', 'j': 'POSITION', 'B': 'COLOR_FILTER',
                             'C': 'GRADIENT_COLOR'}}
# anonymous implementations: (type written in the code, obfuscated method, real method)
ANON = [('KeyboardUtils.OnSoftInputChangedListener', 'a', 'onSoftInputChanged')]


def mask(s, kt):
    """Copy of s with comments and string/char literals blanked (same length, newlines kept)."""
    out, i, n = list(s), 0, len(s)
    def blank(a, b):
        for k in range(a, b):
            if out[k] != '\n': out[k] = ' '
    while i < n:
        c = s[i]
        if s.startswith('//', i):
            j = s.find('\n', i); j = n if j < 0 else j; blank(i, j); i = j
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2); j = n if j < 0 else j + 2; blank(i, j); i = j
        elif kt and s.startswith('"""', i):
            j = s.find('"""', i + 3); j = n if j < 0 else j + 3; blank(i + 1, j - 1); i = j
        elif c in '"\'':
            j = i + 1
            while j < n and s[j] != c and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            blank(i + 1, min(j, n)); i = j + 1
        else:
            i += 1
    return ''.join(out)


def close_paren(m, i):
    """m[i] == '(' : index after the matching ')' and the number of top-level arguments."""
    depth, args, seen = 0, 0, False
    for k in range(i, len(m)):
        ch = m[k]
        if ch in '([{': depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0: return k + 1, (args + 1 if seen else 0)
        elif ch == ',' and depth == 1: args += 1
        elif depth >= 1 and not ch.isspace(): seen = True
    return len(m), 0


class Edit:
    def __init__(self, text, kt):
        self._t, self.kt, self._m = text, kt, None
    @property
    def t(self):
        return self._t
    @t.setter
    def t(self, v):
        if v != self._t: self._t, self._m = v, None
    @property
    def m(self):
        if self._m is None: self._m = mask(self._t, self.kt)
        return self._m
    def sub(self, pattern, repl, flags=0):
        m = self.m
        edits = [(x.start(), x.end(), x.expand(repl) if isinstance(repl, str) else repl(x))
                 for x in re.finditer(pattern, m, flags)]
        for a, b, r in reversed(edits):
            self.t = self.t[:a] + r + self.t[b:]
        return len(edits)


TRIGGERS = ('greenrobot', 'orhanobut', 'blankj', 'kotlinx.coroutines', 'lottie', 'EasyPermissions',
            'android.support', 'kotlinx.android.synthetic')


def mend(text, kt):
    if not any(t in text for t in TRIGGERS):
        return text
    e = Edit(text, kt)
    semi = '' if kt else ';'
    # 1. class renames: imports, fully qualified uses, simple-name uses where the import stood
    tkey = {pkg + '.' + t.split('@')[0]: t for t, pkg in list(STATIC.items()) + list(INSTANCE.items())}
    for old, new in CLASSES:
        osn, nsn = old.rsplit('.', 1)[1], new.rsplit('.', 1)[1]
        imp = r'^[ \t]*import[ \t]+%s[ \t]*;?[ \t]*\n'
        if re.search(imp % re.escape(old), e.t, re.M):
            clash = [x for x in re.findall(imp % (r'([\w.]+)\.' + nsn), e.t, re.M) if x + '.' + nsn not in (new, old)]
            has_new = re.search(imp % re.escape(new), e.t, re.M)
            e.sub(imp % re.escape(old), '' if has_new or clash else 'import ' + new + semi + '\n', re.M)
            to = new if clash else nsn
            keys = [k.split('/')[0] for k in M.get(tkey.get(new), {})] + [i for (o, i) in NESTED if o == nsn]
            if keys:
                e.sub(r'(?<![\w.$])' + re.escape(osn) + r'(?=\s*\.\s*(?:%s)\b)' % '|'.join(keys), to)
            elif osn != nsn or clash:
                e.sub(r'(?<![\w.$])' + re.escape(osn) + r'\b', to)
        if old in e.t:
            e.sub(r'(?<![\w.$])' + re.escape(old) + r'\b', new)
    for (outer, inner), real in NESTED.items():
        if outer + '.' + inner in e.t:
            e.sub(r'\b' + outer + r'\.' + inner + r'\b', outer + '.' + real)
    for typ, obf, real in [a for a in ANON if a[0] in e.t]:
        e.sub(r'(new\s+' + re.escape(typ) + r'\s*\(\s*\)\s*\{\s*(?:@Override\s+)?(?:public\s+)?(?:void\s+|override\s+fun\s+))'
              + obf + r'(\s*\()', r'\g<1>' + real + r'\2')
    # 2. which receivers have which type
    recv = {}
    for typ, pkg in STATIC.items():
        sn = typ.split('@')[0]
        if re.search(r'\bimport\s+' + re.escape(pkg + '.' + sn) + r'\b', e.t) or (pkg + '.' + sn) in e.t or \
                (sn == 'Dispatchers' and 'kotlinx.coroutines' in e.t):
            recv[re.escape(pkg + '.' + sn) + '|' + r'(?<![\w.])' + sn] = typ
    for typ, pkg in INSTANCE.items():
        if not re.search(r'\bimport\s+' + re.escape(pkg + '.' + typ) + r'\b', e.t) and (pkg + '.' + typ) not in e.t:
            continue
        m = e.m
        names = set(re.findall(r'\b' + typ + r'(?:<[^<>()]*>)?\??\s+(\w+)\s*[;=,):]', m))
        names |= set(re.findall(r'\b(\w+)\s*:\s*(?:[\w.]+\.)?' + typ + r'\b', m))
        names -= {'import', 'class', 'new', 'return', 'extends', 'implements', 'instanceof'}
        for v in names:
            recv[r'(?<![\w.])(?:this\.)?' + re.escape(v)] = typ
    for typ, flds in FIELDS.items():
        for obf, real in (flds.items() if typ in e.t else ()):
            e.sub(r'((?:com\.airbnb\.lottie\.)?\b' + typ + r'\.)' + obf + r'\b(?!\s*\()', r'\g<1>' + real)
    # 3. calls on those receivers, followed along chains
    for rx, typ in recv.items():
        while True:
            m = e.m
            hit = None
            for x in re.finditer(r'(?:' + rx + r')', m):
                pos, cur = x.end(), typ
                while cur:
                    y = re.compile(r'\s*\??\.\s*(\w+)\s*\(').match(m, pos)
                    if not y: break
                    name = y.group(1)
                    end, nargs = close_paren(m, y.end() - 1)
                    mm = M.get(cur, {})
                    ent = mm.get('%s/%d' % (name, nargs)) or mm.get(name) or \
                        next(((name, t) for r, t in mm.values() if r.lstrip('=') == name), None)
                    if not ent: break
                    real, cur = ent
                    if real != name:
                        prop = real.startswith('=')
                        if prop: real = real[1:] if kt else 'get' + real[1:]
                        hit = (y.start(1), end if prop and kt else y.end(1), real)
                        break
                    pos = end
                if hit: break
            if not hit: break
            a, b, r = hit
            e.t = e.t[:a] + r + e.t[b:]
    return e.t


ANDROID = '{http://schemas.android.com/apk/res/android}'
VIEWPKG = {'View': 'android.view.View', 'ViewStub': 'android.view.ViewStub', 'SurfaceView': 'android.view.SurfaceView',
           'TextureView': 'android.view.TextureView', 'WebView': 'android.webkit.WebView'}


def layout_ids(res, layout):
    """id -> view class of layout (and the layouts it includes without an id)."""
    out = {}
    for el in ET.parse(os.path.join(res, layout + '.xml')).iter():
        i = el.get(ANDROID + 'id')
        if el.tag == 'include' and not i:
            out.update(layout_ids(res, el.get('layout', '').split('/')[-1]))
        elif i:
            out[i.split('/')[-1]] = 'android.view.View' if el.tag in ('include', 'merge', 'fragment') else \
                el.tag if '.' in el.tag else VIEWPKG.get(el.tag, 'android.widget.' + el.tag)
    return out


def synthetic(text, path):
    imp = r'^import kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.\*[ \t]*\n'
    found = re.findall(imp, text, re.M)
    if not found: return text
    root = re.split(r'/(?:pending/)?src/main/java/', os.path.abspath(path))[0]
    res = os.path.join(root, 'src/main/res/layout')
    if not all(os.path.exists(os.path.join(res, l + '.xml')) for l, _ in found):
        print('  (layout missing, synthetic import left)', path); return text
    m = mask(text, True)
    name = os.path.basename(path)[:-3]
    sup = re.search(r'\bclass\s+' + name + r'\b[^{]*?:\s*([\w.]+)', m)
    activity = bool(sup and 'Activity' in sup.group(1))
    r = 'R' if re.search(r'^import [\w.]+\.R$', text, re.M) else 'com.quarefen.tastyfood.R'
    lines = []
    for layout, view in found:
        for i, t in sorted(layout_ids(res, layout).items()):
            if not re.search(r'(?<![\w])(?<!id\.)' + re.escape(i) + r'\b(?!\s*=[^=])(?!\s*:)', m): continue
            if view:
                lines.append('private val android.view.View.%s get() = findViewById<%s>(%s.id.%s)' % (i, t, r, i))
            else:
                lines.append('private val %s.%s get() = %sfindViewById<%s>(%s.id.%s)'
                             % (name, i, '' if activity else 'requireView().', t, r, i))
    text = re.sub(imp, '', text, flags=re.M)
    return text.rstrip('\n') + '\n' + ''.join(l + '\n' for l in lines) if lines else text


def main():
    dry = '--dry' in sys.argv
    for p in [a for a in sys.argv[1:] if not a.startswith('--')]:
        src = open(p, encoding='utf-8').read()
        out = mend(src, p.endswith('.kt'))
        if p.endswith('.kt'): out = synthetic(out, p)
        if out != src:
            if dry:
                sys.stdout.writelines(difflib.unified_diff(src.splitlines(True), out.splitlines(True), p, p))
            else:
                open(p, 'w', encoding='utf-8').write(out)
                print('mended', p)


if __name__ == '__main__':
    main()
