#!/usr/bin/env python3
"""Writes public.xml for aapt from the hand-written R classes, so the resource table gives each
resource the id its R names. Only names some res dir defines are pinned (aapt refuses the rest).
Usage: public-xml.py <source root> <res dir>..."""
import glob
import os
import re
import sys

src, res_dirs = sys.argv[1], sys.argv[2:]
VALUE_TYPES = {"string", "color", "dimen", "style", "array", "attr", "id", "bool", "integer",
               "drawable", "string-array", "integer-array", "declare-styleable", "plurals"}

defined = {}  # (type, name as R spells it) -> name in the res files
for res in res_dirs:
    for d in glob.glob(os.path.join(res, "*")):
        rtype = os.path.basename(d).split("-")[0]
        for f in glob.glob(os.path.join(d, "*")):
            name = os.path.basename(f).split(".")[0]
            if rtype != "values":
                defined[(rtype, name)] = name
            text = open(f, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            defined.update((("id", n), n) for n in re.findall(r"@\+id/(\w+)", text))
            if rtype != "values":
                continue
            for tag, attrs in re.findall(r"<([\w-]+)((?:\s+[\w:]+=\"[^\"]*\")+)\s*/?>", text):
                name = re.search(r"\bname=\"([^\"]+)\"", attrs)
                if not name or name.group(1).startswith("android:"):
                    continue
                kind = re.search(r"\btype=\"([^\"]+)\"", attrs)
                if tag == "item" and kind:
                    tag = kind.group(1)
                tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                if tag in VALUE_TYPES or tag == "attr":
                    defined[(tag, name.group(1).replace(".", "_"))] = name.group(1)

pins = {}
for path in glob.glob(os.path.join(src, "**", "R.java"), recursive=True):
    text = open(path, encoding="utf-8").read()
    parts = re.split(r"public static (?:final )?class (\w+)", text)
    for i in range(1, len(parts), 2):
        rtype = parts[i]
        if rtype == "styleable":
            continue
        # "int name = value;" or, for fields set in a static block, "name = value;"
        for name, value in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", parts[i + 1]):
            if (rtype, name) in defined:
                pins[(rtype, defined[(rtype, name)])] = int(value, 0)

print("<resources>")
for (rtype, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    print(f'  <public type="{rtype}" name="{name}" id="0x{value:08x}"/>')
print("</resources>")
