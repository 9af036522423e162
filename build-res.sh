#!/usr/bin/env bash
# Compiles src/main/res, the assets and the AARs' resources with Debian's aapt into $1/res.ap_, unpacks the
# AARs' classes into $1/classes, compiles the libraries' R classes (the app's two R classes are committed)
# and makes the stand-in server's TLS key pair.
set -euo pipefail
B=$1; cd "$(dirname "$0")"
rm -rf "$B/r" "$B/public"; mkdir -p "$B/aarx" "$B/r" "$B/public/values" "$B/classes" "$B/tls"
res=(); pkgs=()
for a in "$B"/aar/*.aar; do
  d="$B/aarx/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"; done
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' \
      -e 's/"android:lStar"/"android_lStar" format="float"/g' {} +
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# Pin every resource that the committed R classes name and res holds to the id written there.
python3 - "$B/public/values/public.xml" <<'PY'
import re, sys, glob, os
have = set()
for f in glob.glob('src/main/res/*/*'):
    t = os.path.basename(os.path.dirname(f)).split('-')[0]
    if t == 'values':
        for m in re.finditer(r'<(string|item type="(\w+)")\s+name="([^"]+)"', open(f).read()):
            have.add((m.group(2) or m.group(1), m.group(3)))
        continue
    have.add((t, os.path.splitext(os.path.splitext(os.path.basename(f))[0])[0]))
    if f.endswith('.xml'):
        have.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(f).read()))
out = {}
for r in glob.glob('src/main/java/com/sollalor/*/R.java'):
    t = None
    for line in open(r):
        m = re.search(r'class (\w+)', line)
        if m: t = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-f]+|\d+)', line)
        if m and t in ('drawable', 'id', 'layout', 'string') and (t, m.group(1)) in have:
            out[(t, m.group(1))] = int(m.group(2), 0)
with open(sys.argv[1], 'w') as o:
    o.write('<resources>\n')
    for (t, n), v in sorted(out.items()):
        if t == 'id': o.write(f'  <item type="id" name="{n}"/>\n')
        o.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    o.write('</resources>\n')
PY
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S "$B/public" "${res[@]}" -A src/main/assets -F "$B/res.ap_" -J "$B/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -rf "$B/r/com/sollalor"
find "$B/r" -name R.java > "$B/r/files"
javac -nowarn -d "$B/classes" @"$B/r/files"
if [ ! -f "$B/tls/trust.jks" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=chat.backend.example \
    -ext SAN=dns:chat.backend.example,dns:api.chatservice.example,dns:telemetry.example,dns:geolocation-db.com,dns:localhost \
    -storetype PKCS12 -keystore "$B/tls/server.p12" -storepass changeit
  keytool -exportcert -alias stub -keystore "$B/tls/server.p12" -storepass changeit -file "$B/tls/stub.cer"
  keytool -importcert -noprompt -alias stub -file "$B/tls/stub.cer" -keystore "$B/tls/trust.jks" -storepass changeit
fi
