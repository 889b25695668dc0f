/*
 * Wraps a native object built from two byte arrays, rSecret and rTid data, which two getters read
 * back through HostJNI by pointer. It offers no setters or copy constructor.
 */
package com.renralia.payments.host;

public class HostTerminalAuthInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public HostTerminalAuthInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HostTerminalAuthInfo obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Frees the native object only when owned, then zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostTerminalAuthInfo(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostTerminalAuthInfo()
    throws HostException
  {
    this(HostJNI.new_HostTerminalAuthInfo__SWIG_0(), true);
  }
  
  public HostTerminalAuthInfo(byte[] rSecretData, byte[] rTidData)
    throws HostException
  {
    // Both arrays go to the native constructor as given; a HostException can come only from that
    // call.
    this(HostJNI.new_HostTerminalAuthInfo__SWIG_1(rSecretData, rTidData), true);
  }
  


  public byte[] getRSecretData()
  {
    return HostJNI.HostTerminalAuthInfo_getRSecretData(swigCPtr, this);
  }
  
  public byte[] getRTidData()
  {
    return HostJNI.HostTerminalAuthInfo_getRTidData(swigCPtr, this);
  }
}
