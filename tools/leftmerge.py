#!/usr/bin/env python3
# Setup (per clone): git config merge.leftout.driver "python3 tools/leftmerge.py %O %A %B"; echo "left-out.txt merge=leftout" >> .git/info/attributes
# git merge driver for left-out.txt: %O %A %B -> writes %A. A file is left out when ours keeps it and theirs did not take it out;
# files that theirs newly left out are appended.
import sys
O,A,B=sys.argv[1:4]
def rd(p): return open(p).read().split('\n')
def files(ls): return set(l.strip() for l in ls if l.strip() and not l.startswith('#'))
o,a,b=rd(O),rd(A),rd(B)
fo,fb=files(o),files(b)
removed=fo-fb; added=fb-fo
out=[l for l in a if not (l.strip() and not l.startswith('#') and l.strip() in removed)]
have=files(out)
new=[l for l in sorted(added) if l not in have]
if new:
  while out and out[-1]=='': out.pop()
  if not [l for l in out if l.startswith('#')][-1].startswith('# still out'): out+=['','# still out: compile errors (closure.sh)']
  out+=new; out.append('')
open(A,'w').write('\n'.join(out))
