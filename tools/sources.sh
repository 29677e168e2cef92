#!/usr/bin/env bash
# Copies src/main/java into <out>, less the files listed in tools/not-yet-compiling.txt
# (files that do not compile yet; the list shrinks as they are mended, and goes at the end).
#   sources.sh <project dir> <out dir>
set -euo pipefail
cd "$1"
OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
LIST=tools/not-yet-compiling.txt
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | sort > "$OUT.all"
if [ -f "$LIST" ]; then { grep -v '^#' "$LIST" || true; } | sed '/^$/d' | sort > "$OUT.skip"; else : > "$OUT.skip"; fi
comm -23 "$OUT.all" "$OUT.skip" | while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; cp "src/main/java/$f" "$OUT/$f"; done
echo "sources.sh: $(comm -23 "$OUT.all" "$OUT.skip" | wc -l) of $(wc -l < "$OUT.all") files in the build"
