// Stand-in for the native toolkit that HostJNI binds to (see README.md): the payment-page (PIE)
// card and string data, the PIE translate result, and the terminal auth info.
#include "toolkit.h"

static int pieType(int t, bool cardData) {
  bool known = cardData ? (t == FLAGS_PIE_TYPE_EMBEDDED || t == FLAGS_PIE_TYPE_EXTERNAL || t == FLAGS_PIE_TYPE_INTEGRITY_BIT ||
                           t == FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY || t == FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY ||
                           t == FLAGS_PIE_TYPE_EMBEDDED2 || t == FLAGS_PIE_TYPE_EXTERNAL2)
                        : t == FLAGS_PIE_TYPE_STRING_DEFAULT;
  if (!known) throw Fail{INVALID_DATA_TYPE, "no PIE data type " + std::to_string(t)};
  return t;
}

// Each HostPIECardData form sets what it is given, after the type has been checked.
static void pieCard(PieCardData& d, int t, const Bytes& pan, const Bytes& cvv) {
  d.type = pieType(t, true);
  d.pan = pan;
  d.cvv = cvv;
}

static void pieCard(PieCardData& d, int t, const Bytes& pan, const Bytes& cvv, jlong keyID, jlong phase) {
  pieCard(d, t, pan, cvv);
  d.keyID = keyID;
  d.phase = phase;
}

static void pieCard(PieCardData& d, int t, const Bytes& pan, const Bytes& cvv, jlong keyID, jlong phase, const Bytes& integrity) {
  pieCard(d, t, pan, cvv, keyID, phase);
  d.integrity = integrity;
}

static void pieCard(PieCardData& d, int t, const Bytes& pan, const Bytes& cvv, const Bytes& integrity) {
  pieCard(d, t, pan, cvv);
  d.integrity = integrity;
}

#define UNPAREN(...) __VA_ARGS__
// The constructor and the set overload of one form share their suffix and their arguments.
#define PIE_CARD_FORM(n, params, ...) \
  JNI(jlong, new_1HostPIECardData_1_1SWIG_1##n)(JNIEnv* env, jclass, jint t, UNPAREN params) { \
    return checked(env, "new HostPIECardData", [&] { \
      PieCardData d; \
      pieCard(d, t, __VA_ARGS__); \
      return addr(new PieCardData(d)); \
    }); \
  } \
  JNI(void, HostPIECardData_1set_1_1SWIG_1##n)(JNIEnv* env, jclass, jlong p, jobject, jint t, UNPAREN params) { \
    checked(env, "HostPIECardData.set", [&] { pieCard(self<PieCardData>(p), t, __VA_ARGS__); }); \
  }

PIE_CARD_FORM(1, (jbyteArray pan, jbyteArray cvv), bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"))
PIE_CARD_FORM(2, (jbyteArray pan, jbyteArray cvv, jlong keyID, jlong phase),
              bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), keyID, phase)
PIE_CARD_FORM(3, (jbyteArray pan, jbyteArray cvv, jlong keyID, jlong phase, jbyteArray integrity),
              bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), keyID, phase, bytes(env, integrity, "integrity"))
PIE_CARD_FORM(4, (jbyteArray pan, jbyteArray cvv, jbyteArray integrity),
              bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), bytes(env, integrity, "integrity"))
PIE_CARD_FORM(5, (jstring pan, jstring cvv), text(env, pan, "panData"), text(env, cvv, "cvvData"))
PIE_CARD_FORM(6, (jstring pan, jstring cvv, jlong keyID, jlong phase),
              text(env, pan, "panData"), text(env, cvv, "cvvData"), keyID, phase)
PIE_CARD_FORM(7, (jstring pan, jstring cvv, jlong keyID, jlong phase, jstring integrity),
              text(env, pan, "panData"), text(env, cvv, "cvvData"), keyID, phase, text(env, integrity, "integrity"))
