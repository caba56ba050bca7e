/*
 * Reads the styleable and attribute pairs listed in the first argument, finds each attribute's int
 * id in the android.R$attr class of the given jar, and rewrites every R.java under the generated
 * dir so those styleables hold the ids again. main groups the lines by styleable and passes each
 * group to patch, which rebuilds one styleable array and its index fields in the source text. The
 * array is kept sorted by id and the index fields are renumbered to match, because each index
 * constant must give its attribute's position in the array.
 */
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Puts framework attributes newer than the aapt -I framework (e.g. android:lStar, API 31)
 * back into the generated styleables, with their real ids read from android-all's android.R$attr,
 * so library code such as R.styleable.ColorStateListItem_android_lStar compiles and runs.
 * usage: java PatchR.java <removed.txt from SanitizeRes> <android-all.jar> <generated R dir>
 */
public class PatchR {
  public static void main(String[] args) throws Exception {
    List<String> removed = Files.readAllLines(Paths.get(args[0]));
    if (removed.isEmpty()) return;
    Map<String, Integer> ids = new HashMap<>();
    // The loader's parent is null, so android.R$attr is looked up in the bootstrap loader and then
    // the jar, never on the application classpath. initialize=false loads the class without
    // running static initializers, and the static int fields are read by reflection with
    // getInt(null).
    try (URLClassLoader cl = new URLClassLoader(new URL[] {new File(args[1]).toURI().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (java.lang.reflect.Field f : attr.getFields()) if (f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
    }
    Map<String, List<String>> byStyleable = new LinkedHashMap<>();
    for (String line : removed) {
      // Each line is "styleable attr", for example "A.B lStar", which is grouped under A_B as in
      // R; a line without exactly two tokens is skipped.
      String[] p = line.trim().split(" ");
      if (p.length != 2) continue;
      if (!ids.containsKey(p[1])) { System.out.println("PatchR: android:" + p[1] + " unknown in android-all too, skipped"); continue; }
      byStyleable.computeIfAbsent(p[0].replace('.', '_'), k -> new ArrayList<>()).add(p[1]);
    }
    List<Path> rFiles;
    try (Stream<Path> s = Files.walk(Paths.get(args[2]))) {
      rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    for (Path rf : rFiles) {
      String src = new String(Files.readAllBytes(rf), StandardCharsets.UTF_8);
      for (Map.Entry<String, List<String>> e : byStyleable.entrySet()) src = patch(src, e.getKey(), e.getValue(), ids);
      Files.write(rf, src.getBytes(StandardCharsets.UTF_8));
    }
    System.out.println("PatchR: re-added " + removed.size() + " framework attrs in " + rFiles.size() + " R.java files");
  }

  /**
   * Returns src unchanged when this R.java has no int[] field for the styleable. Integer.decode
   * parses each array value in its 0x form, and the existing fields named styleable_attr = n give
   * each position its name.
   */
  static String patch(String src, String styleable, List<String> attrs, Map<String, Integer> ids) {
    Pattern arr = Pattern.compile("public static final int\\[\\] " + Pattern.quote(styleable) + " = \\{([^}]*)\\};");
    Matcher m = arr.matcher(src);
    if (!m.find()) return src;
    List<Integer> values = new ArrayList<>();
    for (String v : m.group(1).split(",")) if (!v.trim().isEmpty()) values.add(Integer.decode(v.trim()));
    Pattern idx = Pattern.compile("[ \\t]*public static final int " + Pattern.quote(styleable) + "_([A-Za-z0-9_]+) ?= ?(\\d+);\\n");
    Matcher im = idx.matcher(src);
    String[] names = new String[values.size()];
    while (im.find()) {
      int i = Integer.parseInt(im.group(2));
      // Only the first name seen for an index is kept, and an index past the array's end is
      // ignored. A position without a field keeps a null name and gets no field below.
      if (i < names.length && names[i] == null) names[i] = im.group(1);
    }
    List<Object[]> entries = new ArrayList<>();
    for (int i = 0; i < values.size(); i++) entries.add(new Object[] {values.get(i), names[i]});
    // An attr that already has an android_ index field is not added again, so a second run over a
    // patched R.java adds nothing.
    for (String a : attrs) if (!Arrays.asList(names).contains("android_" + a)) entries.add(new Object[] {ids.get(a), "android_" + a});
    // Example: an existing 0x7f040001 at index 0 plus an added 0x01010500 sort to 0x01010500,
    // 0x7f040001, so the added attr gets index 0 and the old one moves to index 1.
    entries.sort(Comparator.comparingInt(o -> (Integer) o[0]));
    StringBuilder arrText = new StringBuilder();
    StringBuilder fields = new StringBuilder();
    for (int i = 0; i < entries.size(); i++) {
      arrText.append(i == 0 ? "" : ", ").append(String.format("0x%08x", (Integer) entries.get(i)[0]));
      if (entries.get(i)[1] != null)
        fields.append("        public static final int ").append(styleable).append('_').append(entries.get(i)[1]).append(" = ").append(i).append(";\n");
    }
    // Every old index field is deleted with its indentation and newline before the array is
    // rewritten. The array is then found again because removing the fields shifted its offsets.
    src = im.reset().replaceAll("");
    m = arr.matcher(src);
    m.find();
    // The new index fields go right after the array, in array order.
    return src.substring(0, m.start()) + "public static final int[] " + styleable + " = {\n            " + arrText + "\n        };\n" + fields
        + src.substring(m.end());
  }
}
