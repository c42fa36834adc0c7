#!/bin/bash
# Called by maven-antrun-plugin in generate-sources: links every source file of src/main/java
# into target/build-src (the build's source directory), except the files that outside-build.txt
# names (first-commit files that do not compile yet; one path a line, relative to src/main/java).
set -euo pipefail
OUT=target/build-src
rm -rf "$OUT"; mkdir -p "$OUT"
LIST=outside-build.txt
touch -a "$LIST"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) |
  comm -23 - <(grep -v '^#' "$LIST" | sed '/^$/d' | sort) |
  while read -r f; do
    mkdir -p "$OUT/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$OUT/$f"
  done
