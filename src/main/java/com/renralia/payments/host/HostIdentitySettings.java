/*
 * Wraps a native identity-settings object built from an identity string and authentication values.
 * Its read-only getters query native code on every call. Unlike the card wrappers, each
 * constructor declares HostException, so creation itself can fail. Release follows the same
 * owned-pointer pattern, freeing the native memory once through delete() or finalize().
 */
package com.renralia.payments.host;

public class HostIdentitySettings {
  private long swigCPtr;
  /**
   * True only for wrappers whose native object delete() must free.
   */
  protected boolean swigCMemOwn;

  public HostIdentitySettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(HostIdentitySettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, clears ownership before the native free, and zeroes the address after it, so
   * repeated calls and the finalizer do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostIdentitySettings(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public HostIdentitySettings() throws HostException {
    this(HostJNI.new_HostIdentitySettings__SWIG_0(), true);
  }

  public HostIdentitySettings(String identityString, String authentication_param, String authentication_credential, String authentication_url) throws HostException {
    this(HostJNI.new_HostIdentitySettings__SWIG_1(identityString, authentication_param, authentication_credential, authentication_url), true);
  }

  /**
   * Same as the four-argument form but without authentication_url.
   */
  public HostIdentitySettings(String identityString, String authentication_param, String authentication_credential) throws HostException {
    this(HostJNI.new_HostIdentitySettings__SWIG_2(identityString, authentication_param, authentication_credential), true);
  }

  public HostIdentitySettings(HostIdentitySettings other) throws HostException {
    // Copies other's native state; other is passed alongside its address so it stays reachable
    // during the call.
    this(HostJNI.new_HostIdentitySettings__SWIG_3(HostIdentitySettings.getCPtr(other), other), true);
  }

  public String getIdentityString() {
    return HostJNI.HostIdentitySettings_getIdentityString(swigCPtr, this);
  }

  public String getAuthMethod() {
    return HostJNI.HostIdentitySettings_getAuthMethod(swigCPtr, this);
  }

  public String getAuthInfo() {
    return HostJNI.HostIdentitySettings_getAuthInfo(swigCPtr, this);
  }

  public String getPolicyLocator() {
    return HostJNI.HostIdentitySettings_getPolicyLocator(swigCPtr, this);
  }
}
