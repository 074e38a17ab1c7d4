#!/usr/bin/env bash
# android-res.sh MANIFEST APP_RES AARS_DIR WORK_DIR GEN_DIR OUT_APK
# AARs (from dependency:copy-dependencies) -> unpacked -> res fixed for aapt v1 -> aapt:
# R.java for the app + tiny R classes for each library package + resource apk for Robolectric.
set -euo pipefail
manifest=$1 appres=$2 aars=$3 work=$4 gen=$5 apk=$6
here=$(cd "$(dirname "$0")" && pwd)
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

bash "$here/unpack-aars.sh" "$aars" "$work/aar"
python3 "$here/fix-aar-res.py" "$work/aar" "$work/aar-res"

S=(-S "$appres"); pkgs=()
shopt -s nullglob
for d in "$work"/aar-res/*/; do
  S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
done
# the app's second R package com.obnolor.shida.app (same ids)
pkgs+=("$app_pkg.app")
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
# the app's assets (src/main/assets, beside the manifest) go into the apk too
A=(); [ -d "$(dirname "$manifest")/assets" ] && A=(-A "$(dirname "$manifest")/assets")
# first -S wins; --auto-add-overlay lets library dirs add new resources
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$fw" "${S[@]}" "${A[@]}" -J "$gen" -F "$apk"

# Library R classes: instead of aapt --extra-packages (one full 2.5 MB copy of R.java per
# package, 75 MB for this PoC) each library R inner class extends the app's, so
# getstatic androidx/appcompat/R$attr.x resolves through the superclass (same ids).
rjava="$gen/${app_pkg//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$rjava"
# aapt v1 knows no android:lStar (API 31); androidx.core reads ColorStateListItem_android_lStar and falls back to the
# library's own lStar attribute, so the framework one is read at that attribute's index
grep -q 'ColorStateListItem_android_lStar' "$rjava" || sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$rjava"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$rjava")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done
# R2 for ButterKnife: the same constants under the name the _ViewBinding classes use
sed -e 's/public final class R {/public final class R2 {/' -e 's/public static class \([a-z_]*\) {/public static final class \1 {/' "$rjava" > "$(dirname "$rjava")/R2.java"

