// Stand-in for the native toolkit that HostJNI binds to (see README.md): terminal authentication,
// with secrets and hashes derived from their inputs, and the terminal auth cache.
#include "toolkit.h"

#include <filesystem>

// The parts a value is derived from, each with its length so that no two lists join alike.
static Bytes joined(std::initializer_list<Bytes> parts) {
  Bytes all;
  for (const Bytes& part : parts) all += std::to_string(part.size()) + ":" + part;
  return all;
}

JNI(jlong, HostContext_1getTerminalAuthInformation)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray algorithm, jstring merchantID, jstring terminalID, jstring azid, jstring keyReference) {
  return onContext(env, p, "getTerminalAuthInformation", true, [&](Context&) {
    Bytes merchant = text(env, merchantID, "merchantID"), terminal = text(env, terminalID, "terminalID");
    Bytes all = joined({"rSecret", bytes(env, algorithm, "terminalKeyAlgorithmIdentifier"), merchant, terminal,
                        text(env, azid, "azid"), text(env, keyReference, "centralizedKeyReference")});
    return addr(new TerminalAuthInfo{digest(all, 16), digest(joined({"rTid", merchant, terminal}), 8)});
  });
}

JNI(jbyteArray, HostContext_1updateTerminalAuthInformation)(JNIEnv* env, jclass, jlong p, jobject, jstring transaction, jstring status, jbyteArray algorithm) {
  return onContext(env, p, "updateTerminalAuthInformation", true, [&](Context&) {
    return jbytes(env, digest(joined({"update", text(env, transaction, "iaxsTransaction"), text(env, status, "status"),
                                      bytes(env, algorithm, "terminalKeyAlgorithmIdentifier")}), 16));
  });
}

JNI(jbyteArray, HostContext_1generateTerminalAuthVerificationHash)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray block, jstring merchantID, jstring terminalID, jstring azid, jstring axcr, jbyteArray keyReference) {
  return onContext(env, p, "generateTerminalAuthVerificationHash", true, [&](Context&) {
    return jbytes(env, digest(joined({"verify", bytes(env, block, "encryptionBlock"), text(env, merchantID, "merchantID"),
                                      text(env, terminalID, "terminalID"), text(env, azid, "azid"), text(env, axcr, "axcr"),
                                      bytes(env, keyReference, "keyReferenceNumber")}), 32));
  });
}

static std::vector<Bytes> split(const Bytes& all) {
  std::vector<Bytes> parts;
  for (size_t i = 0; i < all.size();) {
    size_t colon = all.find(':', i);
    size_t n = std::stoul(all.substr(i, colon - i));
    parts.push_back(all.substr(colon + 1, n));
    i = colon + 1 + n;
  }
  return parts;
}

JNI(void, HostContext_1addTerminalAuthCacheEntry)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray pan, jstring terminalID, jstring azid, jbyteArray verification) {
  onContext(env, p, "addTerminalAuthCacheEntry", true, [&](Context& c) {
    Bytes name = bytes(env, pan, "pan");
    // The entry's value: its terminal, azid and verification data.
    c.terminalAuth.put(name, joined({text(env, terminalID, "terminalID"), text(env, azid, "azid"),
                                     bytes(env, verification, "verificationData")}));
  });
}

JNI(void, HostContext_1removeTerminalAuthCacheEntry)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray pan) {
  onContext(env, p, "removeTerminalAuthCacheEntry", true, [&](Context& c) {
    Bytes name = bytes(env, pan, "pan");
    bool removed = c.terminalAuth.entries.erase(name) > 0;
    std::error_code ignored;
    if (!c.terminalAuth.folder.empty())
      removed |= std::filesystem::remove(std::filesystem::path(c.terminalAuth.folder) / fileName(name), ignored);
    if (!removed) throw Fail{OBJECT_NOT_CACHED, "no terminal auth entry for that PAN"};
  });
}

JNI(void, HostContext_1authenticatePosTransaction)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray magstripeData, jbyteArray vtsData, jstring merchantID, jstring terminalID) {
  onContext(env, p, "authenticatePosTransaction", true, [&](Context& c) {
    Magstripe m = readMagstripe(bytes(env, magstripeData, "magstripeData"));
    Bytes vts = bytes(env, vtsData, "vtsData");
    text(env, merchantID, "merchantID");  // checked for null only: entries are kept by PAN and terminal
    Bytes terminal = text(env, terminalID, "terminalID"), value;
    if (!c.terminalAuth.lookup(m.pan(), value))
      throw Fail{TERMINAL_AUTH_SECRET_NOT_AVAILABLE, "no terminal auth entry for the card's PAN"};
    std::vector<Bytes> entry = split(value);
    if (entry[0] != terminal) throw Fail{TERMINAL_AUTH_FAILED, "the entry is for another terminal"};
    if (entry[2] != vts) throw Fail{TERMINAL_AUTH_FAILED, "the verification data differ"};
  });
}
