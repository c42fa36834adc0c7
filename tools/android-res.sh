#!/bin/bash
# Called by maven-antrun-plugin in generate-sources, after dependency:copy-dependencies has
# copied every AAR to target/aar/<artifactId>.aar. It
#  1. unpacks each AAR to target/aar/<artifactId>/ and rewrites the aapt2-only bits of its res
#     that Debian's aapt (v1) rejects, and drops its -v30+ resource folders (API-29 framework);
#  2. puts each AAR's classes.jar (+ libs/*.jar) into target/classes, so javac, kotlinc and
#     Robolectric see them (Maven puts no AAR on a class path);
#  3. links src/main/res + every AAR's res against framework-res (API 29) into
#     target/resources.ap_ and generates the libraries' R classes into
#     target/generated-sources/aapt (the app keeps its committed R.java: aapt's own app R
#     goes to <app package>.aapt, unused). The app's res is linked from a copy in target/app-res
#     with values/public.xml made from R.java (tools/public_xml.py), so ids equal R.java's.
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p "$T/classes" "$T/generated-sources/aapt" "$T/aapt-ids/values" src/main/res
rm -rf "$T/app-res"; cp -r src/main/res "$T/app-res"
RES=(-S "$T/app-res")
PKGS=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  if [ "$a" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    if [ -d "$d/res" ]; then
      rm -rf "$d"/res/*-v3[0-9]*            # API 30+ only; aapt knows API 29's framework
      # aapt2 <macro>s: inline each @macro/name, then drop the definitions
      grep -rh '<macro name=' "$d/res" | sed -E \
        's~.*<macro name="([^"]*)">([^<]*)</macro>.*~s|@macro/\1\\b|\2|g~; s~&~\\&~g' > "$d.macros.sed" || true
      find "$d/res" -name '*.xml' -exec sed -E -i -f "$d.macros.sed" -e '/<macro name=/d' \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # the library has resources, so its code uses <its package>.R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
  fi
done
python3 tools/public_xml.py src/main/java/${APP_PKG//.//}/R.java "$T/app-res" src/main/res "$T"/aar/*/res
# aapt v1 wants an id declared before its first @id/ use (layouts' forward references,
# public.xml): declare every @+id of the app and of the libraries in a values file
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T"/aar/*/res | cut -d/ -f2 | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
RES+=(-S "$T/aapt-ids")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" "${RES[@]}" \
  -J "$T/generated-sources/aapt" --custom-package "$APP_PKG.aapt" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
