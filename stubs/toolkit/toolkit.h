// Stand-in for the native toolkit that HostJNI binds to (see README.md and shared/toolkit.md): the
// toolkit itself cannot be had here. This header holds what the stand-in's files share: the
// constants, the failures that become Java exceptions, and the conversions between Java and native.
#pragma once

#include <jni.h>
#include "com_renralia_payments_host_HostJNI.h"

#include <condition_variable>
#include <cstdint>
#include <list>
#include <map>
#include <mutex>
#include <string>
#include <thread>
#include <vector>

#define JNI(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_renralia_payments_host_HostJNI_##name

// HostError codes in declaration order, from 1, each with its JNI-mangled name; 0 is success.
#define HOST_ERRORS(X) \
  X(INVALID_HOST_CONTEXT, INVALID_1HOST_1CONTEXT) \
  X(NULL_ARG, NULL_1ARG) \
  X(OUT_OF_MEMORY, OUT_1OF_1MEMORY) \
  X(CREATE_TRANSPORT_CONTEXT, CREATE_1TRANSPORT_1CONTEXT) \
  X(INVALID_AUTH_METHOD, INVALID_1AUTH_1METHOD) \
  X(INVALID_USER_PASSWORD_INFO, INVALID_1USER_1PASSWORD_1INFO) \
  X(SET_USER_PASSWORD, SET_1USER_1PASSWORD) \
  X(SET_SHARED_SECRET, SET_1SHARED_1SECRET) \
  X(INVALID_POLICY_LOCATOR, INVALID_1POLICY_1LOCATOR) \
  X(INITIALIZE_TOOLKIT, INITIALIZE_1TOOLKIT) \
  X(DESTROY_TOOLKIT_OBJECT, DESTROY_1TOOLKIT_1OBJECT) \
  X(KTB_VERSION_TOO_NEW, KTB_1VERSION_1TOO_1NEW) \
  X(DISTRICT_NAME_TOO_LONG, DISTRICT_1NAME_1TOO_1LONG) \
  X(ENCODE_IDENTITY, ENCODE_1IDENTITY) \
  X(CREATE_IDENTITY, CREATE_1IDENTITY) \
  X(DECODE_IDENTITY, DECODE_1IDENTITY) \
  X(DOWNLOAD_POS_KEY, DOWNLOAD_1POS_1KEY) \
  X(POS_DECRYPT, POS_1DECRYPT) \
  X(CREATE_KEY, CREATE_1KEY) \
  X(DERIVE_KEY_DATA, DERIVE_1KEY_1DATA) \
  X(INVALID_DATA_TYPE, INVALID_1DATA_1TYPE) \
  X(CREATE_DECRYPT_ALGORITHM, CREATE_1DECRYPT_1ALGORITHM) \
  X(CARD_DATA_DECRYPT_INIT, CARD_1DATA_1DECRYPT_1INIT) \
  X(CARD_DATA_DECRYPT, CARD_1DATA_1DECRYPT) \
  X(BUFFER_TOO_SMALL, BUFFER_1TOO_1SMALL) \
  X(SET_IDENTITY_INFO, SET_1IDENTITY_1INFO) \
  X(INVALID_CARD_DATA, INVALID_1CARD_1DATA) \
  X(HOST_ENCRYPT, HOST_1ENCRYPT) \
  X(HOST_DECRYPT, HOST_1DECRYPT) \
  X(INVALID_INDEX, INVALID_1INDEX) \
  X(INVALID_ERROR_CODE, INVALID_1ERROR_1CODE) \
  X(CONFLICTING_STORAGE_FLAGS, CONFLICTING_1STORAGE_1FLAGS) \
  X(INITIALIZE_STORAGE, INITIALIZE_1STORAGE) \
  X(INVALID_PASSWORD_PURPOSE, INVALID_1PASSWORD_1PURPOSE) \
  X(THREAD_SYNCHRONIZATION, THREAD_1SYNCHRONIZATION) \
  X(OBJECT_NOT_CACHED, OBJECT_1NOT_1CACHED) \
  X(CRYPTO_PROTOCOL_VERSION_TOO_NEW, CRYPTO_1PROTOCOL_1VERSION_1TOO_1NEW) \
  X(CRYPTO_PROTOCOL_VERSION_TOO_OLD, CRYPTO_1PROTOCOL_1VERSION_1TOO_1OLD) \
  X(CREATE_RANDOM_OBJECT, CREATE_1RANDOM_1OBJECT) \
  X(INVALID_POS_DISTRICT_NAME, INVALID_1POS_1DISTRICT_1NAME) \
  X(CREATE_POS_POLICY_CONTEXT, CREATE_1POS_1POLICY_1CONTEXT) \
  X(CREATE_HOST_POLICY_CONTEXT, CREATE_1HOST_1POLICY_1CONTEXT) \
  X(KTB_VERSION_TOO_OLD, KTB_1VERSION_1TOO_1OLD) \
  X(ERROR_CONTEXT, ERROR_1CONTEXT) \
  X(INTERNAL_ERROR, INTERNAL_1ERROR) \
  X(CONFLICTING_LUHN_FLAGS, CONFLICTING_1LUHN_1FLAGS) \
  X(INVALID_KMDATA_LOCATION, INVALID_1KMDATA_1LOCATION) \
  X(INVALID_PORT_MAP_CONFIG_LOCATION, INVALID_1PORT_1MAP_1CONFIG_1LOCATION) \
  X(PORT_MAP_CONFIG_READ, PORT_1MAP_1CONFIG_1READ) \
  X(DOWNLOAD_HOST_KEY, DOWNLOAD_1HOST_1KEY) \
  X(SEE_MACHINE_SOCKET_READ, SEE_1MACHINE_1SOCKET_1READ) \
  X(SEE_MACHINE_SOCKET_WRITE, SEE_1MACHINE_1SOCKET_1WRITE) \
  X(INVALID_SEE_OPERATION_CODE, INVALID_1SEE_1OPERATION_1CODE) \
  X(INVALID_SEE_SUITE_CODE, INVALID_1SEE_1SUITE_1CODE) \
  X(INVALID_SEE_REQUEST_DATA, INVALID_1SEE_1REQUEST_1DATA) \
  X(INVALID_WRAPPED_KEY_DATA, INVALID_1WRAPPED_1KEY_1DATA) \
  X(HOST_SOCKET_OPEN, HOST_1SOCKET_1OPEN) \
  X(HOST_SOCKET_WRITE, HOST_1SOCKET_1WRITE) \
  X(HOST_SOCKET_READ, HOST_1SOCKET_1READ) \
  X(INVALID_OUTPUT_CARD_DATA_COUNT, INVALID_1OUTPUT_1CARD_1DATA_1COUNT) \
  X(INVALID_SEE_RESPONSE_DATA, INVALID_1SEE_1RESPONSE_1DATA) \
  X(INVALID_KEY, INVALID_1KEY) \
  X(INVALID_ENCRYPTION_TYPE, INVALID_1ENCRYPTION_1TYPE) \
  X(INVALID_IDENTITY, INVALID_1IDENTITY) \
  X(NOT_IMPLEMENTED_YET, NOT_1IMPLEMENTED_1YET) \
  X(INVALID_ETB_DATA, INVALID_1ETB_1DATA) \
  X(ETB_FORMAT_VERSION_TOO_NEW, ETB_1FORMAT_1VERSION_1TOO_1NEW) \
  X(INVALID_IBSE_TWEAK_LENGTH, INVALID_1IBSE_1TWEAK_1LENGTH) \
  X(CREATE_FPE, CREATE_1FPE) \
  X(INTERNAL_CACHE, INTERNAL_1CACHE) \
  X(FREE_CARD_DATA_RESULT, FREE_1CARD_1DATA_1RESULT) \
  X(INVALID_HOST_ENCRYPTION_SETTINGS, INVALID_1HOST_1ENCRYPTION_1SETTINGS) \
  X(INVALID_CUSTOM_FPE_TYPE, INVALID_1CUSTOM_1FPE_1TYPE) \
  X(UNSUPPORTED_FORMAT_CODE, UNSUPPORTED_1FORMAT_1CODE) \
  X(AUTHORIZATION_DENIED, AUTHORIZATION_1DENIED) \
  X(NETWORK_CONNECT, NETWORK_1CONNECT) \
  X(INTEGRITY_CHECK_FAILED, INTEGRITY_1CHECK_1FAILED) \
  X(CREATE_ENCRYPTED_STORAGE_TRANSPORT_CONTEXT, CREATE_1ENCRYPTED_1STORAGE_1TRANSPORT_1CONTEXT) \
  X(INVALID_ENCRYPTED_STORAGE_SHARED_SECRET, INVALID_1ENCRYPTED_1STORAGE_1SHARED_1SECRET) \
  X(UNUSABLE_ENCRYPTED_STORAGE_SHARED_SECRET, UNUSABLE_1ENCRYPTED_1STORAGE_1SHARED_1SECRET) \
  X(BASE64_DECODE, BASE64_1DECODE) \
  X(VALIDATE_CHECKSUM, VALIDATE_1CHECKSUM) \
  X(INPUT_LENGTH_TOO_LONG, INPUT_1LENGTH_1TOO_1LONG) \
  X(INPUT_LENGTH_TOO_SHORT, INPUT_1LENGTH_1TOO_1SHORT) \
  X(INVALID_IBE_CACHE, INVALID_1IBE_1CACHE) \
  X(ENROLLMENT_ETB, ENROLLMENT_1ETB) \
  X(WRONG_ETB_TYPE, WRONG_1ETB_1TYPE) \
  X(TERMINAL_AUTH_SECRET_NOT_AVAILABLE, TERMINAL_1AUTH_1SECRET_1NOT_1AVAILABLE) \
  X(TERMINAL_AUTH_FAILED, TERMINAL_1AUTH_1FAILED) \
  X(HASH_FAILURE, HASH_1FAILURE) \
  X(NO_RANDOM_OBJECT, NO_1RANDOM_1OBJECT) \
  X(GENERATE_RANDOM_BYTES, GENERATE_1RANDOM_1BYTES) \
  X(TERMINAL_AUTH_SECRET_NOT_CURRENT, TERMINAL_1AUTH_1SECRET_1NOT_1CURRENT) \
  X(TERMINAL_AUTH_SECRET_INVALID, TERMINAL_1AUTH_1SECRET_1INVALID) \
  X(CREATE_ENCRYPT_ALGORITHM, CREATE_1ENCRYPT_1ALGORITHM) \
  X(ENCRYPT_RSECRET, ENCRYPT_1RSECRET) \
  X(DECRYPT_RSECRET, DECRYPT_1RSECRET) \
  X(DOWNLOAD_RSECRET_KEY, DOWNLOAD_1RSECRET_1KEY) \
  X(RETRIEVE_RSECRET_KEY, RETRIEVE_1RSECRET_1KEY) \
  X(INVALID_ETB_TYPE, INVALID_1ETB_1TYPE) \
  X(INVALID_KEYNUM, INVALID_1KEYNUM) \
  X(UNSUPPORTED_FORMAT, UNSUPPORTED_1FORMAT) \
  X(GET_CUSTOM_FORMATS, GET_1CUSTOM_1FORMATS) \
  X(INVALID_SSN_ARG, INVALID_1SSN_1ARG) \
  X(CUSTOM_FORMAT_NOT_FOUND, CUSTOM_1FORMAT_1NOT_1FOUND) \
  X(GET_KEY_PARAMS, GET_1KEY_1PARAMS) \
  X(NON_NULL_OBJ, NON_1NULL_1OBJ) \
  X(CONCEAL_SST, CONCEAL_1SST) \
  X(CONCEAL_FFSEM, CONCEAL_1FFSEM) \
  X(SELFTEST, SELFTEST) \
  X(MSG_CB_EXISTS, MSG_1CB_1EXISTS) \
  X(NO_MSG_CB, NO_1MSG_1CB) \
  X(DOWNLOAD_KEY, DOWNLOAD_1KEY) \
  X(GET_POLICY_PARAM, GET_1POLICY_1PARAM) \
  X(BUILD_POLICY_FORMATS, BUILD_1POLICY_1FORMATS) \
  X(POLICY_REFRESH, POLICY_1REFRESH) \
  X(CREATE_FORMAT_HANDLE, CREATE_1FORMAT_1HANDLE) \
  X(CREATE_HV_FORMAT, CREATE_1HV_1FORMAT) \
  X(ENABLE_ENCRYPTED_FILE_STORAGE, ENABLE_1ENCRYPTED_1FILE_1STORAGE) \
  X(STORE_ENTRY_TO_FILE, STORE_1ENTRY_1TO_1FILE)

