#!/usr/bin/env bash
# AARs in target/aars/{main,test} -> classes into target/(test-)classes; app + AAR res -> aapt -> R.java
# and target/resources.ap_ for Robolectric. Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "aapt.sh: run: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/generated-res"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/generated-res/values"
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for f in "$T/aars/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o -d "$out" "$j"; fi
    done
    rm -f "$out/module-info.class"
    if [ "$scope" = test ]; then rm -rf "$d/res"; fi   # test-only AARs: classes only
  done
done

# AAR resources are built for aapt2; make them acceptable to aapt (1):
#  <id name=x/> -> <item type="id" name=x/>; no format= on android: attrs; @id/ forward references -> @+id/
for r in "$T"/aar/*/res; do
  [ -d "$r" ] || continue
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$r" ! -path '*/values*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
done

# The R$ tables of the first commit are the list of fixed ids: pin those the project defines.
python3 pin_ids.py src/main/java/com/az/launcheravan src/main/res "$T/generated-res/values/public.xml"

# Library res dirs (dependents before dependencies: first -S wins) and packages that get an R class.
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
S=(); P=()
for d in $(ls -d "$T"/aar/material-* 2>/dev/null) $(ls -d "$T"/aar/* | grep -v '/material-'); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then P+=("$(pkg "$d/AndroidManifest.xml")"); fi
done
EXTRA=$(IFS=:; echo "${P[*]}")
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$T/generated-res" -S src/main/res "${S[@]}" "${A[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/aapt" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# Robolectric (binary resources mode) reads this from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(pkg "$MANIFEST")
PROPS
