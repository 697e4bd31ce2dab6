#!/usr/bin/env bash
# Build step called by pom.xml: unpacks the AARs that maven-dependency-plugin copied to target/
# (classes into target/classes, test-only ones into target/test-classes) and links the app's
# resources with theirs through Debian's aapt into R.java and target/app-res.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked generated-sources/aapt
mkdir -p aar-unpacked classes test-classes generated-sources/aapt
res=()
packages=()
for aar in aars/*.aar test-aars/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    out=classes
    case "$aar" in test-aars/*) out=test-classes ;; esac
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    [ "$out" = classes ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 knows no <id name="x"/> shorthand.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/aapt --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F app-res.ap_
