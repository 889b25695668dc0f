// Stand-in for the native toolkit that HostJNI binds to (see README.md): the host context, its
// translations, caches and diagnostics.
#include "toolkit.h"

#include <filesystem>

void Context::log(JNIEnv* env, int level, const Bytes& message, int line, int error) {
  if (callback && logEnabled && level >= logLevel) callback->logCallback(env, level, message, line, error);
}

void Context::failed(JNIEnv* env, int code, const std::string& detail) {
  errorStack.push_back(std::to_string(code) + " " + errorName(code) + ": " + detail);
  log(env, LOG_ERROR, std::string(errorName(code)) + ": " + detail, __LINE__, code);
}

bool Context::use(Cache& cache, const Bytes& name) {
  Bytes key;
  if (cache.lookup(name, key)) return false;
  cache.put(name, digest(name, 16));
  return true;
}

void Context::useMerchantKey(JNIEnv* env, const IdentitySettings& id) {
  if (!use(merchantKey, id.identity)) return;
  downloadTrace += "merchant key for identity " + id.identity + ", policy locator " + id.policyLocator +
                   ", policy download timeout " + std::to_string(policyDownloadTimeout) + ", key download timeout " +
                   std::to_string(keyDownloadTimeout) + "\n";
  log(env, LOG_TRACE, "downloaded the merchant key for identity " + id.identity, __LINE__);
  if (!ktbFolder.empty()) writeFile(ktbFolder, id.identity, digest(id.identity, 16));
}

static Context* newContext(JNIEnv* env, jlong flags, jstring folder, jstring method, jstring password, jstring secret) {
  jlong kinds = flags & (FLAGS_MEMORY_STORAGE | FLAGS_NO_STORAGE | FLAGS_FILE_STORAGE | FLAGS_PASSWORD_PROTECTED_FILE_STORAGE |
                         FLAGS_ENCRYPTED_FILE_STORAGE);
  if (kinds & (kinds - 1)) throw Fail{CONFLICTING_STORAGE_FLAGS, "more than one storage kind"};
  authMethod(env, method);
  bool files = kinds & (FLAGS_FILE_STORAGE | FLAGS_PASSWORD_PROTECTED_FILE_STORAGE | FLAGS_ENCRYPTED_FILE_STORAGE);
  std::string root = folder ? text(env, folder, "storageFolderPath") : "";
  if (files && !std::filesystem::is_directory(root)) throw Fail{INITIALIZE_STORAGE, "no storage folder '" + root + "'"};
  if ((kinds & FLAGS_PASSWORD_PROTECTED_FILE_STORAGE) && (!password || env->GetStringLength(password) == 0))
    throw Fail{INVALID_USER_PASSWORD_INFO, "password-protected storage needs a password"};
  if ((kinds & FLAGS_ENCRYPTED_FILE_STORAGE) && (!secret || env->GetStringLength(secret) == 0))
    throw Fail{INVALID_ENCRYPTED_STORAGE_SHARED_SECRET, "encrypted storage needs a shared secret key name"};

  Context* c = new Context();
  bool memory = !(flags & FLAGS_NO_STORAGE);
  c->etb.memory = memory && !(flags & FLAGS_ETB_CACHE_OFF);
  c->merchantKey.memory = memory && !(flags & FLAGS_KTB_CACHE_OFF);
  c->terminalAuth.memory = memory;
  if (files) {
    c->folder = root;
    if ((flags & FLAGS_STORE_ETB) && !(flags & FLAGS_ETB_STORAGE_OFF)) c->etb.folder = root + "/etb";
    if (flags & FLAGS_STORE_MERCHANT_KEY_CACHE) c->merchantKey.folder = root + "/merchantkey";
    if (flags & FLAGS_STORE_TERMINAL_AUTH_INFO) c->terminalAuth.folder = root + "/terminalauth";
    if ((flags & FLAGS_STORE_KTB) && !(flags & FLAGS_KTB_STORAGE_OFF)) c->ktbFolder = root + "/ktb";
  }
  return c;
}

