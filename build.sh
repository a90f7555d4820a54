#!/bin/sh
# Builds and tests the app without Gradle.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
npm ci
mvn -q dependency:copy-dependencies
aapt2 compile --dir $C/res -o $D/capacitor.zip
P=com.getcapacitor.android
for a in $D/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  $(printf ' -R %s' $D/*.zip) target/app.zip -A src/main/assets -A $C/assets \
  --java target/gen --extra-packages $P -o target/app.apk
rm target/gen/com/cydarix/app/R.java
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen -name '*.java')
mvn test
