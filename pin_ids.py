#!/usr/bin/env python3
"""Writes res/values/public.xml pins from the first commit's R$ tables.

usage: pin_ids.py R_TABLE_DIR RES_DIR OUT
Each `R$<type>.java` entry whose resource RES_DIR defines keeps its number, so the numeric ids in the
code (bindings, adapters) stay valid. A pinned id also gets its <item type="id"/>.
"""
import os, re, sys

tables, res, out = sys.argv[1:4]
FILE_TYPES = {"layout", "drawable", "mipmap", "anim", "animator", "xml", "font", "raw", "color", "menu"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "integer": "integer",
              "bool": "bool", "array": "array", "string-array": "array", "integer-array": "array"}

defined, ids_in_values, real_name = set(), set(), {}
for root, _, names in os.walk(res):
    kind = os.path.basename(root).split("-")[0]
    for n in names:
        path = os.path.join(root, n)
        if kind == "values":
            text = open(path, encoding="utf-8").read()
            for tag, name in re.findall(r'<([a-z-]+)\s+name="([^"]+)"', text):
                if tag in VALUE_TAGS:
                    defined.add((VALUE_TAGS[tag], name.replace(".", "_")))
                    real_name[(VALUE_TAGS[tag], name.replace(".", "_"))] = name
            for t, name in re.findall(r'<item\s+type="([a-z]+)"\s+name="([^"]+)"', text):
                defined.add((t, name))
                if t == "id":
                    ids_in_values.add(name)
        elif kind in FILE_TYPES:
            defined.add((kind, n.split(".")[0]))
        if n.endswith(".xml"):
            for name in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', open(path, encoding="utf-8").read()):
                defined.add(("id", name))

lines = ["<?xml version=\"1.0\" encoding=\"utf-8\"?>", "<resources>"]
for f in sorted(os.listdir(tables)):
    m = re.match(r"R\$(\w+)\.java$", f)
    if not m:
        continue
    rtype = m.group(1)
    for name, value in re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)", open(os.path.join(tables, f)).read()):
        if (rtype, name) not in defined:
            continue
        if rtype == "id" and name not in ids_in_values:
            lines.append(f'  <item type="id" name="{name}"/>')
        # a style's table entry writes its dots as underscores
        lines.append(f'  <public type="{rtype}" name="{real_name.get((rtype, name), name)}" id="{value}"/>')
lines.append("</resources>")
os.makedirs(os.path.dirname(out), exist_ok=True)
open(out, "w").write("\n".join(lines) + "\n")
