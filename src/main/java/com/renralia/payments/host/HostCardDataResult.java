/*
 * Wraps a native pairing of card data with an integer status, behind a raw pointer owned and freed
 * the same way as HostCardData. Constructors and set overloads take the card data either as a
 * HostCardData or as a type code with bytes or a long, with or without a status, or take only a
 * status. All values are stored on the native side. getCardData hands back a fresh owning wrapper,
 * and the static convertToCardDataArray turns a whole result array into card data in a single
 * native call.
 */
package com.renralia.payments.host;

public class HostCardDataResult {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public HostCardDataResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  public static long getCPtr(HostCardDataResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostCardDataResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public HostCardDataResult() {
    this(HostJNI.new_HostCardDataResult__SWIG_0(), true);
  }

  public HostCardDataResult(HostCardData cardData, int status) {
    this(HostJNI.new_HostCardDataResult__SWIG_1(HostCardData.getCPtr(cardData), cardData, status), true);
  }

  public HostCardDataResult(HostCardData cardData) {
    this(HostJNI.new_HostCardDataResult__SWIG_2(HostCardData.getCPtr(cardData), cardData), true);
  }

  public HostCardDataResult(int dataType, byte[] data, int status) {
    this(HostJNI.new_HostCardDataResult__SWIG_3(dataType, data, status), true);
  }

  public HostCardDataResult(int dataType, byte[] data) {
    this(HostJNI.new_HostCardDataResult__SWIG_4(dataType, data), true);
  }

  public HostCardDataResult(int dataType, long data, int status) {
    this(HostJNI.new_HostCardDataResult__SWIG_5(dataType, data, status), true);
  }

  public HostCardDataResult(int dataType, long data) {
    this(HostJNI.new_HostCardDataResult__SWIG_6(dataType, data), true);
  }

  /**
   * Builds a result from a status alone, without card data supplied from Java.
   */
  public HostCardDataResult(int status) {
    this(HostJNI.new_HostCardDataResult__SWIG_7(status), true);
  }

  /**
   * Copy constructor; the copy is a separate native object owned by the new wrapper.
   */
  public HostCardDataResult(HostCardDataResult cardDataResult) {
    this(HostJNI.new_HostCardDataResult__SWIG_8(HostCardDataResult.getCPtr(cardDataResult), cardDataResult), true);
  }

  public HostCardData getCardData() {
    // Each call creates a new wrapper that claims ownership of the pointer returned from native
    // code. That wrapper's delete or finalize will free that native object independently of this
    // result.
    return new HostCardData(HostJNI.HostCardDataResult_getCardData(swigCPtr, this), true);
  }

  public int getStatus() {
    return HostJNI.HostCardDataResult_getStatus(swigCPtr, this);
  }

  public void set(int dataType, byte[] data, int status) {
    HostJNI.HostCardDataResult_set__SWIG_0(swigCPtr, this, dataType, data, status);
  }

  public void set(int dataType, byte[] data) {
    HostJNI.HostCardDataResult_set__SWIG_1(swigCPtr, this, dataType, data);
  }

  public void set(int dataType, long data, int status) {
    HostJNI.HostCardDataResult_set__SWIG_2(swigCPtr, this, dataType, data, status);
  }

  public void set(int dataType, long data) {
    HostJNI.HostCardDataResult_set__SWIG_3(swigCPtr, this, dataType, data);
  }

  /**
   * Replaces both the card data and the status in one call. The overload below it takes only the
   * card data.
   */
  public void set(HostCardData cardData, int status) {
    HostJNI.HostCardDataResult_set__SWIG_4(swigCPtr, this, HostCardData.getCPtr(cardData), cardData, status);
  }

  public void set(HostCardData cardData) {
    HostJNI.HostCardDataResult_set__SWIG_5(swigCPtr, this, HostCardData.getCPtr(cardData), cardData);
  }

  public void set(int status) {
    HostJNI.HostCardDataResult_set__SWIG_6(swigCPtr, this, status);
  }

  /**
   * The whole array crosses into native code at once, and the result is one HostCardData per
   * entry, built on the native side.
   */
  public static HostCardData[] convertToCardDataArray(HostCardDataResult[] cardDataResultArray) {
    return HostJNI.HostCardDataResult_convertToCardDataArray(cardDataResultArray);
  }

}
