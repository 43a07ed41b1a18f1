# Links src/main/res at R.java's ids into target/app.apk; unpacks androidx.test:monitor's classes for the tests.
set -e
cd target
awk '/class [a-z]+ \{/{t=$5} /int /{print "com.sellerex.books7143:" t "/" $4 " = " $6}' ../src/main/java/com/sellerex/books7143/R.java | tr -d ';' > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $1/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
unzip -oq $1/androidx/test/monitor/1.8.0/*.aar classes.jar
unzip -oqd test-classes classes.jar
