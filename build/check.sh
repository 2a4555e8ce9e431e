#!/usr/bin/env bash
# Quick check of a few files without a full build (for work in progress): compiles the given .kt files
# with every Java source of src/main/java and stubs/java visible, or the given .java files with javac
# (other Java sources found on the source path), against the libraries and the last build's
# target/classes and R. Usage: build/check.sh FILE_OR_DIR...   (needs one `mvn compile` run first
# in /work/main so that target/ and ~/.m2 are filled; set MAIN=/work/main to reuse its target/, and
# RDIR=target/generated-sources/r after running build/resources.sh here to see resources added here)
set -uo pipefail
cd "$(dirname "$0")/.."
MAIN=${MAIN:-$PWD}
M2=$HOME/.m2/repository
K=$M2/org/jetbrains/kotlin
[ -f "$MAIN/target/classpath.txt" ] || (cd "$MAIN" && mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null)
CP="$MAIN/target/classes:$(cat "$MAIN/target/classpath.txt")"
KC="$K/kotlin-compiler-embeddable/2.1.0/kotlin-compiler-embeddable-2.1.0.jar:$K/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$K/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$K/kotlin-daemon-embeddable/2.1.0/kotlin-daemon-embeddable-2.1.0.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
files=$(find "$@" -name '*.kt' -o -name '*.java' 2>/dev/null)
kt=$(echo "$files" | grep '\.kt$')
jv=$(echo "$files" | grep '\.java$')
out=$(mktemp -d)
R="${RDIR:-$MAIN/target/generated-sources/r}"
if [ -n "$kt" ]; then
  java -Xmx3g -Xss8m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d "$out" -jvm-target 17 -no-stdlib -no-reflect -nowarn -Xnullability-annotations=@android.annotation:warn \
    -Xplugin=$K/kotlin-parcelize-compiler/2.1.0/kotlin-parcelize-compiler-2.1.0.jar \
    -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/2.1.0/kotlin-compose-compiler-plugin-embeddable-2.1.0.jar \
    -classpath "$CP" $kt $(find src/main/java stubs/java "$R" -name '*.java' 2>/dev/null) 2>&1 | grep -E '^[^ ].*: error:' 
fi
if [ -n "$jv" ]; then
  javac -nowarn -proc:none -Xmaxerrs 100000 -d "$out" -cp "$out:$CP" -sourcepath "src/main/java:stubs/java:$R" $jv 2>&1 | grep -E ': error:'
fi
rm -rf "$out"
