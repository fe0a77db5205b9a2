#!/usr/bin/env python3
"""Generates src/main/res from /work/shared/notes/r-names.txt and the code.
Usage: gen.py REPO   (writes REPO/src/main/res; keeps values/strings.xml app_name)."""
import os, sys, re, zlib, struct, hashlib, colorsys, shutil, glob
sys.path.insert(0, os.path.dirname(__file__))
REPO = sys.argv[1]
RES = os.path.join(REPO, 'src/main/res')
NOTES = '/work/shared/notes'
SKIP_PKGS = {'android', 'cn.jzvd'}

names = {}
for line in open(os.path.join(NOTES, 'r-names.txt')):
    if line.startswith('#') or not line.strip():
        continue
    pkg, typ, name = line.split()
    if pkg in SKIP_PKGS:
        continue
    names.setdefault(typ, set()).add(name)

def esc(s):
    return (s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
             .replace("'", "\\'").replace('"', '\\"'))

def write(path, text):
    path = os.path.join(RES, path)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)

def values(fname, items):
    write('values/' + fname, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(items) + '</resources>\n')

def h(name, salt=''):
    return int(hashlib.md5((salt + name).encode()).hexdigest(), 16)

# ---------------- colours ----------------
KEYCOL = [
    ('transparent', '#00000000'), ('tran', '#00000000'),
    ('pure_white', '#FFFFFF'), ('white', '#FFFFFF'), ('f5f5f5', '#F5F5F5'), ('f2f3f7', '#F2F3F7'),
    ('deep_black', '#111111'), ('balck', '#222222'), ('black', '#222222'), ('242424', '#242424'),
    ('333', '#333333'), ('666', '#666666'), ('777', '#777777'), ('888', '#888888'), ('8a8a8a', '#8A8A8A'),
    ('999', '#999999'), ('ccc', '#CCCCCC'), ('aab2b3', '#AAB2B3'),
    ('00ad17', '#00AD17'), ('00bf19', '#00BF19'), ('1bb32f', '#1BB32F'), ('ff5b0a', '#FF5B0A'),
    ('dark_green', '#1B7F2A'), ('green', '#00BF19'), ('dark_red', '#B71C1C'), ('red', '#E53935'),
    ('orange', '#FF7A00'), ('org', '#FF7A00'), ('yellow', '#F9A825'), ('brown', '#795548'), ('blue', '#1E88E5'),
    ('gray_light', '#DDDDDD'), ('light_darkgray', '#BBBBBB'), ('grey_stroke', '#DDDDDD'), ('divider', '#E0E0E0'),
    ('gray', '#888888'), ('grey', '#888888'), ('disabled', '#BDBDBD'), ('dark_light', '#555555'), ('dark_normal', '#333333'),
    ('price', '#E53935'), ('primary', '#00BF19'), ('background', '#F5F5F5'), ('_bg', '#EEEEEE'), ('pressed', '#DDDDDD'),
    ('selected', '#00BF19'), ('enabled', '#00BF19'), ('unselected', '#888888'),
    ('title', '#222222'), ('text', '#333333'), ('txt', '#333333'),
]
def color_for(name):
    n = name.lower()
    for k, v in KEYCOL:
        if k in n:
            return v
    hue = (h(n) % 360) / 360.0
    r, g, b = colorsys.hls_to_rgb(hue, 0.38, 0.65)     # mid-dark: readable on white, visible as a fill
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))

