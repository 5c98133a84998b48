#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources).
#  0. copies src/main/java and stubs/ into target/src, less the pom's exclude list (the files
#     not yet in the build), and builds the stand-in native verifier (stubs/native) with gcc;
#  1. unpacks the AARs listed by dependency:build-classpath: classes.jar (+ libs/*.jar) go to
#     target/classes (main scope) or target/test-classes (test scope);
#  2. rewrites the aapt2-only idioms of the AARs' res/ for aapt v1, links src/main/res + all
#     AAR res/ against framework-res.apk (API 29) into target/resources.ap_;
#  3. writes R classes for the AAR packages (the app's own R is hand-written, never generated;
#     build/public-xml.py pins its ids);
#  4. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-resources.sh <basedir> <build dir> <framework-res.apk> <exclude list>
set -euo pipefail
base=$1 out=$2 fw=$3 excludes=$4
gen=$out/generated-sources/aapt
rm -rf "$out/aar" "$out/aapt" "$gen" "$out/src"
mkdir -p "$out/aar" "$out/aapt/ids/values" "$out/aapt/stub/res/values" "$out/aapt/public/values" "$gen" \
  "$out/classes" "$out/test-classes/com/android/tools" "$out/src" "$out/native"

# Sources: the exclude list names paths relative to src/main/java or stubs/ (Maven reads a "$$"
# in it as "$", so names are compared with "$$" read the same way).
printf '%s\n' "$excludes" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' > "$out/excludes.txt" || true
for root in "$base/src/main/java" "$base/stubs"; do
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' |
    awk -v list="$out/excludes.txt" 'BEGIN { while ((getline l < list) > 0) skip[l] = 1 }
      { k = $0; gsub(/\$\$/, "$", k) } !(k in skip)' |
    tar -cf - -T - | tar -xf - -C "$out/src")
done
# The stand-in of the verifier's native library (always refuses), on java.library.path.
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/native/libatom-cloud.so" "$base/stubs/native/atom_cloud.c"

n=0
unpack() { # $1: file with ':'-separated AAR paths, $2: where their classes go, $3: keep res (1/0)
  [ -s "$1" ] || return 0
  local aar d j
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1))
    d=$out/aar/$(printf %03d $n)-$(basename "$aar" .aar)   # numbered: keeps Maven's order
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qn "$j" -d "$2"   # -n: a class the build compiled over it (a stand-in) stays
    done
    [ "$3" = 1 ] || rm -rf "$d"
    # the old support library is there for ARouter's calls only; its res duplicates androidx core's
    case "$d" in *-support-*) rm -rf "$d/res" ;; esac
  done
}
unpack "$out/aar-main.classpath" "$out/classes" 1
unpack "$out/aar-test.classpath" "$out/test-classes" 0

# aapt2 idioms aapt v1 rejects: <id name=""/>, format="" on an android: attr in a
# declare-styleable, a fraction in <dimen>, <macro> (inlined, then dropped).
sed -i -E -e 's#<id name=#<item type="id" name=#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
  "$out"/aar/*/res/values*/*.xml
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$out"/aar/*/res/values* |
  sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$out/aapt/macros.sed" || true
if [ -s "$out/aapt/macros.sed" ]; then
  grep -rlE '@macro/|<macro ' "$out"/aar/*/res | xargs sed -i -E -f "$out/aapt/macros.sed" -e '/<macro name=/d'
fi
# aapt v1 wants an id declared in values before an XML file refers to it (forward @id/ refs,
# public.xml): declare every @+id/ of the app and the AARs in one generated values file.
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$out"/aar/*/res || true; } | sort -u |
    sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$out/aapt/ids/values/ids.xml"
# androidx.core >= 1.7 declares android:lStar (API 31), absent from API 29's framework-res: a
# one-attr "android" package (-x: id 0x01) holding it at its real id is given as a second -I.
echo '<manifest package="android"/>' > "$out/aapt/stub/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$out/aapt/stub/res/values/lstar.xml"
aapt package -f -x -M "$out/aapt/stub/AndroidManifest.xml" -S "$out/aapt/stub/res" -F "$out/aapt/stub.apk"

# Pins every resource that the hand-written R classes name and that a res dir defines.
python3 "$base/build/public-xml.py" "$out/src" "$base/src/main/res" "$out"/aar/*/res > "$out/aapt/public/values/public.xml"

pkg_of() { grep -o ' package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
args=(-S "$base/src/main/res" -S "$out/aapt/ids" -S "$out/aapt/public")   # first -S wins: app before AARs
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=()
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
done

# The app's R goes to a neutral package (aapt.res.R: all ids); each AAR package gets a tiny R
# whose nested classes extend it, so getstatic androidx/x/R$attr.foo resolves through the
# superclass (--extra-packages would write a full ~2 MB copy per package).
# --max-res-version 30: -v31+ resource dirs need framework resources API 29 lacks.
aapt package -f --auto-add-overlay --no-version-vectors --max-res-version 30 \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" -I "$out/aapt/stub.apk" "${args[@]}" \
  --custom-package aapt.res -m -J "$gen" -F "$out/resources.ap_" > "$out/aapt/aapt.log" 2>&1 ||
  { grep -v -E '^ResourceType W|Package not found for resource #01010647|^$' "$out/aapt/aapt.log"; exit 1; }
sed -i 's/public static final class /public static class /' "$gen/aapt/res/R.java"
types=$(grep -oE 'public static class [a-z_]+' "$gen/aapt/res/R.java" | cut -d' ' -f4)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ -f "$out/src/${p//.//}/R.java" ] && continue   # hand-written in the sources
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends aapt.res.R.$t {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(pkg_of "$base/src/main/AndroidManifest.xml")
EOF
