#!/usr/bin/env bash
# Unpacks the support library AARs that Maven copied to $1/aar-files, puts their classes on the
# class path (androidx.test:monitor on the test class path) and makes R and the resource apk with aapt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=(-S src/main/res)
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    out="$target/classes"
    [[ "$name" =~ ^(monitor|espresso-idling-resource)$ ]] && out="$target/test-classes"
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$dir/classes.jar")
    [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.coreui:android.support.fragment:android.support.coreutils:android.support.graphics.drawable:android.support.transition \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
