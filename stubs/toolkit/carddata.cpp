// Stand-in for the native toolkit that HostJNI binds to (see README.md): HostCardData,
// HostStringData, HostExCardData and their results.
#include "toolkit.h"

// HostCardData and HostStringData hold the same thing.
#define DATA_NATIVES(Cls, Name) \
  JNI(jlong, new_1##Cls##_1_1SWIG_10)(JNIEnv*, jclass) { return addr(new CardData()); } \
  JNI(jlong, new_1##Cls##_1_1SWIG_11)(JNIEnv* env, jclass, jint t, jbyteArray d) { \
    return plain(env, "new " Name, [&] { return addr(new CardData{t, bytes(env, d, "data")}); }); \
  } \
  JNI(jlong, new_1##Cls##_1_1SWIG_12)(JNIEnv* env, jclass, jint t, jstring d) { \
    return plain(env, "new " Name, [&] { return addr(new CardData{t, text(env, d, "data")}); }); \
  } \
  JNI(jlong, new_1##Cls##_1_1SWIG_13)(JNIEnv*, jclass, jint t, jlong d) { return addr(new CardData{t, decimal(d)}); } \
  JNI(jlong, new_1##Cls##_1_1SWIG_14)(JNIEnv* env, jclass, jlong other, jobject) { \
    return plain(env, "new " Name, [&] { return addr(new CardData(arg<CardData>(other, "other"))); }); \
  } \
  JNI(void, delete_1##Cls)(JNIEnv*, jclass, jlong p) { destroy<CardData>(p); } \
  JNI(jint, Cls##_1getDataType)(JNIEnv* env, jclass, jlong p, jobject) { \
    return plain(env, Name ".getDataType", [&] { return self<CardData>(p).type; }); \
  } \
  JNI(jbyteArray, Cls##_1getData)(JNIEnv* env, jclass, jlong p, jobject) { \
    return plain(env, Name ".getData", [&] { return jbytes(env, self<CardData>(p).data); }); \
  } \
  JNI(jstring, Cls##_1getDataAsString)(JNIEnv* env, jclass, jlong p, jobject) { \
    return plain(env, Name ".getDataAsString", [&] { return jtext(env, self<CardData>(p).data); }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong other, jobject) { \
    plain(env, Name ".set", [&] { self<CardData>(p) = arg<CardData>(other, "other"); }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray d) { \
    plain(env, Name ".set", [&] { self<CardData>(p) = CardData{t, bytes(env, d, "data")}; }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jint t, jstring d) { \
    plain(env, Name ".set", [&] { self<CardData>(p) = CardData{t, text(env, d, "data")}; }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong d) { \
    plain(env, Name ".set", [&] { self<CardData>(p) = CardData{t, decimal(d)}; }); \
  } \
  JNI(void, Cls##_1setType)(JNIEnv* env, jclass, jlong p, jobject, jint t) { \
    plain(env, Name ".setType", [&] { self<CardData>(p).type = t; }); \
  } \
  JNI(void, Cls##_1setData)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray d) { \
    plain(env, Name ".setData", [&] { self<CardData>(p).data = bytes(env, d, "data"); }); \
  }

DATA_NATIVES(HostCardData, "HostCardData")
DATA_NATIVES(HostStringData, "HostStringData")

// HostCardDataResult(type, data[, status]) and HostStringDataResult(status, data[, type]) differ
// in their argument order; the rest is the same, made by this macro.
#define RESULT_NATIVES(Cls, Name, DataCls) \
  JNI(jlong, new_1##Cls##_1_1SWIG_10)(JNIEnv*, jclass) { return addr(new CardDataResult()); } \
  JNI(jlong, new_1##Cls##_1_1SWIG_11)(JNIEnv* env, jclass, jlong d, jobject, jint status) { \
    return plain(env, "new " Name, [&] { return addr(new CardDataResult{arg<CardData>(d, "data"), status}); }); \
  } \
  JNI(jlong, new_1##Cls##_1_1SWIG_12)(JNIEnv* env, jclass, jlong d, jobject) { \
    return plain(env, "new " Name, [&] { return addr(new CardDataResult{arg<CardData>(d, "data")}); }); \
  } \
  JNI(jlong, new_1##Cls##_1_1SWIG_17)(JNIEnv*, jclass, jint status) { \
    return addr(new CardDataResult{CardData(), status}); \
  } \
  JNI(jlong, new_1##Cls##_1_1SWIG_18)(JNIEnv* env, jclass, jlong other, jobject) { \
    return plain(env, "new " Name, [&] { return addr(new CardDataResult(arg<CardDataResult>(other, "other"))); }); \
  } \
  JNI(void, delete_1##Cls)(JNIEnv*, jclass, jlong p) { destroy<CardDataResult>(p); } \
  JNI(jint, Cls##_1getStatus)(JNIEnv* env, jclass, jlong p, jobject) { \
    return plain(env, Name ".getStatus", [&] { return self<CardDataResult>(p).status; }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_14)(JNIEnv* env, jclass, jlong p, jobject, jlong d, jobject, jint status) { \
    plain(env, Name ".set", [&] { self<CardDataResult>(p) = CardDataResult{arg<CardData>(d, "data"), status}; }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_15)(JNIEnv* env, jclass, jlong p, jobject, jlong d, jobject) { \
    plain(env, Name ".set", [&] { self<CardDataResult>(p).data = arg<CardData>(d, "data"); }); \
  } \
  JNI(void, Cls##_1set_1_1SWIG_16)(JNIEnv* env, jclass, jlong p, jobject, jint status) { \
    plain(env, Name ".set", [&] { self<CardDataResult>(p).status = status; }); \
  } \
  JNI(jobjectArray, Cls##_1convertTo##DataCls##Array)(JNIEnv* env, jclass, jobjectArray results) { \
    return plain(env, Name ".convertTo" #DataCls "Array", [&]() -> jobjectArray { \
      if (!results) return nullptr; \
      std::vector<jlong> copies; \
      for (jlong r : addresses(env, results, "results")) copies.push_back(addr(new CardData(self<CardDataResult>(r).data))); \
      return wrappers(env, "com/renralia/payments/host/Host" #DataCls, copies); \
    }); \
  }

RESULT_NATIVES(HostCardDataResult, "HostCardDataResult", CardData)
RESULT_NATIVES(HostStringDataResult, "HostStringDataResult", StringData)

JNI(jlong, HostCardDataResult_1getCardData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostCardDataResult.getCardData", [&] { return addr(new CardData(self<CardDataResult>(p).data)); });
}

JNI(jlong, HostStringDataResult_1getStringData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostStringDataResult.getStringData", [&] { return addr(new CardData(self<CardDataResult>(p).data)); });
}

JNI(jlong, new_1HostCardDataResult_1_1SWIG_13)(JNIEnv* env, jclass, jint t, jbyteArray d, jint status) {
  return plain(env, "new HostCardDataResult", [&] { return addr(new CardDataResult{{t, bytes(env, d, "data")}, status}); });
}

JNI(jlong, new_1HostCardDataResult_1_1SWIG_14)(JNIEnv* env, jclass, jint t, jbyteArray d) {
  return plain(env, "new HostCardDataResult", [&] { return addr(new CardDataResult{{t, bytes(env, d, "data")}}); });
}

JNI(jlong, new_1HostCardDataResult_1_1SWIG_15)(JNIEnv*, jclass, jint t, jlong d, jint status) {
  return addr(new CardDataResult{{t, decimal(d)}, status});
}

JNI(jlong, new_1HostCardDataResult_1_1SWIG_16)(JNIEnv*, jclass, jint t, jlong d) {
  return addr(new CardDataResult{{t, decimal(d)}});
}

JNI(void, HostCardDataResult_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray d, jint status) {
  plain(env, "HostCardDataResult.set", [&] { self<CardDataResult>(p) = CardDataResult{{t, bytes(env, d, "data")}, status}; });
}

JNI(void, HostCardDataResult_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray d) {
  plain(env, "HostCardDataResult.set", [&] { self<CardDataResult>(p).data = CardData{t, bytes(env, d, "data")}; });
}

JNI(void, HostCardDataResult_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong d, jint status) {
  plain(env, "HostCardDataResult.set", [&] { self<CardDataResult>(p) = CardDataResult{{t, decimal(d)}, status}; });
}

JNI(void, HostCardDataResult_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong d) {
  plain(env, "HostCardDataResult.set", [&] { self<CardDataResult>(p).data = CardData{t, decimal(d)}; });
}

JNI(jlong, new_1HostStringDataResult_1_1SWIG_13)(JNIEnv* env, jclass, jint status, jbyteArray d, jint t) {
  return plain(env, "new HostStringDataResult", [&] { return addr(new CardDataResult{{t, bytes(env, d, "data")}, status}); });
}

JNI(jlong, new_1HostStringDataResult_1_1SWIG_14)(JNIEnv* env, jclass, jint status, jbyteArray d) {
  return plain(env, "new HostStringDataResult", [&] { return addr(new CardDataResult{{TYPE_STRING, bytes(env, d, "data")}, status}); });
}

JNI(jlong, new_1HostStringDataResult_1_1SWIG_15)(JNIEnv*, jclass, jint status, jlong d, jint t) {
  return addr(new CardDataResult{{t, decimal(d)}, status});
}

JNI(jlong, new_1HostStringDataResult_1_1SWIG_16)(JNIEnv*, jclass, jint status, jlong d) {
  return addr(new CardDataResult{{TYPE_STRING, decimal(d)}, status});
}

JNI(void, HostStringDataResult_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jint status, jbyteArray d, jint t) {
  plain(env, "HostStringDataResult.set", [&] { self<CardDataResult>(p) = CardDataResult{{t, bytes(env, d, "data")}, status}; });
}

JNI(void, HostStringDataResult_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint status, jbyteArray d) {
  plain(env, "HostStringDataResult.set", [&] { self<CardDataResult>(p) = CardDataResult{{TYPE_STRING, bytes(env, d, "data")}, status}; });
}

JNI(void, HostStringDataResult_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jint status, jlong d, jint t) {
  plain(env, "HostStringDataResult.set", [&] { self<CardDataResult>(p) = CardDataResult{{t, decimal(d)}, status}; });
}

JNI(void, HostStringDataResult_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jint status, jlong d) {
  plain(env, "HostStringDataResult.set", [&] { self<CardDataResult>(p) = CardDataResult{{TYPE_STRING, decimal(d)}, status}; });
}

static ExCardData exData(int t, const Bytes& first, int counter) {
  ExCardData d;
  d.type = t;
  d.first = first;
  d.counter = counter;
  return d;
}

static ExCardData exData(int t, const Bytes& first, const Bytes& second, int counter) {
  ExCardData d = exData(t, first, counter);
  d.setSecond(second);
  return d;
}

JNI(jlong, new_1HostExCardData_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new ExCardData());
}

JNI(jlong, new_1HostExCardData_1_1SWIG_11)(JNIEnv* env, jclass, jint t, jbyteArray d, jint count) {
  return plain(env, "new HostExCardData", [&] { return addr(new ExCardData(exData(t, bytes(env, d, "data"), count))); });
}

JNI(jlong, new_1HostExCardData_1_1SWIG_12)(JNIEnv*, jclass, jint t, jlong d, jint count) {
  return addr(new ExCardData(exData(t, decimal(d), count)));
}

JNI(jlong, new_1HostExCardData_1_1SWIG_13)(JNIEnv* env, jclass, jint t, jstring d, jint count) {
  return plain(env, "new HostExCardData", [&] { return addr(new ExCardData(exData(t, text(env, d, "data"), count))); });
}

JNI(jlong, new_1HostExCardData_1_1SWIG_14)(JNIEnv* env, jclass, jint t, jstring pan, jstring cvv, jint count) {
  return plain(env, "new HostExCardData", [&] {
    return addr(new ExCardData(exData(t, text(env, pan, "panData"), text(env, cvv, "cvvData"), count)));
  });
}

JNI(jlong, new_1HostExCardData_1_1SWIG_15)(JNIEnv* env, jclass, jint t, jbyteArray pan, jbyteArray cvv, jint count) {
  return plain(env, "new HostExCardData", [&] {
    return addr(new ExCardData(exData(t, bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), count)));
  });
}

JNI(jlong, new_1HostExCardData_1_1SWIG_16)(JNIEnv*, jclass, jint t, jlong pan, jlong cvv, jint count) {
  return addr(new ExCardData(exData(t, decimal(pan), decimal(cvv), count)));
}

JNI(jlong, new_1HostExCardData_1_1SWIG_17)(JNIEnv* env, jclass, jlong other, jobject) {
  return plain(env, "new HostExCardData", [&] { return addr(new ExCardData(arg<ExCardData>(other, "card"))); });
}

JNI(void, delete_1HostExCardData)(JNIEnv*, jclass, jlong p) {
  destroy<ExCardData>(p);
}

JNI(jint, HostExCardData_1getDataType)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardData.getDataType", [&] { return self<ExCardData>(p).type; });
}

JNI(jint, HostExCardData_1getTxnCounter)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardData.getTxnCounter", [&] { return self<ExCardData>(p).counter; });
}

// The track, PAN and numeric getters read the first field; the CVV and tweak getters the second.
#define FIRST_GETTERS(Name) \
  JNI(jbyteArray, HostExCardData_1get##Name##Data)(JNIEnv* env, jclass, jlong p, jobject) { \
    return plain(env, "HostExCardData.get" #Name "Data", [&] { return jbytes(env, self<ExCardData>(p).first); }); \
  } \
  JNI(jstring, HostExCardData_1get##Name##DataAsString)(JNIEnv* env, jclass, jlong p, jobject) { \
    return plain(env, "HostExCardData.get" #Name "DataAsString", [&] { return jtext(env, self<ExCardData>(p).first); }); \
  }

FIRST_GETTERS(Track)
FIRST_GETTERS(Pan)
FIRST_GETTERS(Numeric)

JNI(jbyteArray, HostExCardData_1getCvvData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardData.getCvvData", [&] { return jbytes(env, self<ExCardData>(p).second); });
}

JNI(jstring, HostExCardData_1getCvvDataAsString)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardData.getCvvDataAsString", [&] { return jtext(env, self<ExCardData>(p).second); });
}

JNI(jbyteArray, HostExCardData_1getTweakData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardData.getTweakData", [&]() -> jbyteArray {
    ExCardData& d = self<ExCardData>(p);
    return d.hasSecond ? jbytes(env, d.second) : nullptr;
  });
}

JNI(jstring, HostExCardData_1getTweakDataAsString)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardData.getTweakDataAsString", [&] { return jtext(env, self<ExCardData>(p).second); });
}

JNI(void, HostExCardData_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong other, jobject) {
  plain(env, "HostExCardData.set", [&] { self<ExCardData>(p) = arg<ExCardData>(other, "card"); });
}

// The one-data forms set the type, the first field and the counter, and keep the second field.
static void setFirst(ExCardData& d, int t, const Bytes& first, int count) {
  d.type = t;
  d.first = first;
  d.counter = count;
}

JNI(void, HostExCardData_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray d, jint count) {
  plain(env, "HostExCardData.set", [&] { setFirst(self<ExCardData>(p), t, bytes(env, d, "data"), count); });
}

JNI(void, HostExCardData_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jint t, jstring d, jint count) {
  plain(env, "HostExCardData.set", [&] { setFirst(self<ExCardData>(p), t, text(env, d, "data"), count); });
}

JNI(void, HostExCardData_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong d, jint count) {
  plain(env, "HostExCardData.set", [&] { setFirst(self<ExCardData>(p), t, decimal(d), count); });
}

JNI(void, HostExCardData_1setData_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray d) {
  plain(env, "HostExCardData.setData", [&] { self<ExCardData>(p).first = bytes(env, d, "data"); });
}

JNI(void, HostExCardData_1set_1_1SWIG_14)(JNIEnv* env, jclass, jlong p, jobject, jint t, jbyteArray pan, jbyteArray cvv, jint count) {
  plain(env, "HostExCardData.set", [&] {
    self<ExCardData>(p) = exData(t, bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), count);
  });
}

JNI(void, HostExCardData_1set_1_1SWIG_15)(JNIEnv* env, jclass, jlong p, jobject, jint t, jstring pan, jstring cvv, jint count) {
  plain(env, "HostExCardData.set", [&] {
    self<ExCardData>(p) = exData(t, text(env, pan, "panData"), text(env, cvv, "cvvData"), count);
  });
}

JNI(void, HostExCardData_1set_1_1SWIG_16)(JNIEnv* env, jclass, jlong p, jobject, jint t, jlong pan, jlong cvv, jint count) {
  plain(env, "HostExCardData.set", [&] { self<ExCardData>(p) = exData(t, decimal(pan), decimal(cvv), count); });
}

JNI(void, HostExCardData_1setData_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray pan, jbyteArray cvv) {
  plain(env, "HostExCardData.setData", [&] {
    ExCardData& d = self<ExCardData>(p);
    d.first = bytes(env, pan, "panData");
    d.setSecond(bytes(env, cvv, "cvvData"));
  });
}

JNI(void, HostExCardData_1setType)(JNIEnv* env, jclass, jlong p, jobject, jint t) {
  plain(env, "HostExCardData.setType", [&] { self<ExCardData>(p).type = t; });
}

JNI(void, HostExCardData_1setTxnCounter)(JNIEnv* env, jclass, jlong p, jobject, jint count) {
  plain(env, "HostExCardData.setTxnCounter", [&] { self<ExCardData>(p).counter = count; });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new ExCardDataResult());
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_11)(JNIEnv* env, jclass, jlong d, jobject, jint status) {
  return plain(env, "new HostExCardDataResult", [&] { return addr(new ExCardDataResult{arg<ExCardData>(d, "data"), status}); });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_12)(JNIEnv* env, jclass, jlong d, jobject) {
  return plain(env, "new HostExCardDataResult", [&] { return addr(new ExCardDataResult{arg<ExCardData>(d, "data")}); });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_13)(JNIEnv* env, jclass, jint code, jbyteArray d, jint t, jint count) {
  return plain(env, "new HostExCardDataResult", [&] {
    return addr(new ExCardDataResult{exData(t, bytes(env, d, "data"), count), code});
  });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_14)(JNIEnv* env, jclass, jint code, jbyteArray d, jint t) {
  return plain(env, "new HostExCardDataResult", [&] {
    return addr(new ExCardDataResult{exData(t, bytes(env, d, "data"), 0), code});
  });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_15)(JNIEnv*, jclass, jint code, jlong d, jint t, jint count) {
  return addr(new ExCardDataResult{exData(t, decimal(d), count), code});
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_16)(JNIEnv*, jclass, jint code, jlong d, jint t) {
  return addr(new ExCardDataResult{exData(t, decimal(d), 0), code});
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_17)(JNIEnv* env, jclass, jint code, jbyteArray pan, jbyteArray cvv, jint t, jint count) {
  return plain(env, "new HostExCardDataResult", [&] {
    return addr(new ExCardDataResult{exData(t, bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), count), code});
  });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_18)(JNIEnv* env, jclass, jint code, jbyteArray pan, jbyteArray cvv, jint t) {
  return plain(env, "new HostExCardDataResult", [&] {
    return addr(new ExCardDataResult{exData(t, bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), 0), code});
  });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_19)(JNIEnv*, jclass, jint code, jlong pan, jlong cvv, jint t, jint count) {
  return addr(new ExCardDataResult{exData(t, decimal(pan), decimal(cvv), count), code});
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_110)(JNIEnv*, jclass, jint code, jlong pan, jlong cvv, jint t) {
  return addr(new ExCardDataResult{exData(t, decimal(pan), decimal(cvv), 0), code});
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_111)(JNIEnv* env, jclass, jlong other, jobject) {
  return plain(env, "new HostExCardDataResult", [&] { return addr(new ExCardDataResult(arg<ExCardDataResult>(other, "other"))); });
}

JNI(jlong, new_1HostExCardDataResult_1_1SWIG_112)(JNIEnv*, jclass, jint code) {
  return addr(new ExCardDataResult{ExCardData(), code});
}

JNI(void, delete_1HostExCardDataResult)(JNIEnv*, jclass, jlong p) {
  destroy<ExCardDataResult>(p);
}

JNI(jlong, HostExCardDataResult_1getCardData)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardDataResult.getCardData", [&] { return addr(new ExCardData(self<ExCardDataResult>(p).data)); });
}

