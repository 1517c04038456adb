#!/usr/bin/env python3
"""Navigation graphs for aapt of API 29, which knows no res/navigation type.

usage: navres.py prepare OUT RES...   copies each RES/navigation/*.xml to OUT/xml/, and each layout or graph that
                                      names "@navigation/x" (with that name turned into "@xml/x"), into OUT; give
                                      OUT to aapt before the other res folders
       navres.py r OUT R_SRC_DIR      adds to each R.java under R_SRC_DIR a class `navigation` that holds the ids of
                                      the graphs (their R.xml ids), so that code reads R.navigation.x
"""
import glob, os, re, sys

mode, out = sys.argv[1], sys.argv[2]
if mode == 'prepare':
    names = []
    for res in reversed(sys.argv[3:]):  # the first folder wins, as with aapt
        for f in glob.glob(os.path.join(res, 'navigation', '*.xml')):
            names.append(os.path.basename(f)[:-4])
            os.makedirs(os.path.join(out, 'xml'), exist_ok=True)
            text = open(f, encoding='utf-8').read().replace('@navigation/', '@xml/')
            text = text.replace('"@id/', '"@+id/')  # aapt of API 29 wants an id made before a reference to it
            open(os.path.join(out, 'xml', os.path.basename(f)), 'w', encoding='utf-8').write(text)
        for f in glob.glob(os.path.join(res, 'layout*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            if '@navigation/' in text:
                d = os.path.join(out, os.path.basename(os.path.dirname(f)))
                os.makedirs(d, exist_ok=True)
                open(os.path.join(d, os.path.basename(f)), 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    open(out.rstrip('/') + '.names', 'w').write('\n'.join(sorted(set(names))) + '\n')
else:
    names = set(open(out.rstrip('/') + '.names').read().split())
    for f in glob.glob(os.path.join(sys.argv[3], '**', 'R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        m = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
        if not m or not names:
            continue
        fields = [l for l in m.group(1).splitlines() if re.search(r'int (\w+)=', l) and re.search(r'int (\w+)=', l).group(1) in names]
        cls = '    public static final class navigation {\n' + '\n'.join(fields) + '\n    }\n'
        i = text.rindex('}')
        open(f, 'w', encoding='utf-8').write(text[:i] + cls + text[i:])
