#!/usr/bin/env bash
# Installs Debian's aapt (v1) and framework-res.apk when missing. Idempotent, quiet when present.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if command -v aapt >/dev/null 2>&1 && [ -f "$FW" ]; then exit 0; fi
SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
echo "[ensure-tools] installing aapt android-framework-res from apt"
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -qq
$SUDO apt-get install -y -qq --no-install-recommends aapt android-framework-res >/dev/null
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "[ensure-tools] aapt/framework-res still missing" >&2; exit 1; }
