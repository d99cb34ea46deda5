#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in AAR_DIR/main and
# AAR_DIR/test, puts their classes into the main and test class outputs, then runs Debian's aapt over the
# app's and the libraries' resources to make R (one R class per library package too) and the resource
# package that Robolectric reads.
# Arguments: AAR_DIR CLASSES TEST_CLASSES R_DIR RESOURCE_APK FRAMEWORK_RES
set -euo pipefail
aars=$1 out=$2 tout=$3 rdir=$4 apk=$5 framework=$6
unpack() { # $1 = main or test, $2 = class output
  for f in "$aars/$1"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    mkdir -p "$d" "$2"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qqo "$j" -d "$2" -x 'META-INF/*'; fi
    done
  done
}
unpack main "$out"
unpack test "$tout"
res=() pkgs=()
for d in "$aars"/main/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$rdir" -F "$apk"
