// Build helper, run by exec-maven-plugin in generate-sources (Java single-file source mode, JDK only).
// Unpacks the AAR dependencies (classes to the class path, res/ to aapt), rewrites the res constructs that
// Debian's aapt (v1, framework API 29) can't read, runs aapt for R and the resource apk, and points Robolectric at them.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Options parsed from the arguments, keyed without their two leading characters:
     * --out=target/aar gives key out and value target/aar. An argument without '=' makes substring
     * throw.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Framework resource names per type, filled by loadFramework and read by known(). It stays
     * empty until loadFramework runs, so every rewrite and dropUnknownAttrs call must come after
     * it, as main arranges.
     */
    static Map<String, Set<String>> fw = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(2, i), a.substring(i + 1)); }
        Path aapt = Paths.get(opt.getOrDefault("aapt", "/usr/bin/aapt")), framework = Paths.get(opt.get("framework"));
        if (!Files.isExecutable(aapt) || !Files.exists(framework))
            fail("aapt or " + framework + " missing: apt-get install aapt android-framework-res");
        Path out = Paths.get(opt.get("out")), classes = Paths.get(opt.get("classes")), testClasses = Paths.get(opt.get("testClasses"));
        Path res = Paths.get(opt.get("res")), assets = Paths.get(opt.get("assets")), manifest = Paths.get(opt.get("manifest"));
        Files.createDirectories(out);
        List<Path> aars = list(Paths.get(opt.get("aars"))), testAars = list(Paths.get(opt.get("testAars")));
        // Each AAR path with its modification time, plus whether classes/androidx exists. A
        // cleaned class directory (false) or a changed dependency therefore changes the stamp and
        // re-unpacks everything.
        String aarStamp = stamp(aars) + stamp(testAars) + Files.exists(classes.resolve("androidx"));
        if (!aarStamp.equals(read(out.resolve("aar.stamp")))) {
            // Clears previously unpacked AARs so a removed dependency's res and R.txt stop feeding
            // the res copy and package list below.
            delete(out.resolve("aars"));
            for (Path aar : aars) unpackAar(aar, out.resolve("aars").resolve(name(aar)), classes);
            for (Path aar : testAars) unpackAar(aar, out.resolve("test-aars").resolve(name(aar)), testClasses);
            Files.writeString(out.resolve("aar.stamp"), aarStamp);
        }
        // A change to the AARs, any argument, a res or assets file, or the manifest changes this
        // stamp and forces full regeneration.
        String resStamp = aarStamp + String.join(",", args) + stamp(walk(res)) + stamp(walk(assets)) + stamp(List.of(manifest));
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        // The config check catches a cleaned test class directory whose properties file is gone
        // while the stamp still matches.
        if (resStamp.equals(read(out.resolve("res.stamp"))) && Files.exists(config)) { System.out.println("[AarPrep] up to date"); return; }
        // Must precede copyTree and the manifest rewrite, since both rely on known().
        loadFramework(aapt, framework, out.resolve("framework-public.txt"));
        Path resOut = out.resolve("res");
        delete(resOut);
        List<Path> trees = new ArrayList<>();
        // Keeps insertion order: app res first, then each AAR in sorted order. This order becomes
        // the -S argument order and decides which duplicate macro wins.
        Map<Path, Path> copies = new LinkedHashMap<>();
        copies.put(res, resOut.resolve("_app"));
        // Colon-separated extra packages; the default gives one empty entry, which is removed
        // before aapt runs.
        List<String> packages = new ArrayList<>(List.of(opt.getOrDefault("extraPackages", "").split(":")));
        for (Path dir : list(out.resolve("aars"))) {
            if (Files.isDirectory(dir.resolve("res"))) copies.put(dir.resolve("res"), resOut.resolve(dir.getFileName()));
            Path rtxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt contribute their manifest package, and each
            // package is added once.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        Map<String, String> macros = new HashMap<>();
        // Matches only macros whose body holds no nested tag, such as a body of @dimen/x.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Macros come from every source's values folders before any copy, so one library can use
        // another's. On a duplicate name the later source in copies order overwrites the earlier
        // one.
        for (Path src : copies.keySet())
            for (Path f : walk(src)) if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Map.Entry<Path, Path> e : copies.entrySet()) { copyTree(e.getKey(), e.getValue(), macros); trees.add(e.getValue()); }
        Path outManifest = out.resolve("AndroidManifest.xml");
        Files.writeString(outManifest, dropUnknownAttrs(Files.readString(manifest)));
        Path gen = out.resolve("gen");
        // Emptied so R files from an earlier run that aapt no longer writes are not copied to
        // genOut.
        delete(gen);
        Files.createDirectories(gen);
        // -m writes R under package directories in gen, -I compiles against the framework, and -F
        // writes the resource apk that the properties file names.
        List<String> cmd = new ArrayList<>(List.of(aapt.toString(), "package", "-f", "-m", "--auto-add-overlay", "-M", outManifest.toString(),
                "-I", framework.toString(), "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
        // A tree is missing when copyTree dropped all of its folders, so only existing trees are
        // passed.
        for (Path t : trees) if (Files.isDirectory(t)) { cmd.add("-S"); cmd.add(t.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        packages.remove("");
        // The app package's R comes from the manifest, so packages keeps only library packages,
        // which the final message counts.
        packages.remove(opt.get("package"));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("aapt failed");
        Path genOut = Paths.get(opt.get("gen"));
        for (Path f : walk(gen)) {
            Path target = genOut.resolve(gen.relativize(f).toString());
            // Files.mismatch returns -1 for identical content, so only new or changed files are
            // copied and unchanged ones keep their timestamps.
            if (!Files.exists(target) || Files.mismatch(f, target) != -1) {
                Files.createDirectories(target.getParent());
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + outManifest.toAbsolutePath() + "\nandroid_resource_apk="
                + out.resolve("resources.ap_").toAbsolutePath() + "\nandroid_custom_package=" + opt.get("package") + "\n");
        // Written last: any earlier failure exits first and leaves the old stamp, so the next run
        // redoes the work.
        Files.writeString(out.resolve("res.stamp"), resStamp);
        System.out.println("[AarPrep] R for " + opt.get("package") + " and " + packages.size() + " library packages");
    }

    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        // The whole AAR is extracted into its own directory, giving res, R.txt,
        // AndroidManifest.xml, classes.jar and libs to later steps.
        unzip(Files.newInputStream(aar), dir, n -> true);
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        jars.addAll(list(dir.resolve("libs")));
        for (Path jar : jars)
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, n -> n.endsWith(".class") && !n.startsWith("META-INF"));
    }

    static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // normalize collapses "." and ".." segments in the entry name before parent
                // directories are created.
                Path f = dir.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Public framework resource names per type, from `aapt dump resources`, cached. */
    static void loadFramework(Path aapt, Path framework, Path cache) throws Exception {
        // The dump is parsed once and cached in out; later runs read only the cached list.
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder(aapt.toString(), "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            // Keeps spec lines flagged 0x4. A line ending "android:attr/textSize: flags=0x4"
            // yields the cache line attr/textSize.
            Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\w+): flags=0x4").matcher(dump);
            StringBuilder sb = new StringBuilder();
            while (m.find()) sb.append(m.group(1)).append('/').append(m.group(2)).append('\n');
            Files.writeString(cache, sb);
        }
        for (String l : Files.readAllLines(cache)) {
            String[] t = l.split("/");
            fw.computeIfAbsent(t[0], k -> new HashSet<>()).add(t[1]);
        }
    }

    /**
     * An unknown type counts as an empty set, so the answer is false.
     */
    static boolean known(String type, String name) { return fw.getOrDefault(type, Set.of()).contains(name); }

    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)");

    /**
     * Copies each top-level folder of src into dst, rewriting XML on the way. A folder
     * version-qualified above 29 that refers to a framework name missing from the list is skipped
     * whole. Plain files at the top level give nothing, because walk returns an empty list for
     * them.
     */
    static void copyTree(Path src, Path dst, Map<String, String> macros) throws IOException {
        for (Path dir : list(src)) {
            String folder = dir.getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
            // For example values-v31 and layout-night-v30 count as newer; drawable-v21 and values
            // do not.
            boolean newer = v.find() && Integer.parseInt(v.group(1)) > 29;
            Map<Path, String> texts = new LinkedHashMap<>();
            // Files are rewritten into texts first and written only after the whole folder is
            // judged, so a dropped folder leaves no partial output.
            boolean drop = false;
            for (Path f : walk(dir)) {
                // Non-XML files are marked with null and later copied byte for byte.
                if (!f.toString().endsWith(".xml")) { texts.put(f, null); continue; }
                String s = rewrite(Files.readString(f), folder.startsWith("values"), macros);
                Matcher m = FW_REF.matcher(s);
                while (m.find()) {
                    String type = m.group(1) == null ? "attr" : m.group(1);
                    // Id references never cause a drop. @android:color/foo, with foo absent from
                    // the list, drops all of values-v31 but is kept in plain values.
                    if (!type.equals("id") && !known(type, m.group(2)) && newer) drop = true;
                }
                texts.put(f, s);
            }
            if (drop) { System.out.println("[AarPrep] dropped " + dir); continue; }
            for (Map.Entry<Path, String> e : texts.entrySet()) {
                Path t = dst.resolve(src.relativize(e.getKey()).toString());
                Files.createDirectories(t.getParent());
                if (e.getValue() == null) Files.copy(e.getKey(), t, StandardCopyOption.REPLACE_EXISTING);
                else Files.writeString(t, e.getValue());
            }
        }
    }

    /**
     * Values files get element rewrites and other files get id rewriting. All files then get macro
     * expansion, colour replacement and attribute stripping.
     */
    static String rewrite(String s, boolean values, Map<String, String> macros) {
        if (values) {
            // A self-closing id element named x becomes an item element with type id and name x.
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Definitions are removed here; main has already collected their bodies for the
            // expansion below.
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // A percent dimen such as 50% becomes an item of type dimen with format fraction and
            // the same value.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([\\d.]+%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // A self-closing attr declaration of android:x keeps only its name when x is a
            // framework attr. Otherwise it becomes a local attr android_x with a broad format, so
            // android:foo declared as float turns into android_foo.
            s = replace(s, Pattern.compile("<attr\\s+([^>]*?)name=\"android:(\\w+)\"([^>]*?)/>"), m -> known("attr", m.group(2))
                    ? "<attr name=\"android:" + m.group(2) + "\"/>"
                    : "<attr name=\"android_" + m.group(2) + "\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>");
            // Style items for framework attrs missing from the list are deleted together with
            // their body. DOTALL lets the body span lines, and the lazy match stops at the first
            // closing item tag.
            s = replace(s, Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL),
                    m -> known("attr", m.group(1)) ? m.group() : "");
        } else {
            // Every "@id/ reference becomes "@+id/, so aapt declares the id wherever it is
            // referenced.
            s = s.replace("\"@id/", "\"@+id/");
        }
        // Up to five passes resolve chained macros: @macro/a to @macro/b to @dimen/x takes two
        // passes. Unknown macros stay as written.
        for (int i = 0; i < 5 && s.contains("@macro/"); i++)
            s = replace(s, Pattern.compile("@macro/(\\w+)"), m -> macros.getOrDefault(m.group(1), m.group()));
        // Framework colours missing from the list become the fixed colour #ff808080.
        s = replace(s, Pattern.compile("@android:color/(\\w+)"), m -> known("color", m.group(1)) ? m.group() : "#ff808080");
        return dropUnknownAttrs(s);
    }

    static String dropUnknownAttrs(String s) {
        // Strips attributes written android:x="..." with leading whitespace when x is not a
        // framework attr, such as android:foo="1". In values files a name="android:x" value is not
        // matched, because a quote, not whitespace, precedes it.
        return replace(s, Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\""), m -> known("attr", m.group(1)) ? m.group() : "");
    }

    static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(sb).toString();
    }

    /**
     * For example core-1.9.0.aar gives the directory name core-1.9.0.
     */
    static String name(Path p) { return p.getFileName().toString().replaceAll("\\.aar$", ""); }

    static String stamp(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Each file adds path@millis; (for example a/b.xml@1000;), so touching, adding or renaming
        // a file changes the stamp.
        for (Path f : files) sb.append(f).append('@').append(Files.getLastModifiedTime(f).toMillis()).append(';');
        return sb.toString();
    }

    static String read(Path p) throws IOException { return Files.exists(p) ? Files.readString(p) : ""; }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory gives an empty list. Sorting keeps stamps and the -S order stable
        // between runs.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Reverse order visits children before their parents, so each directory is already empty
        // when it is deleted.
        try (Stream<Path> s = Files.walk(dir)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    /**
     * Prints the message and exits with status 1, which ends the build step.
     */
    static void fail(String msg) { System.err.println("[AarPrep] " + msg); System.exit(1); }
}
