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
