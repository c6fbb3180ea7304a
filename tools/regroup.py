#!/usr/bin/env python3
# regroup.py <branch>...: run in a merged checkout; moves the files of each branch's "# Kept out" groups that main lacks into those groups (the merge driver keeps main's grouping)
import sys,subprocess
main=open('left-out.txt').read().split('\n')
def files(ls): return set(l.strip() for l in ls if l.strip() and not l.startswith('#'))
present=files(main)
headers=set(l for l in main if l.startswith('#'))
newgroups=[]
for b in sys.argv[1:]:
    ls=subprocess.run(['git','show',b+':left-out.txt'],capture_output=True,text=True).stdout.split('\n')
    cur=None
    for l in ls:
        if l.startswith('#'):
            cur=None
            if l.startswith('# Kept out') and l not in headers:
                cur=[l,[]]; newgroups.append(cur); headers.add(l)
            continue
        if cur is not None and l.strip() in present: cur[1].append(l.strip())
moved=set()
for h,fs in newgroups:
    fs[:]=[f for f in fs if f not in moved]; moved|=set(fs)
newgroups=[g for g in newgroups if g[1]]
out=[l for l in main if l.strip() not in moved]
while out and out[-1]=='': out.pop()
for h,fs in newgroups: out+=['',h]+fs
out.append('')
open('left-out.txt','w').write('\n'.join(out))
for h,fs in newgroups: print(len(fs),h[:150])