# ---------------- strings ----------------
STR = {
    'cancle': 'Cancel', 'loading': 'Loading…',
    'cookbook_format_account': 'Account %1$s (%2$s)', 'cookbook_format_all_reply': 'All replies (%s)',
    'cookbook_format_blank_title': '%s', 'cookbook_format_china_money': '¥%.2f',
    'cookbook_format_collect': '%s favourites', 'cookbook_format_creator': '%s recipes',
    'cookbook_format_fans': '%s fans', 'cookbook_format_indent': '    %s', 'cookbook_format_money': '¥%s',
    'cookbook_format_plus': '+%s', 'cookbook_format_step': 'Step %s', 'cookbook_format_transfer_min': 'Minimum transfer ¥%s',
    'cookbook_china_money': '¥', 'cookbook_slash': '/', 'cookbook_people': ' people',
    'viewpager_indicator': '%1$s/%2$s',
    'package_name_release': 'dcepapp.abchina.com.payapp', 'package_name_debug': 'dcepapp.abchina.com.payapp.debug',
    'intent_action': 'dcepapp.abchina.com.paysdk.PAY', 'intent_category': 'android.intent.category.DEFAULT',
    'privacy_policy_content': 'Please read the 《示例商城用户注册协议》 and the 《示例商城隐私政策》 before you use the app.',
    'privacy_policy_point_out': 'You need to agree to the 《示例商城隐私政策》 to use the app.',
    'pull_to_refresh_pull_label': 'Pull to refresh', 'pull_to_refresh_refreshing_label': 'Refreshing…',
    'pull_to_refresh_release_label': 'Release to refresh',
    'footer_type_error': 'Load failed, tap to retry', 'footer_type_loading': 'Loading…',
    'footer_type_net_error': 'Network error, tap to retry', 'footer_type_not_more': 'No more items',
    'main_tab_name_car': 'Cart', 'main_tab_name_catagory': 'Categories', 'main_tab_name_me': 'Me',
    'tabbutton_sort': 'Categories', 'tabbutton_user': 'Me', 'toast_ftf': 'Face to face',
    'toast_netexception': 'Network exception', 'tip_network_error': 'Network error',
    'actionbar_easy_return': 'Easy return', 'actionbar_easy_return_view': 'Easy return details',
    'cookbook_app_upgrade_prompt': 'A new version is available', 'cookbook_revoke_to_top': 'Remove from top',
    'cookbook_do_you_what_save_to_draft': 'Save to drafts?', 'cookbook_are_you_sure_to_close': 'Close without saving?',
    'cookbook_sure_un_follow': 'Unfollow?', 'cookbook_give_up_the_editor': 'Discard your edits?',
    'cookbook_selected_max_tag': 'You have chosen the most tags', 'cookbook_comment_upper_limit': 'The comment is too long',
    'cookbook_transfer_amount_exceed': 'The amount is more than you can transfer',
    'cookbook_please_allow_camera': 'Please allow the camera', 'cookbook_enable_take_photos': 'Allow taking photos',
    'error_view_load_error_click_to_refresh': 'Load failed, tap to refresh',
    'error_view_network_error_click_to_refresh': 'Network error, tap to refresh',
    'error_view_network_error_click_to_refresh2': 'No network, tap to refresh',
    'need_lbs_permission_call': 'Calling needs the phone permission', 'need_lbs_permission_hint': 'This needs the location permission',
    'order_pay_fragment_remain_money_tip': 'Remaining balance', 'toast_ftf': 'The picture could not be sent',
    'user_order_contactless': 'Contactless delivery',
}
FIX = {'recored': 'record', 'purshace': 'purchase', 'similary': 'similar', 'detial': 'detail', 'applay': 'apply',
       'ectronic': 'electronic', 'catagory': 'category', 'welfalecard': 'welfare card', 'ziti': 'pick-up',
       'sh': 'SH', 'nbc': 'NBC', 'cs': 'customer service', 'r': 'return', 'c': 'change', 'lbs': 'location',
       'pwd': 'password', 'cr': 'return', 'kt': 'KT'}
def string_for(name):
    if name in STR:
        return STR[name]
    n = name
    for p in ('actionbar_title_', 'cookbook_', 'main_tab_name_', 'tabbutton_', 'error_view_', 'actionbar_'):
        if n.startswith(p):
            n = n[len(p):]
            break
    words = [FIX.get(w, w) for w in n.split('_') if w]
    s = ' '.join(words)
    s = s[:1].upper() + s[1:]
    if 'format' in name:
        s += ' %s'
    return s

# ---------------- PNG ----------------
def png(path, rgb, shape, size=48):
    w = hgt = size
    r0, g0, b0 = int(rgb[1:3], 16), int(rgb[3:5], 16), int(rgb[5:7], 16)
    rows = []
    c = (size - 1) / 2.0
    for y in range(hgt):
        row = bytearray([0])
        for x in range(w):
            inside = True
            if shape == 'circle':
                inside = (x - c) ** 2 + (y - c) ** 2 <= (c + 0.5) ** 2
            row += bytes([r0, g0, b0, 255 if inside else 0])
        rows.append(bytes(row))
    raw = b''.join(rows)
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, hgt, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
    full = os.path.join(RES, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, 'wb') as f:
        f.write(data)

