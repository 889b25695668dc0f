/*
 * Wraps a native card-data record, made of an integer type code and a byte payload, behind a raw
 * pointer with the same ownership and delete-once rules used elsewhere in this package. The
 * constructors and set overloads pass bytes, strings or longs to native code for storage, and
 * every getter fetches its value across the native boundary each time it is called. equals,
 * hashCode and toString are built only on getDataType, getData and getDataAsString. Because of
 * this, two distinct native objects with the same type and bytes compare equal.
 */
package com.renralia.payments.host;

import java.util.Arrays;

public class HostCardData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public HostCardData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  public static long getCPtr(HostCardData obj) {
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
        HostJNI.delete_HostCardData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Identity short-circuits first. Otherwise the type codes must match, and then the byte arrays
   * fetched from native code are compared element by element.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof HostCardData))
      return false;
    HostCardData other = (HostCardData) obj;
    if (getDataType() != other.getDataType())
      return false;

    if (!Arrays.equals(getData(), other.getData()))
      return false;

    return true;
  }

  /**
   * Uses the same fields as equals, so equal objects hash alike. Example: with a dataType of 2 and
   * data {1}, the hash is 17*37+2=631, then 631*37+1=23348. Bytes are signed, so a negative byte
   * lowers the hash, and large payloads wrap through int overflow.
   */
  public int hashCode() {
    int hash = 17;
    hash = hash * 37 + getDataType();
    byte[] myData = getData();

    for (int i = 0; i < myData.length; i++)
      hash = hash * 37 + myData[i];

    return hash;
  }

  public String toString() {
    int dataType = getDataType();

    // Maps the type code to its constant name by testing the chain in order, and falls back to the
    // decimal number for an unknown code. If two constants shared a value, the earlier name in the
    // chain would win.
    String sRet = ((dataType == TYPE_PAN) ? "TYPE_PAN" :
      ((dataType == TYPE_MID) ? "TYPE_MID" :
        ((dataType == TYPE_TRACK_1) ? "TYPE_TRACK_1" :
          ((dataType == TYPE_TRACK_2) ? "TYPE_TRACK_2" :
            ((dataType == TYPE_TRACK_3) ? "TYPE_TRACK_3" :
              ((dataType == TYPE_PAN_AND_CVV) ? "TYPE_PAN_AND_CVV" :
                ((dataType == TYPE_STANDALONE_CVV) ? "TYPE_STANDALONE_CVV" :
                  ((dataType == TYPE_ALPHANUMERIC_STRING) ? "TYPE_ALPHANUMERIC_STRING" :
                    ((dataType == TYPE_BYTE_ARRAY) ? "TYPE_BYTE_ARRAY" :
                      Integer.toString(dataType))))))))));

    sRet += ":";
    String temp = "";

    // Any exception from the native string conversion is replaced by a placeholder, so toString
    // itself does not throw for that reason.
    try {
      temp = getDataAsString();
    } catch (Exception e) {
      temp = "<Error getting card data string>";
    }
    sRet += temp;

    return sRet;
  }

  public HostCardData() {
    this(HostJNI.new_HostCardData__SWIG_0(), true);
  }

  public HostCardData(int dataType, byte[] data) {
    this(HostJNI.new_HostCardData__SWIG_1(dataType, data), true);
  }

  public HostCardData(int dataType, String data) {
    this(HostJNI.new_HostCardData__SWIG_2(dataType, data), true);
  }

  public HostCardData(int dataType, long data) {
    this(HostJNI.new_HostCardData__SWIG_3(dataType, data), true);
  }

  public HostCardData(HostCardData cardData) {
    // Copies through native code into a new native object, which this wrapper owns. getCPtr yields
    // 0 when cardData is null.
    this(HostJNI.new_HostCardData__SWIG_4(HostCardData.getCPtr(cardData), cardData), true);
  }

  public int getDataType() {
    return HostJNI.HostCardData_getDataType(swigCPtr, this);
  }

  public byte[] getData() {
    return HostJNI.HostCardData_getData(swigCPtr, this);
  }

  public String getDataAsString() {
    return HostJNI.HostCardData_getDataAsString(swigCPtr, this);
  }

  public void set(HostCardData cardData) {
    HostJNI.HostCardData_set__SWIG_0(swigCPtr, this, HostCardData.getCPtr(cardData), cardData);
  }

  public void set(int dataType, byte[] data) {
    HostJNI.HostCardData_set__SWIG_1(swigCPtr, this, dataType, data);
  }

  public void set(int dataType, String data) {
    HostJNI.HostCardData_set__SWIG_2(swigCPtr, this, dataType, data);
  }

  public void set(int dataType, long data) {
    HostJNI.HostCardData_set__SWIG_3(swigCPtr, this, dataType, data);
  }

  /**
   * Changes only the type code and leaves the stored bytes unchanged; setData below does the
   * reverse.
   */
  public void setType(int dataType) {
    HostJNI.HostCardData_setType(swigCPtr, this, dataType);
  }

  public void setData(byte[] data) {
    HostJNI.HostCardData_setData(swigCPtr, this, data);
  }

  /**
   * These values come from native code at class initialization, and toString compares against
   * them.
   */
  public final static int TYPE_PAN = HostJNI.HostCardData_TYPE_PAN_get();
  public final static int TYPE_MID = HostJNI.HostCardData_TYPE_MID_get();
  public final static int TYPE_TRACK_1 = HostJNI.HostCardData_TYPE_TRACK_1_get();
  public final static int TYPE_TRACK_2 = HostJNI.HostCardData_TYPE_TRACK_2_get();
  public final static int TYPE_TRACK_3 = HostJNI.HostCardData_TYPE_TRACK_3_get();
  public final static int TYPE_PAN_AND_CVV = HostJNI.HostCardData_TYPE_PAN_AND_CVV_get();
  public final static int TYPE_STANDALONE_CVV = HostJNI.HostCardData_TYPE_STANDALONE_CVV_get();
  public final static int TYPE_ALPHANUMERIC_STRING = HostJNI.HostCardData_TYPE_ALPHANUMERIC_STRING_get();
  public final static int TYPE_BYTE_ARRAY = HostJNI.HostCardData_TYPE_BYTE_ARRAY_get();

}
