"""Class index of the project sources: superclass chains, for telling a view's kind."""
import os, re

SUPER = {}        # fqn -> super fqn
BY_SIMPLE = {}    # simple -> [fqn]

FW = {
    'android.widget.EditText': 'android.widget.TextView', 'android.widget.Button': 'android.widget.TextView',
    'android.widget.CompoundButton': 'android.widget.Button', 'android.widget.CheckBox': 'android.widget.CompoundButton',
    'android.widget.RadioButton': 'android.widget.CompoundButton', 'android.widget.Switch': 'android.widget.CompoundButton',
    'android.widget.ToggleButton': 'android.widget.CompoundButton', 'android.widget.CheckedTextView': 'android.widget.TextView',
    'android.widget.AutoCompleteTextView': 'android.widget.EditText', 'android.widget.ImageButton': 'android.widget.ImageView',
    'android.widget.TextClock': 'android.widget.TextView', 'android.widget.Chronometer': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatTextView': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatEditText': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatAutoCompleteTextView': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatButton': 'android.widget.Button',
    'androidx.appcompat.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': 'android.widget.RadioButton',
    'androidx.appcompat.widget.AppCompatImageView': 'android.widget.ImageView',
    'androidx.appcompat.widget.AppCompatImageButton': 'android.widget.ImageView',
    'androidx.appcompat.widget.SwitchCompat': 'android.widget.CompoundButton',
    'com.google.android.material.button.MaterialButton': 'android.widget.Button',
    'com.google.android.material.textfield.TextInputEditText': 'android.widget.EditText',
    'com.google.android.material.chip.Chip': 'android.widget.CheckBox',
    'com.google.android.material.floatingactionbutton.FloatingActionButton': 'android.widget.ImageView',
    'com.google.android.material.imageview.ShapeableImageView': 'android.widget.ImageView',
    'android.widget.RadioGroup': 'android.widget.LinearLayout', 'android.widget.TableLayout': 'android.widget.LinearLayout',
    'android.widget.TableRow': 'android.widget.LinearLayout',
    'androidx.appcompat.widget.LinearLayoutCompat': 'android.widget.LinearLayout',
    'com.google.android.material.appbar.AppBarLayout': 'android.widget.LinearLayout',
    'androidx.constraintlayout.motion.widget.MotionLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
    'android.widget.HorizontalScrollView': 'SINGLE', 'android.widget.ScrollView': 'SINGLE',
    'androidx.core.widget.NestedScrollView': 'SINGLE', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'SINGLE',
    'androidx.cardview.widget.CardView': 'android.widget.FrameLayout',
    'com.google.android.material.card.MaterialCardView': 'android.widget.FrameLayout',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'android.widget.FrameLayout',
    'androidx.drawerlayout.widget.DrawerLayout': 'android.widget.FrameLayout',
    'android.widget.ViewFlipper': 'android.widget.FrameLayout', 'android.widget.ViewAnimator': 'android.widget.FrameLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout': 'android.widget.FrameLayout',
    'androidx.appcompat.widget.Toolbar': 'android.widget.FrameLayout', 'android.widget.Toolbar': 'android.widget.FrameLayout',
    'android.widget.TabHost': 'android.widget.FrameLayout', 'androidx.fragment.app.FragmentTabHost': 'android.widget.FrameLayout',
    'android.widget.GridLayout': 'android.widget.FrameLayout', 'android.widget.AbsoluteLayout': 'android.widget.FrameLayout',
    'com.google.android.material.textfield.TextInputLayout': 'android.widget.LinearLayout',
    'androidx.recyclerview.widget.RecyclerView': 'LIST', 'android.widget.ListView': 'LIST', 'android.widget.GridView': 'LIST',
    'android.widget.ExpandableListView': 'LIST', 'androidx.viewpager.widget.ViewPager': 'LIST',
    'androidx.viewpager2.widget.ViewPager2': 'LIST', 'android.webkit.WebView': 'LIST', 'android.widget.AbsListView': 'LIST',
    'android.widget.Spinner': 'android.view.View', 'com.google.android.material.tabs.TabLayout': 'android.view.View',
    'android.widget.ProgressBar': 'android.view.View', 'android.widget.SeekBar': 'android.view.View',
    'android.widget.RatingBar': 'android.view.View', 'android.view.ViewStub': 'android.view.View',
    'androidx.constraintlayout.widget.Guideline': 'android.view.View', 'androidx.constraintlayout.widget.Barrier': 'android.view.View',
    'androidx.constraintlayout.widget.Group': 'android.view.View',
}
KIND = {'android.widget.LinearLayout': 'linear', 'android.widget.RelativeLayout': 'relative',
        'androidx.constraintlayout.widget.ConstraintLayout': 'constraint', 'android.widget.FrameLayout': 'frame',
        'SINGLE': 'single', 'LIST': 'list', 'android.widget.TextView': 'text', 'android.widget.ImageView': 'image',
        'android.view.ViewGroup': 'frame', 'android.view.View': 'view'}
FW_SIMPLE = {}
for k in list(FW) + list(KIND):
    if '.' in k:
        FW_SIMPLE.setdefault(k.rsplit('.', 1)[1], k)
FW_SIMPLE.update({'View': 'android.view.View', 'ViewGroup': 'android.view.ViewGroup', 'ViewStub': 'android.view.ViewStub',
                  'SurfaceView': 'android.view.SurfaceView', 'TextureView': 'android.view.TextureView',
                  'WebView': 'android.webkit.WebView', 'VideoView': 'android.widget.VideoView'})
