#!/usr/bin/env bash
# Starts the stand-ins of StubServers.java (registration service on 127.0.0.1:443, data service on
# 127.0.0.1:80) in the background, making their self-signed key first when it is missing.
# Does nothing when both ports already answer.
cd "$(dirname "$0")" || exit 1
up() { (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; }
up && exit 0
if [ ! -f stub.p12 ] || [ ! -f trust.p12 ]; then
  rm -f stub.p12 trust.p12 stub.cer
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example -keystore stub.p12 -storetype PKCS12 -storepass changeit || exit 1
  keytool -exportcert -rfc -alias stub -keystore stub.p12 -storepass changeit -file stub.cer || exit 1
  keytool -importcert -noprompt -alias stub -file stub.cer -keystore trust.p12 -storetype PKCS12 \
    -storepass changeit || exit 1
fi
nohup java StubServers.java . > stubs.log 2>&1 &
for _ in $(seq 60); do
  up && exit 0
  sleep 1
done
echo "stand-ins did not start; see stubs/stubs.log" >&2
exit 1
