#!/bin/bash
# usage: closure.sh <worktree> [prefix ...]
# Takes the files under src/main/java whose path starts with one of the prefixes (relative to src/main/java)
# out of left-out.txt, then compiles; every file with a compile error goes back into left-out.txt
# (appended under "# still out"), and it repeats until the build compiles. Logs: <worktree>/target/closure-N.log
set -u
wt=$(readlink -f "$1"); shift
cd "$wt" || exit 1
if [ $# -gt 0 ]; then
  python3 - "$@" <<'PY'
import sys
pre=tuple('src/main/java/'+p for p in sys.argv[1:])
lines=open('left-out.txt').read().split('\n')
open('left-out.txt','w').write('\n'.join(l for l in lines if not (l.strip() and not l.startswith('#') and l.strip().startswith(pre))))
PY
fi
mkdir -p target
for i in $(seq 1 30); do
  log=target/closure-$i.log
  mvn -B -ntp -o compile > $log 2>&1
  if grep -q 'BUILD SUCCESS' $log; then echo "compiles (round $i)"; break; fi
  new=$( { grep -oE "^\[ERROR\] file://$wt/target/included-src/[^:]+" $log; grep -oE "^\[ERROR\] $wt/target/included-src/[^:]+" $log; } | sed 's|.*included-src/|src/main/java/|' | sort -u)
  n=$(echo -n "$new" | grep -c .)
  if [ "$n" = 0 ]; then echo "round $i: errors not tied to a source file; see $log"; grep ERROR $log | head -20; break; fi
  grep '^#' left-out.txt | tail -1 | grep -q '^# still out' || printf '\n# still out: compile errors (closure.sh)\n' >> left-out.txt
  echo "$new" >> left-out.txt
  echo "round $i: $n files back into left-out.txt"
done
