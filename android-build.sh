#!/bin/bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources after
# maven-dependency-plugin copied the AARs to target/aar:
#   - installs aapt and framework-res.apk from apt when missing
#   - unpacks every AAR's classes.jar (and libs/*.jar) into target/classes
#   - links src/main/res + every AAR's res/ with aapt into target/resources.ap_, generating R for
#     the app package and for every library package, compiled straight into target/classes
#   - writes Robolectric's com/android/tools/test_config.properties into target/test-classes
#   - copies src/main/java to target/main-src, less the files on the build's exclusion list
# Usage: android-build.sh <app package> <excluded paths, whitespace separated>
set -euo pipefail
cd "$(dirname "$0")"
PKG=$1
T=target

rm -rf $T/main-src && mkdir -p $T && cp -rp src/main/java $T/main-src
for f in ${2:-}; do
  [ -f "$T/main-src/$f" ] || { echo "excluded file not found: $f" >&2; exit 1; }
  rm "$T/main-src/$f"
done
FW=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  { $SUDO apt-get update -qq && DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res; } \
    >/dev/null 2>&1 || { echo "apt-get install aapt android-framework-res failed" >&2; exit 1; }
fi

mkdir -p $T/classes $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF

# Nothing else to do when the AARs, manifest, res, assets, package and this script are unchanged
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
STAMP=$T/classes/.android-build.md5
SUM=$({ echo "$PKG"; find $T/aar src/main/AndroidManifest.xml src/main/res ${ASSETS[1]:-} "$0" -type f -print0 | sort -z | xargs -0 md5sum; } | md5sum)
[ -f $STAMP ] && [ "$(cat $STAMP)" = "$SUM" ] && exit 0

rm -rf $T/aar-x $T/r-src
mkdir -p $T/aar-x $T/r-src
RES=(); PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d $T/classes; fi
  done
  has_res=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
  if [ -n "$has_res" ]; then RES+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && { [ -n "$has_res" ] || [ -s "$d/R.txt" ]; }; then PKGS+=("$pkg"); fi
done
rm -f $T/classes/module-info.class $T/classes/META-INF/MANIFEST.MF

# aapt 10 knows the API 29 framework and aapt1 syntax only; rewrite the few newer constructs:
# drop resources qualified for API 30+, <id> -> <item type="id">, percent <dimen> -> fraction
# item, no format on re-declared android: attrs, android:lStar (API 31) -> a local attr giving
# the same R field name, forward @id references in layouts -> @+id, and expand <macro>s.
find $T/aar-x -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
find $T/aar-x -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
  s/<id name=/<item type="id" name=/g;
  s#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;
  s/<attr format="[^"]*" name="android:/<attr name="android:/g;
  s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#'
find $T/aar-x -path '*/res/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
for v in $(grep -l '<macro ' $T/aar-x/*/res/values/values.xml 2>/dev/null); do
  { echo "$v"; grep -rl '@macro/' "${v%/values/values.xml}" || true; } | sort -u | xargs perl -0pi -e '
    BEGIN { open F, "<", shift; local $/; %m = <F> =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    1 while s/\@macro\/(\w+)/$m{$1}/ge; s/\s*<macro name="[^"]+">[^<]*<\/macro>//g' "$v"
done

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I $FW -J $T/r-src -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" 2>&1 | { grep -v 'has no default translation' || true; }
find $T/r-src -name R.java > $T/r-src/files.txt
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-src/files.txt
echo "$SUM" > $STAMP