OFF = re.compile(r'(^|_)(n|off|un|no|not|nor|normal|noraml|dis|disable|unchecked|unselected|nochecked|hui|gray|grey|d|default|used|expired|invalid)(_|$)|un[a-z]*select|nochecked|unchecked')
ON = re.compile(r'(^|_)(p|o|on|ok|press|selected|checked|select|chose|in|favd|liked)(_|$)')
def picture_colour(name):
    n = name.lower()
    if 'white' in n:
        return '#F0F0F0'
    if 'red' in n or 'hong' in n:
        return '#E53935'
    if 'green' in n:
        return '#00BF19'
    if OFF.search(n):
        return '#BDBDBD'
    if ON.search(n):
        return '#00BF19'
    hue = (h(n) % 360) / 360.0
    r, g, b = colorsys.hls_to_rgb(hue, 0.5, 0.7)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))

def picture_shape(name):
    return 'rect' if re.search(r'(^|_)(bg|background|banner|default|img|image|pic|placeholder|shape|rectangle)', name) else 'circle'

SELECTOR = '''<?xml version="1.0" encoding="utf-8"?>
<selector xmlns:android="http://schemas.android.com/apk/res/android">
    <item android:state_enabled="false"><shape android:shape="rectangle"><solid android:color="#BDBDBD"/><corners android:radius="4dp"/></shape></item>
    <item android:state_selected="true"><shape android:shape="rectangle"><solid android:color="#FF7A00"/><corners android:radius="4dp"/></shape></item>
    <item android:state_pressed="true"><shape android:shape="rectangle"><solid android:color="#1B7F2A"/><corners android:radius="4dp"/></shape></item>
    <item><shape android:shape="rectangle"><solid android:color="%s"/><corners android:radius="4dp"/></shape></item>
</selector>
'''

ICON_SELECTOR = '''<?xml version="1.0" encoding="utf-8"?>
<selector xmlns:android="http://schemas.android.com/apk/res/android">
    <item android:state_selected="true"><shape android:shape="oval"><solid android:color="#00BF19"/><size android:width="24dp" android:height="24dp"/></shape></item>
    <item><shape android:shape="oval"><solid android:color="#BDBDBD"/><stroke android:width="2dp" android:color="%s"/><size android:width="24dp" android:height="24dp"/></shape></item>
</selector>
'''

# ---------------- anims ----------------
def anim_for(name):
    n = name.lower()
    A = 'xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300"'
    def tr(fx, tx, fy, ty):
        return '<translate %s android:fromXDelta="%s" android:toXDelta="%s" android:fromYDelta="%s" android:toYDelta="%s"/>' % (A, fx, tx, fy, ty)
    if 'rotate' in n or 'loading' in n:
        body = '<rotate %s android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="-1" android:interpolator="@android:anim/linear_interpolator"/>' % A
    elif 'shake' in n:
        body = '<translate %s android:fromXDelta="-5%%" android:toXDelta="5%%" android:repeatCount="3" android:repeatMode="reverse"/>' % A
    elif 'scale' in n or 'count' in n or 'plus' in n or 'shop_anim' in n or 'cart_anim' in n or n == 'shop_cart':
        body = '<scale %s android:fromXScale="1.0" android:toXScale="1.3" android:fromYScale="1.0" android:toYScale="1.3" android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="1" android:repeatMode="reverse"/>' % A
    elif 'stay' in n or 'remain' in n:
        body = tr('0', '0', '0', '0')
    elif re.search(r'bottom_in|push_up_in|push_down_in|activity_up|slide_in$|_up$', n) and 'out' not in n:
        body = tr('0', '0', '100%p', '0')
    elif re.search(r'bottom_out|push_up_out|activity_down|slide_out$|push_top_out', n):
        body = tr('0', '0', '0', '100%p')
    elif 'push_top_in' in n:
        body = tr('0', '0', '-100%p', '0')
    elif re.search(r'right_in|from_rignt|right2left|slide_in_right', n):
        body = tr('100%p', '0', '0', '0')
    elif re.search(r'left_in|left2right|slide_in_left', n):
        body = tr('-100%p', '0', '0', '0')
    elif re.search(r'right_out', n):
        body = tr('0', '100%p', '0', '0')
    elif re.search(r'out_to_left|left_out', n):
        body = tr('0', '-100%p', '0', '0')
    elif re.search(r'fly|goods_anim', n):
        body = tr('0', '0', '0', '-50%p')
    elif re.search(r'fade_out|close|_out', n):
        body = '<alpha %s android:fromAlpha="1.0" android:toAlpha="0.0"/>' % A
    else:   # alpha, fade, fade_in, list/item enter, translate_animation...
        body = '<alpha %s android:fromAlpha="0.0" android:toAlpha="1.0"/>' % A
    return '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n'