PIE_CARD_FORM(8, (jstring pan, jstring cvv, jstring integrity),
              text(env, pan, "panData"), text(env, cvv, "cvvData"), text(env, integrity, "integrity"))

JNI(jlong, new_1HostPIECardData_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new PieCardData());
}

JNI(jlong, new_1HostPIECardData_1_1SWIG_19)(JNIEnv* env, jclass, jlong other, jobject) {
  return checked(env, "new HostPIECardData", [&] { return addr(new PieCardData(arg<PieCardData>(other, "other"))); });
}

JNI(void, delete_1HostPIECardData)(JNIEnv*, jclass, jlong p) {
  destroy<PieCardData>(p);
}

JNI(jint, HostPIECardData_1getDataType)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIECardData.getDataType", [&] { return self<PieCardData>(p).type; });
}

JNI(jint, HostPIECardData_1getKeyID)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIECardData.getKeyID", [&] { return self<PieCardData>(p).keyID; });
}

JNI(jint, HostPIECardData_1getPhase)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIECardData.getPhase", [&] { return self<PieCardData>(p).phase; });
}

JNI(jbyteArray, HostPIECardData_1getPAN)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIECardData.getPAN", [&] { return jbytes(env, self<PieCardData>(p).pan); });
}

JNI(jbyteArray, HostPIECardData_1getCVV)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIECardData.getCVV", [&] { return jbytes(env, self<PieCardData>(p).cvv); });
}

JNI(jbyteArray, HostPIECardData_1getIntegrity)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIECardData.getIntegrity", [&] { return jbytes(env, self<PieCardData>(p).integrity); });
}

JNI(void, HostPIECardData_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong other, jobject) {
  checked(env, "HostPIECardData.set", [&] { self<PieCardData>(p) = arg<PieCardData>(other, "other"); });
}

JNI(void, HostPIECardData_1set_1_1SWIG_19)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong keyID, jlong phase) {
  checked(env, "HostPIECardData.set", [&] {
    PieCardData& d = self<PieCardData>(p);
    d.type = pieType(t, true);
    d.keyID = keyID;
    d.phase = phase;
  });
}

JNI(void, HostPIECardData_1setType)(JNIEnv* env, jclass, jlong p, jobject, jint t) {
  plain(env, "HostPIECardData.setType", [&] { self<PieCardData>(p).type = t; });
}

JNI(void, HostPIECardData_1setDataPAN)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray pan) {
  checked(env, "HostPIECardData.setDataPAN", [&] { self<PieCardData>(p).pan = bytes(env, pan, "panData"); });
}

JNI(void, HostPIECardData_1setDataCVV)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray cvv) {
  checked(env, "HostPIECardData.setDataCVV", [&] { self<PieCardData>(p).cvv = bytes(env, cvv, "cvvData"); });
}

static void pieString(PieStringData& d, int t, const Bytes& input, const Bytes& tweak) {
  d.type = pieType(t, false);
  d.input = input;
  d.tweak = tweak;
  d.hasTweak = true;
}

static PieStringData pieString(int t, const Bytes& input, const Bytes& tweak, jlong keyID, jlong phase) {
  PieStringData d;
  pieString(d, t, input, tweak);
  d.keyID = keyID;
  d.phase = phase;
  return d;
}

JNI(jlong, new_1HostPIEStringData_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new PieStringData());
}

JNI(jlong, new_1HostPIEStringData_1_1SWIG_11)(JNIEnv* env, jclass, jint t, jbyteArray input, jbyteArray tweak, jlong keyID, jlong phase) {
  return checked(env, "new HostPIEStringData", [&] {
    return addr(new PieStringData(pieString(t, bytes(env, input, "inputString"), bytes(env, tweak, "tweak"), keyID, phase)));
  });
}

JNI(jlong, new_1HostPIEStringData_1_1SWIG_12)(JNIEnv* env, jclass, jint t, jstring input, jstring tweak, jlong keyID, jlong phase) {
  return checked(env, "new HostPIEStringData", [&] {
    return addr(new PieStringData(pieString(t, text(env, input, "inputString"), text(env, tweak, "tweak"), keyID, phase)));
  });
}

