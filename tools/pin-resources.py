#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and adds to values/ids.xml the pinned ids that only layouts declare).

Every resource that src/main/res or a library defines is pinned to the number that R.java or
network/R.java gives it, where they give one. aapt 1 needs every resource type present pinned once attr
sits at 0x7f04, so each type that has no number there gets one of its resources pinned at a number that
no R file uses.
Run after a build (it reads the AARs' resources in target/aar-unpacked):  python3 tools/pin-resources.py
"""
import collections, glob, os, re, xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(BASE, 'src/main/res')
JAVA = os.path.join(BASE, 'src/main/java/com/pelretra/pelretraRouter')
# aapt 1 wants attr as the first type, so the types before it in a Gradle build (anim, animator, array)
# move past the last one.
TYPE_IDS = {'attr': 0x04, 'bool': 0x05, 'color': 0x06,
            'dimen': 0x07, 'drawable': 0x08, 'id': 0x09, 'integer': 0x0a, 'interpolator': 0x0b,
            'layout': 0x0c, 'menu': 0x0d, 'mipmap': 0x0e, 'plurals': 0x0f, 'raw': 0x10, 'string': 0x11,
            'style': 0x12, 'transition': 0x13, 'xml': 0x14, 'anim': 0x15, 'animator': 0x16, 'array': 0x17}
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}


def r_numbers():
    numbers = {}
    for path in (os.path.join(JAVA, 'R.java'), os.path.join(JAVA, 'network/R.java')):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind:
                numbers.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return numbers


def defined(res):
    found, layout_ids = set(), set()
    for path in glob.glob(os.path.join(res, '*', '*')):
        folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
        kind = folder.split('-')[0]
        if kind == 'values':
            if name == 'public.xml':
                continue
            for el in ET.parse(path).getroot():
                tag = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag, el.tag)
                attrs = list(el) if tag == 'declare-styleable' else [el] if tag == 'attr' else []
                for a in attrs:
                    if a.get('format') or len(a):
                        found.add(('attr', a.get('name')))
                    # aapt makes an id of each enum and flag value
                    found.update(('id', v.get('name')) for v in a if v.tag in ('enum', 'flag'))
                if tag and tag != 'declare-styleable':
                    found.add((tag, el.get('name')))
        else:
            found.add((kind, name.split('.')[0]))
            if kind == 'layout':
                layout_ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
    return found, layout_ids


def main():
    numbers = r_numbers()
    found, layout_ids = defined(RES)
    library, library_ids = {}, set()
    for res in sorted(glob.glob(os.path.join(BASE, 'target/aar-unpacked/*/res'))):
        names, ids = defined(res)
        library_ids |= ids
        for kind, name in sorted(names):
            library.setdefault(kind, set()).add(name)
    # library resources that the R files name keep their numbers too
    found |= {(kind, name) for kind, names in library.items() for name in names}
    ids = sorted(n for n in layout_ids | library_ids if ('id', n) in numbers and ('id', n) not in found)
    found.update(('id', n) for n in ids)
    pins = {key: numbers[key] for key in found if key in numbers}
    pinned_types = {kind for kind, _ in pins}
    present = collections.defaultdict(set)
    for kind, name in found:
        present[kind].add(name)
    for kind, names in present.items():
        if kind not in TYPE_IDS or kind in pinned_types:
            continue
        used = {v for (k, _), v in numbers.items() if k == kind}
        number = (0x7f << 24) | (TYPE_IDS[kind] << 16)
        while number in used:
            number += 1
        pins[(kind, min(names))] = number
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by tools/pin-resources.py: resource numbers as R.java and network/R.java give them. -->',
             '<resources>']
    for (kind, name), number in sorted(pins.items(), key=lambda p: p[1]):
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{number:08x}" />')
    lines.append('</resources>')
    with open(os.path.join(RES, 'values/public.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    if ids:
        # ids.xml keeps what it declares and gains the layout ids that are pinned
        ids_path = os.path.join(RES, 'values/ids.xml')
        old = open(ids_path).read().rsplit('</resources>', 1)[0] if os.path.exists(ids_path) else \
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        with open(ids_path, 'w') as f:
            f.write(old + ''.join(f'    <item name="{n}" type="id" />\n' for n in ids) + '</resources>\n')

if __name__ == '__main__':
    main()
