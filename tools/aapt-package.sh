#!/usr/bin/env bash
# Compile app res + all unpacked AAR res with Debian's aapt (aapt1) into a resource apk (.ap_)
# and generate R.java for the app package AND every AAR package that has resources.
# usage: aapt-package.sh MANIFEST APP_RES ASSETS AARS_DIR GEN_DIR OUT_AP_ [AAPT] [FRAMEWORK_RES_APK] [JAVA_SRC]
# A package whose R.java stands in JAVA_SRC (com.android.databinding.library) gets no generated R.
set -euo pipefail
MANIFEST=$1; APP_RES=$2; ASSETS=$3; AARS=$4; GEN=$5; OUT=$6
AAPT=${7:-/usr/bin/aapt}; FW=${8:-/usr/share/android-framework-res/framework-res.apk}; SRC=${9:-}
command -v "$AAPT" >/dev/null || { echo "ERROR: $AAPT missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "ERROR: $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -d "$AARS" ] || { echo "ERROR: $AARS missing (android-libs module not built?)" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$APP_RES")         # first -S wins on duplicates: app overrides libraries
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  has_res=0
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res_args+=(-S "$d/res"); has_res=1; fi
  if [ $has_res = 1 ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$SRC" ] && [ -f "$SRC/${p//.//}/R.java" ] && continue
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$OUT")"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" -J "$GEN" -F "$OUT" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra"
