#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) from the project dir, after
# maven-dependency-plugin copied every AAR dependency to target/aars.
#  1. puts the classes of each AAR (classes.jar + libs/*.jar) into target/classes, which is on
#     the compile and test class path of kotlinc, javac and surefire;
#  2. rewrites the AARs' res/ for Debian's aapt v1 (it predates aapt2-only syntax and the
#     framework-res it knows is API 29);
#  3. runs aapt: target/generated-sources/r/**/R.java (app package + every library package
#     with resources + the packages given as $1, ':'-separated) and target/resources.ap_ (with
#     the files of src/main/assets, which the app opens as file:///android_asset/...);
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
set -euo pipefail
T=target
EXTRA=${1:-}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
pkg() { perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$1"; }

rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? = 11 ]  # 11: some name absent
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x "META-INF/MANIFEST.MF" -d $T/classes 2>/dev/null || [ $? = 11 ]; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(pkg "$d/AndroidManifest.xml")"); fi
done

# aapt v1 fixes: drop API 30+ qualified dirs (they use android:lStar, @android:color/system_*);
# aapt2-only syntax: <macro>/@macro/, <id name>, fraction <dimen>, format on android: attrs,
# forward @id/ references; android:lStar (API 31) in styleables becomes a local attr, so that
# R.styleable.ColorStateListItem_android_lStar still exists for androidx.core's code.
find $T/aar -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -prune -exec rm -rf {} +
find $T/aar -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  BEGIN { for my $f (glob "target/aar/*/res/values*/*.xml") { open my $h, "<", $f; local $/; my $s = <$h>;
          $M{$1} = $2 while $s =~ m{<macro name="([^"]+)">\s*([^<]*?)\s*</macro>}g } }
  s{<macro name="[^"]+">[^<]*</macro>}{}g;
  1 while s{\@macro/(\w+)}{$M{$1}}g;
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{(<attr\b[^>]*>)}{ my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;
  s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  s{"\@id/}{"\@+id/}g;'

pkgs+=(${EXTRA//:/ })
APP=$(pkg src/main/AndroidManifest.xml)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $FW \
  -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_
# Lean R: one full R (app package, inner classes made non-final) + a stub R per extra package
# whose inner classes extend it; static fields resolve through the superclass (javac, kotlinc,
# JVM), constants stay constants. Replaces 30 copies of a 45k-line R.java (javac 16 s -> 2 s).
R=$T/generated-sources/r/${APP//.//}/R.java
perl -pi -e 's/^(    public static) final (class \w+)/$1 $2/' $R
kinds=$(perl -ne 'print "$1 " if /^    public static class (\w+)/' $R)
for p in "${pkgs[@]}"; do
  [ "$p" = "$APP" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP.R.$k {}"; done; echo "}"; } \
    > $T/generated-sources/r/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$(pkg src/main/AndroidManifest.xml)
EOF
