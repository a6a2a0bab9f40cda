#!/usr/bin/env bash
# unzip each AAR_DIR/<groupId>.<artifactId>.aar into OUT_DIR/<groupId>.<artifactId>/
set -euo pipefail
IN=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
for f in "$IN"/*.aar; do
  d="$OUT/$(basename "$f" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
done
echo "unpacked $(ls "$OUT" | wc -l) AARs into $OUT"
