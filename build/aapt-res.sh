#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, makes their res/ readable by Debian's aapt (aapt1), puts their classes on the class
# path (target/classes), and runs aapt once for R.java of the app and of every library package, and
# for the resources APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  [ -d "$d/res" ] || continue
  # aapt1 refuses these forms of newer AARs: <id name>, formats on android: attrs in styleables,
  # the API 31 attribute android:lStar, and @id/ references ahead of their @+id/.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar"/>#g' {} +
  if [ -z "${lstar:-}" ] && grep -rqs 'name="android_lStar"' "$d/res"/values*/; then
    lstar=1; printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > "$d/res/values/lstar.xml"
  fi
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -f "$t/classes/module-info.class"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" -A src/main/assets
