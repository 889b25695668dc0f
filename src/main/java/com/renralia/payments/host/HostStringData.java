/*
 * Stores a type code and a data payload in a native object addressed by pointer. The payload can
 * be given as bytes, a String or a long, and read back as bytes or as a String. None of its
 * constructors or methods declares HostException, unlike the PIE wrappers.
 */
package com.renralia.payments.host;

public class HostStringData {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public HostStringData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HostStringData obj)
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
        HostJNI.delete_HostStringData(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostStringData()
  {
    this(HostJNI.new_HostStringData__SWIG_0(), true);
  }
  
  public HostStringData(int dataType, byte[] data)
  {
    this(HostJNI.new_HostStringData__SWIG_1(dataType, data), true);
  }
  
  public HostStringData(int dataType, String data)
  {
    this(HostJNI.new_HostStringData__SWIG_2(dataType, data), true);
  }
  
  /**
   * The payload is passed as a long rather than as bytes or text.
   */
  public HostStringData(int dataType, long data)
  {
    this(HostJNI.new_HostStringData__SWIG_3(dataType, data), true);
  }
  
  public HostStringData(HostStringData other)
  {
    // A null other becomes pointer 0L through getCPtr.
    this(HostJNI.new_HostStringData__SWIG_4(getCPtr(other), other), true);
  }
  


  public int getDataType()
  {
    return HostJNI.HostStringData_getDataType(swigCPtr, this);
  }
  
  public byte[] getData()
  {
    return HostJNI.HostStringData_getData(swigCPtr, this);
  }
  
  /**
   * Returns the payload as a String from the native call, while getData returns bytes.
   */
  public String getDataAsString()
  {
    return HostJNI.HostStringData_getDataAsString(swigCPtr, this);
  }
  
  public void set(HostStringData other)
  {
    HostJNI.HostStringData_set__SWIG_0(swigCPtr, this, getCPtr(other), other);
  }
  
  public void set(int dataType, byte[] data)
  {
    HostJNI.HostStringData_set__SWIG_1(swigCPtr, this, dataType, data);
  }
  
  public void set(int dataType, String data)
  {
    HostJNI.HostStringData_set__SWIG_2(swigCPtr, this, dataType, data);
  }
  
  public void set(int dataType, long data)
  {
    HostJNI.HostStringData_set__SWIG_3(swigCPtr, this, dataType, data);
  }
  


  public void setType(int dataType)
  {
    // Passes only the new type; the payload is not part of this call.
    HostJNI.HostStringData_setType(swigCPtr, this, dataType);
  }
  
  public void setData(byte[] data)
  {
    HostJNI.HostStringData_setData(swigCPtr, this, data);
  }
  
  /**
   * Read through native calls when the class is initialized.
   */
  public static final int TYPE_PAN = HostJNI.HostStringData_TYPE_PAN_get();
  public static final int TYPE_MID = HostJNI.HostStringData_TYPE_MID_get();
  public static final int TYPE_TRACK_1 = HostJNI.HostStringData_TYPE_TRACK_1_get();
  public static final int TYPE_TRACK_2 = HostJNI.HostStringData_TYPE_TRACK_2_get();
  public static final int TYPE_TRACK_3 = HostJNI.HostStringData_TYPE_TRACK_3_get();
  public static final int TYPE_STRING = HostJNI.HostStringData_TYPE_STRING_get();
}
