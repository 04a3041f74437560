#!/usr/bin/env bash
# Unpack the AARs Maven resolved (target/aars.txt, in Maven's order), merge their classes into
# target/classes, filter their res/ for aapt 1, and run aapt -> target/generated-sources/r + target/resources.ap_
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/aar-res $T/classes $T/generated-sources/r
[ -s $T/fw-dump.txt ] || aapt dump resources $FW > $T/fw-dump.txt
S=(); P=()
for aar in $(tr ':' '\n' < $T/aars.txt); do
  n=$(basename "$aar" .aar); d=$T/aars/$n
  if [ ! -e $d/.done ]; then
    rm -rf $d $T/aar-res/$n; mkdir -p $d
    unzip -qo "$aar" -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true; done
    [ -d $d/res ] && python3 build/resfilter.py $T/fw-dump.txt $d/res $T/aar-res/$n/res
    touch $d/.done
  fi
  [ -d $T/aar-res/$n/res ] && S+=(-S $T/aar-res/$n/res)
  pk=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  [ -n "$pk" ] && P+=("$pk")
done
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | grep -vx 'com.model.creative.launcher' | paste -sd:)
# the app's own modules whose code reads R of its own package
EXTRA="$EXTRA:com.example.feedback_client:com.welrovan.select:com.welrovan.toolboxlib:com.tortadex"
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$EXTRA"
# styleable entries for android attrs the old framework lacks were renamed androidCompat_X: restore the field names
grep -rl '_androidCompat_' $T/generated-sources/r | xargs -r sed -i 's/_androidCompat_/_android_/g'
