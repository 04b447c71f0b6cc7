#!/usr/bin/env python3
"""Compute a Gradle-like (highest version wins) closure of Android deps from their POMs in ~/.m2,
downloading missing POMs with one Maven collection run per round. Prints <dependency> XML.
usage: closure.py G:A:V [G:A:V ...]  (env FORCE=G:A:V,... pins versions; pre-AndroidX support libraries are left out)"""
import os, re, sys, subprocess, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit(): out.append((1, int(p), ''))
        else:
            q = {'alpha': -4, 'a': -4, 'beta': -3, 'b': -3, 'rc': -2, 'cr': -2}
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            if m: out.append((0, q.get(m.group(1), -1), int(m.group(2) or 0)))
            else: out.append((0, -1, 0))
    return out + [(0.5, 0, '')]
def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(coords):
    with tempfile.TemporaryDirectory() as d:
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                       f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' for g, a, v in coords)
        open(f'{d}/pom.xml', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', '-f', f'{d}/pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
def read(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    pk = t.findtext(NS + 'packaging') or 'jar'
    deps = []
    ds = t.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        sc = d.findtext(NS + 'scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true': continue
        dv = (d.findtext(NS + 'version') or '').strip('[]() ').split(',')[0]
        deps.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), dv))
    return pk, deps
force = dict((c.rsplit(':', 1)[0], c.rsplit(':', 1)[1]) for c in os.environ.get('FORCE', '').split(',') if c)
chosen = {}
for c in sys.argv[1:]:
    g, a, v = c.split(':'); chosen[f'{g}:{a}'] = v
while True:
    missing = [(k.split(':')[0], k.split(':')[1], v) for k, v in chosen.items() if not os.path.exists(pom_path(*k.split(':'), v))]
    if missing: fetch(missing)
    new = dict(chosen); info = {}
    for k, v in chosen.items():
        g, a = k.split(':')
        pk, deps = read(g, a, v); info[k] = pk
        for dg, da, dv in deps:
            dk = f'{dg}:{da}'
            if dg.startswith(('com.android.support', 'android.arch')): continue  # pre-AndroidX: shims in stubs/
            if dk in force: dv = force[dk]
            if dk not in new or vkey(dv) > vkey(new[dk]): new[dk] = dv
    if new == chosen: break
    chosen = new
for k in sorted(chosen):
    g, a = k.split(':'); t = info[k]
    typ = '<type>aar</type>' if t == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{chosen[k]}</version>{typ}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
