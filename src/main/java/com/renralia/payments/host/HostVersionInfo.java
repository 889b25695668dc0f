/*
 * Holds a crypto protocol version as a short, a host version number as a long and a version string
 * in a native object. It can be built from those values or copied from another instance. Its
 * getters read the values back through HostJNI by pointer.
 */
package com.renralia.payments.host;

public class HostVersionInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public HostVersionInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HostVersionInfo obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Frees the native object only when owned, then zeroes the pointer so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostVersionInfo(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostVersionInfo()
    throws HostException
  {
    this(HostJNI.new_HostVersionInfo__SWIG_0(), true);
  }
  

  public HostVersionInfo(short cryptoProtocolVersion, long hostVersionNumber, String hostVersionString)
    throws HostException
  {
    // Java checks none of the three arguments; each goes to the native constructor as given.
    this(HostJNI.new_HostVersionInfo__SWIG_1(cryptoProtocolVersion, hostVersionNumber, hostVersionString), true);
  }
  
  public HostVersionInfo(HostVersionInfo other)
    throws HostException
  {
    // A null other becomes pointer 0L through getCPtr.
    this(HostJNI.new_HostVersionInfo__SWIG_2(getCPtr(other), other), true);
  }
  


  public short getCryptoProtocolVersion()
  {
    return HostJNI.HostVersionInfo_getCryptoProtocolVersion(swigCPtr, this);
  }
  
  public long getHostVersionNumber()
  {
    return HostJNI.HostVersionInfo_getHostVersionNumber(swigCPtr, this);
  }
  
  public String getHostVersionString()
  {
    return HostJNI.HostVersionInfo_getHostVersionString(swigCPtr, this);
  }
}
