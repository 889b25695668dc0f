/*
 * Carries a translation outcome (PAN, CVV and an int status) in a native object reached through
 * HostJNI by pointer. Getters return PAN and CVV as byte arrays and the status as an int. Two
 * further accessors return HostCardData wrappers that point at the PAN and CVV data but do not own
 * it.
 */
package com.renralia.payments.host;

public class HostPIETranslateResult {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public HostPIETranslateResult(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HostPIETranslateResult obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Frees only an owned native object, then zeroes the pointer so repeats are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostPIETranslateResult(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostPIETranslateResult()
    throws HostException
  {
    this(HostJNI.new_HostPIETranslateResult__SWIG_0(), true);
  }
  
  public HostPIETranslateResult(byte[] pan, byte[] cvv, int status)
    throws HostException
  {
    this(HostJNI.new_HostPIETranslateResult__SWIG_1(pan, cvv, status), true);
  }
  


  public byte[] getPAN()
  {
    return HostJNI.HostPIETranslateResult_getPAN(swigCPtr, this);
  }
  
  public byte[] getCVV()
  {
    return HostJNI.HostPIETranslateResult_getCVV(swigCPtr, this);
  }
  
  public int getStatus()
  {
    return HostJNI.HostPIETranslateResult_getStatus(swigCPtr, this);
  }
  
  public void set(byte[] pan, byte[] cvv, int status)
    throws HostException
  {
    HostJNI.HostPIETranslateResult_set__SWIG_0(swigCPtr, this, pan, cvv, status);
  }
  
  public void set(byte[] pan, byte[] cvv)
    throws HostException
  {
    HostJNI.HostPIETranslateResult_set__SWIG_1(swigCPtr, this, pan, cvv);
  }
  


  /**
   * PAN and CVV are passed as long values here instead of byte arrays.
   */
  public void set(long pan, long cvv, int status)
    throws HostException
  {
    HostJNI.HostPIETranslateResult_set__SWIG_2(swigCPtr, this, pan, cvv, status);
  }
  


  public void set(long pan, long cvv)
    throws HostException
  {
    HostJNI.HostPIETranslateResult_set__SWIG_3(swigCPtr, this, pan, cvv);
  }
  



  public HostCardData getPANCardDataReference()
  {
    // cMemoryOwn is false, so deleting or finalizing the returned wrapper never frees that native
    // object. It holds only the pointer and no Java reference to this result.
    return new HostCardData(HostJNI.HostPIETranslateResult_getPANCardDataReference(swigCPtr, this), false);
  }
  
  public HostCardData getCVVCardDataReference()
  {
    return new HostCardData(HostJNI.HostPIETranslateResult_getCVVCardDataReference(swigCPtr, this), false);
  }
}
