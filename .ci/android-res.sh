#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class paths, runs Debian's aapt over the app's and the AARs' resources
# (R classes + resources.ap_) and writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"; target="$2"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/assets" "$target/generated-sources/r"
res_args=(); pkgs=()
for scope in main test; do
  out="$target/classes"; [ "$scope" = test ] && out="$target/test-classes"
  for a in "$target/aars/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d="$target/aar/$(basename "$a" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
      # Kotlin finds top-level functions (e.g. lifecycleScope) through the .kotlin_module files.
      [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
      # aapt v1 rejects <id name="x"/> in library values.
      [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      touch "$d/.done"
    fi
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
# Stand-ins whose R classes the code reads keep their resources in the app's res.
pkgs+=(com.svkj.basemvvm androidx.databinding)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -I "$fw" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  -A "$target/assets" --extra-packages "$extra" >/dev/null
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.taltavan.fomozysxj
P
