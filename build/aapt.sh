#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin). Inputs: target/aar-files/*.aar
# (maven-dependency-plugin copy-dependencies, includeTypes=aar).
#  1. unzips each AAR to target/aars/<name>/
#  2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes
#     (keeps META-INF/*.kotlin_module for kotlinc; concatenates META-INF/services)
#  3. aapt v1: R.java for the app package and every AAR package, and a resource
#     apk target/resources.ap_ that Robolectric loads (binary resources)
#  4. writes com/android/tools/test_config.properties for Robolectric
# usage: aapt.sh <project basedir> <framework-res.apk> <android-all.jar>
set -euo pipefail
B="$1"; FW="$2"; ANDROID_ALL="$3"; T="$B/target"
AF="$T/aar-files"; AX="$T/aars"; R="$T/generated-sources/r"; C="$T/classes"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
rm -rf "$AX" "$R" "$T/services.tmp"; mkdir -p "$AX" "$R" "$C/META-INF/services" "$T/services.tmp"
S=(); P=()
extract_jar() {   # $1 = jar
  unzip -qqo "$1" -d "$C" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/services/*' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  for s in $(unzip -Z1 "$1" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true); do
    unzip -qqp "$1" "$s" >> "$T/services.tmp/$(basename "$s")"; echo >> "$T/services.tmp/$(basename "$s")"
  done
}
shopt -s nullglob
for f in "$AF"/*.aar; do
  n=$(basename "$f" .aar); d="$AX/$n"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && extract_jar "$d/classes.jar"
  for j in "$d"/libs/*.jar; do extract_jar "$j"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && P+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
done
for s in "$T"/services.tmp/*; do cp "$s" "$C/META-INF/services/"; done
# aapt v1 has no "navigation" resource type: stage app res, move res/navigation*/ to
# res/xml*/ and rewrite @navigation/ to @xml/ (NavInflater only calls getXml(id))
RS="$T/res-staged"; rm -rf "$RS"; cp -r "$B/src/main/res" "$RS"
NAV_NAMES=()
for nd in "$RS"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$RS/xml${nd#$RS/navigation}"; mkdir -p "$xd"
  for nf in "$nd"/*.xml; do NAV_NAMES+=("$(basename "$nf" .xml)"); mv "$nf" "$xd/"; done
  rmdir "$nd"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  grep -rl '@navigation/' "$RS" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# make aapt2-era resources digestible for aapt v1 / API 29 framework
FA="$T/framework-attrs.txt"
[ -s "$FA" ] || aapt dump resources "$FW" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' > "$FA"
LIBRES=(); for ((i = 1; i < ${#S[@]}; i += 2)); do LIBRES+=("${S[$i]}"); done
java -Dremoved="$T/removed-framework-attrs.txt" "$B/build/SanitizeRes.java" "$FA" 29 "$RS" "${LIBRES[@]}"
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$RS" "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$R" -F "$T/resources.ap_"
java "$B/build/PatchR.java" "$T/removed-framework-attrs.txt" "$ANDROID_ALL" "$R"
# keep R.navigation.* for code: alias to the R.xml ids in every generated R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  for rj in $(find "$R" -name R.java); do
    body=$(awk -v names="$(printf '%s ' "${NAV_NAMES[@]}")" '
      BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
      /public static final class / { cls = $5 }
      cls == "xml" && /public static( final)? int / {
        split($0, kv, "="); nm = kv[1]; sub(/.* /, "", nm); v = kv[2]; sub(/;.*/, "", v)
        if (nm in want) printf "        public static final int %s=%s;\n", nm, v }' "$rj")
    [ -n "$body" ] && sed -i '$d' "$rj" && printf '    public static final class navigation {\n%s\n    }\n}\n' "$body" >> "$rj"
  done
fi
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: ${#P[@]} library packages, $(( ${#S[@]} / 2 )) library res dirs"
