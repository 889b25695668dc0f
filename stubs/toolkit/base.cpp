// Stand-in for the native toolkit that HostJNI binds to (see README.md): module set-up, HostError,
// error strings and version information.
#include "toolkit.h"

struct HostError {};

struct VersionInfo {
  jshort cryptoProtocolVersion = 0;
  jlong hostVersionNumber = 0;
  Bytes hostVersionString;
};

JNI(void, swig_1module_1init)(JNIEnv* env, jclass cls) {
  env->GetJavaVM(&javaVm);
  hostJniClass = static_cast<jclass>(env->NewGlobalRef(cls));
  directorLogCallback = env->GetStaticMethodID(cls, "SwigDirector_Callback_logCallback",
                                               "(Lcom/renralia/payments/host/Callback;ILjava/lang/String;II)V");
}

JNI(jlong, new_1HostError)(JNIEnv*, jclass) {
  return addr(new HostError());
}

JNI(void, delete_1HostError)(JNIEnv*, jclass, jlong p) {
  destroy<HostError>(p);
}

JNI(jstring, HostContext_1getErrorString)(JNIEnv* env, jclass, jint code) {
  return checked(env, "getErrorString", [&] {
    const char* name = errorName(code);
    if (!name) throw Fail{INVALID_ERROR_CODE, "no error code " + std::to_string(code)};
    return env->NewStringUTF(name);
  });
}

JNI(jlong, HostContext_1getVersionInfo)(JNIEnv*, jclass) {
  return addr(new VersionInfo{1, 0x01000000, "1.0.0 stand-in"});
}

JNI(jlong, new_1HostVersionInfo_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new VersionInfo());
}

JNI(jlong, new_1HostVersionInfo_1_1SWIG_11)(JNIEnv* env, jclass, jshort protocol, jlong number, jstring s) {
  return checked(env, "new HostVersionInfo", [&] {
    return addr(new VersionInfo{protocol, number, text(env, s, "hostVersionString")});
  });
}

JNI(jlong, new_1HostVersionInfo_1_1SWIG_12)(JNIEnv* env, jclass, jlong other, jobject) {
  return checked(env, "new HostVersionInfo", [&] { return addr(new VersionInfo(arg<VersionInfo>(other, "other"))); });
}

JNI(jshort, HostVersionInfo_1getCryptoProtocolVersion)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostVersionInfo.getCryptoProtocolVersion", [&] { return self<VersionInfo>(p).cryptoProtocolVersion; });
}

JNI(jlong, HostVersionInfo_1getHostVersionNumber)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostVersionInfo.getHostVersionNumber", [&] { return self<VersionInfo>(p).hostVersionNumber; });
}

JNI(jstring, HostVersionInfo_1getHostVersionString)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostVersionInfo.getHostVersionString", [&] { return jtext(env, self<VersionInfo>(p).hostVersionString); });
}

JNI(void, delete_1HostVersionInfo)(JNIEnv*, jclass, jlong p) {
  destroy<VersionInfo>(p);
}
