// Run by pom.xml in phase initialize. Plain Maven knows no AARs: this script unpacks each one,
// puts its classes.jar on the classpath, links all resources with aapt2 into one resource APK,
// writes the R classes (the app's, com.meltadex.utils's and each library's) and the config that
// tells Robolectric where the manifest and the resources are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def aapt2 = props['aapt2']
def frameworkRes = props['android.framework.res']
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def genDir = new File(target, 'generated-sources/r')
def work = new File(target, 'aapt')
work.mkdirs()

def run = { List cmd ->
    def proc = cmd.collect { it.toString() }.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    proc.consumeProcessOutput(out, err)
    if (proc.waitFor() != 0) {
        throw new IllegalStateException("${cmd[0..1].join(' ')} failed:\n$out\n$err")
    }
}

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.bytes = z.getInputStream(e).bytes }
        }
    }
}

// 1. every AAR: unpacked once, its classes.jar on the classpath
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}-${a.version}")
    if (!dir.exists()) unzip(a.file, dir)
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) { jar.parentFile.mkdirs(); new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close() }
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    a.file = jar
    libraries << dir
}

// 2. resources: each library compiled once, the app each time, then one link
def flats = []
libraries.reverse().each { dir ->            // the -R given last wins: dependencies first
    def res = new File(dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    def zip = new File(work, dir.name + '.zip')
    if (!zip.exists()) run([aapt2, 'compile', '--dir', res, '-o', zip])
    flats << zip
}
def appZip = new File(work, 'app.zip')
run([aapt2, 'compile', '--dir', appRes, '-o', appZip])
flats << appZip

def apk = new File(target, 'app.ap_')
def symbols = new File(work, 'R.txt')
genDir.deleteDir()
genDir.mkdirs()
def link = [aapt2, 'link', '-I', frameworkRes, '--manifest', manifest, '--java', genDir, '--auto-add-overlay',
            '--extra-packages', 'com.meltadex.utils', '--output-text-symbols', symbols, '-o', apk]
flats.each { link += ['-R', it] }
if (assets.isDirectory()) link += ['-A', assets]
run(link)

// 3. an R class for each library package, with the ids of the link
def finalIds = [:]
symbols.eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) finalIds["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def packages = [:].withDefault { new TreeMap<String, TreeMap<String, String>>() }
libraries.each { dir ->
    def rTxt = new File(dir, 'R.txt')
    def libManifest = new File(dir, 'AndroidManifest.xml')
    if (!rTxt.exists() || !libManifest.exists()) return
    def pkg = (libManifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    if (!pkg || pkg == 'app.alvevel' || pkg == 'com.meltadex.utils') return
    rTxt.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m) return
        def key = "${m[0][2]} ${m[0][3]}"
        def id = finalIds[key]
        if (id == null) return
        def value = id[0] == 'int[]' ? id[1].replace('{', '{ ').replace('}', ' }') : id[1]
        packages[pkg].computeIfAbsent(m[0][2], { new TreeMap<String, String>() })[m[0][3]] =
                "public static final ${id[0]} ${m[0][3]} = $value;"
    }
}
packages.each { pkg, types ->
    def file = new File(genDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.withWriter { w ->
        w << "package $pkg;\n\npublic final class R {\n"
        types.each { type, fields ->
            w << "  public static final class $type {\n"
            fields.values().each { w << "    $it\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}
project.addCompileSourceRoot(genDir.path)

// 4. Robolectric reads the manifest and the linked resources from here
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=app.alvevel\n"
