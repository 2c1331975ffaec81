#!/bin/bash
# Build helper run by Maven in generate-sources: puts the AARs' classes on the class paths and runs
# Debian's aapt to make R and the resource apk that Robolectric reads.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(); PKGS=()
while read -r line; do
  [[ $line =~ ^[[:space:]]*([^:[:space:]]+):([^:]+):aar:([^:]+):([a-z]+):(/[^[:space:]]+\.aar) ]] || continue
  dir=$T/aar/${BASH_REMATCH[1]}-${BASH_REMATCH[2]}; scope=${BASH_REMATCH[4]}; file=${BASH_REMATCH[5]}
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -x 'META-INF/*' -d $out || [ $? = 11 ]; fi
    done
    touch "$dir/.done"
  fi
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done < $T/aars.txt
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ ${EXTRA:+--extra-packages $EXTRA}
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obdavex.mingxintang
PROPS