enum HostErrorCode {
  SUCCESS,
#define X(name, mangled) name,
  HOST_ERRORS(X)
#undef X
  HOST_ERROR_END
};

// Data types, per class, numbered from 1 in the order HostJNI declares them.
enum CardDataType { TYPE_PAN = 1, TYPE_MID, TYPE_TRACK_1, TYPE_TRACK_2, TYPE_TRACK_3, TYPE_PAN_AND_CVV,
                    TYPE_STANDALONE_CVV, TYPE_ALPHANUMERIC_STRING, TYPE_BYTE_ARRAY };
const int TYPE_STRING = 6;   // HostStringData
const int TYPE_NUMERIC = 6;  // HostExCardData

enum ContextFlag : jlong {
  FLAGS_MEMORY_STORAGE = 1, FLAGS_NO_STORAGE = 1 << 1, FLAGS_FILE_STORAGE = 1 << 2,
  FLAGS_PASSWORD_PROTECTED_FILE_STORAGE = 1 << 3, FLAGS_ENCRYPTED_FILE_STORAGE = 1 << 4,
  FLAGS_STORE_TERMINAL_AUTH_INFO = 1 << 5, FLAGS_STORE_KTB = 1 << 6, FLAGS_STORE_ETB = 1 << 7,
  FLAGS_KTB_STORAGE_OFF = 1 << 8, FLAGS_ETB_STORAGE_OFF = 1 << 9, FLAGS_KTB_CACHE_OFF = 1 << 10,
  FLAGS_ETB_CACHE_OFF = 1 << 11, FLAGS_STORE_MERCHANT_KEY_CACHE = 1 << 12, FLAGS_DEFAULT_MP_CONTEXT = 1 << 13,
  FLAGS_OPENSSL_MP_CONTEXT = 1 << 14, FLAGS_DISABLE_PERF_CACHE = 1 << 15, FLAGS_RESERVED = 1 << 16
};
enum PurgeType : jlong {
  SPECIAL_PURGE_TYPE_KTB_CACHE = 1, SPECIAL_PURGE_TYPE_ETB_CACHE = 2, SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE = 4,
  SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE = 8, SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES = 16
};
enum LocalFormatFlag : jlong {
  FLAGS_IGNORE_LUHN_CHECKSUM = 1, FLAGS_ENSURE_SAME_LUHN_CHECKSUM = 2, FLAGS_ENSURE_DIFFERENT_LUHN_CHECKSUM = 4,
  FLAGS_DONT_TWEAK_ENCRYPTED_PAN_DIGITS = 8, FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS = 16,
  FLAGS_OBVIOUSLY_PROTECTED_MODE_ENABLED = 32
};
enum PieType { FLAGS_PIE_TYPE_EMBEDDED = 1, FLAGS_PIE_TYPE_EXTERNAL = 2, FLAGS_PIE_TYPE_INTEGRITY_BIT = 4,
               FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY = 5, FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY = 6,
               FLAGS_PIE_TYPE_EMBEDDED2 = 8, FLAGS_PIE_TYPE_EXTERNAL2 = 16 };
