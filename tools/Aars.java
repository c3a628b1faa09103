/*
 * Turns the AARs copied under the given folder into inputs a plain javac build can use. main walks
 * each scope subfolder, unpacks every AAR's jars into the class output, extracts its res/ files
 * through rewrite, and collects the type-and-name keys of its R.txt under the package its manifest
 * declares. It then runs aapt once over the app's res and every extracted res folder. Only after
 * aapt succeeds does writeLibraryClasses read aapt's text symbols and write one R per library
 * package; a failing aapt exits with status 1 before that.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin, no compile step): Maven puts no AAR on a class path, so
 * this unpacks the classes of every copied AAR into target/classes (test-scope AARs into
 * target/test-classes), extracts their resources in a form that aapt v1 reads, runs Debian's aapt
 * over the app's and the libraries' resources, and writes an R class for each library package.
 * Arguments: the project directory and the folder of copied AARs (one subfolder per scope).
 */
public class Aars {
    /**
     * Passed to aapt with -I so android: attributes and framework resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * find() takes the first package attribute in the manifest text.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path resOut = target.resolve("aar-res");
        // Clears the previous run's extracted resources so an AAR removed since then leaves no
        // stale -S folder.
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        Map<String, TreeSet<String>> symbolsByPackage = new TreeMap<>();
        // A missing folder gives null, so no AAR is read and aapt sees the app's res only.
        File[] scopes = new File(args[1]).listFiles();
        for (File scope : scopes == null ? new File[0] : scopes) {
            // A subfolder named exactly "test" goes to test-classes; every other scope goes to
            // classes.
            Path classes = target.resolve(scope.getName().equals("test") ? "test-classes" : "classes");
            File[] aars = scope.listFiles((dir, name) -> name.endsWith(".aar"));
            for (File aar : aars == null ? new File[0] : aars) {
                // Drops ".aar", e.g. material-1.9.0.aar gives material-1.9.0, the folder name rank
                // reads later.
                String name = aar.getName().substring(0, aar.getName().length() - 4);
                Path res = resOut.resolve(name).resolve("res");
                String manifest = null;
                String symbols = null;
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar.toPath()))) {
                    // Manifest and R.txt may come in any order, so both are kept as text and used
                    // after the loop.
                    for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                        String path = entry.getName();
                        if (entry.isDirectory()) {
                            continue;
                        }
                        // Jars are unpacked in entry order; a class file already present is
                        // overwritten by a later one of the same name.
                        if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                            unjar(read(zip), classes);
                        } else if (path.startsWith("res/")) {
                            // Drops "res/", e.g. res/values/values.xml lands at
                            // <name>/res/values/values.xml.
                            write(res.resolve(path.substring(4)), rewrite(path, read(zip)));
                        } else if (path.equals("AndroidManifest.xml")) {
                            manifest = new String(read(zip), StandardCharsets.UTF_8);
                        } else if (path.equals("R.txt")) {
                            symbols = new String(read(zip), StandardCharsets.UTF_8);
                        }
                    }
                }
                // An AAR without resources has no folder and gets no -S.
                if (Files.isDirectory(res)) {
                    resDirs.add(res);
                }
                Matcher matcher = manifest == null ? null : PACKAGE.matcher(manifest);
                // Without a nonblank R.txt and a manifest package, the AAR gets no R class.
                if (symbols != null && !symbols.isBlank() && matcher != null && matcher.find()) {
                    TreeSet<String> set = symbolsByPackage.computeIfAbsent(matcher.group(1), k -> new TreeSet<>());
                    // A line such as "int string app_name 0x7f0a0001" gives the key "string
                    // app_name"; blank lines have too few parts and are skipped. AARs sharing a
                    // package merge into one set.
                    for (String line : symbols.split("\n")) {
                        String[] parts = line.trim().split(" ", 4);
                        if (parts.length >= 3) {
                            set.add(parts[1] + " " + parts[2]);
                        }
                    }
                }
            }
        }
        // The first -S wins on conflicts: the app first, material and appcompat next, core last.
        resDirs.sort(Comparator.comparingInt(Aars::rank).thenComparing(Path::toString));
        Path generated = target.resolve("generated-sources").resolve("aapt");
        Path symbolDir = target.resolve("aapt-symbols");
        Files.createDirectories(generated);
        Files.createDirectories(symbolDir);
        // -m writes the R source under package folders inside -J, and --auto-add-overlay lets
        // later -S folders add resources the earlier ones lack.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-S", base.resolve("src/main/res").toString()));
        for (Path dir : resDirs) {
            command.add("-S");
            command.add(dir.toString());
        }
        // --output-text-symbols writes the R.txt that writeLibraryClasses reads below.
        command.addAll(List.of("-J", generated.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbolDir.toString()));
        // inheritIO sends aapt's messages to the build log.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            System.exit(1);
        }
        writeLibraryClasses(symbolDir.resolve("R.txt"), symbolsByPackage, generated);
    }

    /**
     * Reads the AAR name above the res folder: "material-…" ranks 0, "appcompat-…" 1, "core-…" 3,
     * any other 2.
     */
    static int rank(Path res) {
        String name = res.getParent().getFileName().toString();
        if (name.startsWith("material-")) {
            return 0;
        }
        if (name.startsWith("appcompat-")) {
            return 1;
        }
        return name.startsWith("core-") ? 3 : 2;
    }

