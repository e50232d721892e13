#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources); all inputs come as environment variables.
#
# 1. Unpacks every AAR that maven-dependency-plugin copied to $AARS_DIR/main and $AARS_DIR/test
#    and extracts its classes.jar (and libs/*.jar) into $CLASSES_DIR resp. $TEST_CLASSES_DIR,
#    which are on Maven's compile resp. test class path.
# 2. Runs Debian's aapt (v1) against Debian's framework-res.apk over the app's res/ plus the res/
#    of every main AAR, producing
#      - $R_DIR/**/R.java with CONSTANT ids (usable in switch/case) for the app package and for
#        every AAR's package (--extra-packages), e.g. android.support.v7.recyclerview.R,
#        com.facebook.drawee.R, android.support.compat.R - library classes reference those;
#      - $RES_APK: binary resources (resources.arsc, compiled xml, png, AndroidManifest.xml) that
#        Robolectric loads (see com/android/tools/test_config.properties).
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MANIFEST:?}" "${RES_DIR:?}" "${AARS_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${R_DIR:?}" "${RES_APK:?}"
ASSETS_DIR=${ASSETS_DIR:-}

need() { command -v "$1" >/dev/null 2>&1 || { echo "error: '$1' not found; apt-get install -y $2" >&2; exit 1; }; }
need "$AAPT" aapt
need unzip unzip
[ -f "$FRAMEWORK_RES" ] || { echo "error: $FRAMEWORK_RES missing; apt-get install -y android-framework-res" >&2; exit 1; }

# unzip that accepts exit codes 1 (warning, e.g. empty archive) and 11 (nothing matched)
xunzip() {
  local rc=0
  unzip -qq -o "$@" || rc=$?
  case $rc in 0|1|11) ;; *) echo "error: unzip $* failed ($rc)" >&2; exit "$rc" ;; esac
}

# $1: jar, $2: folder; META-INF (manifests, service files) of the libraries is left out
extract_jar() {
  if unzip -Z1 "$1" 2>/dev/null | grep '^META-INF/' >/dev/null; then
    xunzip "$1" -x 'META-INF/*' -d "$2"
  else
    xunzip "$1" -d "$2"
  fi
}

shopt -s nullglob

# $1: folder holding *.aar, $2: class output folder
unpack_aars() {
  local dir=$1 out=$2 aar d j n=0
  mkdir -p "$out"
  for aar in "$dir"/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"
    mkdir -p "$d"
    xunzip "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract_jar "$j" "$out"; fi
    done
    n=$((n + 1))
  done
  echo "unpacked $n AARs from $dir into $out"
}

unpack_aars "$AARS_DIR/main" "$CLASSES_DIR"
unpack_aars "$AARS_DIR/test" "$TEST_CLASSES_DIR"

# resources: the app's res/ first (first -S wins), then every main AAR's res/
res_args=(-S "$RES_DIR")
pkgs=()
for d in "$AARS_DIR"/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n\r\t' '   ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
done
extra_args=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi

asset_args=()
if [ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ]; then asset_args=(-A "$ASSETS_DIR"); fi

rm -rf "$R_DIR"
mkdir -p "$R_DIR" "$(dirname "$RES_APK")"
echo "aapt: ${#pkgs[@]} library packages: ${extra_args[*]:1}"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$R_DIR" \
  -F "$RES_APK"
# the app's Manifest.java (its own permission names) is committed source: drop aapt's copy
find "$R_DIR" -name Manifest.java -delete
echo "aapt: wrote $RES_APK and $(find "$R_DIR" -name R.java | wc -l) R.java files"
