/*
 * Pairs an int status with a HostStringData payload in a native object reached by pointer.
 * Constructors and set overloads take the payload as a HostStringData, raw bytes or a long, with
 * or without a type code, or take a status alone. getStringData hands back a new owning
 * HostStringData wrapper. A static helper turns an array of results into an array of
 * HostStringData.
 */
package com.renralia.payments.host;

public class HostStringDataResult {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public HostStringDataResult(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HostStringDataResult obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Frees the native object only when owned, then zeroes the pointer so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostStringDataResult(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostStringDataResult()
  {
    this(HostJNI.new_HostStringDataResult__SWIG_0(), true);
  }
  
  public HostStringDataResult(HostStringData stringData, int status)
  {
    // Only stringData's pointer and reference are passed, and a null becomes 0L; no Java field
    // keeps stringData afterwards.
    this(HostJNI.new_HostStringDataResult__SWIG_1(HostStringData.getCPtr(stringData), stringData, status), true);
  }
  

  public HostStringDataResult(HostStringData stringData)
  {
    this(HostJNI.new_HostStringDataResult__SWIG_2(HostStringData.getCPtr(stringData), stringData), true);
  }
  
  public HostStringDataResult(int status, byte[] stringData, int dataType)
  {
    this(HostJNI.new_HostStringDataResult__SWIG_3(status, stringData, dataType), true);
  }
  


  public HostStringDataResult(int status, byte[] stringData)
  {
    this(HostJNI.new_HostStringDataResult__SWIG_4(status, stringData), true);
  }
  
  public HostStringDataResult(int status, long stringData, int dataType)
  {
    this(HostJNI.new_HostStringDataResult__SWIG_5(status, stringData, dataType), true);
  }
  


  public HostStringDataResult(int status, long stringData)
  {
    this(HostJNI.new_HostStringDataResult__SWIG_6(status, stringData), true);
  }
  



  public HostStringDataResult(int status)
  {
    // Builds a result from a status alone, with no payload argument.
    this(HostJNI.new_HostStringDataResult__SWIG_7(status), true);
  }
  
  public HostStringDataResult(HostStringDataResult other) {
    this(HostJNI.new_HostStringDataResult__SWIG_8(getCPtr(other), other), true);
  }
  


  public HostStringData getStringData()
  {
    // Wraps the returned pointer with ownership true, so each returned HostStringData frees the
    // pointer it received on delete or finalize.
    return new HostStringData(HostJNI.HostStringDataResult_getStringData(swigCPtr, this), true);
  }
  
  public int getStatus()
  {
    return HostJNI.HostStringDataResult_getStatus(swigCPtr, this);
  }
  
  public void set(int status, byte[] data, int dataType)
  {
    HostJNI.HostStringDataResult_set__SWIG_0(swigCPtr, this, status, data, dataType);
  }
  
  public void set(int status, byte[] data)
  {
    HostJNI.HostStringDataResult_set__SWIG_1(swigCPtr, this, status, data);
  }
  
  public void set(int status, long data, int dataType)
  {
    HostJNI.HostStringDataResult_set__SWIG_2(swigCPtr, this, status, data, dataType);
  }
  
  public void set(int status, long data)
  {
    HostJNI.HostStringDataResult_set__SWIG_3(swigCPtr, this, status, data);
  }
  
  public void set(HostStringData stringData, int status)
  {
    // A null stringData reaches native code as pointer 0L.
    HostJNI.HostStringDataResult_set__SWIG_4(swigCPtr, this, HostStringData.getCPtr(stringData), stringData, status);
  }
  


  public void set(HostStringData stringData)
  {
    HostJNI.HostStringDataResult_set__SWIG_5(swigCPtr, this, HostStringData.getCPtr(stringData), stringData);
  }
  


  public void set(int status)
  {
    HostJNI.HostStringDataResult_set__SWIG_6(swigCPtr, this, status);
  }
  




  public static HostStringData[] convertToStringDataArray(HostStringDataResult[] results)
  {
    // Hands the Java array directly to native code, which builds the returned array; Java extracts
    // no pointers here.
    return HostJNI.HostStringDataResult_convertToStringDataArray(results);
  }
}
