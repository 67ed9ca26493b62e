#!/usr/bin/env bash
# Run by Maven (generate-sources) in the project folder, after the AARs were copied to target/aar/{main,test}.
# 1. unpacks each AAR: its jars into target/classes (test-only AARs into target/test-classes), its res/ patched
#    where aapt v1 rejects it; 2. aapt packs the app's and the AARs' resources and src/main/assets into
#    target/resources.ap_ and writes the app's R with final ids; 3. each library gets its own R with the same
#    values (from its R.txt); 4. writes the file that tells Robolectric where the manifest and the resources are.
set -euo pipefail
T=target X=target/aar/x R=target/generated-sources/r
PKG=com.pelverio.sixpackphotoeditor

if [ ! "$X/.done" -nt pom.xml ]; then
  rm -rf "$X"; mkdir -p "$X" "$T/classes" "$T/test-classes"
  for aar in "$T"/aar/test/*.aar; do
    n=$(basename "$aar" .aar); d="$X/$n"; out="$T/classes"
    [ -f "$T/aar/main/$n.aar" ] || out="$T/test-classes"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi; done
    [ "$out" = "$T/classes" ] || rm -rf "$d/res"
  done
  find "$T/classes" "$T/test-classes" -name module-info.class -delete
  find "$X"/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$X"/*/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  touch "$X/.done"
fi

rm -rf "$R"; mkdir -p "$R"
libres=(); for d in "$X"/*/res; do libres+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/resources.ap_" --output-text-symbols "$T"
# folder entries for the assets: Robolectric's AssetManager.list() names a subfolder only from such an entry
rm -rf "$T/asset-dirs"; (cd src/main && find assets -type d) | while read -r d; do mkdir -p "$T/asset-dirs/$d"; done
jar -u -M -f "$T/resources.ap_" -C "$T/asset-dirs" assets

# library R classes: the symbols each AAR lists in R.txt, with the values aapt gave them in the app's R.txt
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ "$p" = "$PKG" ] || cat "$d/R.txt" >> "$R/$p.txt"
done
for f in "$R"/*.txt; do
  p=$(basename "$f" .txt); mkdir -p "$R/${p//.//}"
  awk -v pkg="$p" 'NR == FNR { v[$2 " " $3] = $0; next }
    ($2 " " $3) in v && !seen[$2 " " $3]++ {
      val = v[$2 " " $3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
      print "}" }' "$T/R.txt" "$f" > "$R/${p//.//}/R.java"
  rm "$f"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF
