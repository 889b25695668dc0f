// Stand-in for the native toolkit that HostJNI binds to (see README.md): the conversions between
// Java and native values, and the Java exceptions that failures become.
#include "toolkit.h"

#include <map>
#include <mutex>

JavaVM* javaVm;
jclass hostJniClass;
jmethodID directorLogCallback;

const char* errorName(int code) {
  static const char* const names[] = {
    "SUCCESS",
#define X(name, mangled) #name,
    HOST_ERRORS(X)
#undef X
  };
  return code >= 0 && code < HOST_ERROR_END ? names[code] : nullptr;
}

jclass javaClass(JNIEnv* env, const char* name) {
  static std::mutex lock;
  static std::map<std::string, jclass> classes;
  std::lock_guard<std::mutex> hold(lock);
  jclass& c = classes[name];
  if (!c) {
    jclass local = env->FindClass(name);
    if (!local) throw Pending{};
    c = static_cast<jclass>(env->NewGlobalRef(local));
    env->DeleteLocalRef(local);
  }
  return c;
}

void throwHostException(JNIEnv* env, int code, const std::string& detail) {
  jclass c = javaClass(env, "com/renralia/payments/host/HostException");
  jmethodID init = env->GetMethodID(c, "<init>", "(ILjava/lang/String;Ljava/lang/String;)V");
  jobject e = env->NewObject(c, init, code, env->NewStringUTF(errorName(code)), env->NewStringUTF(detail.c_str()));
  if (e) env->Throw(static_cast<jthrowable>(e));
}

void throwNullPointer(JNIEnv* env, const std::string& detail) {
  env->ThrowNew(javaClass(env, "java/lang/NullPointerException"), detail.c_str());
}

static jstring utf8(JNIEnv* env) {
  return env->NewStringUTF("UTF-8");
}

Bytes bytes(JNIEnv* env, jbyteArray a, const char* what) {
  if (!a) throw Null{what};
  Bytes b(env->GetArrayLength(a), '\0');
  env->GetByteArrayRegion(a, 0, b.size(), reinterpret_cast<jbyte*>(&b[0]));
  return b;
}

Bytes text(JNIEnv* env, jstring s, const char* what) {
  if (!s) throw Null{what};
  jmethodID getBytes = env->GetMethodID(javaClass(env, "java/lang/String"), "getBytes", "(Ljava/lang/String;)[B");
  jbyteArray a = static_cast<jbyteArray>(env->CallObjectMethod(s, getBytes, utf8(env)));
  if (env->ExceptionCheck()) throw Pending{};
  return bytes(env, a, what);
}

Bytes decimal(jlong v) {
  return std::to_string(static_cast<long long>(v));
}

jbyteArray jbytes(JNIEnv* env, const Bytes& b) {
  jbyteArray a = env->NewByteArray(b.size());
  if (!a) throw Pending{};
  env->SetByteArrayRegion(a, 0, b.size(), reinterpret_cast<const jbyte*>(b.data()));
  return a;
}

jstring jtext(JNIEnv* env, const Bytes& b) {
  jclass c = javaClass(env, "java/lang/String");
  jmethodID init = env->GetMethodID(c, "<init>", "([BLjava/lang/String;)V");
  jstring s = static_cast<jstring>(env->NewObject(c, init, jbytes(env, b), utf8(env)));
  if (!s) throw Pending{};
  return s;
}

std::vector<jlong> addresses(JNIEnv* env, jobjectArray a, const char* what) {
  if (!a) throw Null{what};
  std::vector<jlong> ptrs;
  for (jsize i = 0, n = env->GetArrayLength(a); i < n; i++) {
    jobject o = env->GetObjectArrayElement(a, i);
    if (!o) throw Null{what + std::string("[") + std::to_string(i) + "]"};
    jlong p = env->GetLongField(o, env->GetFieldID(env->GetObjectClass(o), "swigCPtr", "J"));
    if (!p) throw Null{what + std::string("[") + std::to_string(i) + "]"};
    ptrs.push_back(p);
    env->DeleteLocalRef(o);
  }
  return ptrs;
}

jobjectArray wrappers(JNIEnv* env, const char* className, const std::vector<jlong>& ptrs) {
  jclass c = javaClass(env, className);
  jmethodID init = env->GetMethodID(c, "<init>", "(JZ)V");
  jobjectArray a = env->NewObjectArray(ptrs.size(), c, nullptr);
  if (!a) throw Pending{};
  for (size_t i = 0; i < ptrs.size(); i++) {
    jobject o = env->NewObject(c, init, ptrs[i], JNI_TRUE);
    if (!o) throw Pending{};
    env->SetObjectArrayElement(a, i, o);
    env->DeleteLocalRef(o);
  }
  return a;
}
