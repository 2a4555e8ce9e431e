#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes, their
# resources are merged with the app's by aapt, which writes R.java for the app and each library and
# the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-res $T/aar-classes $T/classes $T/generated-sources/r
packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/aar-classes || true
    done
    if [ -d "$dir/res" ]; then
      cp -r "$dir/res" "$T/aar-res/$name"
      python3 build/fix_res.py "$T/aar-res/$name"
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -d "$T/aar-res/$name" ]; then
    packages+=("$pkg")
    resdirs+=(-S "$T/aar-res/$name")
  fi
done
cp -r $T/aar-classes/. $T/classes/
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
ASSETS=src/main/assets
[ -d $ASSETS ] || { ASSETS=$T/assets; mkdir -p $ASSETS; }
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A $ASSETS \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
# The Maven build passes android-all's jar; a run by hand finds it on the class path.
ANDROID_ALL=${1:-}
if [ -z "$ANDROID_ALL" ]; then
  [ -f $T/classpath.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=$T/classpath.txt >/dev/null
  ANDROID_ALL=$(tr ':' '\n' < $T/classpath.txt | grep /android-all)
fi
python3 build/patch_r.py "$ANDROID_ALL"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$ASSETS
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=online.torterio
PROPS
