#!/usr/bin/env python3
"""Writes <out>/values/public.xml from the committed R.java, so that aapt gives every resource the id
that R.java holds. Only resources that one of the res folders (the app's, the libraries') defines
are pinned (aapt refuses a public symbol without a definition); ids are always pinned, as
<out>/values/r_ids.xml declares them."""
import os, re, sys

r_java, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
FILE_TYPES = {'anim', 'animator', 'drawable', 'font', 'layout', 'menu', 'mipmap', 'raw', 'xml', 'color'}
defined = set()
folders = [(res, d) for res in res_dirs if os.path.isdir(res) for d in os.listdir(res)]
for res, d in folders:
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, f)
        if kind in FILE_TYPES:
            defined.add((kind, f.split('.')[0]))
        if kind == 'values':
            text = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<(\w+(?:-\w+)?)\s[^>]*?name="([^"]+)"', text):
                t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                if t == 'item':
                    continue
                defined.add((t, name.replace('.', '_')))
            for name, t in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', text):
                defined.add((t, name.replace('.', '_')))
            for t, name in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', text):
                defined.add((t, name.replace('.', '_')))
styles = {}
for res, d in folders:
    if d.startswith('values'):
        for f in os.listdir(os.path.join(res, d)):
            for name in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(res, d, f), encoding='utf-8').read()):
                styles[name.replace('.', '_')] = name
kind, lines, ids = None, [], []
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if not m or kind is None:
        continue
    name, value = m.group(1), int(m.group(2))
    if kind == 'id':
        ids.append(name)
    elif (kind, name) not in defined:
        continue
    real = styles.get(name, name) if kind == 'style' else name
    lines.append('  <public type="%s" name="%s" id="0x%08x" />' % (kind, real, value))
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
with open(os.path.join(out, 'values', 'r_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
            + ''.join('  <item type="id" name="%s"/>\n' % n for n in ids) + '</resources>\n')
