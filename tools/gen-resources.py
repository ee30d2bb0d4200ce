#!/usr/bin/env python3
"""Writes the resources that the Java code names and src/main/res lacks (dev tool).

Usage: python3 tools/gen-resources.py . [--regen]   (--regen: rewrite the layouts it wrote that nobody changed)
Layouts hold just the views that the code binds or looks up (ViewBindings, findViewById), with the
types it casts them to; strings get plain English from their names, with as many %s as the code passes
format arguments; colours, arrays, anims, styles, drawables and mipmaps plain placeholders.
Existing resources are never overwritten.
"""
import os, re, struct, sys, zlib, glob, collections
import xml.etree.ElementTree as ET

base = os.path.abspath(sys.argv[1])
JAVA = os.path.join(base, 'src/main/java/com/pelretra/pelretraRouter')
RES = os.path.join(base, 'src/main/res')
PKG = 'com.pelretra.pelretraRouter'

ANDROID_VIEWS = {'View', 'TextView', 'ImageView', 'RelativeLayout', 'LinearLayout', 'Button', 'ImageButton',
                 'ToggleButton', 'RadioButton', 'RadioGroup', 'EditText', 'CheckBox', 'FrameLayout', 'GridView',
                 'ListView', 'WebView', 'SeekBar', 'ProgressBar', 'HorizontalScrollView', 'ScrollView',
                 'ExpandableListView', 'Switch', 'CheckedTextView', 'Spinner', 'TableLayout', 'TableRow',
                 'AutoCompleteTextView', 'ImageSwitcher', 'TextSwitcher', 'ViewFlipper', 'NumberPicker',
                 'Toolbar', 'TabHost', 'TabWidget', 'RatingBar', 'VideoView', 'SurfaceView', 'TextureView',
                 'ViewStub', 'Chronometer', 'DatePicker', 'TimePicker', 'CalendarView', 'GridLayout'}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'CompoundButton': 'CheckBox', 'AbsListView': 'ListView',
            'AdapterView': 'ListView', 'AbsSeekBar': 'SeekBar'}


def read(path):
    return open(path, encoding='utf-8', errors='replace').read()


def java_files():
    out = []
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            p = os.path.join(d, f)
            if f.endswith('.java') and p not in (os.path.join(JAVA, 'R.java'), os.path.join(JAVA, 'network/R.java')):
                out.append(p)
    return sorted(out)


def existing():
    have = set()
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path)
        if folder == 'values':
            for el in ET.parse(path).getroot():
                t = el.get('type') if el.tag == 'item' else el.tag
                t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(t, t)
                if t == 'public':
                    continue
                have.add((t, el.get('name')))
                if el.tag == 'declare-styleable':
                    for a in el:
                        have.add(('styleable', el.get('name') + '_' + a.get('name')))
        else:
            have.add((folder, name.split('.')[0]))
        if folder == 'layout':
            have.update(('id', n) for n in re.findall(r'@\+id/(\w+)', read(path)))
    return have


REF = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)')


def resolve(simple, text, pkg):
    simple = simple.split('.')[-1] if '.' in simple and not simple[0].islower() else simple
    if '.' in simple:
        return simple
    m = re.search(r'^import ([\w.]+\.' + re.escape(simple) + r');', text, re.M)
    if m:
        fq = m.group(1)
        if fq.startswith('android.widget.') or fq.startswith('android.view.') or fq.startswith('android.webkit.'):
            return ABSTRACT.get(simple, simple)
        return fq
    if simple in ANDROID_VIEWS or simple in ABSTRACT:
        return ABSTRACT.get(simple, simple)
    return pkg + '.' + simple if pkg else simple


