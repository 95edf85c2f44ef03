# build.sh: compile, link res under R.java's ids, run the test
set -e
mvn -q test-compile
awk '/class/{t=$5}/int/{sub(";","");print "com.pritavo.books11516:"t"/"$4" = "$6}' src/main/java/com/pritavo/books11516/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar >target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn surefire:test