def as_set(xml):
    """The anim's element inside a <set> (the namespace moves to the set)."""
    head, body = xml.split('\n', 1)
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
    return head + '\n<set' + ns + '>\n    ' + body.strip().replace(ns, '', 1) + '\n</set>\n'

ANIMSET = '''<?xml version="1.0" encoding="utf-8"?>
<set xmlns:android="http://schemas.android.com/apk/res/android" android:duration="500">
    <scale android:fromXScale="1.0" android:toXScale="0.3" android:fromYScale="1.0" android:toYScale="0.3" android:pivotX="50%" android:pivotY="50%"/>
    <alpha android:fromAlpha="1.0" android:toAlpha="0.2"/>
</set>
'''

# ---------------- styles ----------------
ANIM_STYLES = {  # used with setAnimationStyle / setWindowAnimations
    'popwin_anim_style': ('fade_in', 'fade_out'), 'popwin_anim_style2': ('push_top_in', 'push_top_out'),
    'popwin_anim_style_no_hide': ('fade_in', 'fade_in'), 'AnimBottom': ('anim_bottom_in', 'anim_bottom_out'),
    'mypopwindow_anim_style': ('anim_bottom_in', 'anim_bottom_out'), 'SelectPopupWindow': ('anim_bottom_in', 'anim_bottom_out'),
    'Dialog_Anim_Style': ('anim_bottom_in', 'anim_bottom_out'), 'BottomDialog_Animation': ('anim_bottom_in', 'anim_bottom_out'),
    'dialog_anim_style': ('anim_bottom_in', 'anim_bottom_out'), 'dialog_show_animation': ('fade_in', 'fade_out'),
    'dialog_anim_style_lib': ('anim_bottom_in', 'anim_bottom_out'), 'ShareDialogSlideStyle': ('anim_bottom_in', 'anim_bottom_out'),
    'BottomSheet': ('anim_bottom_in', 'anim_bottom_out'), 'HomeDialogAnimation': ('fade_in', 'fade_out'),
}
ACTIVITY_THEMES = {'App_Theme_Light', 'Theme_AccountCardRecord'}


def style_for(name):
    if name in ACTIVITY_THEMES:
        return 'Theme.AppCompat.Light.NoActionBar', []
    if name in ANIM_STYLES:
        i, o = ANIM_STYLES[name]
        return None, [('android:windowEnterAnimation', '@anim/' + i), ('android:windowExitAnimation', '@anim/' + o)]
    # plain dialog layouts carry no background of their own: a white window keeps their text readable
    bg = '@android:color/transparent' if re.search(r'(?i)translucent|loading', name) else '@android:color/white'
    items = [('android:windowNoTitle', 'true'), ('windowNoTitle', 'true'), ('android:windowBackground', bg),
             ('android:windowIsFloating', 'true'), ('android:backgroundDimEnabled', 'true')]
    if re.search(r'(?i)bottom|botton|AnimationActivity', name):
        items.append(('android:windowAnimationStyle', '@style/AnimBottom'))
    if 'ProgressDialog' in name or 'Alert' in name:
        return 'Theme.AppCompat.Light.Dialog.Alert', []
    # dialog themes (Dialog, DialogFragment.setStyle)
    return 'Theme.AppCompat.Light.Dialog', items


