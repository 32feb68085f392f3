// Makes the AAR dependencies that Maven resolved usable by a plain Maven build. Single-file Java program
// (JDK 11+, no dependencies), run by exec-maven-plugin in generate-sources:
//   java tools/AarTool.java --aars target/aapt/aars.txt --classes target/classes
//        --test-aars target/aapt/test-aars.txt --test-classes target/test-classes
//        --manifest src/main/AndroidManifest.xml --res src/main/res --assets src/main/assets
//        --work target/aapt --gen target/generated-sources/aapt --apk target/aapt/resources.ap_
//        [--aapt aapt] [--framework /usr/share/android-framework-res/framework-res.apk] [--max-api 29]
//        [--tool tools/AarTool.java]   (its own path, part of the up-to-date check)
//
// What it does:
//  0. --aars is the ordered list of AAR files that dependency:build-classpath (includeTypes=aar,
//     includeScope=runtime) wrote; the contents of each AAR's classes.jar and libs/*.jar go into --classes
//     (target/classes), which is on the class path of kotlinc, javac, test compilation and surefire;
//     test-scoped AARs (--test-aars, e.g. androidx.test:monitor from Robolectric) go into --test-classes
//     (maven-dependency-plugin cannot unpack AARs itself: "No such archiver: 'aar'");
//  1. extracts res/, AndroidManifest.xml and R.txt of each AAR into <work>/libs/NN-name/;
//     copies the app's res into <work>/app/res;
//  2. rewrites every copied res tree so that AAPT1 (Debian's aapt, framework API 29) accepts it:
//     - <macro> definitions are expanded into their uses and removed            (aapt2-only)
//     - <id name="x"/> becomes <item type="id" name="x"/>                        (aapt2-only)
//     - "@id/x" in non-values XML becomes "@+id/x"   (forward references that aapt2 accepts)
//     - <attr name="android:x" format=".."> in declare-styleable loses its format/enum children
//     - android:x attributes missing from the API-29 framework: in a styleable they become
//       a local attr "android_x" (so the R.styleable.Foo_android_x field still exists),
//       style items and XML attributes that use them are dropped;
//       references to other framework resources missing from API 29 are dropped likewise;
//  3. runs aapt package once (app res first, then libraries in Maven's order, --auto-add-overlay),
//     writing the resource APK and the app's R.java + R.txt;
//  4. writes one R.java per library package holding exactly the symbols of that library's R.txt
//     with the final ids of the app (what the Android Gradle plugin does for library R classes).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static and lives for one run. loadFramework fills fw before any rewrite, and
 * collectMacros fills macros from every res tree before normalize reads them. normalize and its
 * helpers add to compatAttrs, the counters and log, and main turns those into the compat values
 * file, normalize.log and the closing summary.
 */
public class AarTool {
  static String aapt = "aapt";
  static String framework = "/usr/share/android-framework-res/framework-res.apk";
  static Map<String, Set<String>> fw = new HashMap<>(); // type -> public framework names
  /**
   * Maps a macro name to its trimmed body. collectMacros walks the app copy first and the
   * libraries after it, so when two trees define the same name, the later body replaces the
   * earlier one.
   */
  static Map<String, String> macros = new LinkedHashMap<>();
  /**
   * Only the first definition seen for a name is kept; later styleables naming the same missing
   * attribute reuse it.
   */
  static Map<String, Element> compatAttrs = new LinkedHashMap<>(); // android_x -> definition
  /**
   * Summed across all res trees and reported only in the final summary line.
   */
  static int changedFiles, droppedItems, droppedAttrs, droppedDirs;
  /**
   * Written to normalize.log only when the run reaches the end; a failing aapt exits before that.
   */
  static List<String> log = new ArrayList<>();
  static Path appResRoot; // the copy of the app's own res: what is dropped there is also printed

