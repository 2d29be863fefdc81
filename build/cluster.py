#!/usr/bin/env python3
"""Lists the kept-out sources (excluded-sources.txt) that a root file reaches, so that they can be tried together.

usage (from the project root): python3 build/cluster.py [root, default com/fenlania/relax/Application.java]
A file reaches another through an explicit import, a simple name of its own package or of a wildcard import (names it
imports explicitly aside; a capitalised name after a dot is taken for a qualified
or nested one), a Kotlin top-level function or value, or a @file:JvmName. *Uncalled.kt files are skipped.
"""
import os
import re
import sys

src = "src/main/java/"
excluded = set(l.strip() for l in open("excluded-sources.txt") if l.strip())
files = {}
for d, _, names in os.walk(src):
    for n in names:
        if n.endswith((".java", ".kt")):
            p = os.path.join(d, n)[len(src):]
            files[p] = open(os.path.join(d, n), encoding="utf-8", errors="replace").read()

strip = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)
decl = re.compile(r"^(?:[a-z]+ )*(?:class|interface|object|enum|enum class|annotation class|data class|sealed class|"
                  r"abstract class|open class|fun interface|typealias)\s+([A-Za-z_]\w*)", re.M)
topfun = re.compile(r"^(?:(?:public|internal|inline|suspend|operator|infix|tailrec|const|@JvmName\([^)]*\)|@JvmStatic) )*"
                    r"(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)", re.M)
pkg_of, index, bodies = {}, {}, {}
for p, text in files.items():
    m = re.search(r"^package\s+([\w.]+)", text, re.M)
    pkg = m.group(1) if m else ""
    pkg_of[p] = pkg
    body = strip.sub(" ", text)
    bodies[p] = body
    names = {os.path.basename(p).rsplit(".", 1)[0]} | set(decl.findall(body))
    if p.endswith(".kt"):
        names |= set(topfun.findall(body))
        names |= set(re.findall(r'@file:JvmName\("(\w+)"\)', text))
    for n in names:
        index.setdefault((pkg, n), set()).add(p)


def reached(p):
    body = bodies[p]
    out, explicit, packages = set(), set(), {pkg_of[p]}
    for m in re.finditer(r"^import\s+(?:static\s+)?([\w.$]+?)(\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$", files[p], re.M):
        fq, star = m.group(1), m.group(2)
        if star:
            packages.add(fq)
            continue
        parts = fq.split(".")
        explicit.add(parts[-1])
        for i in range(len(parts) - 1, 0, -1):
            out |= index.get((".".join(parts[:i]), parts[i]), set())
    # a capitalised name after a '.' is a qualified or nested name, not one of this package's classes
    tokens = set(re.findall(r"(?<![.\w])[A-Za-z_]\w*", body)) | set(re.findall(r"\.\s*([a-z_]\w*)", body))
    for tok in tokens - explicit:
        for pk in packages:
            out |= index.get((pk, tok), set())
    return {q for q in out if q != p}


root = sys.argv[1] if len(sys.argv) > 1 else "com/fenlania/relax/Application.java"
seen, todo = {root}, [root]
while todo:
    p = todo.pop()
    for q in reached(p):
        if q in seen or q not in excluded or q.endswith("Uncalled.kt"):
            continue
        seen.add(q)
        todo.append(q)
for p in sorted(seen):
    print(p)
