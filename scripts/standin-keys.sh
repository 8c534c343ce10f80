#!/usr/bin/env bash
# Makes the stand-in server's key (DIR/server.p12) and the truststore that lets the test JVM trust
# it (DIR/truststore.p12), for the host names in stubs/hosts. Usage: standin-keys.sh DIR
set -euo pipefail
dir=$1
pass=changeit
rm -rf "$dir"; mkdir -p "$dir"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext SAN=dns:apps-manager.example,dns:vpn-backend.example,ip:127.0.0.1 \
  -storetype PKCS12 -keystore "$dir/server.p12" -storepass "$pass" -keypass "$pass"
keytool -exportcert -alias standin -keystore "$dir/server.p12" -storepass "$pass" -file "$dir/standin.crt"
keytool -importcert -noprompt -alias standin -file "$dir/standin.crt" \
  -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass "$pass"