JNI(jlong, new_1HostPIEStringData_1_1SWIG_13)(JNIEnv* env, jclass, jlong other, jobject) {
  return checked(env, "new HostPIEStringData", [&] { return addr(new PieStringData(arg<PieStringData>(other, "other"))); });
}

JNI(void, delete_1HostPIEStringData)(JNIEnv*, jclass, jlong p) {
  destroy<PieStringData>(p);
}

JNI(jint, HostPIEStringData_1getDataType)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIEStringData.getDataType", [&] { return self<PieStringData>(p).type; });
}

JNI(jint, HostPIEStringData_1getKeyID)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIEStringData.getKeyID", [&] { return self<PieStringData>(p).keyID; });
}

JNI(jint, HostPIEStringData_1getPhase)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIEStringData.getPhase", [&] { return self<PieStringData>(p).phase; });
}

JNI(jbyteArray, HostPIEStringData_1getInputString)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIEStringData.getInputString", [&] { return jbytes(env, self<PieStringData>(p).input); });
}

JNI(jbyteArray, HostPIEStringData_1getTweak)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIEStringData.getTweak", [&]() -> jbyteArray {
    PieStringData& d = self<PieStringData>(p);
    return d.hasTweak ? jbytes(env, d.tweak) : nullptr;
  });
}

JNI(void, HostPIEStringData_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong other, jobject) {
  checked(env, "HostPIEStringData.set", [&] { self<PieStringData>(p) = arg<PieStringData>(other, "other"); });
}

JNI(void, HostPIEStringData_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray input, jbyteArray tweak) {
  checked(env, "HostPIEStringData.set", [&] {
    pieString(self<PieStringData>(p), t, bytes(env, input, "inputString"), bytes(env, tweak, "tweak"));
  });
}

JNI(void, HostPIEStringData_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray input, jbyteArray tweak, jlong keyID, jlong phase) {
  checked(env, "HostPIEStringData.set", [&] {
    self<PieStringData>(p) = pieString(t, bytes(env, input, "inputString"), bytes(env, tweak, "tweak"), keyID, phase);
  });
}

JNI(void, HostPIEStringData_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jint t, jstring input, jstring tweak, jlong keyID, jlong phase) {
  checked(env, "HostPIEStringData.set", [&] {
    self<PieStringData>(p) = pieString(t, text(env, input, "inputString"), text(env, tweak, "tweak"), keyID, phase);
  });
}

JNI(void, HostPIEStringData_1set_1_1SWIG_14)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong keyID, jlong phase) {
  checked(env, "HostPIEStringData.set", [&] {
    PieStringData& d = self<PieStringData>(p);
    d.type = pieType(t, false);
    d.keyID = keyID;
    d.phase = phase;
  });
}

JNI(void, HostPIEStringData_1setType)(JNIEnv* env, jclass, jlong p, jobject, jint t) {
  plain(env, "HostPIEStringData.setType", [&] { self<PieStringData>(p).type = t; });
}

JNI(void, HostPIEStringData_1setDataInputString)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray input) {
  checked(env, "HostPIEStringData.setDataInputString", [&] { self<PieStringData>(p).input = bytes(env, input, "inputStringData"); });
}

JNI(void, HostPIEStringData_1setDataTweak)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray tweak) {
  checked(env, "HostPIEStringData.setDataTweak", [&] {
    PieStringData& d = self<PieStringData>(p);
    d.tweak = bytes(env, tweak, "tweakData");
    d.hasTweak = true;
  });
}

JNI(jlong, new_1HostPIETranslateResult_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new PieTranslateResult());
}

