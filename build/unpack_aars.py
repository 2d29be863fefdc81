#!/usr/bin/env python3
"""Unpacks the AARs that libs/pom.xml copied to TARGET/aar-files (libs module, process-resources).

usage: unpack_aars.py TARGET_DIR

Each AAR goes whole to TARGET/aars/<file name>/ (app/ links its res/ with aapt). Its classes.jar and libs/*.jar are merged
into TARGET/classes, the module's jar; those of the androidx.test AARs into TARGET/test-classes-aar, the androidx-test jar.
"""
import io
import os
import shutil
import sys
import zipfile

target = sys.argv[1]
TEST_AARS = ("monitor-", "core-1.7.0", "espresso-idling-resource-")


def merge(jar_bytes, dest):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.namelist():
            # META-INF/*.kotlin_module stays: kotlinc finds a library's top-level functions (withClip, viewModels...) through it.
            if (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")) or entry.endswith("/"):
                continue
            path = os.path.join(dest, entry)
            if os.path.exists(path):
                if not entry.endswith(".kotlin_module") or open(path, "rb").read() == jar.read(entry):
                    continue
                # two libraries' modules share a file name (core_release): kotlinc reads every one, so keep both
                path = path[:-len(".kotlin_module")] + "-%d.kotlin_module" % len(os.listdir(os.path.dirname(path)))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


aars = os.path.join(target, "aars")
shutil.rmtree(aars, ignore_errors=True)
files = os.path.join(target, "aar-files")
for name in sorted(os.listdir(files)):
    base = name[:-len(".aar")]
    with zipfile.ZipFile(os.path.join(files, name)) as aar:
        aar.extractall(os.path.join(aars, base))
        dest = os.path.join(target, "test-classes-aar" if base.startswith(TEST_AARS) else "classes")
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                merge(aar.read(entry), dest)
