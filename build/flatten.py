#!/usr/bin/env python3
"""Gradle-like flattening of an Android dependency graph for Maven.

Reads POMs from ~/.m2 (downloading missing ones with one `mvn dependency:resolve`
per BFS round), picks the highest requested version of every group:artifact
(exact ranges like [2.6.1,2.6.1] count as 2.6.1), takes the packaging (aar/jar)
from each selected POM, and prints <dependency> elements with <type> and a
wildcard exclusion, ready to paste into pom.xml.

usage: flatten.py roots.txt > deps.xml     (roots.txt: "g:a:v [test]" per line)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
# resolved elsewhere (by Maven itself or by pom-level pins); never flattened
ALIGN = ['androidx.lifecycle', 'androidx.navigation', 'androidx.work', 'androidx.room',
         'androidx.fragment', 'androidx.activity', 'androidx.savedstate', 'androidx.core',
         'androidx.emoji2', 'androidx.appcompat', 'androidx.collection', 'androidx.annotation',
         'androidx.sqlite', 'androidx.concurrent', 'org.jetbrains.kotlinx']
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:kotlin-stdlib.*|org\.jetbrains\.kotlin:kotlin-bom|.*:.*-bom)$')

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
                f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                   stdout=sys.stderr, stderr=sys.stderr)

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p.lower()), -1)
            # pre-release qualifiers sort below release (which has nothing here)
            out.append((0 if q >= 0 else 1, q, p))
    return out

def clean_version(v):
    v = v.strip()
    m = re.match(r'^\[([^,\]]+)(,\s*\1)?\]$', v)
    if m:
        return m.group(1)
    m = re.match(r'^[\[(]([^,]*),', v)
    if m and m.group(1):
        return m.group(1)
    return v

_pom_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([(g, a, v)])
    if not os.path.exists(p):
        sys.exit(f'NOT SERVED: {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version')
        if not os.path.exists(pom_path(pg, pa, pv)):
            fetch([(pg, pa, pv)])
        pprops, _, _ = read_pom(pg, pa, pv)
        props.update(pprops)
        props['project.parent.version'] = pv
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    packaging = t(root, 'packaging', 'jar')
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            scope = t(d, 'scope', 'compile')
            if scope in ('test', 'provided', 'system', 'import') or t(d, 'optional', 'false') == 'true':
                continue
            dg, da, dv = sub(t(d, 'groupId')), sub(t(d, 'artifactId')), t(d, 'version')
            if dv is None:
                continue
            deps.append((dg, da, clean_version(sub(dv))))
    _pom_cache[key] = (props, packaging, deps)
    return _pom_cache[key]

def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        parts = line.split()
        g, a, v = parts[0].split(':')
        roots.append(((g, a), v, 'test' if 'test' in parts[1:] else 'compile'))
    selected = {}
    for ga, v, _ in roots:
        if ga not in selected or vkey(v) > vkey(selected[ga]):
            selected[ga] = v
    pinned = {ga: v for ga, v, _ in roots}
    unserved = set()   # a root's version is what the user asked for
    while True:
        scopes, frontier, seen = {}, [(ga, s) for ga, _, s in roots], set()
        requests = {}
        while frontier:
            todo = [(ga, s) for ga, s in frontier if (ga, s) not in seen]
            fetch([(ga[0], ga[1], selected[ga]) for ga, _ in todo])
            nxt = []
            for ga, s in todo:
                seen.add((ga, s))
                if scopes.get(ga) != 'compile':
                    scopes[ga] = s
                _, _, deps = read_pom(ga[0], ga[1], selected[ga])
                for dg, da, dv in deps:
                    dga = (dg, da)
                    if SKIP.match(f'{dg}:{da}'):
                        continue
                    requests.setdefault(dga, set()).add(dv)
                    if dga not in selected or (dga not in pinned and vkey(dv) > vkey(selected[dga])):
                        selected[dga] = dv
                    nxt.append((dga, s))
            frontier = nxt
        changed = False
        # Gradle aligns these groups through module-metadata constraints that POMs lack
        for grp in ALIGN:
            members = [ga for ga in scopes if ga[0] == grp]
            if not members:
                continue
            top = max((selected[ga] for ga in members), key=vkey)
            for ga in members:
                if ga in pinned or selected[ga] == top or (ga, top) in unserved:
                    continue
                if not os.path.exists(pom_path(ga[0], ga[1], top)):
                    fetch([(ga[0], ga[1], top)])
                if os.path.exists(pom_path(ga[0], ga[1], top)):
                    selected[ga] = top; changed = True
                else:
                    unserved.add((ga, top))
                    print(f'align: {ga[0]}:{ga[1]}:{top} not served, keeping {selected[ga]}', file=sys.stderr)
        for dga, vs in requests.items():
            best = max(vs, key=vkey)
            if dga not in pinned and vkey(best) > vkey(selected[dga]):
                selected[dga] = best; changed = True
        if not changed:
            break
    for ga in sorted(scopes, key=lambda x: (scopes[x], x)):
        v = selected[ga]
        _, packaging, _ = read_pom(ga[0], ga[1], v)
        typ = 'aar' if packaging == 'aar' else 'jar'
        if packaging == 'pom':
            continue   # Kotlin-multiplatform umbrella POM; its -jvm/-android artifact is listed itself
        if packaging not in ('aar', 'jar', 'bundle'):
            print(f'<!-- note: {ga[0]}:{ga[1]} packaging={packaging} -->')
        if ga in pinned and pinned[ga] != max(requests.get(ga, {v}) | {v}, key=vkey):
            print(f'<!-- note: {ga[0]}:{ga[1]} pinned {v}, graph asks up to {max(requests[ga], key=vkey)} -->')
        scope = '<scope>test</scope>' if scopes[ga] == 'test' else ''
        print(f'    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>'
              f'<version>{v}</version><type>{typ}</type>{scope}<exclusions><exclusion>'
              f'<groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

main()
