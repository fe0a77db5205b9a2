"""Numeric resource ids in the code: a name for each, and which ones public.xml pins.
Pinned: the 0x7f09 id set (ButterKnife binders, binding classes) and drawable 0x7f02, layout 0x7f03,
anim 0x7f04, color 0x7f0b. The 0x7f08 id set gets names only: its files must use R.id.<name>."""
import os, re
from layouts import camel_to_snake

TYPES = {0x02: 'drawable', 0x03: 'layout', 0x04: 'anim', 0x08: 'id', 0x09: 'id', 0x0b: 'color'}
PINNED_ID_BYTE = 0x09

# names that the surrounding code implies, where no variable or field names the value
OVERRIDE = {
    # UserSubmitOrderFragment onClick cases: the comments and the views registered with setOnClickListener(this)
    2131297040: 'ivBalanceCheck',    # 余额支付 (balance pay): the case selects ivBalanceCheck
    2131297070: 'ivCloseWeighTip',   # closes the top tip rlOrderTip
    2131297272: 'ivThirdCheck',      # 其他支付 (other pay)
    2131297817: 'llTime',            # 配送时间 (delivery time)
    2131230844: 'cart_badge',        # EventViewActivity.cartBadgeId
    2131231434: 'event_title_image', # MSListViewParam(id, R.drawable.def_middle): the title picture
    2131231435: 'event_title_name',  # MSListViewParam(id, name): the title text
    2131231444: 'more_text',         # MSListViewParam(id, "查看更多…") in more_item
    2131297720: 'tvAccountCardTotalPrice',        # @BindView(N) TextView tvAccountCardTotalPrice
    2131300408: 'rlOrderPreTotalPriceContainer',  # @BindView(N) RelativeLayout rlOrderPreTotalPriceContainer
    2131300410: 'rlOnlineMoney',                  # @BindView(N) RelativeLayout rlOnlineMoney
    # drawables
    2130837509: 'address_default_tag_old',
    2130837645: 'time_limit_default_image_old',
    2130837651: 'event_sort_default_image_old',
    2130837719: 'delivery_station_mark_old',
    2130837720: 'delivery_location_mark_old',
    2130837826: 'home_icon_top_one_default_old',
    2130837828: 'home_icon_top_two_default_old',
    2130837819: 'home_icon_top_three_default_old',
    2130837818: 'home_icon_top_four_default_old',
    2130837821: 'home_icon_bottom_one_default_old',
    2130837822: 'home_icon_bottom_two_default_old',
    2130837823: 'home_icon_bottom_three_default_old',
    2130837825: 'home_icon_more_city4_default_old',
    2130837824: 'home_icon_more_default_old',
    2130837883: 'notify_me_bg_old',
    # layouts
    2130903054: 'activity_goods_list_promotion_old',
    2130903088: 'activity_user_delivery_address_old',
    2130903092: 'activity_user_change_nick_name_old',
    2130903093: 'activity_user_change_profession_old',
    2130903165: 'list_item_event_view_old',
    2130903180: 'list_item_home_flash_old',
    2130903181: 'list_item_home_banner_old',
    2130903182: 'list_item_home_floor_old',
    2130903188: 'list_item_home_top_old',
    2130903189: 'list_item_hot_search_old',
    2130903220: 'list_item_special_offer_old',
    # anim (loaded as an AnimationSet)
    2130968598: 'cart_fly_set_old',
    # colours
    2131427339: 'time_period_disabled_text_old',
    2131427371: 'order_weighing_weight_text_old',
}

LIT = re.compile(r'(?<![\w.])(21[23]\d{7})(?![\w.])')


def code_files(repo):
    for base in ('src/main/java', 'pending/src/main/java'):
        for d, _, fs in os.walk(os.path.join(repo, base)):
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    yield os.path.join(d, f)


def statement_around(src, pos):
    a = max(src.rfind(';', 0, pos), src.rfind('{', 0, pos), src.rfind('}', 0, pos)) + 1
    b = src.find(';', pos)
    return src[a:b if b >= 0 else len(src)], src[b + 1:src.find(';', b + 1)] if b >= 0 else ''


def hint_for(src, pos, num, fname):
    stmt, nxt = statement_around(src, pos)
    m = re.search(r"field '(\w+)'", stmt)
    if m:
        return m.group(1)
    if re.search(r'\bid\s*=\s*%d' % num, stmt):          # binding class: id = N; Type var = findViewById(id)
        m = re.search(r'([\w.]+)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?rootView\.findViewById', nxt)
        if m:
            return m.group(2)
    m = re.search(r'(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()\s]*findViewById\(\s*%d' % num, stmt)
    if m:
        return m.group(1)
    m = re.search(r'(\w+)\s*=\s*%d\s*$' % num, stmt.strip())
    if m:
        return m.group(1)
    return None


def collect(repo, all_ids):
    """-> {num: (type, name)}, {num: [files]}"""
    found = {}
    files = {}
    for p in code_files(repo):
        src = open(p, encoding='utf-8', errors='replace').read()
        for m in LIT.finditer(src):
            num = int(m.group(1))
            if (num >> 24) != 0x7f or ((num >> 16) & 0xff) not in TYPES:
                continue
            typ = TYPES[(num >> 16) & 0xff]
            files.setdefault(num, set()).add(os.path.relpath(p, repo))
            if num in found and found[num][1]:
                continue
            h = OVERRIDE.get(num) or (hint_for(src, m.start(), num, p) if typ == 'id' else None)
            found[num] = (typ, h)
    names = {}
    used = {}
    for num in sorted(found):
        typ, h = found[num]
        if typ == 'id':
            if h is None:
                h = 'id_%x' % num
            cands = [h, camel_to_snake(h)]
            name = next((c for c in cands if c in all_ids), camel_to_snake(h) if '_' in h else h)
        else:
            name = h or '%s_%x' % (typ, num)
        key = (typ, name)
        pinned = not (typ == 'id' and ((num >> 16) & 0xff) != PINNED_ID_BYTE)
        if pinned and key in used and used[key] != num:
            name = '%s_%x' % (name, num & 0xffff)
        if pinned:
            used[(typ, name)] = num
        names[num] = (typ, name)
    return names, files


def public_xml(names):
    lines = []
    for num, (typ, name) in sorted(names.items(), key=lambda x: (x[1][0], x[1][1])):
        if typ == 'id' and ((num >> 16) & 0xff) != PINNED_ID_BYTE:
            continue
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, num))
    return lines
