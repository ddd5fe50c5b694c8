#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources.
# 1. unpack each AAR that maven-dependency-plugin copied to target/aar-files
# 2. unzip their classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and surefire see them
# 3. aapt2 (from Debian's package aapt; -I Debian's API 29 framework-res.apk) compiles the AARs' res,
#    src/main/res and src/main/assets into target/resources.ap_ and R.java for the app package
# 4. one small R class per library package, whose inner classes extend the app's (same ids)
# 5. com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh APP_PACKAGE [EXTRA_PACKAGES colon-separated]
set -euo pipefail
APP_PKG=$1; EXTRA=${2:-}
AAPT2=$(command -v aapt2 || echo /usr/bin/aapt2)
FW=/usr/share/android-framework-res/framework-res.apk
T=target; GEN=$T/generated-sources/aapt
for f in "$AAPT2" "$FW"; do [ -e "$f" ] || { echo "missing $f: apt-get install aapt android-framework-res" >&2; exit 1; }; done
rm -rf $T/aar $T/res-flat $GEN $T/staged-src; mkdir -p $T/aar $T/res-flat $GEN $T/classes $T/test-classes/com/android/tools

for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); unzip -qo "$f" -d $T/aar/$n
  for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
done

# framework-res.apk is API 29: drop the AARs' folders qualified -v30 and up (material's values-v31 names
# android:color/system_*; the base folders remain), and core's android:lStar (API 31) becomes an app attr
# whose R field (ColorStateListItem_android_lStar) keeps its name. aapt2 2.19 can't parse <macro>:
# material 1.7+ needs its macros inlined first; 1.6.0 has none.
find $T/aar/*/res -maxdepth 1 -type d -regextype egrep -regex '.*-v([3-9][0-9]|[1-9][0-9]{2})' -exec rm -rf {} +
sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $T/aar/*/res/values/values.xml

LIBS=()
for d in $T/aar/*/res; do
  n=$(basename "$(dirname "$d")"); $AAPT2 compile --dir "$d" -o $T/res-flat/$n.zip; LIBS+=(-R $T/res-flat/$n.zip)
done
APP=(); if [ -d src/main/res ]; then $AAPT2 compile --dir src/main/res -o $T/res-flat/app.zip; APP=(-R $T/res-flat/app.zip); fi
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
$AAPT2 link -I $FW --manifest src/main/AndroidManifest.xml --custom-package "$APP_PKG" --auto-add-overlay \
  "${LIBS[@]}" "${APP[@]}" "${ASSETS[@]}" --java $GEN -o $T/resources.ap_

APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$APP_R"
TYPES=$(grep -o 'public static class [a-z_]*' "$APP_R" | awk '{print $4}')
PKGS=$( (for m in $T/aar/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done; tr ':' '\n' <<< "$EXTRA") | grep . | grep -vx "$APP_PKG" | sort -u)
for p in $PKGS; do
  mkdir -p $GEN/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > $GEN/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
P
