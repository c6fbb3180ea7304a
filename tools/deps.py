#!/usr/bin/env python3
# deps.py <root> <file|-> ... : rough transitive closure of left-out files needed by the given files
import os,re,sys
root=sys.argv[1]; src=os.path.join(root,'src/main/java')
left=set(l.strip() for l in open(os.path.join(root,'left-out.txt')) if l.strip() and not l.startswith('#'))
cls={}; pkgof={}; bypkg={}
for d,_,fs in os.walk(src):
  for f in fs:
    if not f.endswith(('.java','.kt')): continue
    p=os.path.join(d,f); rel=os.path.relpath(p,root)
    txt=open(p,errors='ignore').read()
    m=re.search(r'^\s*package\s+([\w.]+)',txt,re.M); pk=m.group(1) if m else ''
    pkgof[rel]=pk
    names=set([f.rsplit('.',1)[0]])
    if f.endswith('.kt'):
      names|=set(re.findall(r'^(?:[a-z ]*)(?:class|object|interface)\s+(\w+)',txt,re.M))
    for n in names:
      cls[pk+'.'+n]=rel; bypkg.setdefault(pk,{})[n]=rel
def deps(rel):
  txt=open(os.path.join(root,rel),errors='ignore').read()
  out=set()
  toks=set(re.findall(r'\b[A-Z]\w*\b',txt))
  for imp in re.findall(r'^\s*import\s+([\w.]+)',txt,re.M):
    if imp in cls: out.add(cls[imp])
  for fq in re.findall(r'\b((?:[a-z_]\w*\.)+[A-Z]\w*)',txt):
    if fq in cls: out.add(cls[fq])
  for t in toks:
    r=bypkg.get(pkgof[rel],{}).get(t)
    if r: out.add(r)
  out.discard(rel); return out
seen=set(); stack=[a for a in sys.argv[2:]]
while stack:
  f=stack.pop()
  if f in seen: continue
  seen.add(f)
  for d in deps(f):
    if d in left and d not in seen: stack.append(d)
for f in sorted(seen):
  if f in left: print(f)
