set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/classes target/src
S="-S src/main/res -S $C/res"
P=
for a in target/dependency/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' $d/res/values/values.xml 2>/dev/null || true
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
cp -r src/main/java/. $C/java/. target/src
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar -A src/main/assets -A $C/assets $S -J target/src -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
mvn test