def call_args(text, open_paren):
    """Top-level arguments count of the call whose '(' is at open_paren."""
    depth, n, i, empty = 0, 1, open_paren, True
    while i < len(text):
        c = text[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return 0 if empty else n
        elif c == ',' and depth == 1:
            n += 1
        elif c == '"':
            i += 1
            while i < len(text) and text[i] != '"':
                i += 2 if text[i] == '\\' else 1
        if depth >= 1 and not c.isspace() and i != open_paren:
            empty = False
        i += 1
    return n


def enclosing_call(text, pos):
    """(name, '(' index) of the innermost call around pos."""
    depth, i = 0, pos
    while i > 0:
        i -= 1
        c = text[i]
        if c == ')':
            depth += 1
        elif c == '(':
            if depth == 0:
                m = re.search(r'([\w.]+)\s*$', text[:i])
                return (m.group(1) if m else ''), i
            depth -= 1
        elif c in ';{}' and depth == 0:
            return '', -1
    return '', -1


def format_args(text, pos):
    name, op = enclosing_call(text, pos)
    short = name.split('.')[-1]
    if short in ('getString', 'getText') and op >= 0:
        n = call_args(text, op) - 1
        if n > 0:
            return n
        outer, op2 = enclosing_call(text, op)
        if outer.split('.')[-1] == 'format' and op2 >= 0:
            # String.format(getString(R.string.x), a, b) or String.format(Locale, ...)
            return max(call_args(text, op2) - 1 - (1 if 'Locale' in text[op2:op] else 0), 0)
    return 0


def humanize(name):
    words = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').split()
    words = [w for w in words if not re.fullmatch(r'(tv|txt|btn|str|tip|tips|mesh|new|common|commom|tenda|notenda)', w.lower())] or words
    s = ' '.join(words).strip()
    return s[:1].upper() + s[1:]


def png(rgb, size=24):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def colour(name):
    n = name.lower()
    for k, v in (('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('red', '#E53935'),
                 ('green', '#43A047'), ('blue', '#1E88E5'), ('orange', '#FB8C00'), ('yellow', '#FDD835'),
                 ('gray', '#9E9E9E'), ('grey', '#9E9E9E'), ('line', '#DDDDDD'), ('bg', '#F5F5F5'),
                 ('background', '#F5F5F5'), ('text', '#333333'), ('title', '#222222'), ('press', '#BBDEFB'),
                 ('select', '#1E88E5'), ('main', '#1E88E5'), ('theme', '#1E88E5')):
        if k in n:
            return v
    return '#607D8B'


GENERATED = re.compile(r'<\?xml version="1.0" encoding="utf-8"\?>\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
                       r'    android:layout_width="match_parent"\n    android:layout_height="match_parent"\n    android:orientation="vertical">\n'
                       r'(    <[\w.]+\n        android:id="@\+id/\w+"\n        android:layout_width="match_parent"\n'
                       r'        android:layout_height="wrap_content"(\n        android:text="[^"]*")? />\n)*</LinearLayout>\n$')


def main():
    files = java_files()
    if '--regen' in sys.argv:
        # layouts this tool wrote and nobody changed are written again
        for path in glob.glob(os.path.join(RES, 'layout', '*.xml')):
            if GENERATED.match(read(path)):
                os.remove(path)
    have = existing()
    texts = {p: read(p) for p in files}
    refs = collections.OrderedDict()
    fmt = {}
    array_len = collections.defaultdict(int)
    for p, t in texts.items():
        for m in REF.finditer(t):
            key = (m.group(1), m.group(2))
            refs.setdefault(key, p)
            if key[0] == 'string':
                fmt[key[1]] = max(fmt.get(key[1], 0), format_args(t, m.start()))
        for m in re.finditer(r'R\.array\.(\w+)\)\s*\[\s*(\d+)\s*\]', t):
            array_len[m.group(1)] = max(array_len[m.group(1)], int(m.group(2)) + 1)

    # layouts: which views each layout must hold
    layouts = collections.defaultdict(dict)   # layout -> id -> type

    def add(layout, vid, typ):
        cur = layouts[layout].get(vid)
        if cur is None or cur in ('View', 'FrameLayout') or (('.' in typ) and '.' not in cur):
            layouts[layout][vid] = typ

    for p, t in texts.items():
        if p.endswith('_ViewBinding.java'):
            continue
        pkg = '.'.join(os.path.relpath(os.path.dirname(p), os.path.join(base, 'src/main/java')).split(os.sep))
        lays = re.findall(r'R\.layout\.(\w+)', t)
        if not lays:
            continue
        main_lay = None
        m = (re.search(r'setContentView\(\s*R\.layout\.(\w+)', t) or re.search(r'return\s+R\.layout\.(\w+)', t)
             or re.search(r'inflate\(\s*R\.layout\.(\w+)\s*,\s*container', t))
        if m:
            main_lay = m.group(1)
        var_lay = collections.defaultdict(list)   # variable -> [(position, layout)]
        for m in re.finditer(r'(\w+)\s*=\s*[^;=]*?inflate\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)', t):
            var_lay[m.group(1)].append((m.start(), m.group(2)))
        others = [l for l in dict.fromkeys(lays) if l != main_lay]
        # ViewBindings of this class and its inner holders
        stem = p[:-5]
        for vb in glob.glob(glob.escape(stem) + '_ViewBinding.java') + glob.glob(glob.escape(stem) + '$*_ViewBinding.java'):
            vt = read(vb)
            holder = '$' in os.path.basename(vb)
            targets = others if holder and others else [main_lay] if main_lay else list(dict.fromkeys(lays))
            for m in re.finditer(r'(?:find(?:Required|Optional)View(?:AsType)?\(\s*source|castView\(\s*\w+)\s*,\s*R\.id\.(\w+)\s*,\s*"[^"]*"\s*(?:,\s*([\w.]+)\.class)?', vt):
                typ = resolve(m.group(2), vt, pkg) if m.group(2) else 'View'
                for l in targets:
                    add(l, m.group(1), typ)
        for m in re.finditer(r'\.(?:add|replace)\(\s*R\.id\.(\w+)\s*,', t):
            # fragment containers
            for l in ([main_lay] if main_lay else list(dict.fromkeys(lays))):
                add(l, m.group(1), 'FrameLayout')
        for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?((?:\w+(?:\(\))?\s*\.\s*)*)findViewById\(\s*R\.id\.(\w+)\s*\)', t):
            cast, chain, vid = m.group(1), m.group(2), m.group(3)
            parts = [p.strip() for p in chain.split('.') if p.strip()]
            var = parts[-1] if parts and parts[-1].isidentifier() else None
            typ = cast
            if not typ:
                before = t[:m.start()][-120:]
                d = re.search(r'([A-Z][\w.]*)\s+\w+\s*=\s*$', before)
                if not d:
                    # a field assigned: its declared type
                    f = re.search(r'(\w+)\s*=\s*$', before)
                    d = f and re.search(r'([A-Z][\w.]*)\s+' + f.group(1) + r'\s*[;=]', t)
                typ = d.group(1) if d else 'View'
            typ = resolve(typ, t, pkg) if typ != 'View' else 'View'
            earlier = [l for pos, l in var_lay.get(var, []) if pos < m.start()]
            if earlier:
                # the layout last inflated into that variable before the lookup
                targets = [earlier[-1]]
            elif main_lay:
                targets = [main_lay]
            else:
                targets = list(dict.fromkeys(lays))
            for l in targets:
                add(l, vid, typ)

    created = collections.Counter()
    values = collections.defaultdict(list)
    placed_ids = set()
    for (kind, name), src in refs.items():
        if (kind, name) in have:
            continue
        if kind == 'layout':
            views = layouts.get(name, {})
            lines = ['<?xml version="1.0" encoding="utf-8"?>',
                     '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
                     '    android:layout_width="match_parent"', '    android:layout_height="match_parent"',
                     '    android:orientation="vertical">']
            for vid, typ in views.items():
                tag = typ if '.' in typ else ABSTRACT.get(typ, typ)
                extra = ''
                if tag in ('Button', 'ToggleButton') or tag.endswith('Button') and tag not in ('ImageButton', 'RadioButton'):
                    extra = f'\n        android:text="{humanize(vid)}"'
                lines.append(f'    <{tag}\n        android:id="@+id/{vid}"\n        android:layout_width="match_parent"'
                             f'\n        android:layout_height="wrap_content"{extra} />')
                placed_ids.add(vid)
            lines.append('</LinearLayout>')
            os.makedirs(os.path.join(RES, 'layout'), exist_ok=True)
            open(os.path.join(RES, 'layout', name + '.xml'), 'w').write('\n'.join(lines) + '\n')
            created['layout'] += 1
    for (kind, name), src in refs.items():
        if (kind, name) in have or kind == 'layout':
            continue
        if kind == 'id':
            if name not in placed_ids:
                values['ids'].append(f'    <item name="{name}" type="id" />')
        elif kind == 'string':
            n = fmt.get(name, 0)
            text = humanize(name).replace("'", "\\'")
            if n:
                text += ': ' + ' '.join(f'%{i + 1}$s' for i in range(n))
            values['strings'].append(f'    <string name="{name}">{text}</string>')
        elif kind == 'color':
            values['colors'].append(f'    <color name="{name}">{colour(name)}</color>')
        elif kind == 'dimen':
            values['dimens'].append(f'    <dimen name="{name}">16dp</dimen>')
        elif kind == 'array':
            count = array_len.get(name) or 8
            items = ''.join(f'\n        <item>{humanize(name)} {i + 1}</item>' for i in range(count))
            values['arrays'].append(f'    <string-array name="{name}">{items}\n    </string-array>')
        elif kind == 'style':
            values['styles'].append(f'    <style name="{name}" />')
        elif kind in ('drawable', 'mipmap'):
            os.makedirs(os.path.join(RES, kind), exist_ok=True)
            open(os.path.join(RES, kind, name + '.png'), 'wb').write(png((0x60, 0x7D, 0x8B)))
        elif kind == 'anim':
            os.makedirs(os.path.join(RES, 'anim'), exist_ok=True)
            open(os.path.join(RES, 'anim', name + '.xml'), 'w').write(
                '<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                '    android:duration="300"\n    android:fromAlpha="0.0"\n    android:toAlpha="1.0" />\n')
        else:
            print('not written:', kind, name, 'used in', os.path.relpath(src, JAVA))
            continue
        created[kind] += 1
    for group, entries in values.items():
        path = os.path.join(RES, 'values', group + '.xml')
        if os.path.exists(path):
            old = read(path).rstrip()
            assert old.endswith('</resources>')
            body = old[:-len('</resources>')].rstrip('\n') + '\n'
        else:
            body = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        open(path, 'w').write(body + '\n'.join(entries) + '\n</resources>\n')
    print(dict(created))


if __name__ == '__main__':
    main()
