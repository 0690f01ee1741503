// Build step run by exec-maven-plugin at generate-sources (single-file Java program, no compile step).
// 1. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-scope AARs: target/test-classes).
// 2. Copies each AAR's res/ (rewriting the few aapt2-only constructs) and runs aapt v1 over the app's
//    res and theirs: the app's R, one R per library package, and the resources file Robolectric loads.
// Arguments: basedir aarsMain aarsTest aapt frameworkRes
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Set once by main before anything else runs: base is the project directory made absolute, and
     * target is its target directory. Every other method resolves its paths against these two.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Each argument is a path-separator list, and only its .aar entries are kept. The test
        // list then drops every AAR that is also in the main list: main [a.aar, b.aar] and test
        // [a.aar, c.aar] leave test as [c.aar]. Only the main AARs take part in the resource step.
        List<Path> main = paths(args[1]);
        List<Path> test = new ArrayList<>(paths(args[2]));
        test.removeAll(main);
        extractClasses(main, target.resolve("classes"), "classes.stamp");
        extractClasses(test, target.resolve("test-classes"), "test-classes.stamp");
        resources(main, args[3], args[4]);
    }

    static List<Path> paths(String s) {
        List<Path> out = new ArrayList<>();
        // Plain jars and directories in the list are skipped, and an empty argument yields an
        // empty list.
        for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    static void extractClasses(List<Path> aars, Path dest, String stampName) throws IOException {
        StringBuilder stamp = new StringBuilder();
        // The stamp has one line per AAR, holding its path and its size in bytes. When it equals
        // the stamp saved by the last run, the whole extraction is skipped.
        for (Path a : aars) stamp.append(a).append(' ').append(Files.size(a)).append('\n');
        Path stampFile = target.resolve("aapt").resolve(stampName);
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())) return;
        for (Path a : aars) {
            try (ZipFile z = new ZipFile(a.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only classes.jar at the AAR root and jars anywhere under libs/ are unpacked;
                    // everything else in the AAR is ignored here.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unjar(z.getInputStream(e), dest);
                }
            }
        }
        // The stamp is written only after every AAR was unpacked, so a run that throws midway
        // keeps the old stamp and the next run unpacks again.
        Files.createDirectories(stampFile.getParent());
        Files.writeString(stampFile, stamp.toString());
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        // Reads the nested jar straight from the AAR's entry stream, without writing it to disk
        // first.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Directories are skipped because createDirectories makes each file's parents.
            // Manifests are skipped so no jar's manifest is written into the output.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dest.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies the current entry up to its end. A class that several jars contain ends up as
            // the copy from the last jar unpacked.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void resources(List<Path> aars, String aapt, String frameworkRes) throws Exception {
        Path resRoot = target.resolve("aapt/res"), gen = target.resolve("generated-sources/aapt");
        // Both output trees are wiped on each run, so resources of an AAR dropped from the list,
        // or an R class for a package no longer present, cannot linger.
        delete(resRoot);
        delete(gen);
        Files.createDirectories(gen);
        // The app's res is the first -S, and aapt v1 lets the first match win among several -S
        // directories, so app resources override library ones. --auto-add-overlay lets resources
        // found only in later directories be added. --output-text-symbols writes R.txt into
        // target/aapt, where libraryRClasses reads it.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", gen.toString(), "--output-text-symbols", target.resolve("aapt").toString(),
                "-F", target.resolve("aapt/resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        // Keyed by package in AAR order; AARs sharing a package have their R.txt lines appended to
        // one list.
        Map<String, List<String>> libSymbols = new LinkedHashMap<>();
        for (Path a : aars) {
            // The copy directory is named after the file, so foo.aar gives target/aapt/res/foo.
            String name = a.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resRoot.resolve(name);
            boolean hasRes = false;
            String pkg = null;
            List<String> rtxt = List.of();
            try (ZipFile z = new ZipFile(a.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.startsWith("res/") && !e.isDirectory()) {
                        // Dropping the four characters of res/ keeps the rest of the entry path,
                        // so res/values/values.xml lands at values/values.xml under the AAR's
                        // directory.
                        Path out = dir.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = z.getInputStream(e).readAllBytes();
                        // Only XML passes through fixXml, decoded and re-encoded as UTF-8; images
                        // and other files are copied byte for byte.
                        if (n.endsWith(".xml")) data = fixXml(n, new String(data, StandardCharsets.UTF_8))
                                .getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                        hasRes = true;
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package attribute in the manifest text. With none, pkg
                        // stays null and the AAR gets no R class.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rtxt = Arrays.asList(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8)
                                .split("\n"));
                    }
                }
            }
            // Library directories follow the app's in AAR order, and only an AAR with at least one
            // res file adds one.
            if (hasRes) { cmd.add("-S"); cmd.add(dir.toString()); }
            // A library R class needs both a package and a non-empty R.txt. The app's own package
            // is left out because aapt already writes that R through -J.
            if (pkg != null && !rtxt.isEmpty() && !pkg.equals("com.pritafen.carparking"))
                libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rtxt);
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.writeString(target.resolve("aapt/aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to the build's console. A non-zero exit stops the step before the
        // library R classes and the test config are written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must follow aapt, because it reads the R.txt that aapt has just written.
        libraryRClasses(libSymbols, gen);
        Path cfg = target.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The test config points at the app's manifest and at the resources.ap_ that aapt
        // produced, and it gives the app package as the custom package.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("aapt/resources.ap_") + "\n"
                + "android_custom_package=com.pritafen.carparking\n");
    }

    // aapt v1 rejects a few aapt2-only forms that AndroidX res use.
    static String fixXml(String name, String xml) {
        // In values files, <id name="x"/> becomes <item type="id" name="x"/>. A self-closing attr
        // on an android: name loses its format in either attribute order, so <attr format="color"
        // name="android:textColor"/> becomes <attr name="android:textColor"/>. Forms with other
        // attributes or a body are left as they are.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
            xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
            return xml;
        }
        // In every other XML file each ="@id/ becomes ="@+id/, so a reference such as
        // android:layout_below="@id/title" also declares the id.
        return xml.replace("=\"@id/", "=\"@+id/");
    }

    // One R per library package: the symbols of its R.txt, with the ids aapt gave them in the app's R.txt.
    static void libraryRClasses(Map<String, List<String>> libs, Path gen) throws IOException {
        Map<String, String[]> app = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            // Each app R.txt line holds the Java type, resource type, name and value. Splitting
            // into at most four fields keeps an int[] value, written in braces with spaces between
            // its entries, in one piece.
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], new String[]{f[0], f[3]});
        }
        for (var lib : libs.entrySet()) {
            // TreeMap orders the nested classes by resource type, so the same input always gives
            // the same file.
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String line : lib.getValue()) {
                // Lines with fewer than three fields, such as blank ones, are skipped. Only the
                // type and name are taken from the library's line.
                String[] f = line.trim().split(" ", 4);
                if (f.length < 3) continue;
                String key = f[1] + " " + f[2];
                String[] v = app.get(key);
                // A symbol missing from the app's R.txt is dropped. A symbol already written for
                // this package, for example one from a second AAR with the same package, is
                // written only once.
                if (v == null || !seen.add(key)) continue;
                // The value comes from the app's R, so library code sees the app's ids. An int[]
                // brace list gets new int[] in front of it.
                String value = v[0].equals("int[]") ? "new int[]" + v[1] : v[1];
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(v[0])
                        .append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (var t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(t.getValue()).append("  }\n");
            java.append("}\n");
            // The file goes under gen in package folders, so package a.b becomes a/b/R.java.
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
        }
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order puts every path before its parent, so each directory is already empty
            // when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