# ---------------- styleables ----------------
STYLEABLES = {
    # index order = declaration order; verified against target/R.txt
    'CartBuyWithCountImageView': [('cbwc_isSmall', 'boolean')],
    'RCAttrs': [('rc_clip_background', 'boolean'), ('rc_round_as_circle', 'boolean'), ('rc_round_corner', 'dimension'),
                ('rc_round_corner_bottom_left', 'dimension'), ('rc_round_corner_bottom_right', 'dimension'),
                ('rc_round_corner_top_left', 'dimension'), ('rc_round_corner_top_right', 'dimension'),
                ('rc_stroke_color', 'color|reference'), ('rc_stroke_width', 'dimension')],
    'TitleBar': [('titleBarIcon', 'reference'), ('titleBarTitle', 'string|reference')],
    'PagerSlidingTabStrip': [('pstsA00DividerPadding', 'dimension'), ('pstsA01DividerWidth', 'dimension'),
                             ('pstsA02TabSpacing', 'dimension'), ('pstsA03IndicatorColor', 'color'),
                             ('pstsA04IndicatorRounded', 'boolean'), ('pstsA05IndicatorHeight', 'dimension'),
                             ('pstsA06IndicatorBottomOffset', 'dimension'), ('pstsA07IndicatorPadding', 'dimension'),
                             ('pstsA08TabPaddingBottom', 'dimension'), ('pstsA09TabPaddingLeft', 'dimension'),
                             ('pstsA10TabPaddingRight', 'dimension'), ('pstsA11TabPaddingTop', 'dimension'),
                             ('pstsA12TabMinWidth', 'dimension'), ('pstsA13ShouldExpand', 'boolean'),
                             ('pstsA14AnimateTabs', 'boolean'), ('pstsA15DividerDrawable', 'reference'),
                             ('pstsA16TextAllCaps', 'boolean'), ('pstsA17TextStyleBold', 'boolean'),
                             ('pstsA18UnderlineColor', 'color'), ('pstsA19UnderlineHeight', 'dimension')],
    'ZUILoadingView': [('android:color', None), ('zui_loading_view_size', 'dimension')],
    'ShareTextCommonStyleDef': [('android:' + a, None) for a in
        ['background', 'drawablePadding', 'ellipsize', 'gravity', 'lineSpacingExtra', 'maxLines', 'paddingBottom',
         'paddingLeft', 'paddingRight', 'paddingTop', 'singleLine', 'textColor', 'textColorHint', 'textSize', 'textStyle']],
}

