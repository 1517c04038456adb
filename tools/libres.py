#!/usr/bin/env python3
"""Build step: copies the AAR libraries' resources (target/aar/*/res) into target/libres/*/res in the
form that Debian's aapt (API 29) reads: <id> and <macro> tags of newer aapt2 rewritten, qualifier
folders above API 29 left out, framework attributes that API 29 lacks dropped from styles and views
(a declare-styleable keeps its index for them under a local attribute of the same field name),
repeated attributes in a declare-styleable given once. Usage: libres.py FRAMEWORK_APK TARGET_DIR"""
import os, re, shutil, subprocess, sys

framework, target = sys.argv[1], sys.argv[2]
dump = subprocess.run(["aapt", "d", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x0101\w{4} android:attr/(\w+)", dump))


def too_new(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return bool(m and int(m.group(1)) > 29)


macros = {}
libs = sorted(d for d in os.listdir(os.path.join(target, "aar")) if os.path.isdir(os.path.join(target, "aar", d, "res")))
for lib in libs:
    res = os.path.join(target, "aar", lib, "res")
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def unmacro(value):
    for _ in range(5):
        value = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), value)
    return value


def unknown_attr(m):
    return m.group(1) not in known


def local_attr(m):
    if not unknown_attr(m):
        return m.group(0)
    newer.add(m.group(1))
    return '<attr name="android_%s"/>' % m.group(1)


def dedupe(m):
    seen, parts = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen and line.strip().endswith("/>"):
            continue
        if a:
            seen.add(a.group(1))
        parts.append(line)
    return "\n".join(parts)


out_root = os.path.join(target, "libres")
newer = set()
shutil.rmtree(out_root, ignore_errors=True)
for lib in libs:
    res = os.path.join(target, "aar", lib, "res")
    os.makedirs(os.path.join(out_root, lib, "res"))
    for folder in os.listdir(res):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out_root, lib, "res", folder))
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(out_root, lib, "res", folder, f)
            if not f.endswith(".xml"):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = unmacro(text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            # framework attributes: no redefined formats; those newer than API 29 made local or dropped
            text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>', local_attr, text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if unknown_attr(m) else m.group(0), text)
            text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: "" if unknown_attr(m) and m.group(1) not in ("name", "id") else m.group(0), text)
            text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, text, flags=re.S)
            open(dst, "w", encoding="utf-8").write(text)

with open(os.path.join(out_root, libs[0], "res", "values", "android_newer_attrs.xml"), "w") as f:
    f.write("<resources>\n")
    for name in sorted(newer):
        f.write('    <attr name="android_%s" format="reference|color|dimension|float|integer|boolean|string|fraction"/>\n' % name)
    f.write("</resources>\n")
