#!/usr/bin/env python3
"""Android resource step of the Maven build (see README.md): AAR classes onto the class path, aapt 1 over the
app's and the AARs' resources and assets with the committed R ids pinned, R.java for every other package, Robolectric's
test_config.properties, and the native engine stand-in. Run by antrun in generate-sources: android.py JAVA_HOME"""
import glob, os, re, shutil, subprocess, sys, zipfile

JAVA_HOME = sys.argv[1] if len(sys.argv) > 1 else os.environ.get("JAVA_HOME", "")
T = os.path.abspath("target")
RES = "src/main/res"
COMMITTED_R = ["com/renrifen/cadimagelook/R.java", "com/evnotix/compass/R.java",
               "com/renrifen/textnote/R.java", "com/cydadex/ad/R.java"]
UNPINNED = {"attr", "anim", "styleable"}
GEN_RES = T + "/generated-res"
R_OUT = T + "/generated-sources/r"


def sh(*cmd):
    subprocess.run(cmd, check=True)


def unpack_aars():
    """Each AAR: classes into target/classes, res/ into target/aar-x/NAME with aapt2-only syntax rewritten."""
    out = []
    for aar in sorted(glob.glob(T + "/aar/*.aar")):
        name = os.path.basename(aar)[:-4]
        d = f"{T}/aar-x/{name}"
        out.append(d)
        if os.path.exists(d + "/.done"):
            continue
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        os.makedirs(T + "/classes", exist_ok=True)
        for jar in [d + "/classes.jar"] + glob.glob(d + "/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(T + "/classes", [n for n in z.namelist() if not n.startswith("META-INF/")])
        for f in glob.glob(d + "/res/**/*.xml", recursive=True):
            text = open(f, encoding="utf-8").read()
            if "/values" in f:
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(f, "w", encoding="utf-8").write(text)
        open(d + "/.done", "w").close()
    return out


def res_names():
    """type -> names defined in src/main/res (style names in R form, dots as underscores)."""
    names = {}
    for f in glob.glob(RES + "/*/*"):
        folder = os.path.basename(os.path.dirname(f)).split("-")[0]
        if folder != "values":
            names.setdefault(folder, set()).add(os.path.basename(f).split(".")[0])
            continue
        for tag, attrs in re.findall(r"<([\w-]+)((?:\s+[\w:]+=\"[^\"]*\")+)\s*/?>", open(f, encoding="utf-8").read()):
            a = dict(re.findall(r'([\w:]+)="([^"]*)"', attrs))
            if "name" not in a or tag in ("attr", "declare-styleable", "resources", "eat-comment"):
                continue
            t = a.get("type") if tag == "item" else {"string-array": "array", "integer-array": "array"}.get(tag, tag)
            if t:
                names.setdefault(t, set()).add(a["name"].replace(".", "_"))
    return names


def committed_ids():
    ids = {}
    for path in COMMITTED_R:
        cls = None
        for line in open("src/main/java/" + path, encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                cls = m.group(1)
            m = re.match(r"\s*public static (?:final )?int (\w+) = (-?\w+);", line)
            if m and cls not in UNPINNED:
                key, v = (cls, m.group(1)), int(m.group(2), 0)
                if ids.get(key, v) != v:
                    sys.exit(f"committed R files disagree on {key}")
                ids[key] = v
    return ids


def write_generated_res(ids, names):
    shutil.rmtree(GEN_RES, ignore_errors=True)
    os.makedirs(GEN_RES + "/values")
    os.makedirs(GEN_RES + "/xml")
    styles = {}
    for f in glob.glob(RES + "/values*/*.xml"):
        for n in re.findall(r'<style name="([^"]+)"', open(f, encoding="utf-8").read()):
            styles[n.replace(".", "_")] = n
    pub, items, pinned = [], [], []
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        if t == "id":
            items.append(f'<item type="id" name="{n}"/>')
        elif n not in names.get(t, ()):
            continue
        pinned.append((t, n))
        pub.append(f'<public type="{t}" name="{styles.get(n, n) if t == "style" else n}" id="0x{v:08x}"/>')
    for f in glob.glob(RES + "/navigation/*.xml"):
        n = os.path.basename(f)[:-4]
        shutil.copy(f, f"{GEN_RES}/xml/navigation_{n}.xml")
        items.append(f'<item type="navigation" name="{n}">@xml/navigation_{n}</item>')
    wrap = lambda body: '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(body) + "\n</resources>\n"
    open(GEN_RES + "/values/public.xml", "w").write(wrap(pub))
    open(GEN_RES + "/values/ids.xml", "w").write(wrap(items))
    return pinned


def merged_assets(aar_dirs):
    """Every AAR's assets/ and then src/main/assets into one folder, as an Android build merges them (the app wins)."""
    d = T + "/merged-assets"
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
    for src in [a + "/assets" for a in aar_dirs] + ["src/main/assets"]:
        if os.path.isdir(src):
            shutil.copytree(src, d, dirs_exist_ok=True)
    return d


def aapt(aar_dirs):
    out = T + "/aapt-r"
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--ignore-assets",
           "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!<dir>navigation",
           "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
           "-S", RES, "-S", GEN_RES]
    for d in aar_dirs:
        if os.path.isdir(d + "/res"):
            cmd += ["-S", d + "/res"]
    cmd += ["-A", merged_assets(aar_dirs)]
    cmd += ["-F", T + "/resources.ap_", "-J", out, "--custom-package", "aapt.scratch", "--output-text-symbols", out]
    sh(*cmd)
    table = {}
    for line in open(out + "/R.txt"):
        kind, t, n, v = line.rstrip("\n").split(" ", 3)
        table[(t, n)] = (kind, v)
    return table


def write_r(pkg, table, keys):
    types = {}
    for t, n in keys:
        if (t, n) in table:
            types.setdefault(t, []).append(n)
    body = [f"package {pkg};\n\npublic final class R {{"]
    for t in sorted(types):
        body.append(f"    public static final class {t} {{")
        for n in sorted(types[t]):
            kind, v = table[(t, n)]
            body.append(f"        public static {kind} {n} = {v};" if kind == "int" else
                        f"        public static int[] {n} = {v};")
        body.append("    }")
    body.append("}\n")
    d = R_OUT + "/" + pkg.replace(".", "/")
    os.makedirs(d, exist_ok=True)
    open(d + "/R.java", "w").write("\n".join(body))


def write_rs(table, aar_dirs):
    shutil.rmtree(R_OUT, ignore_errors=True)
    for d in aar_dirs:
        if not os.path.exists(d + "/R.txt"):
            continue
        pkg = re.search(r'package="([^"]+)"', open(d + "/AndroidManifest.xml", encoding="utf-8").read()).group(1)
        keys = [tuple(l.split(" ")[1:3]) for l in open(d + "/R.txt") if l.strip()]
        write_r(pkg, table, keys)
    committed = {p[:-7].replace("/", ".") for p in COMMITTED_R}
    used = set()
    for f in glob.glob("src/main/java/**/*.*", recursive=True) + glob.glob("stubs/**/*.*", recursive=True):
        if f.endswith((".java", ".kt")):
            used |= set(re.findall(r"\b((?:com|app|org)(?:\.\w+)+)\.R\b", open(f, encoding="utf-8").read()))
    for pkg in sorted(used - committed):
        write_r(pkg, table, table.keys())


def test_config():
    d = T + "/test-classes/com/android/tools"
    os.makedirs(d, exist_ok=True)
    open(d + "/test_config.properties", "w").write(
        f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
        f"android_resource_apk={T}/resources.ap_\nandroid_merged_assets={T}/merged-assets\n"
        "android_custom_package=com.renrifen.cadimagelook\n")


def native():
    os.makedirs(T + "/native", exist_ok=True)
    for c in glob.glob("stubs/native/*.c"):
        lib = f"{T}/native/lib{os.path.basename(c)[:-2]}.so"
        sh("gcc", "-shared", "-fPIC", "-O1", f"-I{JAVA_HOME}/include", f"-I{JAVA_HOME}/include/linux", c, "-o", lib)


def main():
    aar_dirs = unpack_aars()
    names = res_names()
    ids = committed_ids()
    pinned = write_generated_res(ids, names)
    table = aapt(aar_dirs)
    for t, n in pinned:
        v = ids[(t, n)]
        if table.get((t, n), ("", ""))[1] != f"0x{v:08x}":
            sys.exit(f"pinned id lost: {t}/{n} 0x{v:08x} -> {table.get((t, n))}")
    write_rs(table, aar_dirs)
    test_config()
    native()


main()