const int FLAGS_PIE_TYPE_STRING_DEFAULT = 1;
enum EncryptionType : jlong { ENCRYPTION_TYPE_UNENCRYPTED, ENCRYPTION_TYPE_LOCAL_FPE, ENCRYPTION_TYPE_CUSTOM_FPE,
                              ENCRYPTION_TYPE_FPE, ENCRYPTION_TYPE_IBSE, ENCRYPTION_TYPE_IBSE_MIX, ENCRYPTION_TYPE_SST };
enum LogValue { LOG_DISABLE = 0, LOG_ENABLE = 1, LOG_TRACE = 1, LOG_INFORMATION, LOG_WARNING, LOG_ERROR };
#define AUTH_METHOD_SHARED_SECRET "SharedSecret"
#define AUTH_METHOD_USER_PASSWORD "UserPassword"

typedef std::string Bytes;

// Failures thrown inside a native call and turned into a Java exception at its boundary. Each
// names only its cause; the boundary puts the call's name in front.
struct Fail { int code; std::string cause; };  // HostException with that code
struct Null { std::string what; };              // a null argument: NULL_ARG, or NullPointerException in a call without HostException
struct Npe { std::string cause; };              // NullPointerException
struct Pending {};                              // a Java exception is already pending

const char* errorName(int code);  // nullptr for a code that is not one
void throwHostException(JNIEnv* env, int code, const std::string& detail);
void throwNullPointer(JNIEnv* env, const std::string& detail);

