#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1) for the build (app/pom.xml, generate-sources).

usage: aapt.py PROJECT_ROOT AARS_DIR TARGET_DIR FRAMEWORK_RES_APK

- copies each unpacked AAR's res/ into TARGET/lib-res/, rewritten as aapt v1 needs (../shared/notes/libs.md section 5):
  no -v30+ qualifier dirs, @macro inlined, <id> as <item type="id">, no format= on android: attrs, % dimens as items,
  no android:lStar attr, @id/ in layouts as @+id/;
- runs aapt over the app's res/ first, then the AARs' copies, writing R.java for the app and each AAR's package into
  TARGET/included-src and the linked resources to TARGET/resources.ap_;
- adds androidx.core.R.styleable.ColorStateListItem_android_lStar, which core reads and aapt v1 cannot make;
- writes com/android/tools/test_config.properties, through which Robolectric finds the linked resources.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

root, aars, target, framework = sys.argv[1:5]
src = os.path.join(root, "src", "main")
lib_res = os.path.join(target, "lib-res")
out_src = os.path.join(target, "included-src")

QUALIFIER_API = re.compile(r"-v(\d+)$")


def package_of(manifest):
    return ET.parse(manifest).getroot().get("package")


def macros_of(values_dir):
    found = {}
    for name in os.listdir(values_dir):
        if name.endswith(".xml"):
            text = open(os.path.join(values_dir, name), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                found[m.group(1)] = m.group(2).strip()
    return found


def rewrite(text, macros, layout):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


packages = []
res_dirs = []
shutil.rmtree(lib_res, ignore_errors=True)
for aar in sorted(os.listdir(aars)):
    res = os.path.join(aars, aar, "res")
    manifest = os.path.join(aars, aar, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        continue
    package = package_of(manifest)
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            macros.update(macros_of(os.path.join(res, d)))
    copy = os.path.join(lib_res, aar)
    for d in os.listdir(res):
        m = QUALIFIER_API.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(copy, d))
        for name in os.listdir(os.path.join(res, d)):
            source = os.path.join(res, d, name)
            dest = os.path.join(copy, d, name)
            if name.endswith(".xml"):
                text = open(source, encoding="utf-8").read()
                with open(dest, "w", encoding="utf-8") as f:
                    f.write(rewrite(text, macros, d.startswith("layout")))
            else:
                shutil.copyfile(source, dest)
    res_dirs.append(copy)
    if package not in packages:
        packages.append(package)

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", out_src,
           "-M", os.path.join(src, "AndroidManifest.xml"), "-I", framework,
           "-F", os.path.join(target, "resources.ap_")]
if os.path.isdir(os.path.join(src, "res")):
    command += ["-S", os.path.join(src, "res")]
for d in res_dirs:
    command += ["-S", d]
if os.path.isdir(os.path.join(src, "assets")):
    command += ["-A", os.path.join(src, "assets")]
command += ["--extra-packages", ":".join(packages)]
subprocess.run(command, check=True)

core_r = os.path.join(out_src, "androidx", "core", "R.java")
text = open(core_r, encoding="utf-8").read()
if "ColorStateListItem_android_lStar" not in text:
    index = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text).group(1)
    text = text.replace("public static final int ColorStateListItem_lStar",
                        "public static final int ColorStateListItem_android_lStar=" + index + ";\n"
                        "        public static final int ColorStateListItem_lStar", 1)
    open(core_r, "w", encoding="utf-8").write(text)

config = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(src, "AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % os.path.join(src, "assets"))
    f.write("android_custom_package=com.fenlania.relax\n")
