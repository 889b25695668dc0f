/*
 * Stores a type code, input string and tweak bytes, key ID and phase in a native object that
 * HostJNI reaches by pointer. The pointer, ownership flag, delete and finalize follow the same
 * rules as the card-data wrapper. Values go in through the constructors, the set overloads and the
 * field setters, and come back through getters, each a single native call.
 */
package com.renralia.payments.host;

public class HostPIEStringData {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public HostPIEStringData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HostPIEStringData obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Frees the native object only when owned, then zeroes the pointer, so later delete or finalize
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostPIEStringData(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostPIEStringData()
    throws HostException
  {
    this(HostJNI.new_HostPIEStringData__SWIG_0(), true);
  }
  
  public HostPIEStringData(int dataType, byte[] inputString, byte[] tweak, long keyID, long phase)
    throws HostException
  {
    this(HostJNI.new_HostPIEStringData__SWIG_1(dataType, inputString, tweak, keyID, phase), true);
  }
  


  public HostPIEStringData(int dataType, String inputString, String tweak, long keyID, long phase)
    throws HostException
  {
    this(HostJNI.new_HostPIEStringData__SWIG_2(dataType, inputString, tweak, keyID, phase), true);
  }
  


  /**
   * A null other becomes pointer 0L through getCPtr.
   */
  public HostPIEStringData(HostPIEStringData other)
    throws HostException
  {
    this(HostJNI.new_HostPIEStringData__SWIG_3(getCPtr(other), other), true);
  }
  




  public int getDataType()
  {
    return HostJNI.HostPIEStringData_getDataType(swigCPtr, this);
  }
  
  /**
   * Key ID and phase go in as long but are returned as int.
   */
  public int getKeyID()
  {
    return HostJNI.HostPIEStringData_getKeyID(swigCPtr, this);
  }
  
  public int getPhase()
  {
    return HostJNI.HostPIEStringData_getPhase(swigCPtr, this);
  }
  
  public byte[] getInputString()
  {
    return HostJNI.HostPIEStringData_getInputString(swigCPtr, this);
  }
  
  public byte[] getTweak()
  {
    return HostJNI.HostPIEStringData_getTweak(swigCPtr, this);
  }
  
  public void set(HostPIEStringData other)
    throws HostException
  {
    HostJNI.HostPIEStringData_set__SWIG_0(swigCPtr, this, getCPtr(other), other);
  }
  
  /**
   * Only this overload sets type, input and tweak without key ID and phase; the String form always
   * needs both.
   */
  public void set(int dataType, byte[] inputString, byte[] tweak)
    throws HostException
  {
    HostJNI.HostPIEStringData_set__SWIG_1(swigCPtr, this, dataType, inputString, tweak);
  }
  
  public void set(int dataType, byte[] inputString, byte[] tweak, long keyID, long phase)
    throws HostException
  {
    HostJNI.HostPIEStringData_set__SWIG_2(swigCPtr, this, dataType, inputString, tweak, keyID, phase);
  }
  


  public void set(int dataType, String inputString, String tweak, long keyID, long phase)
    throws HostException
  {
    HostJNI.HostPIEStringData_set__SWIG_3(swigCPtr, this, dataType, inputString, tweak, keyID, phase);
  }
  


  /**
   * Sends type, key ID and phase only, with no input or tweak argument.
   */
  public void set(int dataType, long keyID, long phase)
    throws HostException
  {
    HostJNI.HostPIEStringData_set__SWIG_4(swigCPtr, this, dataType, keyID, phase);
  }
  

  /**
   * Declares no HostException, unlike the other setters.
   */
  public void setType(int dataType)
  {
    HostJNI.HostPIEStringData_setType(swigCPtr, this, dataType);
  }
  
  public void setDataInputString(byte[] inputStringData)
    throws HostException
  {
    HostJNI.HostPIEStringData_setDataInputString(swigCPtr, this, inputStringData);
  }
  
  public void setDataTweak(byte[] tweakData)
    throws HostException
  {
    HostJNI.HostPIEStringData_setDataTweak(swigCPtr, this, tweakData);
  }
  
  /**
   * Read through a native call when the class is initialized.
   */
  public static final int FLAGS_PIE_TYPE_STRING_DEFAULT = HostJNI.HostPIEStringData_FLAGS_PIE_TYPE_STRING_DEFAULT_get();
}