// Runs a native call's body; hostException says whether the Java declaration throws HostException.
template <class F>
auto guard(JNIEnv* env, const char* call, bool hostException, F body) -> decltype(body()) {
  std::string prefix = std::string(call) + ": ";
  try {
    return body();
  } catch (const Fail& e) {
    throwHostException(env, e.code, prefix + e.cause);
  } catch (const Null& e) {
    if (hostException) throwHostException(env, NULL_ARG, prefix + e.what + " is null");
    else throwNullPointer(env, prefix + e.what + " is null");
  } catch (const Npe& e) {
    throwNullPointer(env, prefix + e.cause);
  } catch (const Pending&) {
  }
  return decltype(body())();
}
template <class F> auto plain(JNIEnv* env, const char* call, F body) { return guard(env, call, false, body); }
template <class F> auto checked(JNIEnv* env, const char* call, F body) { return guard(env, call, true, body); }

// Native objects: a Java wrapper holds the address of one of these.
template <class T> jlong addr(T* p) { return reinterpret_cast<jlong>(p); }
template <class T> T& self(jlong p) {
  if (!p) throw Npe{"the object has no native address"};
  return *reinterpret_cast<T*>(p);
}
template <class T> T& arg(jlong p, const char* what) {
  if (!p) throw Null{what};
  return *reinterpret_cast<T*>(p);
}
template <class T> void destroy(jlong p) { delete reinterpret_cast<T*>(p); }

Bytes bytes(JNIEnv* env, jbyteArray a, const char* what);
Bytes text(JNIEnv* env, jstring s, const char* what);
Bytes decimal(jlong v);
jbyteArray jbytes(JNIEnv* env, const Bytes& b);
jstring jtext(JNIEnv* env, const Bytes& b);
jclass javaClass(JNIEnv* env, const char* name);
// The swigCPtr of each wrapper in a Java array, and a new Java array of owning wrappers.
std::vector<jlong> addresses(JNIEnv* env, jobjectArray a, const char* what);
jobjectArray wrappers(JNIEnv* env, const char* className, const std::vector<jlong>& ptrs);

// Kept by swig_module_init: the way back into Java for log messages.
extern JavaVM* javaVm;
extern jclass hostJniClass;
extern jmethodID directorLogCallback;

// HostCardData and HostStringData; HostCardDataResult and HostStringDataResult.
struct CardData {
  int type = 0;
  Bytes data;
};
struct CardDataResult {
  CardData data;
  int status = 0;
};

// HostExCardData: the first field is read as track, PAN or numeric data, the second as CVV or tweak.
struct ExCardData {
  int type = 0;
  int counter = 0;
  Bytes first;
  Bytes second;
  bool hasSecond = false;  // a tweak never set reads as null

  void setSecond(const Bytes& b) { second = b; hasSecond = true; }
};
struct ExCardDataResult {
  ExCardData data;
  int status = 0;
};

// HostLengthSpecificFormatSettings, HostLocalFormatSettings, HostEncryptionSettings, HostIdentitySettings.
struct LengthSpecificFormat {
  int length = 0;
  int leading = 0;
  int trailing = 0;
};
struct LocalFormat {
  jlong flags = 0;
  int leading = 0;
  int trailing = 0;
  int minimumDigits = 0;
  std::vector<LengthSpecificFormat> lengths;
};
struct EncryptionSettings {
  jlong type = ENCRYPTION_TYPE_UNENCRYPTED;
  Bytes customFormatName;
  LocalFormat local;
};
struct IdentitySettings {
  Bytes identity;
  Bytes authMethod;
  Bytes authInfo;
  Bytes policyLocator;
};

// HostPIECardData, HostPIEStringData, HostPIETranslateResult, HostTerminalAuthInfo.
struct PieCardData {
  int type = 0;
  int keyID = 0;
  int phase = 0;
  Bytes pan;
  Bytes cvv;
  Bytes integrity;
};
struct PieStringData {
  int type = 0;
  int keyID = 0;
  int phase = 0;
  Bytes input;
  Bytes tweak;
  bool hasTweak = false;  // a tweak never set reads as null
};
struct PieTranslateResult {
  CardData pan{TYPE_PAN};
  CardData cvv{TYPE_STANDALONE_CVV};
  int status = 0;
};
struct TerminalAuthInfo {
  Bytes rSecret;
  Bytes rTid;
};

// One of the AUTH_METHOD_* strings, else INVALID_AUTH_METHOD.
Bytes authMethod(JNIEnv* env, jstring s);

// The hash behind the stand-in's keys and digests (FNV-1a), and n bytes hashed from data.
uint64_t fnv1a(const Bytes& data);
Bytes digest(const Bytes& data, size_t n);
long long nowMs();

// The native side of a Java Callback (callback.cpp).
struct Callback {
  jobject java = nullptr;   // global reference to the Java object, weak or strong; none for a plain native callback
  bool weak = false;
  bool overridden = false;  // a Java subclass: messages reach its logCallback through the director
  void logCallback(JNIEnv* env, int level, const Bytes& message, int line, int error);
  static void base(int level, const Bytes& message, int line, int error);
};

// A context's ETB, merchant key or terminal auth cache: named entries in memory, and optionally
// one file each in a folder.
struct Cache {
  struct Entry {
    Bytes value;
    long long added;
    unsigned long long order;
  };
  std::map<Bytes, Entry> entries;
  bool memory = true;
  std::string folder;  // "" when the cache is not kept in files
  jlong maxBytes = 1048576;
  jlong purgeMs = 0;
  jlong decryptions = 0;
  jlong memoryMisses = 0;
  jlong fileMisses = 0;
  unsigned long long nextOrder = 0;

