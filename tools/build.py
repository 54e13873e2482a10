#!/usr/bin/env python3
"""Build steps that Maven has no plugin for (see README "Build").

  build.py aars  DEPS_DIR   unpack each AAR of deps/target/aars: its classes.jar and libs/*.jar into
                            target/classes, its res/ and manifest package into target/aar-res
  build.py sources APP_DIR  copy the files of src/main/java that build-out.txt does not name into
                            target/src-in (the list of files still out of the build only shrinks)
  build.py res APP_DIR      link src/main/res and the AARs' res/ with Debian's aapt (v1): R classes in
                            target/generated-sources/r, the resource package target/resources.ap_ and
                            Robolectric's test_config.properties
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def aars(deps):
    src, classes, res = f'{deps}/target/aars', f'{deps}/target/classes', f'{deps}/target/aar-res'
    names = sorted(os.listdir(src))
    stamp = f'{deps}/target/aars.stamp'
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names) and os.path.isdir(classes):
        return
    shutil.rmtree(res, ignore_errors=True)
    shutil.rmtree(classes, ignore_errors=True)  # no class of a library that left the list may stay
    os.makedirs(classes)
    for name in names:
        with zipfile.ZipFile(f'{src}/{name}') as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', entry):
                    with z.open(entry) as jar_stream, zipfile.ZipFile(jar_stream) as jar:
                        for member in jar.namelist():
                            if not re.fullmatch(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))', member):
                                jar.extract(member, classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    z.extract(entry, f'{res}/{name[:-4]}')
            manifest = z.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            os.makedirs(f'{res}/{name[:-4]}', exist_ok=True)
            open(f'{res}/{name[:-4]}/package', 'w').write(package)
    open(stamp, 'w').write('\n'.join(names))


def sources(app):
    root = f'{app}/..'
    out = {l.strip() for l in open(f'{root}/build-out.txt') if l.strip() and not l.startswith('#')}
    src, dst = f'{root}/src/main/java', f'{app}/target/src-in'
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(f'{d}/{f}', src)
            if rel not in out:
                wanted.add(rel)
    missing = out - {os.path.relpath(f'{d}/{f}', src) for d, _, fs in os.walk(src) for f in fs}
    if missing:
        sys.exit(f'build-out.txt names files that do not exist: {sorted(missing)[:5]}')
    for d, _, files in os.walk(dst):
        for f in files:
            if os.path.relpath(f'{d}/{f}', dst) not in wanted:
                os.remove(f'{d}/{f}')
    for rel in wanted:
        s, t = f'{src}/{rel}', f'{dst}/{rel}'
        if not os.path.exists(t) or open(s, 'rb').read() != open(t, 'rb').read():
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copyfile(s, t)


# --- resources --------------------------------------------------------------------------------
# aapt v1 knows framework resources up to API 29 and none of aapt2's newer syntax: the AARs'
# res/ folders are rewritten in copies before linking.
NEW_QUALIFIER = re.compile(r'-v(3[0-9]|[4-9][0-9])\b')


def framework_names():
    """Names of the framework's attrs and public resources that aapt's -I table holds."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:(\w+/\w+):', out))


DROPPED = {}  # styleable -> framework attrs dropped from it


def fix_values(text, known):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = re.sub(r'<attr\s[^>]*name="android:(\w+)"[^>]*/>', r'<attr name="android:\1"/>', m.group(0))
        name = re.match(r'<declare-styleable name="([^"]+)"', body).group(1)

        def attr(a):
            if f'attr/{a.group(1)}' in known:
                return a.group(0)
            DROPPED.setdefault(name, set()).add(a.group(1))
            return ''
        return re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>', attr, body)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    # items and attributes that name framework attrs or resources newer than the -I table
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if f'attr/{m.group(1)}' in known else '', text, flags=re.S)
    return text


def fix_xml(text, known):
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if f'attr/{m.group(1)}' in known else '', text)
    text = re.sub(r'"@id/', '"@+id/', text)
    return text


def drop_unknown_refs(text, known, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'@dimen/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'@android:(\w+)/(\w+)', lambda m: m.group(0) if f'{m.group(1)}/{m.group(2)}' in known
                  else '@null', text)


