#!/bin/bash
# Packs the resources under R.java's ids; tests the app under Robolectric.
set -e
command -v aapt || { apt-get update && apt-get install -y aapt; }
mvn test-compile
mkdir -p target/gen/values
awk -F'[ =;]+' '/class/{t=$6} /0x/{n=$5; if (t=="style") gsub("_",".",n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/torvalin/driver/R.java > target/gen/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/gen -S src/main/res --auto-add-overlay \
  -I $(find ~/.m2 -name 'android-all-14-*.jar') -F target/resources.ap_
(cd target/test-classes && jar xf $(find ~/.m2 -name 'monitor-1.8.0.aar') classes.jar && jar xf classes.jar)
mvn test
