/*
 * Wraps native format settings: a flags word, leading and trailing unencrypted digit counts, a
 * length value, and an optional array of HostLengthSpecificFormatSettings entries. Constructors
 * and set overloads come in pairs, with and without the array, plus a copy form. Each getter reads
 * the current value from native code. The FLAGS_ constants are fetched from native code at class
 * load and are meant for the flags argument.
 */
package com.renralia.payments.host;

public class HostLocalFormatSettings {
  private long swigCPtr;
  /**
   * True only when delete() must free the native object behind this wrapper.
   */
  protected boolean swigCMemOwn;

  public HostLocalFormatSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(HostLocalFormatSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized release: ownership is cleared before the native free and the address is zeroed
   * after it, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostLocalFormatSettings(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public HostLocalFormatSettings() {
    this(HostJNI.new_HostLocalFormatSettings__SWIG_0(), true);
  }

  public HostLocalFormatSettings(long flags, int unencryptedLeftDigitCount, int unencryptedRightDigitCount, int lengthOfValueThatCanBeEncrypted, HostLengthSpecificFormatSettings[] lengthSpecificSettings) {
    // The array goes to native code together with the scalar values; this wrapper keeps no Java
    // reference to it afterwards.
    this(HostJNI.new_HostLocalFormatSettings__SWIG_1(flags, unencryptedLeftDigitCount, unencryptedRightDigitCount, lengthOfValueThatCanBeEncrypted, lengthSpecificSettings), true);
  }

  public HostLocalFormatSettings(long flags, int unencryptedLeftDigitCount, int unencryptedRightDigitCount, int lengthOfValueThatCanBeEncrypted) {
    // Same as the five-argument form but without an array of length-specific entries.
    this(HostJNI.new_HostLocalFormatSettings__SWIG_2(flags, unencryptedLeftDigitCount, unencryptedRightDigitCount, lengthOfValueThatCanBeEncrypted), true);
  }

  public HostLocalFormatSettings(HostLocalFormatSettings other) {
    this(HostJNI.new_HostLocalFormatSettings__SWIG_3(HostLocalFormatSettings.getCPtr(other), other), true);
  }

  public long getFlags() {
    return HostJNI.HostLocalFormatSettings_getFlags(swigCPtr, this);
  }

  public int getLeadingUnencryptedDigitCount() {
    return HostJNI.HostLocalFormatSettings_getLeadingUnencryptedDigitCount(swigCPtr, this);
  }

  public int getTrailingUnencryptedDigitCount() {
    return HostJNI.HostLocalFormatSettings_getTrailingUnencryptedDigitCount(swigCPtr, this);
  }

  public int getMinimumDigitCount() {
    return HostJNI.HostLocalFormatSettings_getMinimumDigitCount(swigCPtr, this);
  }

  public HostLengthSpecificFormatSettings[] getLengthSpecificSettings() {
    // The array comes from a native call, and no Java field caches it, so each call asks native
    // code again.
    return HostJNI.HostLocalFormatSettings_getLengthSpecificSettings(swigCPtr, this);
  }

  public void set(long flags, int unencryptedLeftDigitCount, int unencryptedRightDigitCount, int lengthOfValueThatCanBeEncrypted, HostLengthSpecificFormatSettings[] lengthSpecificSettings) {
    HostJNI.HostLocalFormatSettings_set__SWIG_0(swigCPtr, this, flags, unencryptedLeftDigitCount, unencryptedRightDigitCount, lengthOfValueThatCanBeEncrypted, lengthSpecificSettings);
  }

  public void set(long flags, int unencryptedLeftDigitCount, int unencryptedRightDigitCount, int lengthOfValueThatCanBeEncrypted) {
    // Takes no array; what happens to previously stored length-specific entries is decided in
    // native code.
    HostJNI.HostLocalFormatSettings_set__SWIG_1(swigCPtr, this, flags, unencryptedLeftDigitCount, unencryptedRightDigitCount, lengthOfValueThatCanBeEncrypted);
  }

  public void set(HostLocalFormatSettings other) {
    // Copies other's native state into this object. other is passed alongside its address so it
    // stays reachable during the call.
    HostJNI.HostLocalFormatSettings_set__SWIG_2(swigCPtr, this, HostLocalFormatSettings.getCPtr(other), other);
  }

  /**
   * The flag values are read from native code when the class loads, so they are runtime values
   * rather than compile-time constants.
   */
  public final static long FLAGS_IGNORE_LUHN_CHECKSUM = HostJNI.HostLocalFormatSettings_FLAGS_IGNORE_LUHN_CHECKSUM_get();
  public final static long FLAGS_ENSURE_SAME_LUHN_CHECKSUM = HostJNI.HostLocalFormatSettings_FLAGS_ENSURE_SAME_LUHN_CHECKSUM_get();
  public final static long FLAGS_ENSURE_DIFFERENT_LUHN_CHECKSUM = HostJNI.HostLocalFormatSettings_FLAGS_ENSURE_DIFFERENT_LUHN_CHECKSUM_get();
  public final static long FLAGS_DONT_TWEAK_ENCRYPTED_PAN_DIGITS = HostJNI.HostLocalFormatSettings_FLAGS_DONT_TWEAK_ENCRYPTED_PAN_DIGITS_get();
  public final static long FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS = HostJNI.HostLocalFormatSettings_FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS_get();
  public final static long FLAGS_OBVIOUSLY_PROTECTED_MODE_ENABLED = HostJNI.HostLocalFormatSettings_FLAGS_OBVIOUSLY_PROTECTED_MODE_ENABLED_get();
}
