#!/usr/bin/env bash
# Part of the Maven build (generate-sources): puts each unpacked AAR's classes on the class path
# (target/classes) and links the app's resources with every AAR's into one table with Debian's aapt,
# writing R.java for the app's and each library's R package, the resource package for Robolectric,
# and Robolectric's test config.
set -euo pipefail
T=${1:-target}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/build-src" "$T/android"

for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
done

# unzip exits 11 where an excluded name is not in the archive.
unpack() { unzip -qo "$1" -d "$2" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; }

# The AARs' classes (and any jars that they bundle).
for d in "$T"/aars/*/; do
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.classes-done" ]; then
    unpack "$d/classes.jar" "$T/classes"
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unpack "$j" "$T/classes"; fi; done
    touch "$d/.classes-done"
  fi
done

# Library resources, mended under target/ where Debian's aapt v1 cannot read them as shipped.
RES_ARGS=(-S src/main/res)
PACKAGES=(com.ixverix.android.cardfreecomponents com.ixverix.android.sdk com.ixverix.android.whitelabel com.jalvivio.client.android.app
  com.jalvivio.client.android.app.orderahead shared internal)
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    m="$T/aar-res/$name"
    if [ ! -d "$m" ]; then
      mkdir -p "$m" && cp -r "$d/res/." "$m/"
      # aapt v1 reads neither <id name=".."/> nor a format on an android: attribute in a styleable.
      find "$m" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"/>#<attr name="\1"/>#g' {} +
      # nor, in a layout, an @id/ that is declared further down.
      find "$m" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    RES_ARGS+=(-S "$m")
  fi
done
extra=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx 'com.jalvivio.client.android.app.togos' | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/build-src" --extra-packages "$extra" \
  -F "$T/android/resources.ap_"

# Robolectric reads the linked resources and the manifest through this file.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T/android" && pwd)/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.jalvivio.client.android.app.togos
PROPS
