// Android build steps that Maven lacks, run by gmavenplus in the initialize phase:
// 1. unpack every AAR dependency and put its classes.jar on the class paths in place of the AAR;
// 2. link the app's and the AARs' resources with Debian's aapt2 against framework-res.apk, giving
//    R.java for the app and every AAR package, and the resource APK that Robolectric loads;
// 3. write com/android/tools/test_config.properties for Robolectric.
import java.nio.file.Files
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

def run(List command) {
    def process = command.execute()
    def output = new StringBuffer()
    process.consumeProcessOutput(output, output)
    if (process.waitFor() != 0) {
        throw new IllegalStateException("${command[0]} ${command[1]} failed:\n${output}")
    }
}

// 1. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def compiledRes = new File(target, 'compiled-res')
compiledRes.mkdirs()
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def name = "${aar.groupId}_${aar.artifactId}"
    def dir = new File(target, "aar/${name}")
    def flat = new File(compiledRes, "${name}.zip")
    if (!dir.isDirectory() || dir.lastModified() < aar.file.lastModified()) {
        dir.deleteDir()
        flat.delete()
        dir.mkdirs()
        new ZipFile(aar.file).withCloseable { zip ->
            zip.entries().each { entry ->
                def out = new File(dir, entry.name)
                if (entry.directory) {
                    out.mkdirs()
                } else {
                    out.parentFile.mkdirs()
                    out.bytes = zip.getInputStream(entry).bytes
                }
            }
        }
        // What API 29's framework-res.apk lacks is dropped from the copies: android:lStar, and the
        // folders for API 30 and later.
        def res = new File(dir, 'res')
        if (res.isDirectory()) {
            res.eachDir { if (it.name =~ /-v(3\d)(-|$)/) it.deleteDir() }
            res.eachFileRecurse { file ->
                if (file.name.endsWith('.xml')) {
                    def text = file.getText('UTF-8')
                    def kept = text.replaceAll(/\s+android:lStar="[^"]*"/, '')
                            .replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
                            .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                    if (kept != text) {
                        file.setText(kept, 'UTF-8')
                    }
                }
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    aar.file = classes
    aar.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        if (!flat.isFile()) {
            run(['aapt2', 'compile', '--dir', res.path, '-o', flat.path])
        }
        def manifest = new File(dir, 'AndroidManifest.xml').getText('UTF-8')
        libraries << [pkg: (manifest =~ /package="([^"]+)"/)[0][1], flat: flat]
    }
}

// 2. Resources: the app's res without values/public.xml, whose <public> entries pin ids through
// --stable-ids (so that pinned attrs stay in the one attr type).
def appRes = new File(target, 'app-res')
appRes.deleteDir()
def publicXml = new File(base, 'src/main/res/values/public.xml')
new File(base, 'src/main/res').eachFileRecurse { file ->
    if (file.isFile() && file != publicXml) {
        def copy = new File(appRes, new File(base, 'src/main/res').toPath().relativize(file.toPath()).toString())
        copy.parentFile.mkdirs()
        Files.copy(file.toPath(), copy.toPath())
    }
}
def appFlat = new File(compiledRes, 'app.zip')
run(['aapt2', 'compile', '--dir', appRes.path, '-o', appFlat.path])
def stableIds = new File(target, 'stable-ids.txt')
def pkgName = project.properties['android.package']
stableIds.text = publicXml.isFile() ? (publicXml.text =~ /<public type="([^"]+)" name="([^"]+)" id="([^"]+)"/).collect {
    "${pkgName}:${it[1]}/${it[2]} = ${it[3]}\n"
}.join('') : ''
def generated = new File(target, 'generated-sources/r')
generated.deleteDir()
generated.mkdirs()
def apk = new File(target, 'resources.ap_')
def command = ['aapt2', 'link', '--auto-add-overlay',
               '--manifest', new File(base, 'src/main/AndroidManifest.xml').path,
               '-I', frameworkRes,
               '--java', generated.path,
               '--stable-ids', stableIds.path,
               '-o', apk.path]
libraries.each { command += ['-R', it.flat.path] }
command += ['-R', appFlat.path]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) {
    command += ['-A', assets.path]
}
def extraPackages = libraries.collect { it.pkg }.unique() - [pkgName]
if (extraPackages) {
    command += ['--extra-packages', extraPackages.join(':')]
}
run(command)
// androidx.core reads R.styleable.ColorStateListItem_android_lStar on API 31 and up, whose attr is
// dropped above: it gets the index of the library's own lStar attr, which carries the same value.
generated.eachFileRecurse { f ->
    if (f.name == 'R.java' && f.text.contains('ColorStateListItem_lStar=') && !f.text.contains('ColorStateListItem_android_lStar=')) {
        f.text = f.text.replaceFirst(/(public static final int ColorStateListItem_lStar=(\d+);)/,
                '$1\n    public static final int ColorStateListItem_android_lStar=$2;')
    }
}
project.addCompileSourceRoot(generated.path)

// 3. Robolectric's test config
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = new File(base, 'src/main/AndroidManifest.xml').path
props['android_merged_assets'] = new File(base, 'src/main/assets').path
props['android_resource_apk'] = apk.path
props['android_custom_package'] = project.properties['android.package']
config.withWriter('UTF-8') { props.store(it, null) }