JNI(jlong, new_1HostContext_1_1SWIG_10)(JNIEnv* env, jclass, jlong flags, jstring folder, jstring method, jstring, jstring password, jstring secret) {
  return checked(env, "new HostContext", [&] { return addr(newContext(env, flags, folder, method, password, secret)); });
}

JNI(jlong, new_1HostContext_1_1SWIG_11)(JNIEnv* env, jclass, jlong flags, jstring folder, jstring method, jstring, jstring password) {
  return checked(env, "new HostContext", [&] { return addr(newContext(env, flags, folder, method, password, nullptr)); });
}

JNI(jlong, new_1HostContext_1_1SWIG_12)(JNIEnv* env, jclass, jlong flags, jstring folder, jstring method, jstring) {
  return checked(env, "new HostContext", [&] { return addr(newContext(env, flags, folder, method, nullptr, nullptr)); });
}

JNI(jlong, new_1HostContext_1_1SWIG_13)(JNIEnv* env, jclass, jlong flags, jstring folder, jstring method) {
  return checked(env, "new HostContext", [&] { return addr(newContext(env, flags, folder, method, nullptr, nullptr)); });
}

JNI(void, delete_1HostContext)(JNIEnv* env, jclass, jlong p) {
  if (Context* c = reinterpret_cast<Context*>(p)) {
    c->endPurges(-1);
    c->setCallback(env, nullptr, nullptr);
  }
  destroy<Context>(p);
}

static Protection protection(JNIEnv* env, jlong settings, jlong identity, jbyteArray serviceCode) {
  return Protection{reinterpret_cast<EncryptionSettings*>(settings), reinterpret_cast<IdentitySettings*>(identity),
                    serviceCode ? bytes(env, serviceCode, "serviceCode") : ""};
}

// One result asked of a magstripe by its type: the PAN, a track with its PAN protected, or track 3.
static CardDataResult fromMagstripe(JNIEnv* env, Context& c, const Magstripe& m, const Protection& p, int type) {
  CardDataResult r{{type}};
  if (type == TYPE_PAN) {
    r.data.data = m.pan();
    r.status = c.protect(env, p, TYPE_PAN, r.data.data);
  } else if (type == TYPE_TRACK_1 || type == TYPE_TRACK_2 || type == TYPE_TRACK_3) {
    int track = type - TYPE_TRACK_1;
    r.data.data = m.tracks[track];
    r.status = !m.has[track] ? INVALID_CARD_DATA : type == TYPE_TRACK_3 ? SUCCESS : c.protect(env, p, type, r.data.data);
  } else {
    r.status = INVALID_DATA_TYPE;
  }
  if (r.status != SUCCESS) r.data.data.clear();
  return r;
}

// The types a null or empty request asks for: the PAN, then each track present.
static std::vector<int> defaultRequests(const Magstripe& m) {
  std::vector<int> types{TYPE_PAN};
  for (int track = 0; track < 3; track++)
    if (m.has[track]) types.push_back(TYPE_TRACK_1 + track);
  return types;
}

JNI(jobjectArray, HostContext_1translatePosCardData)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray magstripeData, jstring merchantID, jstring terminalID, jlong settings, jobject, jlong identity, jobject, jbyteArray serviceCode, jobjectArray cardData) {
  return onContext(env, p, "translatePosCardData", true, [&](Context& c) {
    Bytes data = bytes(env, magstripeData, "magstripeData");
    Bytes merchant = text(env, merchantID, "merchantID"), terminal = text(env, terminalID, "terminalID");
    Protection protect = protection(env, settings, identity, serviceCode);
    Magstripe m = readMagstripe(data);
    std::vector<int> types;
    if (cardData)
      for (jlong d : addresses(env, cardData, "cardData")) types.push_back(self<CardData>(d).type);
    if (types.empty()) types = defaultRequests(m);
    c.use(c.etb, merchant + "-" + terminal);
    std::vector<CardDataResult> results;
    for (int type : types) results.push_back(fromMagstripe(env, c, m, protect, type));
    std::vector<jlong> ptrs;
    for (const CardDataResult& r : results) ptrs.push_back(addr(new CardDataResult(r)));
    c.log(env, LOG_INFORMATION, "translatePosCardData: merchant " + merchant + ", terminal " + terminal + ", " +
          std::to_string(results.size()) + " results", __LINE__);
    return wrappers(env, "com/renralia/payments/host/HostCardDataResult", ptrs);
  });
}

