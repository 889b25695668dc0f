// Stand-in for the native toolkit that HostJNI binds to (see README.md): encryption, format and
// identity settings, with the SETTINGS_* presets.
#include "toolkit.h"

JNI(jlong, new_1HostLengthSpecificFormatSettings_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new LengthSpecificFormat());
}

JNI(jlong, new_1HostLengthSpecificFormatSettings_1_1SWIG_11)(JNIEnv*, jclass, jint length, jint leading, jint trailing) {
  return addr(new LengthSpecificFormat{length, leading, trailing});
}

JNI(jlong, new_1HostLengthSpecificFormatSettings_1_1SWIG_12)(JNIEnv* env, jclass, jlong other, jobject) {
  return plain(env, "new HostLengthSpecificFormatSettings", [&] {
    return addr(new LengthSpecificFormat(arg<LengthSpecificFormat>(other, "other")));
  });
}

JNI(jint, HostLengthSpecificFormatSettings_1getLength)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLengthSpecificFormatSettings.getLength", [&] { return self<LengthSpecificFormat>(p).length; });
}

JNI(jint, HostLengthSpecificFormatSettings_1getLeadingUnencryptedDigitCount)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLengthSpecificFormatSettings.getLeadingUnencryptedDigitCount", [&] {
    return self<LengthSpecificFormat>(p).leading;
  });
}

JNI(jint, HostLengthSpecificFormatSettings_1getTrailingUnencryptedDigitCount)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLengthSpecificFormatSettings.getTrailingUnencryptedDigitCount", [&] {
    return self<LengthSpecificFormat>(p).trailing;
  });
}

JNI(void, HostLengthSpecificFormatSettings_1set)(JNIEnv* env, jclass, jlong p, jobject, jint length, jint leading, jint trailing) {
  plain(env, "HostLengthSpecificFormatSettings.set", [&] { self<LengthSpecificFormat>(p) = LengthSpecificFormat{length, leading, trailing}; });
}

JNI(void, delete_1HostLengthSpecificFormatSettings)(JNIEnv*, jclass, jlong p) {
  destroy<LengthSpecificFormat>(p);
}

static std::vector<LengthSpecificFormat> lengthCopies(JNIEnv* env, jobjectArray a) {
  std::vector<LengthSpecificFormat> lengths;
  for (jlong p : addresses(env, a, "lengthSpecificSettings")) lengths.push_back(self<LengthSpecificFormat>(p));
  return lengths;
}

JNI(jlong, new_1HostLocalFormatSettings_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new LocalFormat());
}

JNI(jlong, new_1HostLocalFormatSettings_1_1SWIG_11)(JNIEnv* env, jclass, jlong flags, jint leading, jint trailing, jint minimum, jobjectArray lengths) {
  return plain(env, "new HostLocalFormatSettings", [&] {
    return addr(new LocalFormat{flags, leading, trailing, minimum, lengthCopies(env, lengths)});
  });
}

JNI(jlong, new_1HostLocalFormatSettings_1_1SWIG_12)(JNIEnv*, jclass, jlong flags, jint leading, jint trailing, jint minimum) {
  return addr(new LocalFormat{flags, leading, trailing, minimum, {}});
}

JNI(jlong, new_1HostLocalFormatSettings_1_1SWIG_13)(JNIEnv* env, jclass, jlong other, jobject) {
  return plain(env, "new HostLocalFormatSettings", [&] { return addr(new LocalFormat(arg<LocalFormat>(other, "other"))); });
}

JNI(jlong, HostLocalFormatSettings_1getFlags)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLocalFormatSettings.getFlags", [&] { return self<LocalFormat>(p).flags; });
}

JNI(jint, HostLocalFormatSettings_1getLeadingUnencryptedDigitCount)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLocalFormatSettings.getLeadingUnencryptedDigitCount", [&] { return self<LocalFormat>(p).leading; });
}

JNI(jint, HostLocalFormatSettings_1getTrailingUnencryptedDigitCount)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLocalFormatSettings.getTrailingUnencryptedDigitCount", [&] { return self<LocalFormat>(p).trailing; });
}

JNI(jint, HostLocalFormatSettings_1getMinimumDigitCount)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLocalFormatSettings.getMinimumDigitCount", [&] { return self<LocalFormat>(p).minimumDigits; });
}

JNI(jobjectArray, HostLocalFormatSettings_1getLengthSpecificSettings)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostLocalFormatSettings.getLengthSpecificSettings", [&] {
    std::vector<jlong> copies;
    for (const LengthSpecificFormat& l : self<LocalFormat>(p).lengths) copies.push_back(addr(new LengthSpecificFormat(l)));
    return wrappers(env, "com/renralia/payments/host/HostLengthSpecificFormatSettings", copies);
  });
}

