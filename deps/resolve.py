#!/usr/bin/env python3
"""Writes deps/pom.xml: the flat closure of deps/roots.txt, highest version wins, each artifact's
type read from its own POM's packaging, KMP root names redirected (deps/redirect.txt) to the
platform artifact that holds the classes. Maven's own resolver fails on these Google-built POMs
(exact ranges, AARs listed without a type). Run: python3 deps/resolve.py (README "Build")."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
REDIRECT = {}  # ga -> ga
HERE = os.path.dirname(os.path.abspath(__file__))
for l in open(f'{HERE}/redirect.txt'):
    if l.strip(): a, b = l.split(); REDIRECT[a] = b
def path(g, a, v, ext='pom'):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(path(*x))]
    if not gavs: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g, a, v in gavs)
    os.makedirs('/tmp/deps-resolve', exist_ok=True)
    open('/tmp/deps-resolve/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>f</groupId><artifactId>f</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', '-f', '/tmp/deps-resolve/pom.xml', 'dependency:resolve', '-Dmaven.test.skip'], capture_output=True, text=True)
    if r.returncode:
        # fall back one by one to find the broken ones
        for g, a, v in gavs:
            subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            rank = {'alpha': 0, 'beta': 0, 'rc': 0}.get(re.sub(r'\d', '', p).lower(), 1)
            out.append((rank if not p.isdigit() else 2, int(re.sub(r'\D', '', p) or 0), p))
    return out
class Pom:
    cache = {}
    @classmethod
    def get(cls, g, a, v):
        k = (g, a, v)
        if k not in cls.cache:
            fetch([k])
            cls.cache[k] = Pom(g, a, v)
        return cls.cache[k]
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        p = path(g, a, v)
        if not os.path.exists(p):
            self.ok = False; self.deps = []; self.props = {}; self.dm = {}; self.packaging = 'missing'; return
        self.ok = True
        t = ET.parse(p).getroot()
        def f(e, name):
            x = e.find(NS + name); return x.text.strip() if x is not None and x.text else None
        self.props = {}; self.dm = {}
        par = t.find(NS + 'parent')
        if par is not None:
            pp = Pom.get(f(par, 'groupId'), f(par, 'artifactId'), f(par, 'version'))
            self.props.update(pp.props); self.dm.update(pp.dm)
        self.props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v, 'project.parent.version': f(par, 'version') if par is not None else v})
        pr = t.find(NS + 'properties')
        if pr is not None:
            for e in pr: self.props[e.tag.replace(NS, '')] = (e.text or '').strip()
        self.packaging = f(t, 'packaging') or 'jar'
        dmx = t.find(NS + 'dependencyManagement/' + NS + 'dependencies')
        if dmx is not None:
            for d in dmx:
                dg, da, dv = self.sub(f(d, 'groupId')), self.sub(f(d, 'artifactId')), self.sub(f(d, 'version'))
                if f(d, 'scope') == 'import' and dv:
                    bom = Pom.get(dg, da, dv); self.dm.update(bom.dm)
                elif dv: self.dm[(dg, da)] = dv
        self.deps = []
        dx = t.find(NS + 'dependencies')
        if dx is not None:
            for d in dx:
                if f(d, 'scope') in ('test', 'provided', 'system') or f(d, 'optional') == 'true': continue
                dg, da = self.sub(f(d, 'groupId')), self.sub(f(d, 'artifactId'))
                dv = self.sub(f(d, 'version')) or self.dm.get((dg, da))
                if dv: dv = dv.strip('[]()').split(',')[0]
                self.deps.append((dg, da, dv))
    def sub(self, s):
        if s is None: return None
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s
roots = []
for l in open(f'{HERE}/roots.txt'):
    l = l.split('#')[0].strip()
    if l: g, a, v = l.split(':'); roots.append((g, a, v))
pins = {}
for g, a, v in roots: pins[(g, a)] = v
def closure(final):
    seen = {}; q = list(roots); changed = False
    while q:
        g, a, v = q.pop(0)
        ga = f'{g}:{a}'
        if ga in REDIRECT: g, a = REDIRECT[ga].split(':')
        cur = pins.get((g, a))
        if cur is None or (not final and vkey(v) > vkey(cur)):
            pins[(g, a)] = v; changed = True
        v = pins[(g, a)]
        if (g, a) in seen: continue
        seen[(g, a)] = v
        p = Pom.get(g, a, v)
        # prefetch
        for d in p.deps:
            if d[2]: q.append(d)
            else: print('no version', d, 'from', g, a, v, file=sys.stderr)
    return seen, changed
for i in range(10):
    seen, changed = closure(False)
    if not changed: break
seen, _ = closure(True)
lines = []
for (g, a), v in sorted(seen.items()):
    p = Pom.get(g, a, v)
    if p.packaging == 'pom' or g == 'org.jetbrains.kotlin':  # the app's Kotlin plugin brings its stdlib
        continue
    t = 'aar' if p.packaging == 'aar' else 'jar'
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                 f'<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                 '</exclusion></exclusions></dependency>')
pom = open(f'{HERE}/pom.xml').read()
start = pom.index('<!-- resolved -->') + len('<!-- resolved -->')
end = pom.index('    <!-- /resolved -->')
open(f'{HERE}/pom.xml', 'w').write(pom[:start] + '\n' + '\n'.join(lines) + '\n' + pom[end:])