JNI(jobjectArray, HostContext_1translateDPosCardData)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray magstripeData, jlong length, jstring merchantID, jstring terminalID, jstring registerID, jlong settings, jobject, jlong identity, jobject, jbyteArray serviceCode, jobjectArray cardData) {
  return onContext(env, p, "translateDPosCardData", true, [&](Context& c) {
    Bytes data = bytes(env, magstripeData, "magstripeData");
    Bytes merchant = text(env, merchantID, "merchantID"), terminal = text(env, terminalID, "terminalID");
    Bytes registerId = text(env, registerID, "registerID");
    Protection protect = protection(env, settings, identity, serviceCode);
    if (static_cast<unsigned long long>(length) > data.size())
      throw Fail{BUFFER_TOO_SMALL, "magstripeDataLength " + std::to_string(length) + " is past the " + std::to_string(data.size()) + " bytes given"};
    Magstripe m = readMagstripe(data.substr(0, length));
    std::vector<ExCardData> requests;
    if (cardData)
      for (jlong d : addresses(env, cardData, "cardData")) requests.push_back(self<ExCardData>(d));
    if (requests.empty())
      for (int type : defaultRequests(m)) requests.push_back(ExCardData{type});
    c.use(c.etb, merchant + "-" + terminal + "-" + registerId);
    std::vector<ExCardDataResult> results;
    for (const ExCardData& request : requests) {
      CardDataResult r = fromMagstripe(env, c, m, protect, request.type);
      ExCardDataResult ex{{request.type, request.counter, r.data.data}, r.status};
      results.push_back(ex);
    }
    std::vector<jlong> ptrs;
    for (const ExCardDataResult& r : results) ptrs.push_back(addr(new ExCardDataResult(r)));
    c.log(env, LOG_INFORMATION, "translateDPosCardData: merchant " + merchant + ", terminal " + terminal + ", register " +
          registerId + ", " + std::to_string(results.size()) + " results", __LINE__);
    return wrappers(env, "com/renralia/payments/host/HostExCardDataResult", ptrs);
  });
}

JNI(jobjectArray, HostContext_1translateHostCardData)(JNIEnv* env, jclass, jlong p, jobject, jlong inSettings, jobject, jlong inIdentity, jobject, jbyteArray inServiceCode, jlong outSettings, jobject, jlong outIdentity, jobject, jbyteArray outServiceCode, jobjectArray cardData) {
  return onContext(env, p, "translateHostCardData", true, [&](Context& c) {
    Protection in = protection(env, inSettings, inIdentity, inServiceCode);
    Protection out = protection(env, outSettings, outIdentity, outServiceCode);
    std::vector<CardDataResult> results;
    for (jlong d : addresses(env, cardData, "cardData")) {
      CardDataResult r{self<CardData>(d)};
      r.status = c.protect(env, in, r.data.type, r.data.data, false);
      if (r.status == SUCCESS) r.status = c.protect(env, out, r.data.type, r.data.data);
      if (r.status != SUCCESS) r.data.data.clear();
      results.push_back(r);
    }
    std::vector<jlong> ptrs;
    for (const CardDataResult& r : results) ptrs.push_back(addr(new CardDataResult(r)));
    c.log(env, LOG_INFORMATION, "translateHostCardData: " + std::to_string(results.size()) + " results", __LINE__);
    return wrappers(env, "com/renralia/payments/host/HostCardDataResult", ptrs);
  });
}

