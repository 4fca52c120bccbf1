#!/bin/sh
# Run by Maven in target/: unpacks the AARs into classes/ and makes R with Debian's aapt.
set -e
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf aar r && mkdir -p aar r classes lstar/res/values
S= PKGS=
for f in dependency/*.aar; do
  d=aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d classes; done
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values*/*.xml 2>/dev/null || true
done
# A tiny framework adds android:lStar (API 31), missing from API 29's.
echo '<manifest package="android"/>' > lstar/AndroidManifest.xml
echo '<resources><public type="attr" name="lStar" id="0x01010647"/><attr name="lStar" format="float"/></resources>' > lstar/res/values/attrs.xml
aapt package -f -x -M lstar/AndroidManifest.xml -S lstar/res -I $FW -F lstar.apk > lstar.log 2>&1
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I $FW -I lstar.apk \
  -S ../src/main/res $S -J r --extra-packages "${PKGS#:}" -F app.ap_ > aapt.log 2>&1 || { cat aapt.log; exit 1; }
javac -nowarn -d classes $(find r -name R.java)