JNI(void, HostLocalFormatSettings_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong flags, jint leading, jint trailing, jint minimum, jobjectArray lengths) {
  plain(env, "HostLocalFormatSettings.set", [&] {
    self<LocalFormat>(p) = LocalFormat{flags, leading, trailing, minimum, lengthCopies(env, lengths)};
  });
}

JNI(void, HostLocalFormatSettings_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jlong flags, jint leading, jint trailing, jint minimum) {
  plain(env, "HostLocalFormatSettings.set", [&] { self<LocalFormat>(p) = LocalFormat{flags, leading, trailing, minimum, {}}; });
}

JNI(void, HostLocalFormatSettings_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jlong other, jobject) {
  plain(env, "HostLocalFormatSettings.set", [&] { self<LocalFormat>(p) = arg<LocalFormat>(other, "other"); });
}

JNI(void, delete_1HostLocalFormatSettings)(JNIEnv*, jclass, jlong p) {
  destroy<LocalFormat>(p);
}

static jlong encryptionType(jlong type) {
  if (type < ENCRYPTION_TYPE_UNENCRYPTED || type > ENCRYPTION_TYPE_SST)
    throw Fail{INVALID_ENCRYPTION_TYPE, "no encryption type " + std::to_string(type)};
  return type;
}

JNI(jlong, new_1HostEncryptionSettings_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new EncryptionSettings());
}

JNI(jlong, new_1HostEncryptionSettings_1_1SWIG_11)(JNIEnv* env, jclass, jlong type) {
  return checked(env, "new HostEncryptionSettings", [&] { return addr(new EncryptionSettings{encryptionType(type)}); });
}

JNI(jlong, new_1HostEncryptionSettings_1_1SWIG_12)(JNIEnv* env, jclass, jstring name) {
  return checked(env, "new HostEncryptionSettings", [&] {
    return addr(new EncryptionSettings{ENCRYPTION_TYPE_CUSTOM_FPE, text(env, name, "customFormatName")});
  });
}

JNI(jlong, new_1HostEncryptionSettings_1_1SWIG_13)(JNIEnv* env, jclass, jlong local, jobject) {
  return checked(env, "new HostEncryptionSettings", [&] {
    const LocalFormat& l = arg<LocalFormat>(local, "fpeFormatSettings");
    jlong both = FLAGS_ENSURE_SAME_LUHN_CHECKSUM | FLAGS_ENSURE_DIFFERENT_LUHN_CHECKSUM;
    if ((l.flags & both) == both) throw Fail{CONFLICTING_LUHN_FLAGS, "both Luhn checksum flags are set"};
    return addr(new EncryptionSettings{ENCRYPTION_TYPE_LOCAL_FPE, "", l});
  });
}

JNI(jlong, new_1HostEncryptionSettings_1_1SWIG_14)(JNIEnv* env, jclass, jlong other, jobject) {
  return checked(env, "new HostEncryptionSettings", [&] {
    return addr(new EncryptionSettings(arg<EncryptionSettings>(other, "copyMe")));
  });
}

JNI(void, delete_1HostEncryptionSettings)(JNIEnv*, jclass, jlong p) {
  destroy<EncryptionSettings>(p);
}

JNI(jlong, HostEncryptionSettings_1getEncryptionType)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostEncryptionSettings.getEncryptionType", [&] { return self<EncryptionSettings>(p).type; });
}

JNI(jstring, HostEncryptionSettings_1getCustomFormatName)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostEncryptionSettings.getCustomFormatName", [&] { return jtext(env, self<EncryptionSettings>(p).customFormatName); });
}

JNI(jlong, HostEncryptionSettings_1getLocalFormatSettings)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostEncryptionSettings.getLocalFormatSettings", [&] { return addr(new LocalFormat(self<EncryptionSettings>(p).local)); });
}

JNI(void, HostEncryptionSettings_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong type) {
  checked(env, "HostEncryptionSettings.set", [&] { self<EncryptionSettings>(p).type = encryptionType(type); });
}

JNI(void, HostEncryptionSettings_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jstring name) {
  plain(env, "HostEncryptionSettings.set", [&] {
    EncryptionSettings& s = self<EncryptionSettings>(p);
    s.customFormatName = text(env, name, "customFormatName");
    s.type = ENCRYPTION_TYPE_CUSTOM_FPE;
  });
}

JNI(void, HostEncryptionSettings_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jlong local, jobject) {
  plain(env, "HostEncryptionSettings.set", [&] {
    EncryptionSettings& s = self<EncryptionSettings>(p);
    s.local = arg<LocalFormat>(local, "fpeFormatSettings");
    s.type = ENCRYPTION_TYPE_LOCAL_FPE;
  });
}