// What the PIE calls share: their identifying strings, read in order, and their log message.
struct PieCall {
  Bytes merchant, terminal, tracking, registerId;
  Bytes message(const char* call, int track, size_t results) const {
    return std::string(call) + ": track " + std::to_string(track) + ", merchant " + merchant + ", terminal " + terminal +
           ", tracking " + tracking + ", register " + registerId + ", " + std::to_string(results) + " results";
  }
};

static PieCall pieCall(JNIEnv* env, jstring merchantID, jstring terminalID, jstring tracking, jstring registerID) {
  return PieCall{text(env, merchantID, "merchantID"), text(env, terminalID, "terminalID"), text(env, tracking, "tracking"),
                 text(env, registerID, "registerID")};
}

JNI(jobjectArray, HostContext_1translatePIECardData)(JNIEnv* env, jclass, jlong p, jobject, jint track, jstring merchantID, jstring terminalID, jstring tracking, jstring registerID, jlong settings, jobject, jlong identity, jobject, jbyteArray serviceCode, jint count, jobjectArray cardData) {
  return onContext(env, p, "translatePIECardData", true, [&](Context& c) {
    PieCall call = pieCall(env, merchantID, terminalID, tracking, registerID);
    Protection protect = protection(env, settings, identity, serviceCode);
    std::vector<jlong> requests = addresses(env, cardData, "cardData");
    if (count < 0 || static_cast<size_t>(count) > requests.size())
      throw Fail{INVALID_OUTPUT_CARD_DATA_COUNT, "cardDataRequestCount " + std::to_string(count) + " is past the " +
                                                    std::to_string(requests.size()) + " card data given"};
    std::vector<PieTranslateResult> results;
    for (int i = 0; i < count; i++) {
      const PieCardData& d = self<PieCardData>(requests[i]);
      c.use(c.etb, call.merchant + "-" + std::to_string(d.keyID) + "-" + std::to_string(d.phase));
      PieTranslateResult r;
      r.pan.data = d.pan;
      r.cvv.data = d.cvv;
      r.status = (d.type & FLAGS_PIE_TYPE_INTEGRITY_BIT) && d.integrity.empty() ? INTEGRITY_CHECK_FAILED
                                                                                 : c.protect(env, protect, TYPE_PAN, r.pan.data);
      if (r.status != SUCCESS) r.pan.data.clear(), r.cvv.data.clear();
      results.push_back(r);
    }
    std::vector<jlong> ptrs;
    for (const PieTranslateResult& r : results) ptrs.push_back(addr(new PieTranslateResult(r)));
    c.log(env, LOG_INFORMATION, call.message("translatePIECardData", track, results.size()), __LINE__);
    return wrappers(env, "com/renralia/payments/host/HostPIETranslateResult", ptrs);
  });
}

JNI(jobjectArray, HostContext_1translatePIEStringData)(JNIEnv* env, jclass, jlong p, jobject, jint track, jstring merchantID, jstring terminalID, jstring tracking, jstring registerID, jlong settings, jobject, jlong identity, jobject, jbyteArray serviceCode, jobjectArray data) {
  return onContext(env, p, "translatePIEStringData", true, [&](Context& c) {
    PieCall call = pieCall(env, merchantID, terminalID, tracking, registerID);
    Protection protect = protection(env, settings, identity, serviceCode);
    std::vector<CardDataResult> results;
    for (jlong a : addresses(env, data, "data")) {
      const PieStringData& d = self<PieStringData>(a);
      c.use(c.etb, call.merchant + "-" + std::to_string(d.keyID) + "-" + std::to_string(d.phase));
      protect.tweak = d.tweak;
      CardDataResult r{{TYPE_STRING, d.input}};
      r.status = c.protect(env, protect, TYPE_PAN, r.data.data);
      if (r.status != SUCCESS) r.data.data.clear();
      results.push_back(r);
    }
    std::vector<jlong> ptrs;
    for (const CardDataResult& r : results) ptrs.push_back(addr(new CardDataResult(r)));
    c.log(env, LOG_INFORMATION, call.message("translatePIEStringData", track, results.size()), __LINE__);
    return wrappers(env, "com/renralia/payments/host/HostStringDataResult", ptrs);
  });
}

