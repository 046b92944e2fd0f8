#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes into target/classes, and compiles src/main/res,
# stubs/res and every AAR's res with Debian's aapt into R sources and a resources .ap_ that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
work=$target/aar-unpacked
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S "$base/src/main/res" -S "$base/stubs/res")
extra=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -d "$target/classes"
    done
    # The support-library and android.arch resources clash with androidx.core's attrs.
    case "$name" in com.android.support.*|android.arch.*) continue ;; esac
    [ -d "$dir/res" ] || continue
    # This aapt (Android 10) does not take three forms that newer AAR resources use.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
         s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
         s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is part of the sources already.
    [ "$pkg" = androidx.cardview ] || extra+=("$pkg")
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.oblevia.silo_cc
EOF
