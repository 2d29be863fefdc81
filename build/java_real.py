#!/usr/bin/env python3
"""Counts the javac errors of a java-mode cluster trial (build/cluster_build.sh java) that are not only a missing class
of the cluster's Kotlin files (kept out in that mode), per file.

usage (from the project root): python3 build/java_real.py LOG [cluster-list]
"""
import collections, os, re, sys

log = open(sys.argv[1], errors="replace").read().splitlines()
listing = sys.argv[2] if len(sys.argv) > 2 else None
names = set()
kt = [l.strip() for l in open(listing)] if listing else []
for p in kt:
    if p.endswith(".kt") and os.path.exists("src/main/java/" + p):
        t = open("src/main/java/" + p, errors="replace").read()
        names.add(os.path.basename(p)[:-3])
        names |= set(re.findall(r"^(?:[a-z]+ )*(?:class|interface|object|enum class)\s+(\w+)", t, re.M))
        names |= set(re.findall(r'@file:JvmName\("(\w+)"\)', t))
seen, per = set(), collections.Counter()
for i, line in enumerate(log):
    m = re.match(r"\[ERROR\] /\S*included-src/(\S+\.java):\[(\d+),(\d+)\] (.*)", line)
    if not m or line in seen:
        continue
    seen.add(line)
    sym = next((l for l in log[i + 1:i + 4] if "symbol:" in l), "")
    s = re.search(r"symbol:\s+(?:class|variable)\s+(\w+)", sym)
    if s and s.group(1) in names:
        continue
    loc = next((l for l in log[i + 1:i + 5] if "location:" in l), "")
    if "cannot find symbol" in m.group(4) and re.search(r"location:.*(?:class|variable \w+ of type) (?:\w+\.)*(\w+)", loc) \
            and re.search(r"location:.*(?:class|of type) (?:\w+\.)*(\w+)", loc).group(1) in names:
        continue
    per[m.group(1)] += 1
for p, c in per.most_common(int(os.environ.get("TOP", "0")) or None):
    print(c, p)
print(sum(per.values()), "in all")