JNI(jlong, HostExCardDataResult_1getCardDataReference)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardDataResult.getCardDataReference", [&] { return addr(&self<ExCardDataResult>(p).data); });
}

JNI(jint, HostExCardDataResult_1getStatus)(JNIEnv* env, jclass, jlong p, jobject) {
  return plain(env, "HostExCardDataResult.getStatus", [&] { return self<ExCardDataResult>(p).status; });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jint code, jbyteArray d, jint t, jint count) {
  plain(env, "HostExCardDataResult.set", [&] {
    self<ExCardDataResult>(p) = ExCardDataResult{exData(t, bytes(env, d, "data"), count), code};
  });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint code, jbyteArray d, jint t) {
  plain(env, "HostExCardDataResult.set", [&] {
    self<ExCardDataResult>(p) = ExCardDataResult{exData(t, bytes(env, d, "data"), 0), code};
  });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jint code, jlong d, jint t, jint count) {
  plain(env, "HostExCardDataResult.set", [&] { self<ExCardDataResult>(p) = ExCardDataResult{exData(t, decimal(d), count), code}; });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jint code, jlong d, jint t) {
  plain(env, "HostExCardDataResult.set", [&] { self<ExCardDataResult>(p) = ExCardDataResult{exData(t, decimal(d), 0), code}; });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_14)(JNIEnv* env, jclass, jlong p, jobject, jint code, jbyteArray pan, jbyteArray cvv, jint t, jint count) {
  plain(env, "HostExCardDataResult.set", [&] {
    self<ExCardDataResult>(p) = ExCardDataResult{exData(t, bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), count), code};
  });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_15)(JNIEnv* env, jclass, jlong p, jobject, jint code, jbyteArray pan, jbyteArray cvv, jint t) {
  plain(env, "HostExCardDataResult.set", [&] {
    self<ExCardDataResult>(p) = ExCardDataResult{exData(t, bytes(env, pan, "panData"), bytes(env, cvv, "cvvData"), 0), code};
  });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_16)(JNIEnv* env, jclass, jlong p, jobject, jint code, jlong pan, jlong cvv, jint t, jint count) {
  plain(env, "HostExCardDataResult.set", [&] {
    self<ExCardDataResult>(p) = ExCardDataResult{exData(t, decimal(pan), decimal(cvv), count), code};
  });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_17)(JNIEnv* env, jclass, jlong p, jobject, jint code, jlong pan, jlong cvv, jint t) {
  plain(env, "HostExCardDataResult.set", [&] {
    self<ExCardDataResult>(p) = ExCardDataResult{exData(t, decimal(pan), decimal(cvv), 0), code};
  });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_18)(JNIEnv* env, jclass, jlong p, jobject, jlong d, jobject, jint status) {
  plain(env, "HostExCardDataResult.set", [&] { self<ExCardDataResult>(p) = ExCardDataResult{arg<ExCardData>(d, "data"), status}; });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_19)(JNIEnv* env, jclass, jlong p, jobject, jlong d, jobject) {
  plain(env, "HostExCardDataResult.set", [&] { self<ExCardDataResult>(p).data = arg<ExCardData>(d, "data"); });
}

JNI(void, HostExCardDataResult_1set_1_1SWIG_110)(JNIEnv* env, jclass, jlong p, jobject, jint status) {
  plain(env, "HostExCardDataResult.set", [&] { self<ExCardDataResult>(p).status = status; });
}

JNI(jobjectArray, HostExCardDataResult_1convertToCardDataArray)(JNIEnv* env, jclass, jobjectArray results) {
  return plain(env, "HostExCardDataResult.convertToCardDataArray", [&]() -> jobjectArray {
    if (!results) return nullptr;
    std::vector<jlong> copies;
    for (jlong r : addresses(env, results, "results")) copies.push_back(addr(new ExCardData(self<ExCardDataResult>(r).data)));
    return wrappers(env, "com/renralia/payments/host/HostExCardData", copies);
  });
}
