#!/bin/bash
# Called by exec-maven-plugin (phase generate-sources):
#   bash build/aapt.sh <project basedir> <project build dir>
# Links src/main/res + every AAR res dir (listed by build/aars.groovy) with Debian's aapt (aapt1)
# against the API-29 framework-res.apk, and writes
#   <build>/generated-sources/r/**/R.java   (app package, its module packages, every library package)
#   <build>/res-apk/resources.ap_           (binary resources + manifest, loaded by Robolectric)
set -euo pipefail
base=$1
out=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/r
apk=$out/res-apk/resources.ap_
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"

res_args=(-S "$base/src/main/res")      # first -S wins: the app overrides libraries
# the app's module packages whose R the code reads: each gets the app's R (same numbers)
pkgs=(com.dz.business.base com.dz.business.bcommon com.dz.business.bookdetail com.dz.business.bridge
  com.dz.business.main com.dz.business.personal com.dz.business.reader com.dz.business.recharge
  com.dz.business.search com.dz.business.shelf com.dz.business.splash com.dz.business.store
  com.dz.business.teenager com.dz.business.track com.dz.business.web com.dz.foundation.ui
  com.dz.platform.common com.dz.platform.pay.paycore com.dz.platform.pay.bramelix
  com.dz.platform.pay.aliwap reader.xo)
while read -r pkg res; do
  [ -n "${pkg:-}" ] || continue
  [ "$res" = "-" ] || res_args+=(-S "$res")
  [[ " ${pkgs[*]-} " == *" $pkg "* ]] || pkgs+=("$pkg")
done < "$out/aar/libraries.txt"
extra=$(IFS=:; echo "${pkgs[*]-}")

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

echo "aapt: $(wc -l < "$out/aar/libraries.txt") libraries, ${#pkgs[@]} packages" >&2
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apk"
