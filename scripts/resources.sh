#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes), and runs Debian's aapt over the app's and the AARs' resources: it writes
# the R classes to target/generated-sources/r and the resource table to target/resources.ap_.
# Robolectric reads both through target/test-classes/com/android/tools/test_config.properties.
set -e
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
ROOT=$(pwd)
T=$ROOT/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES="-S $ROOT/src/main/res"
PKGS=""
ASSETS=""
[ -d "$ROOT/src/main/assets" ] && ASSETS="-A $ROOT/src/main/assets"
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then
    (cd "$T/classes" && unzip -q -o "$dir/classes.jar" -x 'META-INF/*')
  fi
  # support-compat's resources are androidx core's under their old names (only its classes are used).
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ "$name" != support-compat ]; then
    RES="$RES -S $dir/res"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS${PKGS:+:}$pkg"
done
# The app names appcompat's package-private AlertController; its shrinker had made it public.
java "$ROOT/scripts/Public.java" "$T/classes/androidx/appcompat/app/AlertController.class"
aapt package -f -m --auto-add-overlay ${PKGS:+--extra-packages $PKGS} \
  -M "$ROOT/src/main/AndroidManifest.xml" $RES $ASSETS \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=heart.ly
PROPS
