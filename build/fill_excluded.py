#!/usr/bin/env python3
"""Keeps excluded-sources.txt to the sources that don't compile: compiles stubs and app, adds every source file that
the compilers name in an error to the list, and repeats until the build is green.

usage (from the project root): python3 build/fill_excluded.py [--shrink] [max_rounds]
  --shrink  start from an empty list, so that every file that compiles now comes in; only files of the old list go
            back on it (a built file stays in: a newcomer that clashes with it, e.g. redeclares one of its top-level
            functions, is named in the errors too and goes out instead).
"""
import os
import re
import subprocess
import sys

root = os.getcwd()
listing = os.path.join(root, "excluded-sources.txt")
included = os.path.join(root, "app", "target", "included-src") + "/"
log = os.path.join(root, "app", "target", "fill-excluded.log")


def load():
    return set(line.strip() for line in open(listing) if line.strip())


def save(paths):
    with open(listing, "w") as f:
        f.writelines(path + "\n" for path in sorted(paths))


candidates = None
if "--shrink" in sys.argv:
    candidates = load()
    save(set())
numbers = [a for a in sys.argv[1:] if a.isdigit()]
for round_ in range(int(numbers[0]) if numbers else 60):
    done = subprocess.run(["mvn", "-B", "-o", "-pl", "stubs,app", "compile"], capture_output=True, text=True)
    output = done.stdout + done.stderr
    with open(log, "w") as f:
        f.write(output)
    if done.returncode == 0:
        print("green after %d rounds; %d files excluded" % (round_, len(load())))
        sys.exit(0)
    errors = "\n".join(l for l in output.splitlines() if l.startswith(("[ERROR]", "e: ")))
    failing = set(re.findall(r"(?:file://)?" + re.escape(included) + r"([^\s:\[]+\.(?:kt|java))", errors))
    new = failing - load()
    if candidates is not None:
        new &= candidates
    if not new:
        print("the build fails but names no new file: see " + log)
        sys.exit(1)
    save(load() | new)
    print("round %d: %d more files excluded" % (round_, len(new)), flush=True)
