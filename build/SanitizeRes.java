/*
 * Rewrites XML resources in place so that an older aapt can compile them against a framework that
 * lacks newer attributes and syntax. main runs three steps in order: it deletes directories
 * qualified above maxApi, gathers and flattens every macro from values dirs, then rewrites each
 * remaining XML file, with different rules for values files and for other files. Macros are
 * collected from all files before any file is rewritten, since a reference may sit in another file
 * than its definition. Each android attribute removed from a styleable is recorded in REMOVED,
 * which is written out only when the removed property names a file.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites (in place) AAR / app resource dirs so that aapt v1 compiles them against
 * the API 29 framework-res.apk. Run with `java SanitizeRes.java <framework-attrs.txt> <maxApi> <resDir>...`.
 *  - deletes resource dirs qualified -vNN with NN > maxApi
 *  - <id name="x"/>            -> <item type="id" name="x"/>          (aapt2-only shorthand)
 *  - <macro name="m">v</macro> -> removed, every @macro/m replaced by v (aapt2-only)
 *  - android:X attributes unknown to the framework (e.g. android:lStar) removed from
 *    styleables, styles and XML files
 *  - "@id/x" -> "@+id/x" in non-values XML (aapt v1 cannot forward-reference ids)
 *  - <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item>
 *    (styleable ones are listed in -Dremoved=FILE so that PatchR.java puts them back into R)
 *  - duplicate <attr> entries inside one declare-styleable removed (aapt2 tolerates them)
 */
public class SanitizeRes {
  /**
   * The lookahead needs the end of the name or a dash after the digits, so -v31 counts in
   * values-night-v31 but not when letters follow the digits.
   */
  static final Pattern VQ = Pattern.compile("-v(\\d+)(?=$|-)");
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  /**
   * Matches one attr element with its leading whitespace, either self-closing or with a body up to
   * the next closing attr tag; group 1 is the name, prefix included.
   */
  static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("\\s*<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile("\\s*<attr\\s+[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  /**
   * The whitespace before the attribute is part of the match, so deleting it leaves the tag well
   * formed.
   */
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

  public static void main(String[] args) throws IOException {
    // Names in known carry no android: prefix, because every pattern below compares only the part
    // after it.
    Set<String> known = new HashSet<>(Files.readAllLines(Paths.get(args[0])));
    int maxApi = Integer.parseInt(args[1]);
    List<Path> roots = new ArrayList<>();
    // Arguments that are not directories are skipped, so an absent res dir is allowed.
    for (int i = 2; i < args.length; i++) if (Files.isDirectory(Paths.get(args[i]))) roots.add(Paths.get(args[i]));
    int dropped = 0, changed = 0;
    // 1. versioned dirs above the framework we compile against
    for (Path r : roots) {
      try (Stream<Path> s = Files.list(r)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher m = VQ.matcher(d.getFileName().toString());
          // Example with maxApi 29: values-v31 and drawable-night-v30 are deleted, while
          // values-v29 and values stay.
          if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { deleteTree(d); dropped++; }
        }
      }
    }
    List<Path> files = new ArrayList<>();
    // The file list is built after the deletions, so no deleted file is read.
    for (Path r : roots) try (Stream<Path> s = Files.walk(r)) {
      s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
    }
    // 2. collect macros everywhere first
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) {
      // Only files directly inside a dir whose name starts with values are searched, which takes
      // in qualified dirs such as values-night.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // Each pass resolves at least one more level of nesting, so chains up to five deep flatten; a
    // longer chain or a cycle keeps an @macro/ reference in the value.
    for (int pass = 0; pass < 5; pass++)   // macros may refer to macros
      for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expand(e.getValue(), macros));
    // 3. rewrite
    for (Path f : files) {
      String in = read(f), s = in;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // Both the self-closing form and the empty open-and-close form become an id item.
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // The definitions are dropped here because their values were captured above and are
        // inlined by expand below.
        s = MACRO.matcher(s).replaceAll("");
        // aapt v1 allows fractions only as <item type="dimen">, not <dimen>
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        s = removeUnknown(ANDROID_ITEM, s, known);
        // Unknown android attrs in styleables are dropped inside dedupeStyleables and not by
        // removeUnknown, so REMOVED also gets the styleable's name.
        s = dedupeStyleables(s, known);
      } else {
        s = removeUnknown(ANDROID_XML_ATTR, s, known);
        // aapt v1 has no forward references to ids: let every reference declare it
        s = s.replace("\"@id/", "\"@+id/");
      }
      // Macro references are expanded in every file, values or not, after the other rewrites.
      s = expand(s, macros);
      // A file is written only when its text changed, so changed counts real rewrites.
      if (!s.equals(in)) { Files.write(f, s.getBytes(StandardCharsets.UTF_8)); changed++; }
    }
    String removedOut = System.getProperty("removed");
    // REMOVED is a TreeSet, so the file holds sorted, unique "styleable attr" lines, the format
    // PatchR splits on a space.
    if (removedOut != null) Files.write(Paths.get(removedOut), REMOVED);
    System.out.println("SanitizeRes: dropped " + dropped + " dirs, rewrote " + changed + " files, inlined " + macros.size() + " macros");
  }

  /**
   * An unknown macro name keeps its reference text. quoteReplacement stops a $ or backslash in a
   * value from being read as a group reference.
   */
  static String expand(String s, Map<String, String> macros) {
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Keeps each match whose group 1 is in known, unchanged, and deletes the others; p must capture
   * the bare attribute name in group 1.
   */
  static String removeUnknown(Pattern p, String s, Set<String> known) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Filled by dedupeStyleables across all files of the run and written once at the end of main.
   */
  static final Set<String> REMOVED = new TreeSet<>();
  static final Pattern STYLEABLE_NAME = Pattern.compile("name=\"([^\"]+)\"");

  static String dedupeStyleables(String s, Set<String> known) {
    Matcher m = STYLEABLE.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Matcher sn = STYLEABLE_NAME.matcher(m.group(1));
      // A declare-styleable without a name attribute is recorded under "?".
      String styleable = sn.find() ? sn.group(1) : "?";
      // seen is per styleable, so one attr may appear in two styleables, but within one styleable
      // only its first copy stays.
      Set<String> seen = new HashSet<>();
      Matcher a = ATTR_IN_STYLEABLE.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) {
        String name = a.group(1);
        // substring(8) strips the eight characters of "android:".
        boolean unknownAndroid = name.startsWith("android:") && !known.contains(name.substring(8));
        if (unknownAndroid) REMOVED.add(styleable + " " + name.substring(8));
        String keep = a.group();
        // aapt v1 rejects a format on a framework attr inside a styleable ("already been defined")
        if (name.startsWith("android:")) keep = keep.replaceFirst("<attr\\s+[^>]*?/>", "<attr name=\"" + name + "\"/>");
        // An element that repeats a name or is an unknown framework attr becomes empty text, and
        // the rest keep their order.
        a.appendReplacement(body, (!seen.add(name) || unknownAndroid) ? "" : Matcher.quoteReplacement(keep));
      }
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

  /**
   * Reverse sorted order puts every child before its parent, so each directory is empty when it is
   * deleted.
   */
  static void deleteTree(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
