/*
 * Wraps a card-data object that lives in native memory. Java keeps only its address in swigCPtr
 * and hands that address to HostJNI for every getter and setter. Each public constructor allocates
 * a new native object and marks it as owned, so delete(), or finalize() when the collector reaches
 * the object, frees that memory once and then zeroes the pointer. The data type decides which
 * fields count. PAN and MID use the PAN and CVV bytes, NUMERIC uses the numeric and tweak bytes,
 * and any other type uses the track bytes. equals, hashCode and toString all branch on that same
 * split.
 */
package com.renralia.payments.host;

import java.util.Arrays;

public class HostExCardData {
  /**
   * Address of the native object. It is 0 after delete(), and getCPtr reports 0 for a null
   * wrapper.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object. Wrappers built over memory owned elsewhere
   * pass false, so delete() leaves that memory alone.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating anything; cMemoryOwn decides whether
   * delete() will later free it.
   */
  public HostExCardData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(HostExCardData obj) {
    // Null maps to address 0 instead of throwing, so callers can pass a null card straight through
    // to HostJNI.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both free the same
   * memory. The ownership flag is cleared before the native free and the pointer is zeroed
   * afterwards, which makes a second call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostExCardData(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if ( !(obj instanceof HostExCardData) ) {
      return false;
    } else {
      HostExCardData other = (HostExCardData)obj;

      // The types must match before any bytes are compared, because each type keeps its value in
      // different fields.
      if (getDataType() != other.getDataType())
        return false;

      // PAN and MID share the PAN-plus-CVV layout. Arrays.equals treats two null arrays as equal,
      // and the transaction counter must match as well.
      if ((getDataType() == TYPE_PAN) || (getDataType() == TYPE_MID)) {
        return Arrays.equals(getPanData(), other.getPanData())
          && Arrays.equals(getCvvData(), other.getCvvData())
          && getTxnCounter() == other.getTxnCounter();
      } else if (getDataType() == TYPE_NUMERIC) {
        return Arrays.equals(getNumericData(), other.getNumericData())
          && Arrays.equals(getTweakData(), other.getTweakData())
          && getTxnCounter() == other.getTxnCounter();
      } else {
        // Every other type compares only the track bytes and the counter, including the three
        // track types and any unknown code.
        return Arrays.equals(getTrackData(), other.getTrackData())
          && getTxnCounter() == other.getTxnCounter();
      }
    }
  }

  public int hashCode() {
    // Folds the type and the active byte arrays together by multiplying by 37 at each step. For
    // type 1 and a single byte 5: 17*37+1 = 630, then 630*37+5 = 23315. Java bytes are signed, so
    // bytes above 127 add negative values.
    int        hash            = 17;
    byte[]     currDataBytes;
    byte[]     currData2Bytes;

    hash = 37 * hash + getDataType();

    // The transaction counter is left out of the hash, so cards that differ only in their counter
    // share a hash; this is still consistent with equals.
    if ((getDataType() == TYPE_PAN) || (getDataType() == TYPE_MID)) {
      currDataBytes  = getPanData();
      currData2Bytes = getCvvData();

      for(int i = 0; i < currDataBytes.length; ++i) {
        hash = 37 * hash + currDataBytes[i];
      }

      for(int i = 0; i < currData2Bytes.length; ++i) {
        hash = 37 * hash + currData2Bytes[i];
      }
    } else if (getDataType() == TYPE_NUMERIC) {
      currDataBytes  = getNumericData();
      currData2Bytes = getTweakData();

      for(int i = 0; i < currDataBytes.length; ++i) {
        hash = 37 * hash + currDataBytes[i];
      }

      // Only the tweak array is null-checked, so a NUMERIC card without tweak bytes still hashes.
      if (currData2Bytes != null) {
        for(int i = 0; i < currData2Bytes.length; ++i) {
          hash = 37 * hash + currData2Bytes[i];
        }
      }
    } else {
      currDataBytes = getTrackData();

      for(int i = 0; i < currDataBytes.length; ++i) {
        hash = 37 * hash + currDataBytes[i];
      }
    }

    return hash;
  }

  public String toString() {
    int    dataType    = getDataType();
    String typeString  = null;
    String dataString  = null;

    // The TYPE_ values are read from native code at class load, so they are not compile-time
    // constants and cannot be switch labels; an if chain is used instead.
    if (dataType == TYPE_PAN)
      typeString = "TYPE_PAN";
    else if (dataType == TYPE_MID)
      typeString = "TYPE_MID";
    else if (dataType == TYPE_TRACK_1)
      typeString = "TYPE_TRACK_1";
    else if (dataType == TYPE_TRACK_2)
      typeString = "TYPE_TRACK_2";
    else if (dataType == TYPE_TRACK_3)
      typeString = "TYPE_TRACK_3";
    else if (dataType == TYPE_NUMERIC)
      typeString = "TYPE_NUMERIC";
    else
      typeString = Integer.toString(dataType);

    // A failure from any string getter is caught, so toString does not throw; the type label is
    // still printed in front of the placeholder text.
    try {
      if ((dataType == TYPE_PAN) || (dataType == TYPE_MID))
        dataString = getPanDataAsString() + getCvvDataAsString();
      else if (dataType == TYPE_NUMERIC)
        dataString = getNumericDataAsString() + getTweakDataAsString();
      else
        dataString = getTrackDataAsString();
    } catch (Exception e) {
      dataString = "<Error getting card data string>";
    }

    return typeString + ":" + dataString;
  }

  public HostExCardData() {
    // Allocates a native object that this wrapper owns and must free.
    this(HostJNI.new_HostExCardData__SWIG_0(), true);
  }

  public HostExCardData(int dataType, byte[] data, int count) {
    this(HostJNI.new_HostExCardData__SWIG_1(dataType, data, count), true);
  }

  public HostExCardData(int dataType, long longData, int count) {
    this(HostJNI.new_HostExCardData__SWIG_2(dataType, longData, count), true);
  }

  public HostExCardData(int dataType, String data, int count) {
    this(HostJNI.new_HostExCardData__SWIG_3(dataType, data, count), true);
  }

  public HostExCardData(int dataType, String panData, String cvvData, int count) {
    this(HostJNI.new_HostExCardData__SWIG_4(dataType, panData, cvvData, count), true);
  }

  public HostExCardData(int dataType, byte[] panData, byte[] cvvData, int count) {
    this(HostJNI.new_HostExCardData__SWIG_5(dataType, panData, cvvData, count), true);
  }

  public HostExCardData(int dataType, long panData, long cvvData, int count) {
    this(HostJNI.new_HostExCardData__SWIG_6(dataType, panData, cvvData, count), true);
  }

  public HostExCardData(HostExCardData card) {
    // Copies the native state of card into a new owned object. card is passed next to its address
    // so it stays reachable during the native call.
    this(HostJNI.new_HostExCardData__SWIG_7(HostExCardData.getCPtr(card), card), true);
  }

  public int getDataType() {
    return HostJNI.HostExCardData_getDataType(swigCPtr, this);
  }

  public int getTxnCounter() {
    return HostJNI.HostExCardData_getTxnCounter(swigCPtr, this);
  }

  public byte[] getTrackData() {
    return HostJNI.HostExCardData_getTrackData(swigCPtr, this);
  }

  public String getTrackDataAsString() {
    return HostJNI.HostExCardData_getTrackDataAsString(swigCPtr, this);
  }

  public byte[] getPanData() {
    return HostJNI.HostExCardData_getPanData(swigCPtr, this);
  }

  public String getPanDataAsString() {
    return HostJNI.HostExCardData_getPanDataAsString(swigCPtr, this);
  }

  public byte[] getCvvData() {
    return HostJNI.HostExCardData_getCvvData(swigCPtr, this);
  }

  public String getCvvDataAsString() {
    return HostJNI.HostExCardData_getCvvDataAsString(swigCPtr, this);
  }

  public byte[] getNumericData() {
    return HostJNI.HostExCardData_getNumericData(swigCPtr, this);
  }

  public String getNumericDataAsString() {
    return HostJNI.HostExCardData_getNumericDataAsString(swigCPtr, this);
  }

  public byte[] getTweakData() {
    return HostJNI.HostExCardData_getTweakData(swigCPtr, this);
  }

  public String getTweakDataAsString() {
    return HostJNI.HostExCardData_getTweakDataAsString(swigCPtr, this);
  }

  /**
   * Overwrites this object's native state from card, keeping this wrapper's own address and
   * ownership.
   */
  public void set(HostExCardData card) {
    HostJNI.HostExCardData_set__SWIG_0(swigCPtr, this, HostExCardData.getCPtr(card), card);
  }

  public void set(int dataType, byte[] data, int count) {
    HostJNI.HostExCardData_set__SWIG_1(swigCPtr, this, dataType, data, count);
  }

  public void set(int dataType, String data, int count) {
    HostJNI.HostExCardData_set__SWIG_2(swigCPtr, this, dataType, data, count);
  }

  public void set(int dataType, long longData, int count) {
    HostJNI.HostExCardData_set__SWIG_3(swigCPtr, this, dataType, longData, count);
  }

  /**
   * Replaces only the data bytes; setType and setTxnCounter change the type and counter
   * separately.
   */
  public void setData(byte[] data) {
    HostJNI.HostExCardData_setData__SWIG_0(swigCPtr, this, data);
  }

  public void set(int dataType, byte[] panData, byte[] cvvData, int count) {
    HostJNI.HostExCardData_set__SWIG_4(swigCPtr, this, dataType, panData, cvvData, count);
  }

  public void set(int dataType, String panData, String cvvData, int count) {
    HostJNI.HostExCardData_set__SWIG_5(swigCPtr, this, dataType, panData, cvvData, count);
  }

  public void set(int dataType, long panData, long cvvData, int count) {
    HostJNI.HostExCardData_set__SWIG_6(swigCPtr, this, dataType, panData, cvvData, count);
  }

  public void setData(byte[] panData, byte[] cvvData) {
    HostJNI.HostExCardData_setData__SWIG_1(swigCPtr, this, panData, cvvData);
  }

  public void setType(int dataType) {
    HostJNI.HostExCardData_setType(swigCPtr, this, dataType);
  }

  public void setTxnCounter(int count) {
    HostJNI.HostExCardData_setTxnCounter(swigCPtr, this, count);
  }

  /**
   * The type codes are fetched from native code when the class loads, so they match the values
   * HostJNI reports.
   */
  public final static int TYPE_PAN = HostJNI.HostExCardData_TYPE_PAN_get();
  public final static int TYPE_MID = HostJNI.HostExCardData_TYPE_MID_get();
  public final static int TYPE_TRACK_1 = HostJNI.HostExCardData_TYPE_TRACK_1_get();
  public final static int TYPE_TRACK_2 = HostJNI.HostExCardData_TYPE_TRACK_2_get();
  public final static int TYPE_TRACK_3 = HostJNI.HostExCardData_TYPE_TRACK_3_get();
  public final static int TYPE_NUMERIC = HostJNI.HostExCardData_TYPE_NUMERIC_get();
}
