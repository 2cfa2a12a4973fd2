#!/usr/bin/env bash
# usage: aapt-build.sh <project.build.directory> <project.basedir>
# Unpacks every AAR copied to $T/aar-files (by dependency:copy-dependencies), puts their classes.jar
# contents into $T/classes (so javac and surefire see them), and runs Debian's aapt over the app's
# res plus every AAR's res, generating R.java for the app package and every AAR package.
set -euo pipefail
T=$1; B=$2
X=$T/aar; GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN"; mkdir -p "$X" "$T/classes" "$GEN"
res_args=(-S "$B/src/main/res")
pkgs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$X/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  if [ -f "$d/classes.jar" ]; then (cd "$T/classes" && jar xf "$d/classes.jar" && rm -rf META-INF/MANIFEST.MF); fi
  if [ -d "$d/res" ]; then
    # aapt2-only shorthand that aapt1 rejects: <id name="x"/>  ->  <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # android:lStar (API 31) is unknown to Debian's API-29 framework-res.apk: drop it (R alias added below)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    res_args+=(-S "$d/res")
  fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -A "$B/src/main/assets" -M "$B/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/app-resources.ap_"
# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar: alias it to _lStar
find "$GEN" -name R.java -exec sed -i -E 's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +
