/*
 * Wraps a native callback object held as a raw pointer in swigCPtr, so that native code can reach
 * logCallback overrides in Java subclasses. swigCMemOwn records whether this Java object must free
 * the native side; delete frees it at most once and then zeroes the pointer.
 */
package com.renralia.payments.host;

public class Callback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Callback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  public static long getCPtr(Callback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent callers and finalize cannot both free the native object. Clearing
   * the flag before the native delete stops a second call from freeing it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_Callback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    HostJNI.Callback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    HostJNI.Callback_change_ownership(this, swigCPtr, true);
  }

  public void logCallback(int level, String message, int line, int errorCode) {
    // A plain Callback uses the normal native entry point, while any subclass is routed through
    // the separate explicit entry point.
    if (getClass() == Callback.class) HostJNI.Callback_logCallback(swigCPtr, this, level, message, line, errorCode); else HostJNI.Callback_logCallbackSwigExplicitCallback(swigCPtr, this, level, message, line, errorCode);
  }

  public Callback() {
    this(HostJNI.new_Callback(), true);
    // Registers this Java object with the native side so that its overrides are called, and passes
    // the ownership flag just set by this(...).
    HostJNI.Callback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Each level value is read from native code once, when the class is initialized.
   */
  public final static int LOG_ENABLE = HostJNI.Callback_LOG_ENABLE_get();
  public final static int LOG_DISABLE = HostJNI.Callback_LOG_DISABLE_get();
  public final static int LOG_TRACE = HostJNI.Callback_LOG_TRACE_get();
  public final static int LOG_INFORMATION = HostJNI.Callback_LOG_INFORMATION_get();
  public final static int LOG_WARNING = HostJNI.Callback_LOG_WARNING_get();
  public final static int LOG_ERROR = HostJNI.Callback_LOG_ERROR_get();

}
