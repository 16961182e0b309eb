set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=node_modules/@capacitor/android/capacitor/src/main
P=
mkdir -p target/aar
for f in target/dep/*.aar; do
  d=target/aar/$(basename $f)
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $C/res -o target/aar/capacitor.zip
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dep/android-all* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --auto-add-overlay --custom-package com.getcapacitor.android --extra-packages ${P#:} --java target/gen -o target/app.apk -R target/aar/*.zip -R target/res.zip
javac -d target/classes -cp "target/dep/*:target/classes" $(find $C/java target/gen -name *.java)
mvn test "$@"
