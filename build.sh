set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
awk '/class/{t=$5} /int/{print "com.ralnerex.science31766:" t "/" $4 " = " substr($6,1,10)}' src/main/java/com/ralnerex/science31766/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target && unzip -qo monitor-*.aar classes.jar && unzip -qod test-classes classes.jar)
mvn test
