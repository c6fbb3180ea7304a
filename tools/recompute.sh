#!/bin/bash
# usage: recompute.sh <worktree> : rebuild left-out.txt from scratch (all files in, then every failing file out,
# until it compiles), then group it with reasons (classify.py reads the round logs).
set -u
wt=$(readlink -f "$1"); cd "$wt" || exit 1
rm -rf target/rc; mkdir -p target/rc
: > target/rc/out.lst
# groups whose header starts with "# Kept out" stay as they are (a second copy of a class, ...)
awk '/^# Kept out/{k=1; print; next} /^#/{k=0} k && NF' left-out.txt > target/rc/pinned.txt
grep -v '^#' target/rc/pinned.txt > target/rc/pinned.lst || true
for i in $(seq 1 30); do
  { echo "# auto"; cat target/rc/pinned.lst target/rc/out.lst; } > left-out.txt
  log=target/rc/b$i.log
  mvn -B -ntp -o compile > $log 2>&1
  if grep -q 'BUILD SUCCESS' $log; then echo "compiles (round $i)"; break; fi
  new=$( { grep -oE "^\[ERROR\] file://$wt/target/included-src/[^:]+" $log; grep -oE "^\[ERROR\] $wt/target/included-src/[^:]+" $log; } | sed 's|.*included-src/|src/main/java/|' | sort -u)
  n=$(echo -n "$new" | grep -c .)
  if [ "$n" = 0 ]; then echo "round $i: errors not tied to a file; see $log"; exit 1; fi
  echo "$new" >> target/rc/out.lst; sort -u -o target/rc/out.lst target/rc/out.lst
  echo "round $i: +$n"
done
python3 "$(dirname "$(readlink -f "$0")")/classify.py" "$wt"