JNI(jstring, HostContext_1getToolkitErrorStack)(JNIEnv* env, jclass, jlong p, jobject) {
  return onContext(env, p, "getToolkitErrorStack", true, [&](Context& c) {
    Bytes stack;
    for (const std::string& line : c.errorStack) stack += line + "\n";
    return jtext(env, stack);
  });
}

JNI(jstring, HostContext_1getToolkitDownloadTrace)(JNIEnv* env, jclass, jlong p, jobject) {
  return onContext(env, p, "getToolkitDownloadTrace", true, [&](Context& c) { return jtext(env, c.downloadTrace); });
}

JNI(void, HostContext_1setPolicyDownloadTimeout)(JNIEnv* env, jclass, jlong p, jobject, jlong timeout) {
  onContext(env, p, "setPolicyDownloadTimeout", false, [&](Context& c) { c.policyDownloadTimeout = timeout; });
}

JNI(void, HostContext_1setKeyDownloadTimeout)(JNIEnv* env, jclass, jlong p, jobject, jlong timeout) {
  onContext(env, p, "setKeyDownloadTimeout", false, [&](Context& c) { c.keyDownloadTimeout = timeout; });
}

// The purge, purge time, max bytes, statistics and reset natives of one cache.
#define CACHE_NATIVES(Name, member) \
  JNI(void, HostContext_1purge##Name##Cache)(JNIEnv* env, jclass, jlong p, jobject) { \
    onContext(env, p, "purge" #Name "Cache", true, [&](Context& c) { c.member.purgeMemory(); }); \
  } \
  JNI(void, HostContext_1set##Name##CachePurgeTime)(JNIEnv* env, jclass, jlong p, jobject, jlong ms) { \
    onContext(env, p, "set" #Name "CachePurgeTime", true, [&](Context& c) { c.member.purgeMs = ms; }); \
  } \
  JNI(void, HostContext_1set##Name##CacheMaxBytes)(JNIEnv* env, jclass, jlong p, jobject, jlong max) { \
    onContext(env, p, "set" #Name "CacheMaxBytes", true, [&](Context& c) { c.member.maxBytes = max; }); \
  } \
  JNI(jlong, HostContext_1get##Name##CacheMaxBytes)(JNIEnv* env, jclass, jlong p, jobject) { \
    return onContext(env, p, "get" #Name "CacheMaxBytes", true, [&](Context& c) { return c.member.maxBytes; }); \
  } \
  JNI(jlong, HostContext_1get##Name##CacheNumberOfDecryptions)(JNIEnv* env, jclass, jlong p, jobject) { \
    return onContext(env, p, "get" #Name "CacheNumberOfDecryptions", true, [&](Context& c) { return c.member.decryptions; }); \
  } \
  JNI(jlong, HostContext_1get##Name##CacheNumberOfMemoryCacheMisses)(JNIEnv* env, jclass, jlong p, jobject) { \
    return onContext(env, p, "get" #Name "CacheNumberOfMemoryCacheMisses", true, [&](Context& c) { return c.member.memoryMisses; }); \
  } \
  JNI(jlong, HostContext_1get##Name##CacheNumberOfFileCacheMisses)(JNIEnv* env, jclass, jlong p, jobject) { \
    return onContext(env, p, "get" #Name "CacheNumberOfFileCacheMisses", true, [&](Context& c) { return c.member.fileMisses; }); \
  } \
  JNI(void, HostContext_1reset##Name##CacheStatistics)(JNIEnv* env, jclass, jlong p, jobject) { \
    onContext(env, p, "reset" #Name "CacheStatistics", true, [&](Context& c) { c.member.resetStatistics(); }); \
  }

CACHE_NATIVES(ETB, etb)
CACHE_NATIVES(MerchantKey, merchantKey)
CACHE_NATIVES(TerminalAuth, terminalAuth)