    /** aapt v1 rejects some of what aapt2 writes: bare id items, formats on android attrs, forward @id. */
    static byte[] rewrite(String path, byte[] data) {
        // The second path segment, e.g. res/values-v21/x.xml gives values-v21.
        String folder = path.split("/")[1];
        if (!path.endsWith(".xml")) {
            return data;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        if (folder.startsWith("values")) {
            // Turns <id name="x"/> into <item type="id" name="x"/>.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Drops the format attribute from android: attr entries, whichever attribute comes
            // first.
            text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
        } else if (folder.startsWith("layout") || folder.startsWith("xml")) {
            // Every quoted "@id/ reference becomes "@+id/, so an id used before it is declared is
            // created rather than rejected.
            text = text.replace("\"@id/", "\"@+id/");
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Writes, for each library package, an R holding only its own symbols with the app's final ids. */
    static void writeLibraryClasses(Path appSymbols, Map<String, TreeSet<String>> symbolsByPackage, Path out)
            throws IOException {
        // Keyed by "type name" like the library sets; lines without all four parts are skipped.
        Map<String, String[]> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                app.put(parts[1] + " " + parts[2], parts);
            }
        }
        for (Map.Entry<String, TreeSet<String>> entry : symbolsByPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String key : entry.getValue()) {
                String[] symbol = app.get(key);
                // A library symbol the app's R.txt lacks is left out, so each R holds only ids
                // aapt actually assigned.
                if (symbol == null) {
                    continue;
                }
                // Values come from the app's R.txt, so library code sees the ids packaged in
                // resources.ap_; an int[] value is R.txt's braced list, which Java accepts as an
                // initializer. The fields are not final, so javac does not inline them.
                String field = symbol[0].equals("int[]")
                        ? "public static int[] " + symbol[2] + " = " + symbol[3] + ";\n"
                        : "public static int " + symbol[2] + " = " + symbol[3] + ";\n";
                // Groups fields by resource type; the TreeMap sorts the nested classes by name.
                classes.computeIfAbsent(symbol[1], k -> new StringBuilder()).append("    ").append(field);
            }
            StringBuilder source = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> type : classes.entrySet()) {
                source.append("  public static final class ").append(type.getKey()).append(" {\n")
                        .append(type.getValue()).append("  }\n");
            }
            source.append("}\n");
            // Package dots become folders, e.g. com.example.lib writes com/example/lib/R.java.
            write(out.resolve(entry.getKey().replace('.', '/')).resolve("R.java"),
                    source.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static void unjar(byte[] jar, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                // Each jar's MANIFEST.MF is skipped so it is not written into the class output.
                if (!entry.isDirectory() && !name.equals("META-INF/MANIFEST.MF")) {
                    write(into.resolve(name), read(zip));
                }
            }
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // On a ZipInputStream this reads only up to the end of the current entry.
        in.transferTo(out);
        return out.toByteArray();
    }

    static void write(Path path, byte[] data) throws IOException {
        // Creates parent folders so nested entries need no prior setup.
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (var walk = Files.walk(dir)) {
                // Reverse order visits children before their parent, so each folder is empty when
                // deleted; failed deletes are ignored.
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
