#!/usr/bin/env bash
# Compile the main Java sources (and stubs/) with the Eclipse compiler and -proceedOnError while gaps
# remain: every file gets a class file, a method with a compile problem throws when it runs.
# Problems go to target/ecj.log; their count to target/compile-problems.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
ALL=$(cat $T/android-all.txt)
# ECJ refuses android-all's own java/ and javax/xml/ classes beside the JDK's modules: use a copy without them
if [ ! -s $T/android-all-trimmed.jar ]; then
  python3 - "$ALL" $T/android-all-trimmed.jar <<'PY'
import sys, zipfile
src, dst = sys.argv[1:3]
with zipfile.ZipFile(src) as zi, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zo:
    for e in zi.infolist():
        if e.filename.startswith(('java/', 'javax/xml/')):
            continue
        zo.writestr(e, zi.read(e))
PY
fi
SRC=(src/main/java $T/generated-sources/r)
[ -d stubs ] && SRC+=(stubs)
# the files named in build/ecj-excludes.txt (paths under src/main/java) stay out: the rest go by name in an argument file
find "${SRC[@]}" -name '*.java' | sort | grep -vxF -f <(grep -v '^#' build/ecj-excludes.txt | sed 's|^|src/main/java/|') > $T/ecj-sources.txt
set +e
java -jar $T/kotlin-plugins/ecj.jar -17 -proceedOnError -nowarn -encoding UTF-8 -d $T/classes \
  -cp "$T/classes:$(cat $T/jars.txt):$T/android-all-trimmed.jar" -log $T/ecj.log @$T/ecj-sources.txt > $T/ecj.out 2>&1
set -e
n=$(cat $T/ecj.out $T/ecj.log 2>/dev/null | grep -oE "^[0-9]+ problems? \(([0-9]+) errors?" | tail -1 | sed -E 's/.*\(([0-9]+) error.*/\1/')
echo "${n:-0}" > $T/compile-problems
echo "ECJ compile problems: ${n:-0} (log: $T/ecj.log)"
