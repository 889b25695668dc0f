/*
 * Pairs a native card-data object with a status or error code. Java holds only the native address
 * and an ownership flag. Each constructor allocates an owned native object, and delete() or
 * finalize() releases it once. Reading the card back either copies it into a new owned
 * HostExCardData or returns a non-owning view. The static converter turns an array of results into
 * an array of cards in a single native call.
 */
package com.renralia.payments.host;

public class HostExCardDataResult {
  /**
   * Native address of the result; it becomes 0 once delete() runs.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public HostExCardDataResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(HostExCardDataResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Same once-only release as the card wrapper. Under the object lock, the ownership flag is
   * cleared before the native free and the pointer is zeroed after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostExCardDataResult(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public HostExCardDataResult() {
    this(HostJNI.new_HostExCardDataResult__SWIG_0(), true);
  }

  /**
   * Takes the card by address together with a code. The card wrapper is passed as well so it stays
   * reachable during the call, and the caller still owns and frees it.
   */
  public HostExCardDataResult(HostExCardData data, int status_or_errorCode) {
    this(HostJNI.new_HostExCardDataResult__SWIG_1(HostExCardData.getCPtr(data), data, status_or_errorCode), true);
  }

  public HostExCardDataResult(HostExCardData data) {
    this(HostJNI.new_HostExCardDataResult__SWIG_2(HostExCardData.getCPtr(data), data), true);
  }

  /**
   * The raw-data overloads take the error code first and the data type after the data, which is
   * the reverse of HostExCardData's constructors. Forms without count leave the counter to native
   * code.
   */
  public HostExCardDataResult(int errorCode, byte[] data, int dataType, int count) {
    this(HostJNI.new_HostExCardDataResult__SWIG_3(errorCode, data, dataType, count), true);
  }

  public HostExCardDataResult(int errorCode, byte[] data, int dataType) {
    this(HostJNI.new_HostExCardDataResult__SWIG_4(errorCode, data, dataType), true);
  }

  public HostExCardDataResult(int errorCode, long data, int dataType, int count) {
    this(HostJNI.new_HostExCardDataResult__SWIG_5(errorCode, data, dataType, count), true);
  }

  public HostExCardDataResult(int errorCode, long data, int dataType) {
    this(HostJNI.new_HostExCardDataResult__SWIG_6(errorCode, data, dataType), true);
  }

  public HostExCardDataResult(int errorCode, byte[] panData, byte[] cvvData, int dataType, int count) {
    this(HostJNI.new_HostExCardDataResult__SWIG_7(errorCode, panData, cvvData, dataType, count), true);
  }

  public HostExCardDataResult(int errorCode, byte[] panData, byte[] cvvData, int dataType) {
    this(HostJNI.new_HostExCardDataResult__SWIG_8(errorCode, panData, cvvData, dataType), true);
  }

  public HostExCardDataResult(int errorCode, long panData, long cvvData, int dataType, int count) {
    this(HostJNI.new_HostExCardDataResult__SWIG_9(errorCode, panData, cvvData, dataType, count), true);
  }

  public HostExCardDataResult(int errorCode, long panData, long cvvData, int dataType) {
    this(HostJNI.new_HostExCardDataResult__SWIG_10(errorCode, panData, cvvData, dataType), true);
  }

  public HostExCardDataResult(HostExCardDataResult other) {
    this(HostJNI.new_HostExCardDataResult__SWIG_11(HostExCardDataResult.getCPtr(other), other), true);
  }

  /**
   * Builds a result that holds only a code, with no card data supplied.
   */
  public HostExCardDataResult(int errorCode) {
    this(HostJNI.new_HostExCardDataResult__SWIG_12(errorCode), true);
  }

  public HostExCardData getCardData() {
    // Wraps the returned address as owned, so the new HostExCardData frees it on delete(), unlike
    // the wrapper returned by getCardDataReference.
    return new HostExCardData(HostJNI.HostExCardDataResult_getCardData(swigCPtr, this), true);
  }

  public HostExCardData getCardDataReference() {
    /* the returned HostExCardData does not own its native memory, so calling
     * .delete() on it does not free anything */
    return new HostExCardData(HostJNI.HostExCardDataResult_getCardDataReference(swigCPtr, this), false);
  }

  public int getStatus() {
    // Reads the code stored natively alongside the card.
    return HostJNI.HostExCardDataResult_getStatus(swigCPtr, this);
  }

  /**
   * Each set overload mirrors a constructor and replaces the native contents in place, keeping
   * this wrapper's address and ownership.
   */
  public void set(int errorCode, byte[] data, int dataType, int count) {
    HostJNI.HostExCardDataResult_set__SWIG_0(swigCPtr, this, errorCode, data, dataType, count);
  }

  public void set(int errorCode, byte[] data, int dataType) {
    HostJNI.HostExCardDataResult_set__SWIG_1(swigCPtr, this, errorCode, data, dataType);
  }

  public void set(int errorCode, long data, int dataType, int count) {
    HostJNI.HostExCardDataResult_set__SWIG_2(swigCPtr, this, errorCode, data, dataType, count);
  }

  public void set(int errorCode, long data, int dataType) {
    HostJNI.HostExCardDataResult_set__SWIG_3(swigCPtr, this, errorCode, data, dataType);
  }

  public void set(int errorCode, byte[] panData, byte[] cvvData, int dataType, int count) {
    HostJNI.HostExCardDataResult_set__SWIG_4(swigCPtr, this, errorCode, panData, cvvData, dataType, count);
  }

  public void set(int errorCode, byte[] panData, byte[] cvvData, int dataType) {
    HostJNI.HostExCardDataResult_set__SWIG_5(swigCPtr, this, errorCode, panData, cvvData, dataType);
  }

  public void set(int errorCode, long panData, long cvvData, int dataType, int count) {
    HostJNI.HostExCardDataResult_set__SWIG_6(swigCPtr, this, errorCode, panData, cvvData, dataType, count);
  }

  public void set(int errorCode, long panData, long cvvData, int dataType) {
    HostJNI.HostExCardDataResult_set__SWIG_7(swigCPtr, this, errorCode, panData, cvvData, dataType);
  }

  public void set(HostExCardData data, int status_or_errorCode) {
    // The card is passed with its address so it stays reachable during the copy; the caller keeps
    // ownership of it.
    HostJNI.HostExCardDataResult_set__SWIG_8(swigCPtr, this, HostExCardData.getCPtr(data), data, status_or_errorCode);
  }

  public void set(HostExCardData data) {
    HostJNI.HostExCardDataResult_set__SWIG_9(swigCPtr, this, HostExCardData.getCPtr(data), data);
  }

  public void set(int status_or_errorCode) {
    HostJNI.HostExCardDataResult_set__SWIG_10(swigCPtr, this, status_or_errorCode);
  }

  /**
   * Static, so it needs no receiver; one native call maps the whole result array to a card array.
   */
  public static HostExCardData[] convertToCardDataArray(HostExCardDataResult[] resultArray) {
    return HostJNI.HostExCardDataResult_convertToCardDataArray(resultArray);
  }

}
