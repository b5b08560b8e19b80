#!/bin/sh
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aar, puts
# their classes into target/classes, compiles the app's res with theirs through aapt into the
# resource apk that Robolectric reads, and compiles the libraries' R classes. The committed
# R.java stays the app's R.
set -e
cd target
rm -rf aar-res gen
mkdir -p classes/com/android/tools gen
res="" packages=""
for aar in aar/*.aar; do
  dir=aar-res/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # aapt 10 reads neither <id name>, format on android: attrs, nor @id/ ahead of its @+id/.
  find "$dir/res" -path '*values*.xml' | xargs -r sed -i -e 's/<id name=/<item type="id" name=/' \
    -e '/<attr .*name="android:/s/ format="[^"]*"//'
  find "$dir/res" -path '*layout*.xml' | xargs -r sed -i 's/"@id\//"@+id\//g'
  res="$res -S $dir/res"
  [ ! -s "$dir/R.txt" ] || packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.apk -m -J gen --extra-packages "${packages#:}"
rm gen/rendavel/gowebs/in/R.java
javac -nowarn -d classes $(find gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$(cd .. && pwd)/src/main/AndroidManifest.xml" \
  "$(pwd)/resources.apk" > classes/com/android/tools/test_config.properties
