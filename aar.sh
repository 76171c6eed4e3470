#!/usr/bin/env bash
# AARs: classes.jar onto the class path; res/ linked with the app's by aapt into R and a resource apk.
set -e
t=target; rm -rf $t/gen $t/app.apk; mkdir -p $t/gen $t/classes/com/android/tools
res=(-S src/main/res) pk=()
for a in $t/dependency/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
pk=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pk" -J $t/gen -F $t/app.apk
[ -f $t/app.apk ]
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/app.apk" "$PWD/src/main/AndroidManifest.xml" \
  > $t/classes/com/android/tools/test_config.properties
