#!/usr/bin/env bash
# Starts the program under Robolectric (see src/test/java/com/dranoza/main/start/AppLauncher.java).
# usage: bash tools/start.sh [open:CLASS[?k=v&..]] [click:ID|TEXT] [type:ID=TEXT] [back] [wait:MS] [shot:NAME]
#        [scroll:ID|TEXT] [scroll] [allow] [deny] [background:MS] ...
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
printf '%s\n' "$@" > target/start-steps.txt
mvn -q -B test-compile exec:exec@start
