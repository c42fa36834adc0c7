#!/bin/bash
# Recomputes outside-build.txt: compiles, and moves every first-commit source file that fails to
# compile (Kotlin first, then javac) onto the list, until the rest compiles. Run it with an
# emptied list to see which files compile now; the list is meant only to shrink.
set -uo pipefail
LIST=outside-build.txt
mkdir -p target
for round in $(seq 1 40); do
  mvn -B compile > target/outside-build.log 2>&1 && { echo "compiles; $(grep -c . $LIST) files outside"; exit 0; }
  bad=$(grep -E '^\[ERROR\] ' target/outside-build.log |
    grep -oE '(src/main/java|target/build-src)/[^ :]+\.(java|kt)' | sed -E 's#^(src/main/java|target/build-src)/##' | sort -u)
  if [ -z "$bad" ]; then echo "build fails for another reason: see target/outside-build.log"; exit 1; fi
  echo "round $round: $(echo "$bad" | wc -l) more files outside"
  { cat "$LIST"; echo "$bad"; } | sed '/^$/d' | sort -u > "$LIST.tmp" && mv "$LIST.tmp" "$LIST"
done
