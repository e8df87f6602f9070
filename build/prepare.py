#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied into target/aars, puts their classes
(classes.jar, libs/*.jar) into target/classes, edits their res/ so that Debian's aapt (v1, API 29) links it,
and runs aapt: R for the app, its helper packages and each library into target/generated-sources/r, and the
resource package target/resources.ap_ that Robolectric loads (src/test/resources/.../test_config.properties)."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes of these packages stand in src/main/java with fixed ids; aapt must not write them again.
OWN_R = {'me.dm7.barcodescanner.zxing', 'com.iflytek.msclibsrc'}
APP_EXTRA = ['com.belnofen.key.login', 'zenvevel.paylib']


def unpack(aar, dest):
    if os.path.isdir(dest) and os.path.getmtime(dest) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    classes = os.path.join(T, 'aar-classes')
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('.class') and not n.endswith('module-info.class'):
                    z.extract(n, classes)
    fix_res(os.path.join(dest, 'res'), os.path.join(dest, 'res-aapt'))


def fix_xml(path, text, macros):
    if '/values' in path:
        text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
        # format on framework attrs is not allowed by aapt v1
        text = re.sub(r'(<attr\b[^>]*name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[A-Za-z]+")', r'<attr \1', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def dedupe(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    if '/layout' in path:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '"', value + '"').replace('@macro/' + name + '<', value + '<')
    return text


def fix_res(src, dest):
    if not os.path.isdir(src) or not os.listdir(src):
        return
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for d in os.listdir(src):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, o = os.path.join(src, d, f), os.path.join(dest, d, f)
            if f.endswith('.xml'):
                open(o, 'w', encoding='utf-8').write(fix_xml(s, open(s, encoding='utf-8').read(), macros))
            else:
                shutil.copy(s, o)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    res_dirs, packages = [], []
    for aar in aars:
        dest = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
        unpack(aar, dest)
        fixed = os.path.join(dest, 'res-aapt')
        if os.path.isdir(fixed):
            res_dirs.append(fixed)
            pkg = package_of(os.path.join(dest, 'AndroidManifest.xml'))
            if pkg not in OWN_R and pkg not in packages:
                packages.append(pkg)
    # lStar (API 31) has no framework id on API 29: it becomes a library attr that XML never sets
    extra = os.path.join(T, 'aar', '_attrs', 'values')
    os.makedirs(extra, exist_ok=True)
    open(os.path.join(extra, 'attrs.xml'), 'w').write(
        '<resources><attr name="android_lStar" format="float"/></resources>\n')
    res_dirs.append(os.path.dirname(extra))
    # A class that stubs/ replaces (a served library lacking members the code calls) is left out.
    stubs = os.path.join(ROOT, 'stubs')
    def replaced(folder, names):
        rel = os.path.relpath(folder, os.path.join(T, 'aar-classes'))
        return [n for n in names if n.endswith('.class') and
                os.path.exists(os.path.join(stubs, rel, n[:-6].split('$')[0] + '.java'))]
    shutil.copytree(os.path.join(T, 'aar-classes'), os.path.join(T, 'classes'), dirs_exist_ok=True, ignore=replaced)

    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    res = os.path.join(ROOT, 'src', 'main', 'res')
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(APP_EXTRA + packages)]
    if os.path.isdir(res):
        cmd += ['-S', res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


if __name__ == '__main__':
    main()
