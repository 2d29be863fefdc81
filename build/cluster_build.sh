#!/bin/bash
# Trial build of the kept-out files that build/cluster.py lists, from a checkout root:
#   bash build/cluster_build.sh kt|java [cluster-list]
# (MVN names another mvn command, e.g. one that waits for a free slot.)
# kt: every listed file comes in (kotlinc's errors, each printed in two forms); java: the listed Java files come in and
# the listed Kotlin files stay out (javac's errors). Prints the count of error lines; the log is /tmp/cluster-<mode>-<id>.log.
mode=$1
list=${2:-/tmp/cluster-$$.txt}
[ -n "$2" ] || python3 build/cluster.py > "$list"
id=$(pwd | md5sum | cut -c1-6)
trial=/tmp/trial-excluded-$mode-$id.txt
if [ "$mode" = kt ]; then
  grep -vxF -f "$list" excluded-sources.txt > "$trial"
else
  grep -vxF -f <(grep '\.java$' "$list") excluded-sources.txt > "$trial"
fi
log=/tmp/cluster-$mode-$id.log
${MVN:-mvn} -B -o -q -pl stubs,app compile -Dexcluded.list="$trial" > "$log" 2>&1
if [ "$mode" = kt ]; then
  grep -E '^\[ERROR\] /.*\.kt' "$log" | sort -u | wc -l
else
  grep -E '^\[ERROR\] /.*\.java:\[' "$log" | sort -u | wc -l
fi
echo "log: $log"