JNI(jlong, new_1HostPIETranslateResult_1_1SWIG_11)(JNIEnv* env, jclass, jbyteArray pan, jbyteArray cvv, jint status) {
  return checked(env, "new HostPIETranslateResult", [&] {
    return addr(new PieTranslateResult{{TYPE_PAN, bytes(env, pan, "pan")}, {TYPE_STANDALONE_CVV, bytes(env, cvv, "cvv")}, status});
  });
}

JNI(void, delete_1HostPIETranslateResult)(JNIEnv*, jclass, jlong p) {
  destroy<PieTranslateResult>(p);
}

JNI(jbyteArray, HostPIETranslateResult_1getPAN)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIETranslateResult.getPAN", [&] { return jbytes(env, self<PieTranslateResult>(p).pan.data); });
}

JNI(jbyteArray, HostPIETranslateResult_1getCVV)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIETranslateResult.getCVV", [&] { return jbytes(env, self<PieTranslateResult>(p).cvv.data); });
}

JNI(jint, HostPIETranslateResult_1getStatus)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIETranslateResult.getStatus", [&] { return self<PieTranslateResult>(p).status; });
}

static void panAndCvv(PieTranslateResult& r, const Bytes& pan, const Bytes& cvv) {
  r.pan.data = pan;
  r.cvv.data = cvv;
}

JNI(void, HostPIETranslateResult_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray pan, jbyteArray cvv, jint status) {
  checked(env, "HostPIETranslateResult.set", [&] {
    PieTranslateResult& r = self<PieTranslateResult>(p);
    panAndCvv(r, bytes(env, pan, "pan"), bytes(env, cvv, "cvv"));
    r.status = status;
  });
}

JNI(void, HostPIETranslateResult_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray pan, jbyteArray cvv) {
  checked(env, "HostPIETranslateResult.set", [&] { panAndCvv(self<PieTranslateResult>(p), bytes(env, pan, "pan"), bytes(env, cvv, "cvv")); });
}

JNI(void, HostPIETranslateResult_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jlong pan, jlong cvv, jint status) {
  checked(env, "HostPIETranslateResult.set", [&] {
    PieTranslateResult& r = self<PieTranslateResult>(p);
    panAndCvv(r, decimal(pan), decimal(cvv));
    r.status = status;
  });
}

JNI(void, HostPIETranslateResult_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jlong pan, jlong cvv) {
  checked(env, "HostPIETranslateResult.set", [&] { panAndCvv(self<PieTranslateResult>(p), decimal(pan), decimal(cvv)); });
}

JNI(jlong, HostPIETranslateResult_1getPANCardDataReference)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIETranslateResult.getPANCardDataReference", [&] { return addr(&self<PieTranslateResult>(p).pan); });
}

JNI(jlong, HostPIETranslateResult_1getCVVCardDataReference)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostPIETranslateResult.getCVVCardDataReference", [&] { return addr(&self<PieTranslateResult>(p).cvv); });
}

JNI(jlong, new_1HostTerminalAuthInfo_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new TerminalAuthInfo());
}

JNI(jlong, new_1HostTerminalAuthInfo_1_1SWIG_11)(JNIEnv* env, jclass, jbyteArray rSecret, jbyteArray rTid) {
  return checked(env, "new HostTerminalAuthInfo", [&] {
    return addr(new TerminalAuthInfo{bytes(env, rSecret, "rSecretData"), bytes(env, rTid, "rTidData")});
  });
}

JNI(jbyteArray, HostTerminalAuthInfo_1getRSecretData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostTerminalAuthInfo.getRSecretData", [&] { return jbytes(env, self<TerminalAuthInfo>(p).rSecret); });
}

JNI(jbyteArray, HostTerminalAuthInfo_1getRTidData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostTerminalAuthInfo.getRTidData", [&] { return jbytes(env, self<TerminalAuthInfo>(p).rTid); });
}

JNI(void, delete_1HostTerminalAuthInfo)(JNIEnv*, jclass, jlong p) {
  destroy<TerminalAuthInfo>(p);
}
