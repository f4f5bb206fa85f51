#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class paths and makes R and the
# resources APK with Debian's aapt, and the properties that Robolectric's binary resources mode reads.
# $1: the build directory (target by default).
set -eu
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$base/target}
aars=$out/aars
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$aars/res"

# React Native is served only inside its npm package.
rn_cache=${HOME}/.cache/tn-build
rn_aar=$rn_cache/react-native-0.57.8.aar
if [ ! -s "$rn_aar" ]; then
  mkdir -p "$rn_cache"
  tmp=$(mktemp -d)
  (cd "$tmp" && npm pack --silent react-native@0.57.8 >/dev/null)
  tar -xzf "$tmp"/react-native-0.57.8.tgz -C "$tmp" package/android/com/facebook/react/react-native/0.57.8/react-native-0.57.8.aar
  mv "$tmp"/package/android/com/facebook/react/react-native/0.57.8/react-native-0.57.8.aar "$rn_aar"
  rm -rf "$tmp"
fi
cp "$rn_aar" "$aars/main/com.facebook.react.react-native-0.57.8.aar"

unpack() { # aar, classes folder
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qqo "$tmp/classes.jar" -d "$dest" -x 'META-INF/*'
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/*'; done
  echo "$tmp"
}

res_args=() pkgs=()
for aar in "$aars"/main/*.aar; do
  tmp=$(unpack "$aar" "$out/classes")
  name=$(basename "$aar" .aar)
  case "$name" in
    androidx.*) ;;
    *)
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
      if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        rm -rf "$aars/res/$name"; mv "$tmp/res" "$aars/res/$name"
        res_args+=(-S "$aars/res/$name")
      fi
      [ -n "$pkg" ] && pkgs+=("$pkg")
      ;;
  esac
  rm -rf "$tmp"
done
# A stand-in in stubs/java replaces a served class of the same name (see the README).
(cd "$base/stubs/java" && find . -name '*.java') | while read -r src; do
  rm -f "$out/classes/${src%.java}.class" "$out/classes/${src%.java}"'$'*.class
done
for aar in "$aars"/test/*.aar; do
  [ -f "$aars/main/$(basename "$aar")" ] && continue
  tmp=$(unpack "$aar" "$out/test-classes"); rm -rf "$tmp"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.tn | paste -sd: -)
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.tn --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.tn
PROPS