def rewrite_aar_res(aar_res, dst, known):
    shutil.rmtree(dst, ignore_errors=True)
    packages = []
    for name in sorted(os.listdir(aar_res)):
        packages.append(open(f'{aar_res}/{name}/package').read())
        res = f'{aar_res}/{name}/res'
        if not os.path.isdir(res):
            continue
        macros = {}
        for folder in os.listdir(res):
            for f in os.listdir(f'{res}/{folder}') if folder.startswith('values') else []:
                values = open(f'{res}/{folder}/{f}').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', values))
                macros.update({n: f'@fraction/{n}' for n in re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', values)})
        for folder in os.listdir(res):
            if NEW_QUALIFIER.search(folder):
                continue
            target_folder = 'xml' if folder == 'navigation' else folder
            for f in os.listdir(f'{res}/{folder}'):
                data = open(f'{res}/{folder}/{f}', 'rb').read()
                if f.endswith('.xml'):
                    text = data.decode()
                    text = fix_values(text, known) if folder.startswith('values') else fix_xml(text, known)
                    data = drop_unknown_refs(text, known, macros).encode()
                os.makedirs(f'{dst}/{name}/{target_folder}', exist_ok=True)
                open(f'{dst}/{name}/{target_folder}/{f}', 'wb').write(data)
    return packages


def fingerprint(*dirs):
    h = hashlib.sha1()
    for d in dirs:
        for base, _, files in sorted(os.walk(d)):
            for f in sorted(files):
                h.update(f'{base}/{f}'.encode())
                h.update(open(f'{base}/{f}', 'rb').read())
    return h.hexdigest()


def res(app):
    root = os.path.abspath(f'{app}/..')
    target = f'{app}/target'
    aar_res = f'{root}/deps/target/aar-res'
    app_res, assets, manifest = f'{root}/src/main/res', f'{root}/src/main/assets', f'{root}/src/main/AndroidManifest.xml'
    inputs = [d for d in (aar_res, app_res, assets) if os.path.isdir(d)]
    stamp = f'{target}/res.stamp'
    digest = fingerprint(*inputs) + hashlib.sha1(open(manifest, 'rb').read() + open(__file__, 'rb').read()).hexdigest()
    gen = f'{target}/generated-sources/r'
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.isdir(gen):
        return
    known = framework_names()
    fixed = f'{target}/aar-res-fixed'
    packages = rewrite_aar_res(aar_res, fixed, known)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '--non-constant-id', '-0', 'bin', '-m', '-J', gen,
           '-M', manifest, '-I', FRAMEWORK, '-F', f'{target}/resources.ap_']
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for name in sorted(os.listdir(fixed)) if os.path.isdir(fixed) else []:
        cmd += ['-S', f'{fixed}/{name}']
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    own = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    extra = sorted(set(packages) - {own})
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr)
    restore_styleables(gen, sys.argv[3])
    config = f'{target}/test-config/com/android/tools'
    os.makedirs(config, exist_ok=True)
    open(f'{config}/test_config.properties', 'w').write(
        f'android_merged_manifest={os.path.abspath(manifest)}\n'
        f'android_resource_apk={os.path.abspath(target)}/resources.ap_\n'
        f'android_custom_package={own}\n')
    open(stamp, 'w').write(digest)


def restore_styleables(gen, android_all):
    """Styleable attrs dropped above (framework attrs newer than API 29) are read by the libraries
    at run time (e.g. ColorStateListItem_android_lStar): each R class gets them back with the ids
    of android-all's android.R$attr, the array kept sorted and the index fields renumbered."""
    if not DROPPED:
        return
    out = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                         capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    for base, _, files in os.walk(gen):
        for f in files:
            path = f'{base}/{f}'
            text = open(path).read()
            for styleable, attrs in DROPPED.items():
                m = re.search(rf'public static final int\[\] {styleable} = \{{([^}}]*)\}};', text)
                if not m:
                    continue
                # the index fields follow the array, up to the next array
                following = re.search(r'public static final int\[\]|\n    }', text[m.end():])
                seg_end = m.end() + following.start()
                segment = text[m.end():seg_end]
                fields = re.findall(rf'public static int {styleable}_(\w+) = (\d+);', segment)
                values = [int(v.strip(), 16) for v in m.group(1).split(',') if v.strip()]
                entries = [(values[int(i)], n) for n, i in fields]
                entries += [(ids[a], f'android_{a}') for a in sorted(attrs) if a in ids]
                entries.sort()
                array = (f'public static final int[] {styleable} = {{ '
                         + ', '.join(f'0x{v:08x}' for v, _ in entries) + ' };')
                decl = ''.join(f'\n        public static int {styleable}_{n} = {i};' for i, (_, n) in enumerate(entries))
                text = text[:m.start()] + array + decl + '\n' + text[seg_end:]
            open(path, 'w').write(text)


if __name__ == '__main__':
    {'aars': aars, 'sources': sources, 'res': res}[sys.argv[1]](sys.argv[2])
