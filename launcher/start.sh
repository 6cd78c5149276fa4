#!/usr/bin/env bash
# Starts the app under Robolectric with the server stand-in (see README): commands on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/launcher.classpath -Dmdep.includeScope=test >&2 </dev/null
cp=$(cat target/launcher.classpath)
all=$(dirname "$(tr ':' '\n' <<< "$cp" | grep '/android-all-15-')")
exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true -Drobolectric.dependency.dir="$all" \
  -cp "target/test-classes:target/classes:$cp" launcher.Launcher
