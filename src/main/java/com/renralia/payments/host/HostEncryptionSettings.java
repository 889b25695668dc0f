/*
 * Wraps one native encryption settings object. Five constructors create an owned object: one with
 * no argument, and the others from a type code, a custom format name, local format settings or
 * another instance. The set overloads pass the last four kinds of input to an existing object.
 * Shared predefined instances are fetched at class initialization and wrapped without ownership,
 * alongside type-code constants read the same way.
 */
package com.renralia.payments.host;

/**
 * Java handle for a native encryption settings object, with the same ownership rules as
 * HostContext. Unlike there, delete() leaves a wrapper that does not own its object untouched.
 */
public class HostEncryptionSettings {
  /**
   * Decides whether delete() frees anything; it is false for the SETTINGS_* instances.
   */
  protected boolean swigCMemOwn;
  /**
   * Passed with every native call, and set to 0 only when an owning wrapper is deleted.
   */
  private long swigCPtr;

  public HostEncryptionSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  /**
   * Turns a null argument into address 0; HostContext uses this for each of its settings
   * parameters.
   */
  public static long getCPtr(HostEncryptionSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Harmless for the shared SETTINGS_* instances, since delete() skips objects it does not own.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Calling this on one of the shared SETTINGS_* instances does nothing, because they are not
   * owned: the field keeps its pointer for every user in the JVM.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostEncryptionSettings(swigCPtr);
        // Cleared only inside the owned branch. A second call, or finalization after an explicit
        // delete(), finds address 0 and stops.
        swigCPtr = 0;
      }
    }
  }

  /**
   * Each constructor takes ownership of the object the native side creates.
   */
  public HostEncryptionSettings() {
    this(HostJNI.new_HostEncryptionSettings__SWIG_0(), true);
  }

  public HostEncryptionSettings(long encryptionType) throws HostException {
    this(HostJNI.new_HostEncryptionSettings__SWIG_1(encryptionType), true);
  }

  public HostEncryptionSettings(String customFormatName) throws HostException {
    this(HostJNI.new_HostEncryptionSettings__SWIG_2(customFormatName), true);
  }

  public HostEncryptionSettings(HostLocalFormatSettings fpeFormatSettings) throws HostException {
    this(HostJNI.new_HostEncryptionSettings__SWIG_3(HostLocalFormatSettings.getCPtr(fpeFormatSettings), fpeFormatSettings), true);
  }

  /**
   * copyMe reaches native code as its address and wrapper, and a null copyMe becomes address 0.
   */
  public HostEncryptionSettings(HostEncryptionSettings copyMe) throws HostException {
    this(HostJNI.new_HostEncryptionSettings__SWIG_4(HostEncryptionSettings.getCPtr(copyMe), copyMe), true);
  }

  public long getEncryptionType() {
    return HostJNI.HostEncryptionSettings_getEncryptionType(swigCPtr, this);
  }

  public String getCustomFormatName() {
    return HostJNI.HostEncryptionSettings_getCustomFormatName(swigCPtr, this);
  }

  /**
   * The returned wrapper owns its native object and frees it on delete() or finalization.
   */
  public HostLocalFormatSettings getLocalFormatSettings() {
    return new HostLocalFormatSettings(HostJNI.HostEncryptionSettings_getLocalFormatSettings(swigCPtr, this), true);
  }

  /**
   * Only this type-code overload declares HostException; the other three set overloads do not.
   */
  public void set(long encryptionType) throws HostException {
    HostJNI.HostEncryptionSettings_set__SWIG_0(swigCPtr, this, encryptionType);
  }

  public void set(String customFormatName) {
    HostJNI.HostEncryptionSettings_set__SWIG_1(swigCPtr, this, customFormatName);
  }

  public void set(HostLocalFormatSettings fpeFormatSettings) {
    HostJNI.HostEncryptionSettings_set__SWIG_2(swigCPtr, this, HostLocalFormatSettings.getCPtr(fpeFormatSettings), fpeFormatSettings);
  }

  public void set(HostEncryptionSettings copyMe) {
    HostJNI.HostEncryptionSettings_set__SWIG_3(swigCPtr, this, HostEncryptionSettings.getCPtr(copyMe), copyMe);
  }

  public static HostEncryptionSettings getSETTINGS_UNENCRYPTED() {
    long cPtr = HostJNI.HostEncryptionSettings_SETTINGS_UNENCRYPTED_get();
    // Wrapped with cMemoryOwn false, so neither delete() nor finalization frees the native object.
    // A 0 from the native side yields null instead of a wrapper.
    return (cPtr == 0) ? null : new HostEncryptionSettings(cPtr, false);
  }

  public static HostEncryptionSettings getSETTINGS_IBSE() {
    long cPtr = HostJNI.HostEncryptionSettings_SETTINGS_IBSE_get();
    return (cPtr == 0) ? null : new HostEncryptionSettings(cPtr, false);
  }

  public static HostEncryptionSettings getSETTINGS_2_1_COMPATIBLE_6X4() {
    long cPtr = HostJNI.HostEncryptionSettings_SETTINGS_2_1_COMPATIBLE_6X4_get();
    return (cPtr == 0) ? null : new HostEncryptionSettings(cPtr, false);
  }

  public static HostEncryptionSettings getSETTINGS_6X4() {
    long cPtr = HostJNI.HostEncryptionSettings_SETTINGS_6X4_get();
    return (cPtr == 0) ? null : new HostEncryptionSettings(cPtr, false);
  }

  public static HostEncryptionSettings getSETTINGS_8X4() {
    long cPtr = HostJNI.HostEncryptionSettings_SETTINGS_8X4_get();
    return (cPtr == 0) ? null : new HostEncryptionSettings(cPtr, false);
  }

  public static HostEncryptionSettings getSETTINGS_AUTO() {
    long cPtr = HostJNI.HostEncryptionSettings_SETTINGS_AUTO_get();
    return (cPtr == 0) ? null : new HostEncryptionSettings(cPtr, false);
  }

  /**
   * Initialized in textual order during class initialization by calling the getters above. A field
   * is null when its native getter returned 0. Each field holds one wrapper, while calling a
   * getter again creates a new non-owning wrapper for the same address.
   */
  public static final HostEncryptionSettings SETTINGS_UNENCRYPTED = getSETTINGS_UNENCRYPTED();
  public static final HostEncryptionSettings SETTINGS_IBSE = getSETTINGS_IBSE();
  public static final HostEncryptionSettings SETTINGS_2_1_COMPATIBLE_6X4 = getSETTINGS_2_1_COMPATIBLE_6X4();
  public static final HostEncryptionSettings SETTINGS_6X4 = getSETTINGS_6X4();
  public static final HostEncryptionSettings SETTINGS_8X4 = getSETTINGS_8X4();
  public static final HostEncryptionSettings SETTINGS_AUTO = getSETTINGS_AUTO();
  /**
   * Type codes read once from the native side at class initialization, comparable with the value
   * getEncryptionType() returns.
   */
  public static final long ENCRYPTION_TYPE_UNENCRYPTED = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_UNENCRYPTED_get();
  public static final long ENCRYPTION_TYPE_LOCAL_FPE = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_LOCAL_FPE_get();
  public static final long ENCRYPTION_TYPE_CUSTOM_FPE = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_CUSTOM_FPE_get();
  public static final long ENCRYPTION_TYPE_FPE = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_FPE_get();
  public static final long ENCRYPTION_TYPE_IBSE = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_IBSE_get();
  public static final long ENCRYPTION_TYPE_IBSE_MIX = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_IBSE_MIX_get();
  public static final long ENCRYPTION_TYPE_SST = HostJNI.HostEncryptionSettings_ENCRYPTION_TYPE_SST_get();
}