def main():
    # keep nothing stale from earlier runs
    if os.path.isdir(RES):
        shutil.rmtree(RES)
    # numeric ids of the code: names, and public.xml pins for the pinned sets
    import numeric, others, layouts as L
    num, numfiles = numeric.collect(REPO, names.get('id', set()))
    others.NUM.update(num)
    for v, (typ, n) in num.items():
        names.setdefault(typ, set()).add(n)
    values('public.xml', numeric.public_xml(num))
    with open(os.path.join(os.path.dirname(__file__), 'numeric-report.txt'), 'w') as f:
        for v, (typ, n) in sorted(num.items()):
            pinned = not (typ == 'id' and ((v >> 16) & 0xff) != numeric.PINNED_ID_BYTE)
            f.write('%d 0x%08x %s %s %s %s\n' % (v, v, typ, n, 'pinned' if pinned else 'REPLACE-WITH-R.id', ' '.join(sorted(numfiles[v]))))
    # ids
    values('ids.xml', ['    <item type="id" name="%s"/>\n' % n for n in sorted(names.get('id', ()))])
    # strings
    items = ['    <string name="app_name">TastyFood</string>\n']
    for n in sorted(names.get('string', ())):
        if n == 'app_name':
            continue
        s = string_for(n)
        fmt = '' if re.search(r'%\d*\$?[sdf]|%\.\d', s) and s.count('%') > 1 and '$' not in s else ''
        items.append('    <string name="%s"%s>%s</string>\n' % (n, fmt, esc(s)))
    items.sort(key=lambda l: re.search(r'name="([^"]+)"', l).group(1))
    values('strings.xml', items)
    # colours
    values('colors.xml', ['    <color name="%s">%s</color>\n' % (n, color_for(n)) for n in sorted(names.get('color', ()))])
    # dimens
    def dim(n):
        m = re.search(r'(\d+)$', n)
        v = int(m.group(1)) if m else 8
        if n.startswith('text_size_'):
            return '%dsp' % max(10, v // 2)
        return '%ddp' % v
    values('dimens.xml', ['    <dimen name="%s">%s</dimen>\n' % (n, dim(n)) for n in sorted(names.get('dimen', ()))])
    # integers: case labels use the resource ids; the values are plain distinct numbers
    INTS = {'type_header': 0, 'type_child': 1, 'type_footer': 2}
    values('integers.xml', ['    <integer name="%s">%d</integer>\n' % (n, INTS.get(n, i)) for i, n in enumerate(sorted(names.get('integer', ())))])
    # arrays
    ARR = {'avatar_option': ['Choose from album', 'Take a photo'],
           'goodslist_viewpage_arrays': ['Default', 'New', 'Sales', 'Price'],
           'goods_comment_list_viewpage_arrays': ['All', 'Good', 'Average', 'Poor', 'With photos']}
    items = []
    for n in sorted(names.get('array', ())):
        items.append('    <string-array name="%s">\n%s    </string-array>\n' % (n, ''.join('        <item>%s</item>\n' % esc(x) for x in ARR.get(n, [string_for(n)]))))
    values('arrays.xml', items)
    # attrs + styleables
    items = []
    for a in sorted(names.get('attr', ())):
        items.append('    <attr name="%s" format="reference"/>\n' % a)
    for s in sorted(STYLEABLES):
        items.append('    <declare-styleable name="%s">\n' % s)
        for a, f in STYLEABLES[s]:
            items.append('        <attr name="%s"%s/>\n' % (a, ' format="%s"' % f if f else ''))
        items.append('    </declare-styleable>\n')
    values('attrs.xml', items)
    # styles
    items = []
    for n in sorted(names.get('style', ())):
        parent, its = style_for(n)
        items.append('    <style name="%s"%s>\n' % (n, ' parent="%s"' % parent if parent else ''))
        for k, v in its:
            items.append('        <item name="%s">%s</item>\n' % (k, v))
        items.append('    </style>\n')
    values('styles.xml', items)
    # anims (those that the code casts to AnimationSet get their element inside a <set>)
    cast = set()
    for root in ('src/main/java', 'pending/src/main/java'):
        for d, _, fs in os.walk(os.path.join(REPO, root)):
            for f in fs:
                if f.endswith('.java'):
                    src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    cast |= set(re.findall(r'\(AnimationSet\)\s*AnimationUtils\s*\.\s*loadAnimation\s*\([^;]*?R\.anim\.(\w+)', src, re.S))
    for n in sorted(names.get('anim', ())):
        write('anim/%s.xml' % n, as_set(anim_for(n)) if n in cast else anim_for(n))
    # the numeric anim is loaded as an AnimationSet
    for v, (typ, n) in num.items():
        if typ == 'anim':
            write('anim/%s.xml' % n, ANIMSET)
    # raw
    for n in sorted(names.get('raw', ())):
        write('raw/%s.properties' % n, 'build.number=1\n')
    # drawables and mipmaps
    for typ in ('drawable', 'mipmap'):
        for n in sorted(names.get(typ, ())):
            if typ == 'drawable' and re.match(r'tab_icon_|tab_(home|cart|event|sort|user)$', n):
                # bottom-bar icons: the nav buttons call setSelected on them
                write('drawable/%s.xml' % n, ICON_SELECTOR % picture_colour(n + '_x'))
                continue
            if typ == 'drawable' and 'selector' in n:
                write('drawable/%s.xml' % n, SELECTOR % picture_colour(n.replace('selector', '')))
                continue
            png('%s/%s.png' % (typ, n), picture_colour(n), picture_shape(n))
    # layouts
    import layouts
    layouts.generate(REPO, RES, names, write)
    with open(os.path.join(os.path.dirname(__file__), 'conflicts.txt'), 'w') as f:
        f.write('\n'.join(others.CONFLICTS) + '\n')

if __name__ == '__main__':
    main()
