/*
 * Holds card data (a type code, PAN and CVV bytes, and optionally a key ID, phase and integrity
 * bytes) in a native object that every method reaches through HostJNI by the stored pointer. The
 * Java object keeps only that pointer and an ownership flag. Public constructors create a native
 * object and own it, while the two-argument constructor wraps an existing pointer as given. The
 * set overloads and single-field setters write, the getters read, and each is one direct native
 * call. delete, called directly or from finalize, releases an owned native object once and leaves
 * the pointer at 0L.
 */
package com.renralia.payments.host;

public class HostPIECardData {
  /**
   * Address of the native object; becomes 0L after delete, and every later method call then passes
   * 0L.
   */
  private long swigCPtr;
  /**
   * Decides whether delete frees the native object; false for wrappers that only borrow a pointer.
   */
  protected boolean swigCMemOwn;
  
  /**
   * Wraps the pointer as is; if two wrappers are both given cMemoryOwn true for one pointer, each
   * delete frees it.
   */
  public HostPIECardData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0L for null, so the overloads that take another wrapper pass a zero pointer instead of
   * throwing.
   */
  public static long getCPtr(HostPIECardData obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  protected void finalize()
  {
    // Frees an owned native object the caller never deleted; after an explicit delete the pointer
    // is 0L, so this does nothing.
    delete();
  }
  
  /**
   * Synchronized so the finalizer and user code cannot both see a nonzero pointer and free it
   * twice; a borrowed pointer is only zeroed, never freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostPIECardData(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public HostPIECardData()
    throws HostException
  {
    // Each public constructor passes true, so the new wrapper owns the native object it gets back;
    // HostException can only come from the native call.
    this(HostJNI.new_HostPIECardData__SWIG_0(), true);
  }
  
  public HostPIECardData(int type, byte[] panData, byte[] cvvData)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_1(type, panData, cvvData), true);
  }
  


  public HostPIECardData(int type, byte[] panData, byte[] cvvData, long keyID, long phase)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_2(type, panData, cvvData, keyID, phase), true);
  }
  
  public HostPIECardData(int type, byte[] panData, byte[] cvvData, long keyID, long phase, byte[] integrity)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_3(type, panData, cvvData, keyID, phase, integrity), true);
  }
  
  public HostPIECardData(int type, byte[] panData, byte[] cvvData, byte[] integrity)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_4(type, panData, cvvData, integrity), true);
  }
  

  public HostPIECardData(int type, String panData, String cvvData)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_5(type, panData, cvvData), true);
  }
  
  public HostPIECardData(int type, String panData, String cvvData, long keyID, long phase)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_6(type, panData, cvvData, keyID, phase), true);
  }
  
  public HostPIECardData(int type, String panData, String cvvData, long keyID, long phase, String integrity)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_7(type, panData, cvvData, keyID, phase, integrity), true);
  }
  
  public HostPIECardData(int type, String panData, String cvvData, String integrity)
    throws HostException
  {
    this(HostJNI.new_HostPIECardData__SWIG_8(type, panData, cvvData, integrity), true);
  }
  
  public HostPIECardData(HostPIECardData other)
    throws HostException
  {
    // Copies other's native object; a null other reaches native code as pointer 0L with a null
    // reference.
    this(HostJNI.new_HostPIECardData__SWIG_9(getCPtr(other), other), true);
  }
  



  public int getDataType()
  {
    // Passing this with the pointer keeps the wrapper reachable, so it cannot be finalized while
    // the native call runs.
    return HostJNI.HostPIECardData_getDataType(swigCPtr, this);
  }
  
  /**
   * Key ID and phase are taken as long by constructors and setters but come back as int from these
   * getters.
   */
  public int getKeyID()
  {
    return HostJNI.HostPIECardData_getKeyID(swigCPtr, this);
  }
  
  public int getPhase()
  {
    return HostJNI.HostPIECardData_getPhase(swigCPtr, this);
  }
  
  /**
   * Always returns bytes, including for objects built from the String overloads.
   */
  public byte[] getPAN()
  {
    return HostJNI.HostPIECardData_getPAN(swigCPtr, this);
  }
  
  public byte[] getCVV()
  {
    return HostJNI.HostPIECardData_getCVV(swigCPtr, this);
  }
  
  public byte[] getIntegrity()
  {
    return HostJNI.HostPIECardData_getIntegrity(swigCPtr, this);
  }
  

  /**
   * Rewrites this object's native contents in place; the Java pointer and ownership flag stay as
   * they were.
   */
  public void set(HostPIECardData other)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_0(swigCPtr, this, getCPtr(other), other);
  }
  
  public void set(int type, byte[] panData, byte[] cvvData)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_1(swigCPtr, this, type, panData, cvvData);
  }
  


  public void set(int type, byte[] panData, byte[] cvvData, long keyID, long phase)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_2(swigCPtr, this, type, panData, cvvData, keyID, phase);
  }
  

  public void set(int type, byte[] panData, byte[] cvvData, long keyID, long phase, byte[] integrity)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_3(swigCPtr, this, type, panData, cvvData, keyID, phase, integrity);
  }
  

  public void set(int type, byte[] panData, byte[] cvvData, byte[] integrity)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_4(swigCPtr, this, type, panData, cvvData, integrity);
  }
  

  public void set(int type, String panData, String cvvData)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_5(swigCPtr, this, type, panData, cvvData);
  }
  
  public void set(int type, String panData, String cvvData, long keyID, long phase)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_6(swigCPtr, this, type, panData, cvvData, keyID, phase);
  }
  
  public void set(int type, String panData, String cvvData, long keyID, long phase, String integrity)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_7(swigCPtr, this, type, panData, cvvData, keyID, phase, integrity);
  }
  
  public void set(int type, String panData, String cvvData, String integrity)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_8(swigCPtr, this, type, panData, cvvData, integrity);
  }
  
  /**
   * Passes only type, key ID and phase; no PAN, CVV or integrity argument.
   */
  public void set(int dataType, long keyID, long phase)
    throws HostException
  {
    HostJNI.HostPIECardData_set__SWIG_9(swigCPtr, this, dataType, keyID, phase);
  }
  



  /**
   * Unlike the set overloads and the data setters, declares no HostException.
   */
  public void setType(int dataType)
  {
    HostJNI.HostPIECardData_setType(swigCPtr, this, dataType);
  }
  
  public void setDataPAN(byte[] panData)
    throws HostException
  {
    HostJNI.HostPIECardData_setDataPAN(swigCPtr, this, panData);
  }
  
  public void setDataCVV(byte[] cvvData)
    throws HostException
  {
    HostJNI.HostPIECardData_setDataCVV(swigCPtr, this, cvvData);
  }
  
  /**
   * These flags are read through native calls when the class is initialized, so loading this class
   * already calls into HostJNI.
   */
  public static final int FLAGS_PIE_TYPE_EMBEDDED = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_EMBEDDED_get();
  public static final int FLAGS_PIE_TYPE_EXTERNAL = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_EXTERNAL_get();
  public static final int FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY_get();
  public static final int FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY_get();
  public static final int FLAGS_PIE_TYPE_INTEGRITY_BIT = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_INTEGRITY_BIT_get();
  
  public static final int FLAGS_PIE_TYPE_EMBEDDED2 = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_EMBEDDED2_get();
  public static final int FLAGS_PIE_TYPE_EXTERNAL2 = HostJNI.HostPIECardData_FLAGS_PIE_TYPE_EXTERNAL2_get();
}