  /**
   * Every note goes to the log, but only notes for files under the app's res copy are also
   * printed, so library changes stay quiet; before appResRoot is set nothing is printed.
   */
  static void note(String msg, Path f) {
    log.add(msg + " (" + f + ")");
    if (appResRoot != null && f.startsWith(appResRoot)) System.out.println("AarTool: WARNING app resource: " + msg + " (" + f + ")");
  }

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Arguments are read as flag/value pairs, so a flag given last without a value is ignored.
    // --work, --gen, --apk, --manifest and --aars must be present, because Paths.get of a null
    // string throws.
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i], a[i + 1]);
    aapt = o.getOrDefault("--aapt", aapt);
    framework = o.getOrDefault("--framework", framework);
    // A --max-api that is not a whole number stops the run with a NumberFormatException.
    maxApi = Integer.parseInt(o.getOrDefault("--max-api", "" + maxApi));
    Path work = Paths.get(o.get("--work")), gen = Paths.get(o.get("--gen")), apk = Paths.get(o.get("--apk"));
    Path manifest = Paths.get(o.get("--manifest"));
    Path appRes = o.containsKey("--res") ? Paths.get(o.get("--res")) : null;
    Path assets = o.containsKey("--assets") ? Paths.get(o.get("--assets")) : null;
    long t0 = System.currentTimeMillis();
    List<String> aars = new ArrayList<>();
    String list = Files.readString(Paths.get(o.get("--aars"))).trim();
    // The list file holds paths joined by the platform path separator (':' on Linux). An empty
    // file gives no AARs, and spaces around each entry are trimmed.
    if (!list.isEmpty()) for (String s : list.split(File.pathSeparator)) aars.add(s.trim());
    Files.createDirectories(work);

    // 0. classes of the AARs -> target/classes, of test-scoped AARs -> target/test-classes
    //    (skipped when the AAR list and the output are unchanged)
    if (o.containsKey("--classes")) unpackAll(aars, Paths.get(o.get("--classes")), work.resolve("classes.stamp"));
    // Test AARs are unpacked only when both the list file and its target folder are given.
    if (o.containsKey("--test-classes") && o.containsKey("--test-aars")) {
      List<String> testAars = new ArrayList<>();
      String tl = Files.readString(Paths.get(o.get("--test-aars"))).trim();
      if (!tl.isEmpty()) for (String s : tl.split(File.pathSeparator)) testAars.add(s.trim());
      unpackAll(testAars, Paths.get(o.get("--test-classes")), work.resolve("test-classes.stamp"));
    }

    // resources: skipped when AARs, manifest, res and assets are unchanged and the outputs exist
    List<Path> inputs = new ArrayList<>();
    for (String s : aars) inputs.add(Paths.get(s));
    inputs.add(manifest);
    if (o.containsKey("--tool")) inputs.add(Paths.get(o.get("--tool"))); // this program: a change re-runs the step
    // Every regular file under res and assets counts as an input. They are sorted because
    // stampOf's hash depends on the order of its files.
    for (Path d : new Path[] {appRes, assets})
      if (d != null && Files.isDirectory(d)) try (Stream<Path> st = Files.walk(d)) { st.filter(Files::isRegularFile).sorted().forEach(inputs::add); }
    // The aapt binary, the framework path and the API limit are part of the key too, so changing
    // any of those flags re-runs the resource steps.
    String resKey = stampOf(inputs) + " aapt=" + aapt + " fw=" + framework + " api=" + maxApi;
    Path resStamp = work.resolve("res.stamp");
    if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(resStamp) && Files.readString(resStamp).equals(resKey)) {
      System.out.println("AarTool: resources up to date");
      return;
    }
    // The stamp is removed before any output is touched. A run that stops halfway (aapt failing,
    // an exception) therefore leaves no stamp, and the next run starts over.
    Files.deleteIfExists(resStamp);

    // Old extractions, rewritten copies, compat attrs and generated sources are cleared, so
    // nothing from a previous AAR list survives into this link.
    deleteTree(work.resolve("libs")); deleteTree(work.resolve("app")); deleteTree(work.resolve("compat"));
    deleteTree(gen);
    Files.createDirectories(gen);

    // Must come before normalization, because fwHas and badFwRef read the framework names it
    // loads.
    loadFramework();

    // 1. extract
    List<Lib> libs = new ArrayList<>();
    // n numbers the library folders in list order: the third AAR, foo-1.0.aar, goes to
    // libs/02-foo-1.0. The prefix also keeps two AARs with the same file name apart.
    int n = 0;
    for (String s : aars) {
      Path f = Paths.get(s);
      String name = f.getFileName().toString().replaceAll("\\.aar$", "");
      Lib lib = new Lib(); lib.dir = work.resolve("libs").resolve(String.format("%02d-%s", n++, name));
      try (ZipFile z = new ZipFile(f.toFile())) {
        for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();) {
          ZipEntry ze = e.nextElement();
          String en = ze.getName();
          if (ze.isDirectory()) continue;
          // Only resources, the manifest and R.txt are needed here; the classes were handled in
          // step 0.
          if (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
            Path t = lib.dir.resolve(en).normalize();
            // An entry whose normalized path leaves the library folder, such as res/../../x, is
            // skipped instead of being written outside it.
            if (!t.startsWith(lib.dir)) continue;
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(ze)) { Files.copy(in, t); }
          }
        }
      }
      Path mf = lib.dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        // The package is taken from the first package="..." in the manifest text. Without one,
        // lib.pkg stays null and step 4 skips this library.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find()) lib.pkg = m.group(1);
      }
      libs.add(lib);
    }
    List<Path> resDirs = new ArrayList<>();
    Path appResCopy = work.resolve("app/res");
    appResRoot = appResCopy;
    // The app's res is copied so the rewrites below never touch the sources. It is listed ahead of
    // the libraries, which follow in Maven's order, and aapt receives the -S folders in exactly
    // this order.
    if (appRes != null && Files.isDirectory(appRes)) { copyTree(appRes, appResCopy); resDirs.add(appResCopy); }
    for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) resDirs.add(l.dir.resolve("res"));

    // 2. normalize for aapt1
    for (Path r : resDirs) collectMacros(r);
    for (Path r : resDirs) normalize(r);
    Path compat = work.resolve("compat/res");
    // The compat file exists only when some styleable named a framework attribute that the
    // framework lacks; it is added as the last res folder.
    if (!compatAttrs.isEmpty()) {
      Document d = newDoc();
      Element root = d.createElement("resources"); d.appendChild(root);
      for (Element e : compatAttrs.values()) root.appendChild(d.importNode(e, true));
      Files.createDirectories(compat.resolve("values"));
      write(d, compat.resolve("values/aapt1_compat_attrs.xml"));
      resDirs.add(compat);
    }

    // 3. aapt
    Path rtxtDir = work.resolve("rtxt"); deleteTree(rtxtDir); Files.createDirectories(rtxtDir);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    // -f overwrites existing outputs, -m writes R.java under package folders of -J, and
    // --auto-add-overlay lets later -S folders add resources the first one lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-J", gen.toString(), "--output-text-symbols", rtxtDir.toString(),
        "-M", manifest.toString(), "-I", framework, "-F", apk.toString()));
    if (o.containsKey("--custom-package")) { cmd.add("--custom-package"); cmd.add(o.get("--custom-package")); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    // The merged output is read to its end before waitFor, so aapt never stalls on a full pipe;
    // the output is also kept in aapt.log.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(work.resolve("aapt.log"), out);
    if (rc != 0) {
      System.err.println(out);
      System.err.println("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));
      // Exiting here skips writing res.stamp and normalize.log, so the next build repeats the
      // resource steps.
      System.exit(1);
    }

    // 4. library R classes from the app's R.txt
    Map<String, String> ids = new HashMap<>();          // "type name" -> value text
    for (String line : Files.readAllLines(rtxtDir.resolve("R.txt"))) {
      // R.txt lines read 'int type name value' or 'int[] styleable name { a, b }', and the limit
      // of 4 keeps the array's spaces inside the value. For example, 'int string app_name
      // 0x7f0e0001' stores the key 'string app_name' with the value '0x7f0e0001'.
      String[] f = line.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
    }
    // --custom-package takes precedence, but getOrDefault evaluates readPkg first. The manifest
    // must therefore name a package even when the flag is given.
    String appPkg = o.getOrDefault("--custom-package", readPkg(manifest));
    Map<String, Set<String>> perPkg = new TreeMap<>();  // package -> "type name"
    for (Lib l : libs) {
      Path rt = l.dir.resolve("R.txt");
      // A library without a package, or one sharing the app's package, gets no class of its own.
      // aapt already wrote the app package's R.java with every id, and a library class would
      // overwrite it.
      if (l.pkg == null || l.pkg.equals(appPkg) || !Files.exists(rt)) continue;
      for (String line : Files.readAllLines(rt)) {
        String[] f = line.split(" ", 4);
        // Libraries that share a package pool their symbols in one TreeSet, so they get a single R
        // class with duplicates merged.
        if (f.length == 4) perPkg.computeIfAbsent(l.pkg, k -> new TreeSet<>()).add(f[1] + " " + f[2]);
      }
    }
    int missing = 0, fields = 0;
    for (Map.Entry<String, Set<String>> e : perPkg.entrySet()) {
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String tn : e.getValue()) {
        String v = ids.get(tn);
        String[] k = tn.split(" ");
        // A library symbol missing from the app's table, such as a resource dropped during
        // normalization, is left out of its R class and counted.
        if (v == null) { missing++; log.add("R field missing in final table: " + e.getKey() + ".R." + k[0] + "." + k[1]); continue; }
        // Styleable arrays come out of R.txt as '{ ... }' and become int[] fields; every other
        // value becomes an int.
        boolean arr = v.startsWith("{");
        // The fields are not final, so they are not compile-time constants, and code compiled
        // against them reads each value at run time.
        byType.computeIfAbsent(k[0], x -> new StringBuilder())
            .append("    public static ").append(arr ? "int[] " : "int ").append(k[1]).append(" = ")
            .append(v).append(";\n");
        fields++;
      }
      StringBuilder sb = new StringBuilder("// generated by tools/AarTool.java from the library's R.txt\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      sb.append("}\n");
      Path rf = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(rf.getParent());
      Files.writeString(rf, sb);
    }
    Files.write(work.resolve("normalize.log"), log);
    // The stamp is written last, only after every output exists.
    Files.writeString(resStamp, resKey);
    System.out.printf("AarTool: %d AARs, %d res dirs, %d files rewritten, %d macros, "
        + "%d dirs, %d items and %d attributes dropped, %d compat attrs; R for %s + %d library packages (%d fields, %d missing); %d ms%n",
        aars.size(), resDirs.size(), changedFiles, macros.size(), droppedDirs, droppedItems, droppedAttrs,
        compatAttrs.size(), appPkg, perPkg.size(), fields, missing, System.currentTimeMillis() - t0);
  }

  /**
   * pkg stays null when the library has no manifest or its manifest has no package attribute.
   */
  static class Lib { Path dir; String pkg; }

  /**
   * The hash covers each file's absolute path, size and modification time, not its content, with
   * '-' for a missing file, and the key is prefixed with the file count (two files give '2:' plus
   * the hex hash). The result depends on order, so callers pass lists in a fixed order.
   */
  static String stampOf(List<Path> files) throws IOException {
    long h = 1125899906842597L;
    for (Path f : files) {
      String k = f.toAbsolutePath() + ":" + (Files.exists(f) ? Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() : "-");
      for (int i = 0; i < k.length(); i++) h = 31 * h + k.charAt(i);
    }
    return files.size() + ":" + Long.toHexString(h);
  }

  /**
   * Two copies of the key must match: one in the work folder and a marker inside the output
   * folder. Emptying only the output folder therefore forces a new extraction, even while the work
   * stamp survives.
   */
  static void unpackAll(List<String> aars, Path classes, Path stamp) throws IOException {
    String key = stampOf(aars.stream().map(Paths::get).collect(Collectors.toList())) + " -> " + classes.toAbsolutePath();
    Path marker = classes.resolve("META-INF/aar-classes.stamp");
    if (Files.exists(stamp) && Files.exists(marker) && Files.readString(stamp).equals(key) && Files.readString(marker).equals(key)) return;
    int files = 0;
    // AARs are unpacked in list order with replacement, so when two jars hold the same entry, the
    // later AAR's copy is the one that stays.
    for (String s : aars) files += extractClasses(Paths.get(s), classes);
    Files.createDirectories(marker.getParent());
    Files.writeString(marker, key);
    Files.writeString(stamp, key);
    System.out.printf("AarTool: %d AARs: %d class files and resources extracted into %s%n", aars.size(), files, classes);
  }

  /** classes.jar and libs/*.jar of one AAR, unpacked into dir; returns the number of files written */
  static int extractClasses(Path aar, Path dir) throws IOException {
    int n = 0;
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();) {
        ZipEntry ze = e.nextElement();
        String en = ze.getName();
        // Only classes.jar and the jars under libs/ are read, and each is streamed straight out of
        // the AAR without a temporary file.
        if (!(en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))) continue;
        try (ZipInputStream jar = new ZipInputStream(new BufferedInputStream(z.getInputStream(ze)))) {
          for (ZipEntry je; (je = jar.getNextEntry()) != null;) {
            String jn = je.getName();
            // Each jar's own manifest, its module-info.class and its META-INF signature files are
            // skipped; copies of these from different jars would land on the same path in the one
            // shared folder.
            if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")
                || jn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path t = dir.resolve(jn).normalize();
            if (!t.startsWith(dir.normalize())) continue;
            Files.createDirectories(t.getParent());
            // Files.copy reads the ZipInputStream only up to the end of the current entry, so each
            // step of the loop writes exactly one file.
            Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
            n++;
          }
        }
      }
    }
    return n;
  }

  static String readPkg(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    // Unlike the library case in step 1, a manifest without a package is an error here.
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  // ---------- framework symbols (public resources of the API-29 framework-res.apk)
  static void loadFramework() throws Exception {
    // Each 'spec resource' line of the dump names one framework resource as android:type/name with
    // its flags, and only lines whose flags have bit 0x40000000 set are kept. The output is read
    // to its end before waitFor.
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Pattern sp = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:([^/]+)/([^:]+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null;) {
        Matcher m = sp.matcher(line);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)
          fw.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
      }
    }
    // A failed dump, or one with no attr type at all, stops the run; otherwise every later check
    // would find nothing in the framework.
    if (p.waitFor() != 0 || !fw.containsKey("attr")) throw new IllegalStateException("aapt dump resources " + framework + " failed");
  }

  /**
   * An unknown type counts as absent, so every reference to it is treated as missing.
   */
  static boolean fwHas(String type, String name) {
    Set<String> s = fw.get(type);
    return s != null && s.contains(name);
  }

  // references like @android:color/x, ?android:attr/x, ?android:x, @*android:..., @+android:id/x
  static final Pattern FWREF = Pattern.compile("[@?]\\+?\\*?android:(?:([a-zA-Z]+)/)?([A-Za-z0-9_.]+)");

  /** true if value references a framework resource missing from API 29 */
  static boolean badFwRef(String v) {
    if (v == null || v.indexOf("android:") < 0) return false;
    // Group 1 is the optional type and group 2 the name. '@android:color/white' gives color and
    // white, while '?android:textColorPrimary' gives no type.
    Matcher m = FWREF.matcher(v);
    while (m.find()) {
      // A reference without a type is looked up as an attr. Every match in the value is checked,
      // so one missing name among several makes the whole value bad.
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (v.charAt(m.start()) == '?' && m.group(1) == null) type = "attr";
      // Ids declared with @+ pass without a lookup; the test looks at the start of the whole
      // value, not at the match.
      if (type.equals("id") && v.startsWith("@+")) continue;
      if (!fwHas(type, m.group(2))) return true;
    }
    return false;
  }

  // ---------- macros
  static void collectMacros(Path res) throws Exception {
    for (Path f : valuesFiles(res)) {
      String s = Files.readString(f);
      if (!s.contains("<macro")) continue;
      // Found with a regex on the raw text of values folders only. The name must follow the macro
      // tag directly, in double quotes, and with DOTALL a body may span lines up to its first
      // closing tag.
      Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL).matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static String expandMacros(String s) {
    if (!s.contains("@macro/")) return s;
    // Up to ten passes expand macros whose bodies use other macros. With a = '@macro/b' and b =
    // '?attr/colorPrimary', '@macro/a' becomes '@macro/b' in the first pass and
    // '?attr/colorPrimary' in the second. An unknown name is left as written, and a cycle stops
    // after the tenth pass.
    for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // quoteReplacement keeps any dollar sign or backslash in a body literal instead of reading
        // it as a group reference.
        m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> st = Files.walk(res)) {
      // Keeps XML files directly inside any folder whose name starts with values, such as values,
      // values-night or values-v21.
      return st.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values"))
          .sorted().collect(Collectors.toList());
    }
  }

  // ---------- normalization
  static int maxApi = 29; // API level of the framework-res.apk that aapt links against

  static void normalize(Path res) throws Exception {
    // resource directories for API levels above the framework's use its newer resources: drop them whole
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path dir : ds) {
        // The API level is the number after -v when a dash or the end of the name follows it. At
        // the default of 29, values-v31 is dropped, drawable-v24 and layout-sw600dp-v13 stay, and
        // values-vi does not match.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
          note("directory dropped (API > " + maxApi + ")", dir);
          droppedDirs++;
          deleteTree(dir);
        }
      }
    }
    List<Path> files;
    try (Stream<Path> st = Files.walk(res)) {
      // Folders dropped above are already gone, so only the kept folders are walked; the list is
      // sorted for a stable order.
      files = st.filter(f -> f.toString().endsWith(".xml") && !Files.isDirectory(f)).sorted().collect(Collectors.toList());
    }
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString();
      // The resource type is the folder name up to the first dash: layout-land gives layout, and
      // values-night gives values.
      String type = dirName.split("-")[0];
      String raw = Files.readString(f, StandardCharsets.UTF_8);
      String s = expandMacros(raw);
      boolean changed = !s.equals(raw);
      // Files in raw folders get only macro expansion, written back as text; they are never parsed
      // or rewritten as XML.
      if (type.equals("raw")) { if (changed) Files.writeString(f, s); continue; }
      Document d;
      // A file that does not parse keeps its original text even when macros were expanded, because
      // the write below is skipped.
      try { d = parse(s); } catch (Exception ex) { note("not XML, left as is", f); continue; }
      boolean c2 = type.equals("values") ? fixValues(d, f) : fixXml(d, f, type);
      // A file is written back through the transformer only when macro expansion or one of the
      // fixes changed something.
      if (changed || c2) { write(d, f); changedFiles++; }
    }
  }

  /**
   * Works on the top-level elements only, through a snapshot list, so removing or replacing one
   * inside the loop does not disturb the walk.
   */
  static boolean fixValues(Document d, Path f) {
    boolean ch = false;
    Element root = d.getDocumentElement();
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) { root.removeChild(e); ch = true; continue; }
      // Only the name carries over to the new item; any other attribute on the id element is lost.
      if (tag.equals("id")) {
        Element it = d.createElement("item");
        it.setAttribute("type", "id"); it.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(it, e); ch = true; continue;
      }
      // A bare number or percentage becomes a typed item: '0.5' gets format float, while '50%' or
      // '10%p' gets fraction. '16dp' stays a dimen, because its unit fails the pattern.
      if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+(%p?)?")) { // aapt2 takes fractions and floats in <dimen>
        Element it = d.createElement("item");
        it.setAttribute("type", "dimen"); it.setAttribute("format", e.getTextContent().contains("%") ? "fraction" : "float"); it.setAttribute("name", e.getAttribute("name"));
        it.setTextContent(e.getTextContent().trim());
        root.replaceChild(it, e); ch = true; continue;
      }
      if (tag.equals("declare-styleable")) {
        for (Element at : children(e)) {
          String nm = at.getAttribute("name");
          if (!at.getTagName().equals("attr") || !nm.startsWith("android:")) continue;
          // substring(8) strips 'android:' and leaves the framework attribute's name.
          String x = nm.substring(8);
          if (fwHas("attr", x)) {
            // An attribute the framework has is reduced to a bare reference, losing its format and
            // any enum or flag children.
            if (at.hasAttribute("format") || at.hasChildNodes()) {
              at.removeAttribute("format");
              while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
              ch = true;
            }
          } else {
            // For a missing attribute such as android:foo, a local android_foo is defined once in
            // the compat file. The styleable entry becomes a bare reference to it, so the
            // styleable still gets an index field ending in _android_foo.
            String local = "android_" + x;
            if (!compatAttrs.containsKey(local)) {
              Element def = (Element) at.cloneNode(true);
              def.setAttribute("name", local);
              // With no format and no enum or flag children, the copy gets a format broad enough
              // to take any of the listed kinds of value.
              if (!def.hasAttribute("format") && children(def).isEmpty())
                def.setAttribute("format", "reference|string|integer|boolean|color|float|dimension|fraction");
              compatAttrs.put(local, def);
            }
            Element ref = d.createElement("attr"); ref.setAttribute("name", local);
            e.replaceChild(ref, at); ch = true;
            note("styleable " + e.getAttribute("name") + ": android:" + x + " -> " + local, f);
          }
        }
        continue;
      }
      if (tag.equals("style")) {
        // A parent pointing at a missing framework style is removed and noted; the style's own
        // items are checked below either way.
        if (badFwRef(e.getAttribute("parent"))) {
          note("style parent missing in API " + maxApi + ", parent dropped: " + e.getAttribute("name") + " " + e.getAttribute("parent"), f);
          e.removeAttribute("parent"); ch = true;
        }
        for (Element it : children(e)) {
          String nm = it.getAttribute("name");
          // An item is dropped when it names an android: attribute the framework lacks, or when
          // its value refers to a missing framework resource.
          boolean bad = nm.startsWith("android:") && !fwHas("attr", nm.substring(8));
          if (!bad) bad = badFwRef(it.getTextContent());
          if (bad) { e.removeChild(it); droppedItems++; ch = true; note("style item dropped: " + e.getAttribute("name") + "/" + nm, f); }
        }
        continue;
      }
      // plain values, arrays, plurals ...
      if (badFwRef(e.getTextContent())) {
        // getTextContent joins the text of all descendants, so one bad item inside an array or
        // plurals drops the whole resource.
        root.removeChild(e); droppedItems++; ch = true;
        note("resource dropped: " + tag + "/" + e.getAttribute("name"), f);
      }
    }
    return ch;
  }

  /**
   * Checks every element of the document, root included. Attributes to drop are gathered first and
   * removed after the scan, because removing from the NamedNodeMap while indexing it would shift
   * the attributes that follow.
   */
  static boolean fixXml(Document d, Path f, String type) throws Exception {
    boolean ch = false;
    List<Element> all = new ArrayList<>();
    collect(d.getDocumentElement(), null, all);
    for (Element e : all) {
      NamedNodeMap at = e.getAttributes();
      List<String> drop = new ArrayList<>();
      for (int i = 0; i < at.getLength(); i++) {
        Attr x = (Attr) at.item(i);
        String nm = x.getName(), v = x.getValue();
        if (nm.startsWith("xmlns")) continue;
        // Names keep their prefix because parsing is not namespace-aware, so the android: test
        // works on the raw attribute name.
        if (nm.startsWith("android:") && !fwHas("attr", nm.substring(8))) { drop.add(nm); continue; }
        if (badFwRef(v)) { drop.add(nm); continue; }
        // For example, android:layout_below='@id/title' becomes '@+id/title'. Values such as
        // @android:id/list do not start with @id/ and stay as they are.
        if (v.startsWith("@id/")) { x.setValue("@+id/" + v.substring(4)); ch = true; }
      }
      for (String nm : drop) {
        e.removeAttribute(nm); droppedAttrs++; ch = true;
        note("attribute dropped: <" + e.getTagName() + " " + nm + ">", f);
      }
    }
    return ch;
  }

  /**
   * Walks in pre-order, adding e before its children; a null tag collects every element.
   */
  static void collect(Element e, String tag, List<Element> out) {
    if (tag == null || e.getTagName().equals(tag)) out.add(e);
    for (Element c : children(e)) collect(c, tag, out);
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Only element nodes are kept, in a new list, so callers may remove or replace children while
    // walking it.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  // ---------- XML I/O (not namespace-aware: prefixes stay part of the names, as aapt expects them)
  static DocumentBuilder db;
  /**
   * One builder, made on first use, serves every parse. It is not namespace-aware, so prefixes
   * stay in the names, and entity references are kept instead of being expanded.
   */
  static Document parse(String s) throws Exception {
    if (db == null) { DocumentBuilderFactory f = DocumentBuilderFactory.newInstance(); f.setNamespaceAware(false); f.setExpandEntityReferences(false); db = f.newDocumentBuilder(); }
    db.setErrorHandler(null);
    return db.parse(new org.xml.sax.InputSource(new StringReader(s)));
  }
  /**
   * The parse call only makes sure the shared builder exists before newDocument is called on it.
   */
  static Document newDoc() throws Exception { parse("<x/>"); return db.newDocument(); }
  static void write(Document d, Path f) throws Exception {
    // No indent or other output option is set besides the encoding, so whitespace text nodes from
    // the parsed file are written back as they were.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    d.setXmlStandalone(true);
    try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }

  // ---------- files
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Paths are deleted deepest first, so each folder is already empty when its turn comes; a
    // missing path is a no-op.
    try (Stream<Path> st = Files.walk(p)) { for (Path x : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> st = Files.walk(from)) {
      for (Path x : st.collect(Collectors.toList())) {
        // Files.walk lists a folder before its contents, so each folder is created before the
        // files inside it; existing files at the target are replaced.
        Path t = to.resolve(from.relativize(x).toString());
        if (Files.isDirectory(x)) Files.createDirectories(t); else Files.copy(x, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
