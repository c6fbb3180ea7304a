# Groups left-out.txt by reason, from the compile logs of recompute.sh and the survey of renamed names
# (../shared/gaps/gaps-full.tsv beside the repo).
import re,collections,csv,sys,glob,os
WT=os.path.abspath(sys.argv[1])
gaps={}
for row in csv.reader(open(WT+'/../shared/gaps/gaps-full.tsv'),delimiter='\t'):
    if row[0]=='undefined_class': continue
    gaps[row[0]]=(row[1],row[4],row[2])
pk=collections.defaultdict(set)
for k in gaps: pk[k.rsplit('.',1)[0] if '.' in k else ''].add(k)
miss=collections.defaultdict(set)
for log in sorted(glob.glob(WT+'/target/rc/b*.log')):
    lines=open(log,errors='replace').read().split('\n')
    for i,l in enumerate(lines):
        m=re.match(r'\[ERROR\] (?:file://)?'+re.escape(WT)+r'/target/included-src/([^:]+)[:\[]',l)
        if not m: continue
        f='src/main/java/'+m.group(1)
        m2=re.search(r'package (\S+) does not exist',l)
        if m2: miss[f].add(('pkg',m2.group(1))); continue
        if 'cannot find symbol' in l and i+2<len(lines):
            s=re.search(r'symbol:\s+(?:class|variable|method) (\w+)',lines[i+1]); loc=re.search(r'location: (?:package|class) (\S+)',lines[i+2])
            if s and loc: miss[f].add(('cls',loc.group(1)+'.'+s.group(1)))
            elif s: miss[f].add(('cls',s.group(1)))
            continue
        m3=re.search(r"Unresolved reference '([\w.]+)'",l)
        if m3: miss[f].add(('cls',m3.group(1)))
out=[l.strip() for l in open(WT+'/target/rc/out.lst') if l.strip()]
res={}
for f in out:
    cats=set()
    for kind,n in miss.get(f,()):
        if kind=='pkg':
            ks=pk.get(n,set())
            if not ks and n.split('.')[-1] in ('u0','runtime','modifiers','layout','node','text','material','ui','widgets','vector','semantics','constraints','navhost'): cats.add('compose')
            for k in ks:
                c,t,g=gaps[k]
                if c=='a': cats.add('compose' if t.startswith('compose') or 'compose' in g.lower() else 'lib')
                else: cats.add('missing')
        else:
            k=n
            if k in gaps:
                c,t,g=gaps[k]
                if c=='a': cats.add('compose' if t.startswith('compose') or 'compose' in g.lower() else 'lib')
                else: cats.add('missing')
            else:
                short=k.split('.')[-1]
                cand=[g for g in gaps if g.endswith('.'+short) or g==short]
                if cand:
                    for g in cand[:1]:
                        c,t,gg=gaps[g]
                        cats.add(('compose' if t.startswith('compose') or 'compose' in gg.lower() else 'lib') if c=='a' else 'missing')
                else: cats.add('other')
    if 'compose' in cats: r='compose'
    elif 'lib' in cats: r='lib'
    elif 'missing' in cats: r='missing'
    elif cats: r='other'
    else: r='dep'
    res[f]=r
c=collections.Counter(res.values()); print(c, file=sys.stderr)
groups={
 'compose':'# Compose called under renamed names (u0.*, runtime.*, modifiers.*, layout.*, ...): issue "Renamed Compose names"',
 'lib':'# Other libraries called under renamed names (kotlin, coroutines, serialization, Koin, lifecycle, BouncyCastle, ...): issue "Renamed library names outside Compose"',
 'missing':'# Use project or library classes that the first commit lacks (gaps categories b, c, d): written by the issue of their area',
 'other':'# Use classes of the files above, or call members that are not there yet: follow the issue of their area',
 'dep':None,
}
with open(WT+'/left-out.txt','w') as w:
    w.write('# Source files (relative to the repo root) that neither kotlinc nor javac sees yet.\n# One per line; blank lines and lines starting with # are ignored. Each group says why its files stay out.\n')
    pinned=open(WT+'/target/rc/pinned.txt').read()
    if pinned.strip(): w.write('\n'+pinned)
    for g in ['compose','lib','missing','other']:
        fs=sorted(f for f in res if res[f]==g or (g=='other' and res[f]=='dep'))
        if not fs: continue
        w.write('\n'+groups[g]+'\n'); w.write(''.join(f+'\n' for f in fs))
