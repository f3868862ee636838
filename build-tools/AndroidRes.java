/*
 * Build helper for a Maven-only Android build (no Android SDK, no Gradle).
 * Run with the JDK's single-file source launcher (Java 11+), e.g. from exec-maven-plugin:
 *
 *   java build-tools/AndroidRes.java prep-libs --aars DIR --classes DIR --out DIR
 *        [--max-api 29] [--aapt aapt] [--framework-res /usr/share/android-framework-res/framework-res.apk]
 *      Unzips every *.aar in --aars: classes.jar and libs/*.jar into --classes (one merged class tree),
 *      res/, assets/ and AndroidManifest.xml into --out/<aar-name>/, then rewrites the library res so
 *      that aapt v1 (Debian, API 29 framework-res) accepts it (see filterRes). Writes --out/r-packages.txt:
 *      the R packages that library bytecode references and that belong to an AAR with res.
 *
 *   java build-tools/AndroidRes.java aapt --manifest FILE --res DIR [--res DIR ...] --libs DIR
 *        --gen DIR --apk FILE --symbols DIR [--android-jar JAR] [--app-package PKG] [--app-r] [--assets DIR]
 *        [--extra-r-packages a:b] [--test-config FILE] [--check-r SRC_DIR [--strict-r]]
 *        [--public-from-r SRC_DIR] [--auto-pin-types DIR]
 *        [--aapt aapt] [--framework-res APK]
 *      Runs one `aapt package` over the app res (first = highest priority) and every library res dir,
 *      writes R.java for the library packages into --gen from aapt's R.txt (not for the app package, which keeps
 *      a committed R, unless --app-r), writes Robolectric's
 *      test_config.properties, and with --check-r compares committed R classes under SRC_DIR with R.txt.
 *      --public-from-r SRC_DIR (with --auto-pin-types DIR): derive the <public> pins from the committed R classes.
 *   java build-tools/AndroidRes.java stage-src --src DIR --out DIR --exclude-list FILE
 *      Copies every .java/.kt under --src into --out except the files named in --exclude-list (one path
 *      relative to --src a line, # comments) and the committed R classes (R.java, R.N.java), whose ids the
 *      generated R carries. Kotlin and javac both compile --out, so one list keeps a file out of both.
 *
 *      --auto-pin-types DIR: when the app res has <public> pins, writes DIR/values/public_types.xml pinning every
 *      other resource type (aapt v1 needs type 0x01 to be attr or empty) and adds DIR as an -S after the app res.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  static final String DEFAULT_FW = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] args) throws Exception {
    if (args.length == 0) throw new IllegalArgumentException("command: prep-libs | aapt");
    Map<String, List<String>> o = opts(Arrays.copyOfRange(args, 1, args.length));
    switch (args[0]) {
      case "prep-libs": prepLibs(o); break;
      case "aapt": aapt(o); break;
      case "stage-src": stageSrc(o); break;
      default: throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  // ---------------------------------------------------------------- prep-libs

  static void prepLibs(Map<String, List<String>> o) throws Exception {
    Path aars = Paths.get(one(o, "aars", null));
    Path classes = Paths.get(one(o, "classes", null));
    Path out = Paths.get(one(o, "out", null));
    int maxApi = Integer.parseInt(one(o, "max-api", "29"));
    String aapt = one(o, "aapt", "aapt");
    String fw = one(o, "framework-res", DEFAULT_FW);
    deleteTree(out);
    Files.createDirectories(out);
    Files.createDirectories(classes);

    Set<String> referencedR = new TreeSet<>();
    Map<String, String> pkgOfLib = new TreeMap<>();
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aars)) {
      aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    int nClasses = 0;
    Pattern rRef = Pattern.compile("([a-z][a-z0-9_]*(?:/[a-zA-Z0-9_]+)+)/R\\$[a-z]+");
    for (Path aar : aarFiles) {
      String lib = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path libDir = out.resolve(lib);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("assets/")) {
            Path t = safe(libDir, n);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (ZipInputStream jin = new ZipInputStream(z.getInputStream(e))) {
              ZipEntry je;
              while ((je = jin.getNextEntry()) != null) {
                String jn = je.getName();
                if (je.isDirectory() || jn.equals("module-info.class") || jn.endsWith("/module-info.class")
                    || (jn.startsWith("META-INF/") && !jn.startsWith("META-INF/services/")
                        && !jn.endsWith(".kotlin_module"))) continue;
                byte[] b = jin.readAllBytes();
                if (jn.endsWith(".class")) {
                  nClasses++;
                  Matcher m = rRef.matcher(new String(b, StandardCharsets.ISO_8859_1));
                  while (m.find()) referencedR.add(m.group(1).replace('/', '.'));
                }
                Path t = safe(classes, jn);
                Files.createDirectories(t.getParent());
                Files.write(t, b);
              }
            }
          }
        }
      }
      Path man = libDir.resolve("AndroidManifest.xml");
      if (Files.exists(man)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        if (m.find()) pkgOfLib.put(lib, m.group(1));
      }
    }

    Set<String> fwPublic = frameworkPublic(aapt, fw);
    filterRes(out, maxApi, fwPublic);

    // R packages: referenced by bytecode and owned by an AAR that has res/
    Set<String> rPackages = new TreeSet<>();
    StringBuilder libs = new StringBuilder();
    for (Map.Entry<String, String> e : pkgOfLib.entrySet()) {
      boolean hasRes = Files.isDirectory(out.resolve(e.getKey()).resolve("res"));
      libs.append(e.getKey()).append('\t').append(e.getValue()).append('\t').append(hasRes ? "res" : "-").append('\n');
      if (hasRes && referencedR.contains(e.getValue())) rPackages.add(e.getValue());
    }
    Files.writeString(out.resolve("libs.txt"), libs.toString());
    Files.writeString(out.resolve("r-packages.txt"), String.join("\n", rPackages) + "\n");
    System.out.println("[AndroidRes] " + aarFiles.size() + " AARs, " + nClasses + " classes -> " + classes
        + "; R packages: " + rPackages.size());
  }

  /** Public framework symbols ("attr/lStar", "color/system_neutral1_600", ...) of framework-res.apk. */
  static Set<String> frameworkPublic(String aapt, String fw) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern sp = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = sp.matcher(line);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) s.add(m.group(1) + "/" + m.group(2));
      }
    }
    if (p.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("aapt dump resources " + fw + " failed");
    return s;
  }

  /**
   * Makes AAR res (written for aapt2 and a newer framework) acceptable to aapt v1 + API-29 framework-res:
   *  1. drop res dirs with an API qualifier above maxApi (values-v31, color-v31, values-v34, ...);
   *  2. expand aapt2 <macro> (material): substitute @macro/x, remove the <macro> elements;
   *  3. <id name="x"/> -> <item type="id" name="x"/>;
   *  4. <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (aapt v1 wants fractions as item);
   *  5. <attr name="android:x" format=".."/> -> <attr name="android:x"/> (framework attrs can't be redefined);
   *  6. remove android:x attributes, <attr name="android:x"/> and <item name="android:x"> for framework attrs
   *     that API 29 doesn't have (android:lStar in androidx.core >= 1.7 ...);
   *  7. in non-values XML, @id/x -> @+id/x (aapt v1 rejects forward references to ids declared later).
   * Fails if an @android: / ?android: reference to an unknown framework resource remains.
   */
  static void filterRes(Path out, int maxApi, Set<String> fw) throws IOException {
    List<Path> resDirs;
    try (Stream<Path> s = Files.list(out)) {
      resDirs = s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().collect(Collectors.toList());
    }
    Pattern api = Pattern.compile("-v(\\d+)$");
    int dropped = 0;
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher m = api.matcher(d.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { deleteTree(d); dropped++; }
        }
      }
    }
    List<Path> xml = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(xml::add);
      }
    }
    Pattern macroDef = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    Map<String, String> macros = new HashMap<>();
    for (Path f : xml) {
      if (!isValues(f)) continue;
      Matcher m = macroDef.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    Pattern idTag = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    Pattern pctDimen = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    Pattern fwAttrFormat = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"android:([A-Za-z0-9_]+)\"(?: format=\"[^\"]*\")?\\s*/>");
    Pattern fwItem = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"(?:\\s*/>|(?:[^>]*[^/])?>.*?</item>)", Pattern.DOTALL);
    Pattern fwXmlAttr = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    Pattern idRef = Pattern.compile("\"@id/");
    Pattern styleable = Pattern.compile("<declare-styleable name=\"([^\"]+)\">.*?</declare-styleable>", Pattern.DOTALL);
    Set<String> removedStyleableAttrs = new TreeSet<>();
    Pattern fwRef = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    int changed = 0;
    List<String> unknownRefs = new ArrayList<>();
    for (Path f : xml) {
      String s = Files.readString(f), o = s;
      boolean values = isValues(f);
      if (values) {
        s = macroDef.matcher(s).replaceAll("");
        s = idTag.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = pctDimen.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        s = replace(s, styleable, sm -> replace(sm.group(), fwAttrFormat, m -> {
          if (fw.contains("attr/" + m.group(1))) return "<attr name=\"android:" + m.group(1) + "\"/>";
          removedStyleableAttrs.add(sm.group(1) + " " + m.group(1));
          return "";
        }));
        s = replace(s, fwAttrFormat, m -> fw.contains("attr/" + m.group(1)) ? "<attr name=\"android:" + m.group(1) + "\"/>" : "");
        s = replace(s, fwItem, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
      } else {
        s = replace(s, fwXmlAttr, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        s = idRef.matcher(s).replaceAll("\"@+id/");
      }
      s = replace(s, macroRef, m -> {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("undefined macro " + m.group() + " in " + f);
        return v;
      });
      Matcher r = fwRef.matcher(s);
      while (r.find()) {
        String type = r.group(1) == null ? "attr" : r.group(1);
        if (!fw.contains(type + "/" + r.group(2))) unknownRefs.add(f + ": " + r.group());
      }
      if (!s.equals(o)) { Files.writeString(f, s); changed++; }
    }
    // library code still reads R.styleable.<S>_android_<attr> (e.g. ColorStateListItem_android_lStar): the aapt step
    // puts these back into the generated R with the attr ids of the newer framework (android-all)
    Files.write(out.resolve("removed-styleable-attrs.txt"), removedStyleableAttrs);
    System.out.println("[AndroidRes] library res: dropped " + dropped + " dirs above v" + maxApi + ", expanded "
        + macros.size() + " macros, rewrote " + changed + " of " + xml.size() + " XML files");
    if (!unknownRefs.isEmpty()) {
      unknownRefs.stream().limit(20).forEach(u -> System.out.println("[AndroidRes] unknown framework ref " + u));
      System.out.println("[AndroidRes] WARNING: " + unknownRefs.size() + " references to framework resources that API "
          + maxApi + " lacks; aapt will reject them");
    }
  }

  static boolean isValues(Path f) {
    return f.getParent().getFileName().toString().startsWith("values");
  }

  // ---------------------------------------------------------------- stage-src

  static void stageSrc(Map<String, List<String>> o) throws Exception {
    Path src = Paths.get(one(o, "src", null));
    Path out = Paths.get(one(o, "out", null));
    Set<String> excluded = new HashSet<>();
    for (String l : Files.readAllLines(Paths.get(one(o, "exclude-list", null)))) {
      l = l.trim();
      if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
    }
    deleteTree(out);
    int n = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    Set<String> seen = new HashSet<>();
    for (Path f : files) {
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      String name = f.getFileName().toString();
      if (!(name.endsWith(".java") || name.endsWith(".kt"))) continue;
      if (name.matches("R(\\.\\d+)?\\.java")) continue;
      if (excluded.contains(rel)) { seen.add(rel); continue; }
      Path t = out.resolve(rel);
      Files.createDirectories(t.getParent());
      Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    for (String e : excluded) if (!seen.contains(e)) System.err.println("[AndroidRes] stage-src: no such file " + e);
    System.out.printf("[AndroidRes] stage-src: %d files staged, %d kept out (%s)%n", n, excluded.size(), out);
  }

  // ---------------------------------------------------------------- aapt

  static void aapt(Map<String, List<String>> o) throws Exception {
    String aapt = one(o, "aapt", "aapt");
    String fw = one(o, "framework-res", DEFAULT_FW);
    Path manifest = Paths.get(one(o, "manifest", null)).toAbsolutePath();
    Path libs = Paths.get(one(o, "libs", null));
    Path gen = Paths.get(one(o, "gen", null));
    Path apk = Paths.get(one(o, "apk", null)).toAbsolutePath();
    Path symbols = Paths.get(one(o, "symbols", null));
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(symbols);
    Files.createDirectories(apk.getParent());

    // aapt's own R.java (-J) goes to a scratch dir: R classes are written from R.txt below
    Path aaptJava = symbols.resolve("aapt-java");
    deleteTree(aaptJava);
    Files.createDirectories(aaptJava);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", fw, "-J", aaptJava.toString(), "-F", apk.toString(),
        "--output-text-symbols", symbols.toString()));
    // -S order = priority: the first directory wins for a resource defined twice (app before libraries)
    List<Path> appRes = new ArrayList<>();
    for (String r : o.getOrDefault("res", List.of())) if (Files.isDirectory(Paths.get(r))) appRes.add(Paths.get(r));
    List<Path> libRes;
    try (Stream<Path> s = Files.list(libs)) {
      libRes = s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().collect(Collectors.toList());
    }
    for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (o.containsKey("auto-pin-types")) {
      Path pinRes = Paths.get(one(o, "auto-pin-types", null));
      deleteTree(pinRes);
      List<Path> withPins = new ArrayList<>(appRes);
      if (o.containsKey("public-from-r")) {
        List<Path> allRes = new ArrayList<>(appRes);
        allRes.addAll(libRes);
        writePublicFromR(Paths.get(one(o, "public-from-r", null)), allRes, pinRes);
        withPins.add(pinRes);
      }
      // <public> in a later -S dir (an overlay) is honoured by aapt v1
      if (writeTypePins(withPins, libRes, pinRes)) { cmd.add("-S"); cmd.add(pinRes.toString()); }
    }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    List<Path> assets = new ArrayList<>();
    for (String a : o.getOrDefault("assets", List.of())) if (Files.isDirectory(Paths.get(a))) assets.add(Paths.get(a));
    try (Stream<Path> s = Files.list(libs)) {
      s.map(p -> p.resolve("assets")).filter(Files::isDirectory).sorted().forEach(assets::add);
    }
    for (Path a : assets) { cmd.add("-A"); cmd.add(a.toString()); }
    Set<String> rPkgs = new TreeSet<>(Files.readAllLines(libs.resolve("r-packages.txt")));
    rPkgs.remove("");
    for (String e : o.getOrDefault("extra-r-packages", List.of())) rPkgs.addAll(Arrays.asList(e.split(":")));

    long t0 = System.nanoTime();
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[AndroidRes] failed: " + String.join(" ", cmd));
      System.exit(rc);
    }
    String appPkg = one(o, "app-package", null);
    if (appPkg == null) {
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
      if (m.find()) appPkg = m.group(1);
    }
    if (appPkg != null && o.containsKey("app-r")) rPkgs.add(appPkg);   // only when the app has no committed R
    Path removed = libs.resolve("removed-styleable-attrs.txt");
    writeRClasses(symbols.resolve("R.txt"), rPkgs, Files.exists(removed) ? Files.readAllLines(removed) : List.of(),
        one(o, "android-jar", null), gen);
    System.out.printf("[AndroidRes] aapt: %d res dirs, R for %d packages, %s (%.1f s)%n",
        libRes.size() + appRes.size(), rPkgs.size(), apk, (System.nanoTime() - t0) / 1e9);

    String tc = one(o, "test-config", null);
    if (tc != null) {
      Path t = Paths.get(tc);
      Files.createDirectories(t.getParent());
      Properties props = new Properties();
      props.setProperty("android_merged_manifest", manifest.toString());
      props.setProperty("android_resource_apk", apk.toString());
      if (appPkg != null) props.setProperty("android_custom_package", appPkg);
      try (Writer w = Files.newBufferedWriter(t)) { props.store(w, "written by AndroidRes.java for Robolectric"); }
    }
    if (o.containsKey("check-r")) checkR(Paths.get(one(o, "check-r", null)), symbols.resolve("R.txt"), o.containsKey("strict-r"));
  }

  /**
   * aapt v1 aborts with "First type is not attr!" unless type id 0x01 is attr or empty. When the app pins ids with
   * <public> (committed R with AAPT2-style type ids, attr = 0x04), every other resource type present in the merged
   * res must get a type id too, else aapt puts the first unpinned type (anim) at 0x01. This writes
   * DIR/values/public_types.xml with one <public> per unpinned type (lowest free type id, entry 0). Returns false
   * when the app has no <public> at all (nothing to do).
   */
  static boolean writeTypePins(List<Path> appRes, List<Path> libRes, Path dir) throws IOException {
    Pattern pub = Pattern.compile("<public\\s+type=\"([a-z]+)\"\\s+name=\"[^\"]+\"\\s+id=\"0x7f([0-9a-fA-F]{2})[0-9a-fA-F]{4}\"");
    Map<String, Integer> pinned = new TreeMap<>();
    for (Path r : appRes) for (Path f : valuesFiles(r)) {
      Matcher m = pub.matcher(Files.readString(f));
      while (m.find()) pinned.put(m.group(1), Integer.parseInt(m.group(2), 16));
    }
    if (pinned.isEmpty()) return false;
    List<Path> realRes = new ArrayList<>(appRes);
    realRes.remove(dir);
    Map<String, String> present = new TreeMap<>();   // type -> one resource name
    Pattern tag = Pattern.compile("<(string-array|integer-array|string|color|dimen|bool|integer|fraction|style|attr|plurals|array|item)\\b([^>]*)>");
    Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
    Pattern typeAttr = Pattern.compile("\\btype=\"([a-z]+)\"");
    List<Path> all = new ArrayList<>(realRes);
    all.addAll(libRes);
    for (Path r : all) {
      List<Path> dirs;
      try (Stream<Path> s = Files.list(r)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
      for (Path d : dirs) {
        String type = d.getFileName().toString().split("-")[0];
        if (type.equals("values")) {
          for (Path f : valuesFiles(r)) {
            if (!f.getParent().equals(d)) continue;
            Matcher m = tag.matcher(Files.readString(f));
            while (m.find()) {
              Matcher n = nameAttr.matcher(m.group(2));
              if (!n.find() || n.group(1).startsWith("android:")) continue;
              String t = m.group(1);
              if (t.equals("item")) { Matcher ty = typeAttr.matcher(m.group(2)); if (!ty.find()) continue; t = ty.group(1); }
              if (t.endsWith("-array")) t = "array";
              if (t.equals("item") || t.equals("id")) continue;   // items in styles; ids get a dummy below
              present.putIfAbsent(t, n.group(1));
            }
          }
        } else {
          try (Stream<Path> s = Files.list(d)) {
            s.sorted().findFirst().ifPresent(f -> present.putIfAbsent(type, f.getFileName().toString().replaceAll("(\\.9)?\\.[^.]+$", "")));
          }
        }
      }
    }
    present.putIfAbsent("id", "aapt_type_pin");
    Set<Integer> used = new HashSet<>(pinned.values());
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AndroidRes.java (auto-pin-types) -->\n<resources>\n");
    if (!pinned.containsKey("id")) b.append("    <item type=\"id\" name=\"aapt_type_pin\"/>\n");
    int next = 1;
    for (Map.Entry<String, String> e : present.entrySet()) {
      if (pinned.containsKey(e.getKey())) continue;
      int id;
      if (e.getKey().equals("attr") && !used.contains(1)) id = 1;
      else { next = Math.max(next, 2); while (used.contains(next)) next++; id = next; }
      used.add(id);
      String name = e.getKey().equals("id") ? "aapt_type_pin" : e.getValue();
      b.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", e.getKey(), name, id));
    }
    b.append("</resources>\n");
    Files.createDirectories(dir.resolve("values"));
    Files.writeString(dir.resolve("values").resolve("public_types.xml"), b.toString());
    System.out.println("[AndroidRes] type pins: app " + pinned + "; generated " + dir.resolve("values/public_types.xml"));
    return true;
  }

  /**
   * Makes the committed R classes the source of truth: writes DIR/values/public_r.xml with a <public> for every
   * int field of every R / R.*.java under src (all packages share the app's one table), an <item type="id"> for
   * every committed id (aapt v1 only pins ids declared in values), and a <public type="attr"> for each attr that a
   * committed styleable array references, its name taken from the index fields (S_name = i -> array[i]).
   * Names are matched to the real resource names (a style Theme_Foo may be "Theme.Foo"); fields whose resource
   * does not exist in any res dir are left out and listed (aapt would fail with "Public symbol ... not defined").
   */
  static void writePublicFromR(Path src, List<Path> resDirs, Path dir) throws IOException {
    Map<String, Long> want = new TreeMap<>();   // "type/field" -> id
    List<Path> rFiles;
    try (Stream<Path> s = Files.walk(src)) {
      rFiles = s.filter(p -> p.getFileName().toString().matches("R(\\..+)?\\.java")).sorted().collect(Collectors.toList());
    }
    Pattern cls = Pattern.compile("static final class (\\w+)");
    Pattern fld = Pattern.compile("static final int (\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    Pattern arr = Pattern.compile("static final int\\[\\]\\s*(\\w+)\\s*=\\s*\\{([^}]*)\\}");
    Map<String, long[]> arrays = new HashMap<>();
    Map<String, Integer> indexFields = new HashMap<>();
    for (Path f : rFiles) {
      String s = Files.readString(f);
      String type = null;
      for (String line : s.split("\n")) {
        Matcher c = cls.matcher(line);
        if (c.find()) { type = c.group(1); continue; }
        Matcher m = fld.matcher(line);
        if (!m.find() || type == null) continue;
        if (type.equals("styleable")) indexFields.put(m.group(1), Integer.parseInt(m.group(2)));
        else want.put(type + "/" + m.group(1), Long.decode(m.group(2)));
      }
      Matcher a = arr.matcher(s);
      while (a.find()) arrays.put(a.group(1), Arrays.stream(a.group(2).split(",")).map(String::trim)
          .filter(x -> !x.isEmpty()).mapToLong(Long::decode).toArray());
    }
    // attrs named only through styleable index fields; the longest styleable name wins (Foo_Layout_x vs Foo_x)
    List<String> names = new ArrayList<>(arrays.keySet());
    names.sort(Comparator.comparingInt(String::length).reversed());
    for (Map.Entry<String, Integer> e : indexFields.entrySet()) {
      for (String st : names) {
        if (!e.getKey().startsWith(st + "_")) continue;
        String attr = e.getKey().substring(st.length() + 1);
        long[] ids = arrays.get(st);
        if (e.getValue() < ids.length && (ids[e.getValue()] >>> 24) == 0x7f && !attr.startsWith("android_"))
          want.putIfAbsent("attr/" + attr, ids[e.getValue()]);
        break;
      }
    }
    // real resource names per type, keyed by the R field name
    Map<String, String> real = new HashMap<>();
    Pattern tag = Pattern.compile("<(string-array|integer-array|declare-styleable|string|color|dimen|bool|integer|fraction|style|attr|plurals|array|item)\\b([^>]*)>");
    Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
    Pattern typeAttr = Pattern.compile("\\btype=\"([a-z]+)\"");
    for (Path r : resDirs) {
      List<Path> dirs;
      try (Stream<Path> s = Files.list(r)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
      for (Path d : dirs) {
        String type = d.getFileName().toString().split("-")[0];
        List<Path> files;
        try (Stream<Path> s = Files.list(d)) { files = s.collect(Collectors.toList()); }
        for (Path f : files) {
          if (!type.equals("values")) {
            String n = f.getFileName().toString().replaceAll("(\\.9)?\\.[^.]+$", "");
            real.put(type + "/" + n, n);
            continue;
          }
          if (!f.toString().endsWith(".xml")) continue;
          Matcher m = tag.matcher(Files.readString(f));
          while (m.find()) {
            Matcher n = nameAttr.matcher(m.group(2));
            if (!n.find() || n.group(1).startsWith("android:")) continue;
            String t = m.group(1);
            if (t.equals("declare-styleable")) continue;
            if (t.equals("item")) { Matcher ty = typeAttr.matcher(m.group(2)); if (!ty.find()) continue; t = ty.group(1); }
            if (t.endsWith("-array")) t = "array";
            real.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
          }
        }
      }
    }
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AndroidRes.java from the committed R classes -->\n<resources>\n");
    List<String> missing = new ArrayList<>();
    int n = 0;
    for (Map.Entry<String, Long> e : want.entrySet()) {
      String[] tn = e.getKey().split("/", 2);
      String name = tn[0].equals("id") ? tn[1] : real.get(e.getKey());
      if (name == null) { missing.add(e.getKey()); continue; }
      if (tn[0].equals("id")) b.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
      b.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], name, e.getValue()));
      n++;
    }
    b.append("</resources>\n");
    Files.createDirectories(dir.resolve("values"));
    Files.writeString(dir.resolve("values").resolve("public_r.xml"), b.toString());
    System.out.println("[AndroidRes] public ids from committed R: " + n + " pinned, " + missing.size()
        + " without a resource" + (missing.isEmpty() ? "" : " (first: " + missing.subList(0, Math.min(10, missing.size())) + ")"));
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.toString().endsWith(".xml") && isValues(p)).sorted().collect(Collectors.toList());
    }
  }

  /**
   * Writes R.java for each package from aapt's R.txt (same ids for every package, like aapt --extra-packages, but
   * without Javadoc). Styleable attrs that filterRes removed (framework attrs newer than API 29) are put back into
   * their arrays, with their ids read from android.R$attr of the android-all jar, so that library code that reads
   * e.g. R.styleable.ColorStateListItem_android_lStar finds the field (NoSuchFieldError otherwise).
   */
  static void writeRClasses(Path rTxt, Set<String> packages, List<String> removed, String androidJar, Path gen)
      throws Exception {
    Map<String, Integer> newerFw = new HashMap<>();
    if (!removed.isEmpty()) {
      if (androidJar == null) throw new IllegalArgumentException("--android-jar is needed to restore " + removed);
      try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidJar).toUri().toURL()}, null)) {
        Class<?> attr = Class.forName("android.R$attr", false, cl);
        for (String r : removed) {
          String a = r.split(" ")[1];
          newerFw.put(a, attr.getField(a).getInt(null));
        }
      }
    }
    Map<String, List<String[]>> addByStyleable = new HashMap<>();
    for (String r : removed) {
      String[] f = r.split(" ");
      addByStyleable.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new String[] {"android_" + f[1], String.valueOf(newerFw.get(f[1]))});
    }
    // R.txt: "int <type> <name> <value>" and "int[] styleable <name> { a, b }" followed by its index lines
    Map<String, StringBuilder> classes = new LinkedHashMap<>();
    List<String> lines = Files.readAllLines(rTxt);
    for (int i = 0; i < lines.size(); i++) {
      String[] f = lines.get(i).split(" ", 4);
      if (f.length < 4) continue;
      StringBuilder c = classes.computeIfAbsent(f[1], k -> new StringBuilder());
      if (!f[0].equals("int[]")) {
        c.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
        continue;
      }
      String name = f[2];
      List<String[]> entries = new ArrayList<>();   // {field suffix, id}
      String[] ids = f[3].replaceAll("[{}\\s]", "").split(",");
      String[] byIndex = new String[ids.length];
      int j = i + 1;
      for (; j < lines.size(); j++) {
        String[] g = lines.get(j).split(" ", 4);
        if (g.length < 4 || !g[0].equals("int") || !g[1].equals("styleable") || !g[2].startsWith(name + "_")) break;
        int idx = Integer.parseInt(g[3].trim());
        if (idx >= ids.length || byIndex[idx] != null) break;
        byIndex[idx] = g[2].substring(name.length() + 1);
      }
      for (int k = 0; k < ids.length; k++) if (!ids[k].isEmpty()) entries.add(new String[] {byIndex[k], ids[k]});
      for (String[] add : addByStyleable.getOrDefault(name, List.of())) entries.add(new String[] {add[0], String.format("0x%08x", Long.parseLong(add[1]))});
      entries.sort(Comparator.comparingLong(e -> Long.decode(e[1])));
      c.append("    public static final int[] ").append(name).append(" = { ")
          .append(entries.stream().map(e -> e[1]).collect(Collectors.joining(", "))).append(" };\n");
      for (int k = 0; k < entries.size(); k++)
        if (entries.get(k)[0] != null) c.append("    public static final int ").append(name).append('_').append(entries.get(k)[0]).append(" = ").append(k).append(";\n");
      i = j - 1;
    }
    for (String pkg : packages) {
      StringBuilder b = new StringBuilder("/* generated by AndroidRes.java from aapt's R.txt */\npackage ").append(pkg)
          .append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> e : classes.entrySet())
        b.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
            .append("() {}\n").append(e.getValue()).append("  }\n");
      b.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, b.toString());
    }
  }

  /** Compares int fields of committed R classes (files R.java, R.*.java) with aapt's R.txt. */
  static void checkR(Path src, Path rTxt, boolean strict) throws IOException {
    Map<String, Long> table = new HashMap<>();
    Map<String, String> arrays = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      if (f[0].equals("int[]")) arrays.put(f[2], f[3].replaceAll("[{}\\s]", ""));
      else if (!f[1].equals("styleable")) table.put(f[1] + "/" + f[2], Long.decode(f[3]));
    }
    List<Path> rFiles;
    try (Stream<Path> s = Files.walk(src)) {
      rFiles = s.filter(p -> p.getFileName().toString().matches("R(\\..+)?\\.java")).sorted().collect(Collectors.toList());
    }
    Pattern cls = Pattern.compile("static final class (\\w+)");
    Pattern fld = Pattern.compile("static final int (\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    Pattern arr = Pattern.compile("static final int\\[\\]\\s*(\\w+)\\s*=\\s*\\{([^}]*)\\}");
    int ok = 0, missing = 0, wrong = 0, arrOk = 0, arrWrong = 0;
    List<String> report = new ArrayList<>();
    for (Path f : rFiles) {
      String s = Files.readString(f);
      String type = null;
      for (String line : s.split("\n")) {
        Matcher c = cls.matcher(line);
        if (c.find()) { type = c.group(1); continue; }
        Matcher m = fld.matcher(line);
        if (m.find() && type != null && !type.equals("styleable")) {
          Long v = table.get(type + "/" + m.group(1));
          long want = Long.decode(m.group(2));
          if (v == null) { missing++; report.add("missing " + type + "/" + m.group(1) + " (" + f.getFileName() + ")"); }
          else if (v != want) { wrong++; report.add(String.format("%s/%s committed 0x%08x table 0x%08x", type, m.group(1), want, v)); }
          else ok++;
        }
      }
      Matcher a = arr.matcher(s);
      while (a.find()) {
        String want = Arrays.stream(a.group(2).split(",")).map(String::trim).filter(x -> !x.isEmpty())
            .map(x -> String.format("0x%08x", Long.decode(x))).collect(Collectors.joining(","));
        String have = arrays.get(a.group(1));
        if (have != null && !normArr(have).equals(want)) { arrWrong++; report.add("styleable " + a.group(1) + " committed {" + want + "} table {" + normArr(have) + "}"); }
        else if (have != null) arrOk++;
      }
    }
    report.stream().limit(40).forEach(r -> System.out.println("[AndroidRes] R check: " + r));
    System.out.printf("[AndroidRes] R check: %d ids agree, %d differ, %d not in table; styleable arrays: %d agree, %d differ%n",
        ok, wrong, missing, arrOk, arrWrong);
    if (strict && (wrong + missing + arrWrong) > 0) System.exit(3);
  }

  static String normArr(String a) {
    return Arrays.stream(a.split(",")).filter(x -> !x.isEmpty()).map(x -> String.format("0x%08x", Long.decode(x)))
        .collect(Collectors.joining(","));
  }

  // ---------------------------------------------------------------- utilities

  interface Fn { String apply(Matcher m); }

  static String replace(String s, Pattern p, Fn f) {
    Matcher m = p.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(b);
    return b.toString();
  }

  static Map<String, List<String>> opts(String[] a) {
    Map<String, List<String>> o = new LinkedHashMap<>();
    for (int i = 0; i < a.length; i++) {
      if (!a[i].startsWith("--")) throw new IllegalArgumentException("unexpected " + a[i]);
      String k = a[i].substring(2);
      String v = (i + 1 < a.length && !a[i + 1].startsWith("--")) ? a[++i] : "true";
      o.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }
    return o;
  }

  static String one(Map<String, List<String>> o, String k, String def) {
    List<String> v = o.get(k);
    if (v == null || v.isEmpty()) {
      if (def == null && !Set.of("app-package", "test-config", "check-r", "auto-pin-types", "android-jar", "public-from-r").contains(k))
        throw new IllegalArgumentException("missing --" + k);
      return def;
    }
    return v.get(v.size() - 1);
  }

  static Path safe(Path root, String name) {
    Path t = root.resolve(name).normalize();
    if (!t.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + name);
    return t;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