  // Counts one decryption and finds the entry in memory, else in its file; false when in neither.
  bool lookup(const Bytes& name, Bytes& value);
  // Adds the entry to memory, dropping the oldest while over max bytes, and writes its file.
  void put(const Bytes& name, const Bytes& value, bool toFile = true);
  void purgeMemory() { entries.clear(); }
  void resetStatistics() { decryptions = memoryMisses = fileMisses = 0; }
};
std::string fileName(const Bytes& name);
// STORE_ENTRY_TO_FILE when the file cannot be written.
void writeFile(const std::string& folder, const Bytes& name, const Bytes& value);

struct Magstripe {
  Bytes tracks[3];
  bool has[3] = {false, false, false};
  Bytes pan() const;  // from track 2, else track 1
};

// How one side of a translation protects card data; any part may be absent.
struct Protection {
  const EncryptionSettings* settings;
  const IdentitySettings* identity;
  Bytes serviceCode;
  Bytes tweak;
};

// A file cache purge repeated on a background thread until its cache types are ended.
struct PurgeSchedule {
  jlong types;
  std::thread thread;
};

struct Context {
  std::recursive_mutex lock;  // held through each call on the context, which threads may share
  std::string folder;  // the storage folder of a file storage kind, else ""
  Cache etb, merchantKey, terminalAuth;
  std::string ktbFolder;  // where downloaded keys are written; "" for nowhere
  std::vector<std::string> errorStack;
  std::string downloadTrace;
  jlong policyDownloadTimeout = 0;
  jlong keyDownloadTimeout = 0;
  Callback* callback = nullptr;
  jobject callbackObject = nullptr;  // global reference to the callback's Java object, so it is not collected while set
  int logLevel = LOG_TRACE;
  bool logEnabled = true;
  std::mutex purgeLock;
  std::condition_variable purgeWake;
  std::list<PurgeSchedule> schedules;

  void log(JNIEnv* env, int level, const Bytes& message, int line, int error = SUCCESS);
  // Sets the callback, or none, holding its Java object.
  void setCallback(JNIEnv* env, Callback* cb, jobject object);
  void failed(JNIEnv* env, int code, const std::string& detail);
  // Uses an ETB or merchant key entry, making it (the key it stands for) when it is in neither
  // memory nor file; true when it was made.
  bool use(Cache& cache, const Bytes& name);
  // Uses the identity's merchant key; one that is made is "downloaded": traced, logged and
  // written to the ktb folder.
  void useMerchantKey(JNIEnv* env, const IdentitySettings& identity);
  // Protects, or with forward false unprotects, the PAN inside data of the given type; returns
  // the item's status.
  int protect(JNIEnv* env, const Protection& p, int type, Bytes& data, bool forward = true);
  // Deletes the files of the given cache types older than the age, and the emptied folders unless
  // the types retain them.
  void purgeFiles(jlong types, long long ageSeconds);
  // Stops the purge schedules of the given cache types.
  void endPurges(jlong types);
};

// The tracks of magstripe data; with neither track 1 nor track 2, INVALID_CARD_DATA.
Magstripe readMagstripe(const Bytes& data);
// Where the PAN stands in data of the type: false for a type that carries none.
bool panSpan(int type, const Bytes& data, size_t& begin, size_t& end);

// Runs a HostContext call, one at a time per context: address 0 is INVALID_HOST_CONTEXT, and a
// failure is also appended to the context's error stack and logged there.
template <class F>
auto onContext(JNIEnv* env, jlong p, const char* call, bool hostException, F body) {
  return guard(env, call, hostException, [&] {
    if (!p) throw Fail{INVALID_HOST_CONTEXT, "the context has been deleted"};
    Context& c = *reinterpret_cast<Context*>(p);
    std::lock_guard<std::recursive_mutex> hold(c.lock);
    try {
      return body(c);
    } catch (const Fail& e) {
      c.failed(env, e.code, std::string(call) + ": " + e.cause);
      throw;
    } catch (const Null& e) {
      if (hostException) c.failed(env, NULL_ARG, std::string(call) + ": " + e.what + " is null");
      throw;
    }
  });
}