for s in ('TextView', 'EditText', 'Button', 'ImageView', 'ImageButton', 'CheckBox', 'RadioButton', 'RadioGroup',
          'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ScrollView', 'HorizontalScrollView', 'ListView', 'GridView',
          'ProgressBar', 'SeekBar', 'Spinner', 'Switch', 'ToggleButton', 'CheckedTextView', 'TableLayout', 'TableRow',
          'ViewFlipper', 'ExpandableListView', 'RatingBar', 'VideoView', 'TabHost', 'TabWidget', 'GridLayout',
          'AutoCompleteTextView', 'CompoundButton', 'NumberPicker', 'DatePicker', 'TimePicker', 'Chronometer', 'Space'):
    FW_SIMPLE[s] = 'android.widget.' + s


def index(repo):
    CLASSDIRS[:] = [os.path.join(repo, 'target/classes')]
    cpf = os.path.join(repo, 'target/cp.txt')
    if os.path.exists(cpf):
        JARS[:] = [j for j in open(cpf).read().strip().split(':') if j.endswith('.jar')]
    roots = [os.path.join(repo, 'src/main/java'), os.path.join(repo, 'pending/src/main/java'), os.path.join(repo, 'stubs')]
    for r in roots:
        for d, _, fs in os.walk(r):
            for f in fs:
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                p = os.path.join(d, f)
                try:
                    src = open(p, encoding='utf-8', errors='replace').read()
                except OSError:
                    continue
                pm = re.search(r'^package\s+([\w.]+)', src, re.M)
                pkg = pm.group(1) if pm else ''
                imp = {}
                for m in re.finditer(r'^import\s+([\w.]+)', src, re.M):
                    imp[m.group(1).rsplit('.', 1)[-1]] = m.group(1)
                if f.endswith('.java'):
                    it = re.finditer(r'\bclass\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)', src)
                else:
                    it = re.finditer(r'\bclass\s+(\w+)(?:<[^>]*>)?(?:\s*(?:@\w+\s*)?(?:constructor)?\s*\((?:[^()]|\([^()]*\))*\))?\s*:\s*([\w.]+)\s*\(', src)
                for m in it:
                    name, sup = m.group(1), m.group(2)
                    fq = pkg + '.' + name if pkg else name
                    if '.' not in sup:
                        sup = imp.get(sup) or FW_SIMPLE.get(sup) or (pkg + '.' + sup)
                    SUPER.setdefault(fq, sup)
                    BY_SIMPLE.setdefault(name, []).append(fq)


def resolve_simple(simple, pkg):
    if simple in FW_SIMPLE:
        return FW_SIMPLE[simple]
    c = BY_SIMPLE.get(simple, [])
    for fq in c:
        if fq.rsplit('.', 1)[0] == pkg:
            return fq
    if len(c) >= 1:
        return c[0]
    # an unimported simple name lives in the file's own package
    return pkg + '.' + simple if pkg else simple


def chain(typ):
    out = []
    t = typ
    seen = set()
    while t and t not in seen:
        seen.add(t)
        out.append(t)
        t = SUPER.get(t) or FW.get(t) or (None if t in KIND else class_super(t))
    return out


def kind(typ):
    for t in chain(typ):
        if t in KIND:
            return KIND[t]
    s = typ.rsplit('.', 1)[-1]
    for suf, k in (('TextView', 'text'), ('Button', 'text'), ('EditText', 'text'), ('ImageView', 'image'),
                   ('RecyclerView', 'list'), ('WebView', 'list'), ('ListView', 'list'), ('GridView', 'list'), ('ViewPager', 'list'),
                   ('LinearLayout', 'linear'), ('RelativeLayout', 'relative'), ('ConstraintLayout', 'constraint'),
                   ('ScrollView', 'single'), ('Layout', 'frame'), ('View', 'view')):
        if s.endswith(suf):
            return k
    return 'view'


def is_edit(typ):
    return any(t.endswith('EditText') for t in chain(typ))


CLASSDIRS = []
JARS = []
_ZIPS = {}


def class_bytes(fq):
    import zipfile
    rel = fq.replace('.', '/') + '.class'
    for d in CLASSDIRS:
        p = os.path.join(d, rel)
        if os.path.exists(p):
            return open(p, 'rb').read()
    for j in JARS:
        z = _ZIPS.get(j)
        if z is None:
            try:
                z = _ZIPS[j] = zipfile.ZipFile(j)
                z.names = set(z.namelist())
            except Exception:
                _ZIPS[j] = False
                continue
        if z and rel in z.names:
            return z.read(rel)
    return None


def class_super(fq):
    """Superclass of a compiled class in target/classes (AARs, libraries), read from its class file."""
    import struct
    b = class_bytes(fq)
    if b is None:
        return None
    if True:
        try:
            n = struct.unpack('>H', b[8:10])[0]
            i, cp = 10, [None] * n
            k = 1
            while k < n:
                t = b[i]
                if t == 1:
                    ln = struct.unpack('>H', b[i + 1:i + 3])[0]
                    cp[k] = b[i + 3:i + 3 + ln].decode('utf-8', 'replace')
                    i += 3 + ln
                elif t in (3, 4):
                    i += 5
                elif t in (5, 6):
                    i += 9
                    k += 1
                elif t == 7:
                    cp[k] = ('class', struct.unpack('>H', b[i + 1:i + 3])[0])
                    i += 3
                elif t in (8, 16, 19, 20):
                    i += 3
                elif t in (9, 10, 11, 12, 17, 18):
                    i += 5
                elif t == 15:
                    i += 4
                else:
                    return None
                k += 1
            sup = struct.unpack('>H', b[i + 4:i + 6])[0]
            c = cp[sup]
            return cp[c[1]].replace('/', '.') if c else None
        except Exception:
            return None
    return None
