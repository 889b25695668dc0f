// Stand-in for the native toolkit that HostJNI binds to (see README.md): the native side of
// Callback, through which a context's log messages reach Java.
#include "toolkit.h"

#include <cstdio>

void Callback::base(int level, const Bytes& message, int line, int error) {
  fprintf(stderr, "%d: %s (line %d, error %d)\n", level, message.c_str(), line, error);
}

void Callback::logCallback(JNIEnv* env, int level, const Bytes& message, int line, int error) {
  jobject self = overridden && java ? env->NewLocalRef(java) : nullptr;  // null once a weakly held object is collected
  if (!self) return base(level, message, line, error);
  env->CallStaticVoidMethod(hostJniClass, directorLogCallback, self, level, jtext(env, message), line, error);
  if (env->ExceptionCheck()) env->ExceptionClear();  // what an override throws stays on the native side
  env->DeleteLocalRef(self);
}

JNI(jlong, new_1Callback)(JNIEnv*, jclass) {
  return addr(new Callback());
}

JNI(void, delete_1Callback)(JNIEnv* env, jclass, jlong p) {
  Callback* c = reinterpret_cast<Callback*>(p);
  if (c && c->java) c->weak ? env->DeleteWeakGlobalRef(c->java) : env->DeleteGlobalRef(c->java);
  delete c;
}

// Holds the Java object weakly or strongly, dropping the reference held before.
static void hold(JNIEnv* env, Callback& c, jobject obj, bool weak) {
  jobject old = c.java;
  bool oldWeak = c.weak;
  c.java = weak ? env->NewWeakGlobalRef(obj) : env->NewGlobalRef(obj);
  c.weak = weak;
  if (old) oldWeak ? env->DeleteWeakGlobalRef(old) : env->DeleteGlobalRef(old);
}

JNI(void, Callback_1director_1connect)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean, jboolean weak) {
  plain(env, "Callback.director_connect", [&] {
    Callback& c = self<Callback>(p);
    hold(env, c, obj, weak);
    c.overridden = !env->IsSameObject(env->GetObjectClass(obj), javaClass(env, "com/renralia/payments/host/Callback"));
  });
}

JNI(void, Callback_1change_1ownership)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean take) {
  plain(env, "Callback.change_ownership", [&] {
    Callback& c = self<Callback>(p);
    if (c.java) hold(env, c, obj, take);
  });
}

JNI(void, Callback_1logCallback)(JNIEnv* env, jclass, jlong p, jobject, jint level, jstring message, jint line, jint error) {
  plain(env, "Callback.logCallback", [&] { self<Callback>(p).logCallback(env, level, text(env, message, "message"), line, error); });
}

JNI(void, Callback_1logCallbackSwigExplicitCallback)(JNIEnv* env, jclass, jlong p, jobject, jint level, jstring message, jint line, jint error) {
  plain(env, "Callback.logCallback", [&] {
    self<Callback>(p);  // address 0: NullPointerException
    Callback::base(level, text(env, message, "message"), line, error);
  });
}

void Context::setCallback(JNIEnv* env, Callback* cb, jobject object) {
  if (callbackObject) env->DeleteGlobalRef(callbackObject);
  callbackObject = object ? env->NewGlobalRef(object) : nullptr;
  callback = cb;
}

JNI(void, HostContext_1setMessageCB)(JNIEnv* env, jclass, jlong p, jobject, jlong cb, jobject cbObject, jint level) {
  onContext(env, p, "setMessageCB", false, [&](Context& c) {
    c.setCallback(env, &arg<Callback>(cb, "cb"), cbObject);
    c.logLevel = level;
    c.logEnabled = true;
  });
}

JNI(void, HostContext_1deleteMessageCB)(JNIEnv* env, jclass, jlong p, jobject) {
  onContext(env, p, "deleteMessageCB", false, [&](Context& c) { c.setCallback(env, nullptr, nullptr); });
}

JNI(void, HostContext_1changeLogSetting)(JNIEnv* env, jclass, jlong p, jobject, jlong setting) {
  onContext(env, p, "changeLogSetting", true, [&](Context& c) {
    if (!c.callback) throw Fail{NO_MSG_CB, "no message callback is set"};
    c.logEnabled = setting != LOG_DISABLE;
  });
}
