#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources), in place of the Android Gradle plugin:
# unpacks each AAR's classes.jar into target/classes (test-only ones into target/test-classes),
# makes R and target/resources.ap_ with Debian's aapt from src/main/res and the AARs' res,
# and compiles the JNI stand-in in stubs/native into target/native.
# Usage: build/android.sh JAVA_HOME
set -euo pipefail
java_home=${1:-${JAVA_HOME:-}}
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-classes/main $t/aar-classes/test $t/aar-res $t/generated-sources/r $t/native $t/assets

if [ ! -f $t/aar-res/.done ]; then
  extra=""
  for aar in $t/aar/*.aar; do
    name=$(basename "$aar" .aar)
    out=$t/aar-classes/main
    case "$name" in monitor-*|espresso-*) out=$t/aar-classes/test ;; esac
    d=$t/aar-res/$name
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    rm -f "$d/classes.jar"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 reads neither <id name=".."/> nor format= on android: attrs in a declare-styleable
      find "$d/res" -name '*.xml' -path '*values*' -exec perl -0777 -pi build/aar-res-fix.pl {} +
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      echo "$pkg" > "$d/package"
    else
      rm -rf "$d/res"
    fi
  done
  touch $t/aar-res/.done
fi
# stand-ins in stubs/java replace these libaums classes (no USB host here; a constructor 0.6.0 lacks)
rm -f $t/aar-classes/main/com/github/mjdev/libaums/UsbMassStorageDevice.class \
  $t/aar-classes/main/com/github/mjdev/libaums/fs/UsbFileOutputStream.class
cp -r $t/aar-classes/main/. $t/classes/
cp -r $t/aar-classes/test/. $t/test-classes/

res_args=(-S src/main/res)
pkgs=()
for d in $t/aar-res/*/; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  pkgs+=("$(cat "$d/package")")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_

if ls stubs/native/*.c >/dev/null 2>&1; then
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o $t/native/libRaltaTroAlg.so stubs/native/*.c -lm
fi
