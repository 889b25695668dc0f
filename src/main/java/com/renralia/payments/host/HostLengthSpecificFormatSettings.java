/*
 * Holds three integers in a native object: a length, and the counts of leading and trailing digits
 * left unencrypted. Java keeps only the address and the ownership flag. equals, hashCode and
 * toString each fetch the three values through HostJNI on every call. As a result, two wrappers
 * over different native objects that hold the same values compare equal.
 */
package com.renralia.payments.host;

public class HostLengthSpecificFormatSettings {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public HostLengthSpecificFormatSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(HostLengthSpecificFormatSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the address so later calls
   * skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HostJNI.delete_HostLengthSpecificFormatSettings(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if ( !(obj instanceof HostLengthSpecificFormatSettings) ) {
      return false;
    } else {
      HostLengthSpecificFormatSettings other = (HostLengthSpecificFormatSettings)obj;

      // Compares the three values read from native code, not the addresses.
      return (getLength() == other.getLength())
        && (getLeadingUnencryptedDigitCount() == other.getLeadingUnencryptedDigitCount())
        && (getTrailingUnencryptedDigitCount() == other.getTrailingUnencryptedDigitCount());
    }
  }

  public int hashCode() {
    int hash = 17;

    // For values 16, 6 and 4: 17*37+16 = 645, 645*37+6 = 23871, 23871*37+4 = 883231. Equal
    // settings give equal hashes because equals and hashCode read the same three values.
    hash = 37 * hash + getLength();
    hash = 37 * hash + getLeadingUnencryptedDigitCount();
    hash = 37 * hash + getTrailingUnencryptedDigitCount();

    return hash;
  }

  public String toString() {
    // Prints the three values in the order length, leading, trailing, for example [16,6,4].
    return "[" + getLength() + "," + getLeadingUnencryptedDigitCount() + "," + getTrailingUnencryptedDigitCount() + "]";
  }

  public HostLengthSpecificFormatSettings() {
    this(HostJNI.new_HostLengthSpecificFormatSettings__SWIG_0(), true);
  }

  public HostLengthSpecificFormatSettings(int length, int unencryptedLeftDigitCount, int unencryptedRightDigitCount) {
    this(HostJNI.new_HostLengthSpecificFormatSettings__SWIG_1(length, unencryptedLeftDigitCount, unencryptedRightDigitCount), true);
  }

  public HostLengthSpecificFormatSettings(HostLengthSpecificFormatSettings other) {
    // Copies other's values into a new owned native object.
    this(HostJNI.new_HostLengthSpecificFormatSettings__SWIG_2(HostLengthSpecificFormatSettings.getCPtr(other), other), true);
  }

  public int getLength() {
    return HostJNI.HostLengthSpecificFormatSettings_getLength(swigCPtr, this);
  }

  public int getLeadingUnencryptedDigitCount() {
    return HostJNI.HostLengthSpecificFormatSettings_getLeadingUnencryptedDigitCount(swigCPtr, this);
  }

  public int getTrailingUnencryptedDigitCount() {
    return HostJNI.HostLengthSpecificFormatSettings_getTrailingUnencryptedDigitCount(swigCPtr, this);
  }

  /**
   * Overwrites all three values in place. Because hashCode reads native state, changing a wrapper
   * that is a key in a hash map makes it unfindable there.
   */
  public void set(int length, int unencryptedLeftDigitCount, int unencryptedRightDigitCount) {
    HostJNI.HostLengthSpecificFormatSettings_set(swigCPtr, this, length, unencryptedLeftDigitCount, unencryptedRightDigitCount);
  }

}
