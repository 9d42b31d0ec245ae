#!/usr/bin/env bash
# Android build steps Maven cannot do itself. Run by exec-maven-plugin in
# generate-sources, from the project base directory, right after
# maven-dependency-plugin copied every AAR (direct and transitive) to BUILD/aar/<scope>/
# (BUILD is $1, default target).
#  1. unpack each AAR next to its copy; its classes.jar and libs/*.jar go to
#     BUILD/classes (test-scope AARs to BUILD/test-classes);
#  2. aapt: src/main/res (first, so it wins) merged with every non-test AAR's res
#     -> R.java for the app package, each AAR's package and the vendored packages
#     whose R the code imports (BUILD/generated-sources/r), and the resource apk BUILD/resources.ap_;
#  3. Robolectric's com/android/tools/test_config.properties -> manifest + that apk.
set -euo pipefail
t=${1:-target}
manifest=src/main/AndroidManifest.xml
package_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res) assets=() pkgs=(com.tjerkw.slideexpandable.library com.william.wigetlib)
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in $t/aar/*/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  dest=$t/classes
  [[ $aar == $t/aar/test/* ]] && dest=$t/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $dest
  done
  [ $dest = $t/test-classes ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ] && assets+=(-A "$dir/assets")
  pkgs+=("$(package_of "$dir/AndroidManifest.xml")")
done
# the copies are re-made by the next build, so an AAR dropped from the pom drops out here too
rm -f $t/aar/*/*.aar $t/classes/META-INF/MANIFEST.MF $t/test-classes/META-INF/MANIFEST.MF

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M $manifest -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} \
  -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$(package_of $manifest)
PROPS

# android.os.Build stand-in for the test JVM's class path (see src/test/stubs/android/os/Build.java)
javac -d $t/test-stubs src/test/stubs/android/os/Build.java
