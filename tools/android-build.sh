#!/usr/bin/env bash
# Android steps of the Maven build (run by antrun before compiling):
# unpacks the AARs that dependency:copy-dependencies put in target/aar, puts their classes on the
# class path (target/classes), runs aapt over the app's and the AARs' resources (R sources and a
# resources apk), compiles those R classes into target/classes (src/main/java's own R.java stays out
# of the compile, and an exclude would match the generated one too) and writes Robolectric's
# test_config.properties.
set -euo pipefail
base=$1 target=$2 framework=$3
manifest="$base/src/main/AndroidManifest.xml"
unpacked="$target/aar-unpacked"
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" \
    "${res_args[@]}" "${asset_args[@]}" -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.apk"

find "$target/generated-sources/r" -name '*.java' | sort > "$target/r-sources.txt"
# javac inlines R's numbers: when they change, the classes compiled against the old ones go
sum=$(cat $(cat "$target/r-sources.txt") | md5sum)
if [ "$sum" != "$(cat "$target/r-sum.txt" 2>/dev/null)" ]; then
    rm -rf "$target/classes/com/pelretra" "$target/test-classes/com/pelretra"
    echo "$sum" > "$target/r-sum.txt"
fi
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" --release 17 -encoding UTF-8 -nowarn -d "$target/classes" @"$target/r-sources.txt"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.apk
android_custom_package=com.pelretra.pelretraRouter
PROPS
