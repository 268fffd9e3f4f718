#!/usr/bin/env bash
# Makes R and the resource package with Debian's aapt, from the app's res and assets and the
# AAR libraries' res, and puts the AARs' classes on the classpath (javac cannot read an .aar).
# Run by Maven in generate-sources, after copy-dependencies has put the AARs under target/.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-x" "$out/generated-sources/r"
mkdir -p "$out/aar-x" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

classes() { # the classes of an unpacked AAR go into target/classes
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    return 0
}

# uCrop is built on the old support library: jetify it to AndroidX, as Android's build does
for aar in "$out"/aar/ucrop-*.aar; do
    case "$aar" in *-jetified.aar) continue ;; esac
    npx -y -p jetifier@2.0.0 jetifier-standalone -i "$aar" -o "${aar%.aar}-jetified.aar"
    rm "$aar"
done

res=(-S src/main/res) packages=()
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    classes "$dir"
    if [ -d "$dir/res" ]; then
        # aapt1 does not read the short form <id name="x"/>
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

# where Robolectric finds the resources
top=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$top/$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.fenvebex.SingleCoffeeCupPhotoFrames
PROPS
