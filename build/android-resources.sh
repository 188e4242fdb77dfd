#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts Maven cannot handle itself:
# - unpacks every AAR that maven-dependency-plugin copied to target/aars and puts its classes in
#   target/classes, where javac and surefire see them (Maven puts no AAR on a class path);
# - compiles the app's resources (src/main/res, stubs/res) with every AAR's resources through
#   Debian's aapt, giving R.java for the app and each library, and the resource APK;
# - writes com/android/tools/test_config.properties, which points Robolectric at that APK and the
#   manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
pkg=com.syvovio.khulasatunnahv.khulasatunnahv
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"

resources=(-S src/main/res -S stubs/res)
packages=()
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out/classes"; fi
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 reads none of these aapt2-only forms: rewrite each into the one it knows.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/navigation*/*.xml' \) \
    -exec sed -i 's#"@id/#"@+id/#g' {} +
  for nav in "$dir"/res/navigation*; do [ -d "$nav" ] && mv "$nav" "${nav/navigation/xml}"; done
  resources+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -rf "$out/classes/META-INF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${resources[@]}" \
  -J "$out/generated-sources/r" --extra-packages "$extra" \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=$pkg
EOF
