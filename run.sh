#!/usr/bin/env bash
# Builds if needed, starts the stand-in server of the remote services (port 9090), then the program (port 8080).
set -eu
cd "$(dirname "$0")"
app=byh-cbs-service/target/byh-cbs-service-1.0.0-SNAPSHOT.jar
standin=stubs/server/target/standin-server-1.0.0-SNAPSHOT-exec.jar
[ -f "$app" ] && [ -f "$standin" ] || mvn -B -q -DskipTests package
java -jar "$standin" &
standin_pid=$!
trap 'kill $standin_pid 2>/dev/null' EXIT
until curl -s -o /dev/null http://localhost:9090/; do kill -0 $standin_pid; sleep 1; done
java -jar "$app" "$@"
