#!/usr/bin/env bash
# gen-res.sh BASEDIR TARGET [EXTRA_R_PACKAGES a:b:c]   (generate-sources; AARs already copied to TARGET/aar/*.aar)
# 1. unzip each AAR once; classes.jar + libs/*.jar -> TARGET/classes (javac, surefire; kotlinc reads it as class path)
# 2. aapt v1: app res + every AAR res -> R.java for app, extra packages and every AAR with resources,
#    and TARGET/resources.ap_ (binary resources + manifest + assets) for Robolectric
# 3. javac the R classes into TARGET/classes
# 4. an apklib (copied as .aar: res + src/) gets its R like an AAR; its sources are javac'd against ANDROID_JAR
set -euo pipefail
B=$1; T=$2; EXTRA=${3:-}; ANDROID_JAR=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
AAR=$T/aar; GEN=$T/generated-sources/r; CLS=$T/classes
mkdir -p "$CLS"
# Java stand-ins: one merged tree for kotlinc (it finds Java sources only below a root that matches their package)
rm -rf "$T/stubs-java"; mkdir -p "$T/stubs-java"
for s in "$B"/stubs/*/; do [ "$(basename "$s")" = server ] || (cd "$s" && find . -name '*.java' -exec cp --parents {} "$T/stubs-java/" \;); done
STAMP="$CLS/META-INF/aar-classes.stamp"; [ -f "$STAMP" ] || rm -f "$AAR"/*/.done   # classes wiped -> redo
for a in "$AAR"/*.aar; do
  d="${a%.aar}/"; [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  # AAPT2-era values that aapt v1 rejects: <id name=x/>; format= on android: attrs inside declare-styleable
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
    s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" (name="android:[^"]*")}{<attr $1}g;
    s{<attr (name="android:[^"]*") format="[^"]*"}{<attr $1}g;' {} +
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$CLS"; done
  touch "$d/.done"
done
mkdir -p "$(dirname "$STAMP")"; touch "$STAMP"

RES=(); [ -d "$B/src/main/res" ] && RES+=(-S "$B/src/main/res")   # first -S wins
PKGS=(); [ -n "$EXTRA" ] && PKGS+=("$EXTRA")
for a in $(ls "$AAR"/*.aar | awk '/material/{print 0, $0; next} {print 1, $0}' | sort | cut -d' ' -f2-); do
  d="${a%.aar}/"                                 # material before appcompat: its overrides win
  [ -d "$d/res" ] && RES+=(-S "${d}res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && { [ -s "$d/R.txt" ] || [ -d "$d/src" ]; } && PKGS+=("$pkg")
done
# aapt v1 rejects forward @id/x references (AAPT2 allows them): declare every referenced id
IDS="$T/res-ids"; mkdir -p "$IDS/values"
{ echo '<resources>'
  for ((i=1; i<${#RES[@]}; i+=2)); do grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${RES[$i]}" --include='*.xml' || true; done \
    | sed -E 's/@\+?id\///' | sort -u | sed -E 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/values/ids.xml"
RES+=(-S "$IDS")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
  "${RES[@]}" "${ASSETS[@]}" -I "$FW" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
find "$GEN" -name R.java > "$T/r-sources.txt"
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn --release 17 -encoding UTF-8 -d "$CLS" @"$T/r-sources.txt"
find "$AAR" -path '*/src/*.java' > "$T/apklib-sources.txt"
[ -s "$T/apklib-sources.txt" ] && "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -XDsuppressNotes --release 17 -encoding UTF-8 \
  -cp "$CLS:$ANDROID_JAR" -d "$CLS" @"$T/apklib-sources.txt"
echo "[gen-res] $(wc -l < "$T/r-sources.txt") R classes, $(( ${#RES[@]} / 2 )) res dirs -> $T/resources.ap_"