JNI(void, HostEncryptionSettings_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jlong other, jobject) {
  plain(env, "HostEncryptionSettings.set", [&] { self<EncryptionSettings>(p) = arg<EncryptionSettings>(other, "copyMe"); });
}

// The presets live for the whole process; their Java wrappers do not own them.
static EncryptionSettings preset(jlong type, jlong flags, int leading) {
  return EncryptionSettings{type, "", LocalFormat{flags, leading, 4, 0, {}}};
}

static EncryptionSettings unencrypted;
static EncryptionSettings ibse{ENCRYPTION_TYPE_IBSE};
static EncryptionSettings compatible6x4 = preset(ENCRYPTION_TYPE_LOCAL_FPE, FLAGS_DONT_TWEAK_ENCRYPTED_PAN_DIGITS, 6);
static EncryptionSettings local6x4 = preset(ENCRYPTION_TYPE_LOCAL_FPE, FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS, 6);
static EncryptionSettings local8x4 = preset(ENCRYPTION_TYPE_LOCAL_FPE, FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS, 8);
static EncryptionSettings automatic{ENCRYPTION_TYPE_FPE};

JNI(jlong, HostEncryptionSettings_1SETTINGS_1UNENCRYPTED_1get)(JNIEnv*, jclass) { return addr(&unencrypted); }
JNI(jlong, HostEncryptionSettings_1SETTINGS_1IBSE_1get)(JNIEnv*, jclass) { return addr(&ibse); }
JNI(jlong, HostEncryptionSettings_1SETTINGS_12_11_1COMPATIBLE_16X4_1get)(JNIEnv*, jclass) { return addr(&compatible6x4); }
JNI(jlong, HostEncryptionSettings_1SETTINGS_16X4_1get)(JNIEnv*, jclass) { return addr(&local6x4); }
JNI(jlong, HostEncryptionSettings_1SETTINGS_18X4_1get)(JNIEnv*, jclass) { return addr(&local8x4); }
JNI(jlong, HostEncryptionSettings_1SETTINGS_1AUTO_1get)(JNIEnv*, jclass) { return addr(&automatic); }

Bytes authMethod(JNIEnv* env, jstring s) {
  Bytes m = s ? text(env, s, "authMethod") : "<null>";
  if (m != AUTH_METHOD_SHARED_SECRET && m != AUTH_METHOD_USER_PASSWORD)
    throw Fail{INVALID_AUTH_METHOD, "no authentication method " + m};
  return m;
}

static IdentitySettings identity(JNIEnv* env, jstring id, jstring method, jstring info, const Bytes& locator) {
  return IdentitySettings{text(env, id, "identityString"), authMethod(env, method), text(env, info, "authInfo"), locator};
}

JNI(jlong, new_1HostIdentitySettings_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new IdentitySettings());
}

JNI(jlong, new_1HostIdentitySettings_1_1SWIG_11)(JNIEnv* env, jclass, jstring id, jstring method, jstring info, jstring locator) {
  return checked(env, "new HostIdentitySettings", [&] {
    IdentitySettings s = identity(env, id, method, info, "");
    s.policyLocator = text(env, locator, "policyLocator");
    return addr(new IdentitySettings(s));
  });
}

JNI(jlong, new_1HostIdentitySettings_1_1SWIG_12)(JNIEnv* env, jclass, jstring id, jstring method, jstring info) {
  return checked(env, "new HostIdentitySettings", [&] { return addr(new IdentitySettings(identity(env, id, method, info, ""))); });
}

JNI(jlong, new_1HostIdentitySettings_1_1SWIG_13)(JNIEnv* env, jclass, jlong other, jobject) {
  return checked(env, "new HostIdentitySettings", [&] { return addr(new IdentitySettings(arg<IdentitySettings>(other, "other"))); });
}

JNI(void, delete_1HostIdentitySettings)(JNIEnv*, jclass, jlong p) {
  destroy<IdentitySettings>(p);
}

JNI(jstring, HostIdentitySettings_1getIdentityString)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostIdentitySettings.getIdentityString", [&] { return jtext(env, self<IdentitySettings>(p).identity); });
}

JNI(jstring, HostIdentitySettings_1getAuthMethod)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostIdentitySettings.getAuthMethod", [&] { return jtext(env, self<IdentitySettings>(p).authMethod); });
}

JNI(jstring, HostIdentitySettings_1getAuthInfo)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostIdentitySettings.getAuthInfo", [&] { return jtext(env, self<IdentitySettings>(p).authInfo); });
}

JNI(jstring, HostIdentitySettings_1getPolicyLocator)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostIdentitySettings.getPolicyLocator", [&] { return jtext(env, self<IdentitySettings>(p).policyLocator); });
}
