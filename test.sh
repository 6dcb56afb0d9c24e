#!/bin/sh
set -e
mvn -B test-compile
mkdir -p target/res/values
# R.java's ids, kept by aapt through public.xml
awk '/class [a-z]/{t=$5} / int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}
 BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/dralalor/notes/R.java >target/res/values/public.xml
aapt package -f -M AndroidManifest.xml -S res -S target/res --auto-add-overlay -F target/notes.apk
cd target && jar xf ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
cd test-classes && jar xf ../classes.jar && cd ../..
mvn -B surefire:test
