/*
 * Declares the Java half of a native bridge for building card, string and settings objects,
 * translating arrays of them through a context, and managing that context's caches and logging.
 * Every method except SwigDirector_Callback_logCallback is a static native method implemented in a
 * loaded library, and the static block runs swig_module_init as the class initializes. Native
 * objects travel as long addresses: a new_ method returns one, most instance calls take it
 * together with a Java object of the matching type, and a delete_ method frees it. Constants come
 * from argument-free _get methods, and log events flow back into Java through a Callback.
 */
package com.renralia.payments.host;

/**
 * Holds no fields and no state, so it never records an address after returning it; tracking which
 * addresses are live, and who must free them, is left entirely to callers.
 */
public class HostJNI {
    /**
     * The __SWIG_n suffix splits overloads of one native operation into separately named entry
     * points, so a caller picks a variant by its name; the number only orders the variants and
     * carries no meaning of its own. This no-argument form returns the address of a new object,
     * released later through delete_HostPIEStringData.
     */
    public final static native long new_HostPIEStringData__SWIG_0() throws com.renralia.payments.host.HostException;

    /**
     * jarg1 and jarg1_ share one argument number, so the int and the byte array travel as one
     * pair, followed by a second byte array and two longs. Every HostPIEStringData constructor
     * declares HostException, unlike the HostStringData constructors, so callers must be ready for
     * construction to fail from native code.
     */
    public final static native long new_HostPIEStringData__SWIG_1(int jarg1, byte[] jarg1_, byte[] jarg2, long jarg3, long jarg4) throws com.renralia.payments.host.HostException;

    /**
     * Same shape as the byte-array form, with Strings in place of byte arrays; the native side
     * receives Java Strings, so any conversion from characters to bytes happens there and not in
     * Java.
     */
    public final static native long new_HostPIEStringData__SWIG_2(int jarg1, String jarg1_, String jarg2, long jarg3, long jarg4) throws com.renralia.payments.host.HostException;

    /**
     * Copy-style constructor: the source is passed as its address followed by the Java object
     * itself. Passing the object keeps it strongly reachable for the length of the native call, so
     * a finalizer or cleaner tied to it cannot free the native memory while the copy is being
     * made.
     */
    public final static native long new_HostPIEStringData__SWIG_3(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2) throws com.renralia.payments.host.HostException;

    /**
     * Takes only an address and no Java object, so it can run after the Java side has stopped
     * using the wrapper. Nothing in this class remembers freed addresses: calling it twice on one
     * address, or passing that address to any other method afterwards, hands freed memory to
     * native code.
     */
    public final static native void delete_HostPIEStringData(long jarg1);

    /**
     * Getters take the same address-plus-object pair as every other instance call and return plain
     * Java values; none of the HostPIEStringData getters declares HostException, unlike its
     * constructors and most of its setters.
     */
    public final static native int HostPIEStringData_getDataType(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2);

    public final static native int HostPIEStringData_getKeyID(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2);

    public final static native int HostPIEStringData_getPhase(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2);

    public final static native byte[] HostPIEStringData_getInputString(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2);

    public final static native byte[] HostPIEStringData_getTweak(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2);

    /**
     * The set family refills an existing object in place instead of freeing and rebuilding it:
     * __SWIG_0 copies from another object, __SWIG_1 takes the int and byte-array pair plus a
     * second byte array, __SWIG_2 adds two longs to that, __SWIG_3 is the String form of __SWIG_2,
     * and __SWIG_4 takes an int and two longs with no data arrays.
     */
    public final static native void HostPIEStringData_set__SWIG_0(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, long jarg3, com.renralia.payments.host.HostPIEStringData jarg4) throws com.renralia.payments.host.HostException;

    public final static native void HostPIEStringData_set__SWIG_1(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4) throws com.renralia.payments.host.HostException;

    public final static native void HostPIEStringData_set__SWIG_2(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4, long jarg5, long jarg6) throws com.renralia.payments.host.HostException;

    public final static native void HostPIEStringData_set__SWIG_3(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, int jarg3, String jarg3a, String jarg4, long jarg5, long jarg6) throws com.renralia.payments.host.HostException;

    public final static native void HostPIEStringData_set__SWIG_4(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, int jarg3, long jarg4, long jarg5) throws com.renralia.payments.host.HostException;

    /**
     * setType is the one HostPIEStringData setter without a HostException declaration, while
     * setDataInputString and setDataTweak, which each take a single byte array, carry it.
     */
    public final static native void HostPIEStringData_setType(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, int jarg3);

    public final static native void HostPIEStringData_setDataInputString(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, byte[] jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostPIEStringData_setDataTweak(long jarg1, com.renralia.payments.host.HostPIEStringData jarg2, byte[] jarg3) throws com.renralia.payments.host.HostException;

    /**
     * Constant getters like this cross into native code on every call and nothing here caches the
     * value, so a loop that compares against a constant pays one native call per iteration unless
     * the caller keeps the result. This is the only constant exposed for HostPIEStringData.
     */
    public final static native int HostPIEStringData_FLAGS_PIE_TYPE_STRING_DEFAULT_get();

    /**
     * HostStringData's constructors, getters and setters declare no exceptions at all, in contrast
     * to the HostPIEStringData entry points above. Its constructors take nothing, an int with a
     * byte array, an int with a String, an int with a long, or another object to copy.
     */
    public final static native long new_HostStringData__SWIG_0();

    public final static native long new_HostStringData__SWIG_1(int jarg1, byte[] jarg1_);

    public final static native long new_HostStringData__SWIG_2(int jarg1, String jarg1_);

    public final static native long new_HostStringData__SWIG_3(int jarg1, long jarg2);

    public final static native long new_HostStringData__SWIG_4(long jarg1, com.renralia.payments.host.HostStringData jarg2);

    public final static native void delete_HostStringData(long jarg1);

    public final static native int HostStringData_getDataType(long jarg1, com.renralia.payments.host.HostStringData jarg2);

    /**
     * getData returns raw bytes while getDataAsString returns a Java String built on the native
     * side, so the character encoding of that String is decided there, not in Java.
     */
    public final static native byte[] HostStringData_getData(long jarg1, com.renralia.payments.host.HostStringData jarg2);

    public final static native String HostStringData_getDataAsString(long jarg1, com.renralia.payments.host.HostStringData jarg2);

    /**
     * The set overloads reuse the constructor argument lists under shifted numbers: set __SWIG_0
     * matches constructor __SWIG_4 (copy), and set __SWIG_1 to __SWIG_3 match constructors
     * __SWIG_1 to __SWIG_3 (int with byte array, String or long). Read each suffix together with
     * its method name, since the two families do not line up.
     */
    public final static native void HostStringData_set__SWIG_0(long jarg1, com.renralia.payments.host.HostStringData jarg2, long jarg3, com.renralia.payments.host.HostStringData jarg4);

    public final static native void HostStringData_set__SWIG_1(long jarg1, com.renralia.payments.host.HostStringData jarg2, int jarg3, byte[] jarg3a);

    public final static native void HostStringData_set__SWIG_2(long jarg1, com.renralia.payments.host.HostStringData jarg2, int jarg3, String jarg3a);

    public final static native void HostStringData_set__SWIG_3(long jarg1, com.renralia.payments.host.HostStringData jarg2, int jarg3, long jarg4);

    public final static native void HostStringData_setType(long jarg1, com.renralia.payments.host.HostStringData jarg2, int jarg3);

    public final static native void HostStringData_setData(long jarg1, com.renralia.payments.host.HostStringData jarg2, byte[] jarg3);

    /**
     * Type codes come back as int, the same Java type as the first argument of the constructors
     * and of setType and as getDataType's result. HostStringData offers six of them: PAN, MID,
     * TRACK_1 to TRACK_3 and STRING.
     */
    public final static native int HostStringData_TYPE_PAN_get();

    public final static native int HostStringData_TYPE_MID_get();

    public final static native int HostStringData_TYPE_TRACK_1_get();

    public final static native int HostStringData_TYPE_TRACK_2_get();

    public final static native int HostStringData_TYPE_TRACK_3_get();

    public final static native int HostStringData_TYPE_STRING_get();

    /**
     * Result constructors come in twins that differ only by a trailing int: __SWIG_1 and __SWIG_2
     * take a HostStringData as address plus object, __SWIG_3 and __SWIG_4 an int with a byte
     * array, __SWIG_5 and __SWIG_6 an int with a long. __SWIG_7 takes a single int and __SWIG_8
     * copies another result.
     */
    public final static native long new_HostStringDataResult__SWIG_0();

    public final static native long new_HostStringDataResult__SWIG_1(long jarg1, com.renralia.payments.host.HostStringData jarg2, int jarg3);

    public final static native long new_HostStringDataResult__SWIG_2(long jarg1, com.renralia.payments.host.HostStringData jarg2);

    public final static native long new_HostStringDataResult__SWIG_3(int jarg1, byte[] jarg2, int jarg3);

    public final static native long new_HostStringDataResult__SWIG_4(int jarg1, byte[] jarg2);

    public final static native long new_HostStringDataResult__SWIG_5(int jarg1, long jarg2, int jarg3);

    public final static native long new_HostStringDataResult__SWIG_6(int jarg1, long jarg2);

    public final static native long new_HostStringDataResult__SWIG_7(int jarg1);

    public final static native long new_HostStringDataResult__SWIG_8(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2);

    public final static native void delete_HostStringDataResult(long jarg1);

    /**
     * Returns a long address of a native HostStringData rather than a Java object, unlike
     * convertToStringDataArray below, which hands back Java HostStringData objects directly.
     */
    public final static native long HostStringDataResult_getStringData(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2);

    /**
     * getStatus reads an int that only the result type exposes; HostStringData itself has
     * getDataType but no status getter.
     */
    public final static native int HostStringDataResult_getStatus(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2);

    /**
     * Setters follow constructors __SWIG_3 to __SWIG_7 and the data-object forms: set __SWIG_0 and
     * __SWIG_1 take int plus byte array with and without the trailing int, __SWIG_2 and __SWIG_3
     * the long form, __SWIG_4 and __SWIG_5 a HostStringData, and __SWIG_6 a lone int. Unlike the
     * constructors, there is no setter that copies from another result.
     */
    public final static native void HostStringDataResult_set__SWIG_0(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, int jarg3, byte[] jarg4, int jarg5);

    public final static native void HostStringDataResult_set__SWIG_1(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, int jarg3, byte[] jarg4);

    public final static native void HostStringDataResult_set__SWIG_2(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, int jarg3, long jarg4, int jarg5);

    public final static native void HostStringDataResult_set__SWIG_3(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, int jarg3, long jarg4);

    public final static native void HostStringDataResult_set__SWIG_4(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, long jarg3, com.renralia.payments.host.HostStringData jarg4, int jarg5);

    public final static native void HostStringDataResult_set__SWIG_5(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, long jarg3, com.renralia.payments.host.HostStringData jarg4);

    public final static native void HostStringDataResult_set__SWIG_6(long jarg1, com.renralia.payments.host.HostStringDataResult jarg2, int jarg3);

    /**
     * Static conversion with no address or context argument: it takes a Java array of result
     * objects and returns a Java array of HostStringData, so native code reads each element's
     * address from the objects itself.
     */
    public final static native com.renralia.payments.host.HostStringData[] HostStringDataResult_convertToStringDataArray(com.renralia.payments.host.HostStringDataResult[] jarg1);

    /**
     * HostCardData repeats the HostStringData layout, including the shifted numbering where
     * constructor __SWIG_4 and set __SWIG_0 both copy, and likewise declares no exceptions on any
     * of its constructors, getters or setters.
     */
    public final static native long new_HostCardData__SWIG_0();

    public final static native long new_HostCardData__SWIG_1(int jarg1, byte[] jarg1_);

    public final static native long new_HostCardData__SWIG_2(int jarg1, String jarg1_);

    public final static native long new_HostCardData__SWIG_3(int jarg1, long jarg2);

    public final static native long new_HostCardData__SWIG_4(long jarg1, com.renralia.payments.host.HostCardData jarg2);

    public final static native void delete_HostCardData(long jarg1);

    public final static native int HostCardData_getDataType(long jarg1, com.renralia.payments.host.HostCardData jarg2);

    public final static native byte[] HostCardData_getData(long jarg1, com.renralia.payments.host.HostCardData jarg2);

    public final static native String HostCardData_getDataAsString(long jarg1, com.renralia.payments.host.HostCardData jarg2);

    public final static native void HostCardData_set__SWIG_0(long jarg1, com.renralia.payments.host.HostCardData jarg2, long jarg3, com.renralia.payments.host.HostCardData jarg4);

    public final static native void HostCardData_set__SWIG_1(long jarg1, com.renralia.payments.host.HostCardData jarg2, int jarg3, byte[] jarg3a);

    public final static native void HostCardData_set__SWIG_2(long jarg1, com.renralia.payments.host.HostCardData jarg2, int jarg3, String jarg3a);

    public final static native void HostCardData_set__SWIG_3(long jarg1, com.renralia.payments.host.HostCardData jarg2, int jarg3, long jarg4);

    public final static native void HostCardData_setType(long jarg1, com.renralia.payments.host.HostCardData jarg2, int jarg3);

    public final static native void HostCardData_setData(long jarg1, com.renralia.payments.host.HostCardData jarg2, byte[] jarg3);

    /**
     * HostCardData exposes nine type codes: the five it shares by name with HostStringData (PAN,
     * MID, TRACK_1 to TRACK_3) plus PAN_AND_CVV, STANDALONE_CVV, ALPHANUMERIC_STRING and
     * BYTE_ARRAY, and it has no STRING code. Same-named codes are read from different native
     * constants, so take each from the class it is used with.
     */
    public final static native int HostCardData_TYPE_PAN_get();

    public final static native int HostCardData_TYPE_MID_get();

    public final static native int HostCardData_TYPE_TRACK_1_get();

    public final static native int HostCardData_TYPE_TRACK_2_get();

    public final static native int HostCardData_TYPE_TRACK_3_get();

    public final static native int HostCardData_TYPE_PAN_AND_CVV_get();

    public final static native int HostCardData_TYPE_STANDALONE_CVV_get();

    public final static native int HostCardData_TYPE_ALPHANUMERIC_STRING_get();

    public final static native int HostCardData_TYPE_BYTE_ARRAY_get();

    /**
     * HostCardDataResult repeats the HostStringDataResult layout with HostCardData in place of
     * HostStringData: constructors __SWIG_0 to __SWIG_8 with the same twin pattern, getCardData
     * returning an address, getStatus, and set __SWIG_0 to __SWIG_6 with no copy setter.
     */
    public final static native long new_HostCardDataResult__SWIG_0();

    public final static native long new_HostCardDataResult__SWIG_1(long jarg1, com.renralia.payments.host.HostCardData jarg2, int jarg3);

    public final static native long new_HostCardDataResult__SWIG_2(long jarg1, com.renralia.payments.host.HostCardData jarg2);

    public final static native long new_HostCardDataResult__SWIG_3(int jarg1, byte[] jarg2, int jarg3);

    public final static native long new_HostCardDataResult__SWIG_4(int jarg1, byte[] jarg2);

    public final static native long new_HostCardDataResult__SWIG_5(int jarg1, long jarg2, int jarg3);

    public final static native long new_HostCardDataResult__SWIG_6(int jarg1, long jarg2);

    public final static native long new_HostCardDataResult__SWIG_7(int jarg1);

    public final static native long new_HostCardDataResult__SWIG_8(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2);

    public final static native void delete_HostCardDataResult(long jarg1);

    public final static native long HostCardDataResult_getCardData(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2);

    public final static native int HostCardDataResult_getStatus(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2);

    public final static native void HostCardDataResult_set__SWIG_0(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, int jarg3, byte[] jarg4, int jarg5);

    public final static native void HostCardDataResult_set__SWIG_1(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, int jarg3, byte[] jarg4);

    public final static native void HostCardDataResult_set__SWIG_2(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, int jarg3, long jarg4, int jarg5);

    public final static native void HostCardDataResult_set__SWIG_3(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, int jarg3, long jarg4);

    public final static native void HostCardDataResult_set__SWIG_4(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, long jarg3, com.renralia.payments.host.HostCardData jarg4, int jarg5);

    public final static native void HostCardDataResult_set__SWIG_5(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, long jarg3, com.renralia.payments.host.HostCardData jarg4);

    public final static native void HostCardDataResult_set__SWIG_6(long jarg1, com.renralia.payments.host.HostCardDataResult jarg2, int jarg3);

    /**
     * Same static array conversion as for string results, producing Java HostCardData objects
     * directly from a Java array of results.
     */
    public final static native com.renralia.payments.host.HostCardData[] HostCardDataResult_convertToCardDataArray(com.renralia.payments.host.HostCardDataResult[] jarg1);

    /**
     * Every HostExCardData constructor except the no-argument and copy forms ends in an int after
     * its data arguments. __SWIG_1 to __SWIG_3 take one data value (byte array, long or String)
     * and __SWIG_4 to __SWIG_6 take two (String, byte-array or long pairs); none of them declares
     * HostException.
     */
    public final static native long new_HostExCardData__SWIG_0();

    public final static native long new_HostExCardData__SWIG_1(int jarg1, byte[] jarg1_, int jarg2);

    public final static native long new_HostExCardData__SWIG_2(int jarg1, long jarg2, int jarg3);

    public final static native long new_HostExCardData__SWIG_3(int jarg1, String jarg1_, int jarg2);

    /**
     * In the two-value forms the first value is named jarg1_1, tying it to the leading int jarg1
     * as one argument group, while the second value carries its own argument number.
     */
    public final static native long new_HostExCardData__SWIG_4(int jarg1, String jarg1_1, String jarg2, int jarg3);

    public final static native long new_HostExCardData__SWIG_5(int jarg1, byte[] jarg1_1, byte[] jarg2, int jarg3);

    public final static native long new_HostExCardData__SWIG_6(int jarg1, long jarg2, long jarg3, int jarg4);

    public final static native long new_HostExCardData__SWIG_7(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native void delete_HostExCardData(long jarg1);

    /**
     * Besides getDataType and getTxnCounter, which return ints, each getter comes as a byte-array
     * and String pair for one field: track, PAN, CVV, numeric and tweak data.
     */
    public final static native int HostExCardData_getDataType(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native int HostExCardData_getTxnCounter(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native byte[] HostExCardData_getTrackData(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native String HostExCardData_getTrackDataAsString(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native byte[] HostExCardData_getPanData(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native String HostExCardData_getPanDataAsString(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native byte[] HostExCardData_getCvvData(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native String HostExCardData_getCvvDataAsString(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native byte[] HostExCardData_getNumericData(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native String HostExCardData_getNumericDataAsString(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native byte[] HostExCardData_getTweakData(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native String HostExCardData_getTweakDataAsString(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    /**
     * Setters split into set and setData families with independent numbering: set __SWIG_0 copies,
     * __SWIG_1 to __SWIG_3 take one value plus a trailing int, and __SWIG_4 to __SWIG_6 take two
     * values plus one; setData __SWIG_0 takes one byte array and setData __SWIG_1 two, with no
     * leading or trailing int. The declarations interleave the two families, so read each suffix
     * with its method name.
     */
    public final static native void HostExCardData_set__SWIG_0(long jarg1, com.renralia.payments.host.HostExCardData jarg2, long jarg3, com.renralia.payments.host.HostExCardData jarg4);

    public final static native void HostExCardData_set__SWIG_1(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3, byte[] jarg3a, int jarg4);

    public final static native void HostExCardData_set__SWIG_2(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3, String jarg3a, int jarg4);

    public final static native void HostExCardData_set__SWIG_3(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3, long jarg4, int jarg5);

    public final static native void HostExCardData_setData__SWIG_0(long jarg1, com.renralia.payments.host.HostExCardData jarg2, byte[] jarg3);

    public final static native void HostExCardData_set__SWIG_4(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4, int jarg5);

    public final static native void HostExCardData_set__SWIG_5(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3, String jarg3a, String jarg4, int jarg5);

    public final static native void HostExCardData_set__SWIG_6(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3, long jarg4, long jarg5, int jarg6);

    public final static native void HostExCardData_setData__SWIG_1(long jarg1, com.renralia.payments.host.HostExCardData jarg2, byte[] jarg3, byte[] jarg4);

    /**
     * setType and setTxnCounter each take a single int, and neither declares an exception.
     */
    public final static native void HostExCardData_setType(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3);

    public final static native void HostExCardData_setTxnCounter(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3);

    /**
     * Six type codes here: PAN, MID, TRACK_1 to TRACK_3 and NUMERIC, with no STRING or CVV codes.
     */
    public final static native int HostExCardData_TYPE_PAN_get();

    public final static native int HostExCardData_TYPE_MID_get();

    public final static native int HostExCardData_TYPE_TRACK_1_get();

    public final static native int HostExCardData_TYPE_TRACK_2_get();

    public final static native int HostExCardData_TYPE_TRACK_3_get();

    public final static native int HostExCardData_TYPE_NUMERIC_get();

    /**
     * HostExCardDataResult has thirteen constructors: __SWIG_1 and __SWIG_2 wrap a HostExCardData
     * with or without a trailing int, __SWIG_3 and __SWIG_4 take int, byte array and two or one
     * ints, __SWIG_5 and __SWIG_6 the same with a long, __SWIG_7 and __SWIG_8 two byte arrays,
     * __SWIG_9 and __SWIG_10 two longs, __SWIG_11 copies and __SWIG_12 takes one int.
     */
    public final static native long new_HostExCardDataResult__SWIG_0();

    public final static native long new_HostExCardDataResult__SWIG_1(long jarg1, com.renralia.payments.host.HostExCardData jarg2, int jarg3);

    public final static native long new_HostExCardDataResult__SWIG_2(long jarg1, com.renralia.payments.host.HostExCardData jarg2);

    public final static native long new_HostExCardDataResult__SWIG_3(int jarg1, byte[] jarg2, int jarg3, int jarg4);

    public final static native long new_HostExCardDataResult__SWIG_4(int jarg1, byte[] jarg2, int jarg3);

    public final static native long new_HostExCardDataResult__SWIG_5(int jarg1, long jarg2, int jarg3, int jarg4);

    public final static native long new_HostExCardDataResult__SWIG_6(int jarg1, long jarg2, int jarg3);

    public final static native long new_HostExCardDataResult__SWIG_7(int jarg1, byte[] jarg2, byte[] jarg3, int jarg4, int jarg5);

    public final static native long new_HostExCardDataResult__SWIG_8(int jarg1, byte[] jarg2, byte[] jarg3, int jarg4);

    public final static native long new_HostExCardDataResult__SWIG_9(int jarg1, long jarg2, long jarg3, int jarg4, int jarg5);

    public final static native long new_HostExCardDataResult__SWIG_10(int jarg1, long jarg2, long jarg3, int jarg4);

    public final static native long new_HostExCardDataResult__SWIG_11(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2);

    public final static native long new_HostExCardDataResult__SWIG_12(int jarg1);

    public final static native void delete_HostExCardDataResult(long jarg1);

    /**
     * getCardData and getCardDataReference are two separate native entry points, each returning a
     * long address of a HostExCardData taken from the same result.
     */
    public final static native long HostExCardDataResult_getCardData(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2);

    public final static native long HostExCardDataResult_getCardDataReference(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2);

    public final static native int HostExCardDataResult_getStatus(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2);

    /**
     * Setters track constructors with an offset of three: set __SWIG_0 to __SWIG_7 take the same
     * arguments as constructors __SWIG_3 to __SWIG_10, so set __SWIG_4 matches constructor
     * __SWIG_7. Set __SWIG_8 and __SWIG_9 take a HostExCardData with or without a trailing int,
     * __SWIG_10 a lone int, and there is no copy setter.
     */
    public final static native void HostExCardDataResult_set__SWIG_0(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, byte[] jarg4, int jarg5, int jarg6);

    public final static native void HostExCardDataResult_set__SWIG_1(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, byte[] jarg4, int jarg5);

    public final static native void HostExCardDataResult_set__SWIG_2(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, long jarg4, int jarg5, int jarg6);

    public final static native void HostExCardDataResult_set__SWIG_3(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, long jarg4, int jarg5);

    public final static native void HostExCardDataResult_set__SWIG_4(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, byte[] jarg4, byte[] jarg5, int jarg6, int jarg7);

    public final static native void HostExCardDataResult_set__SWIG_5(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, byte[] jarg4, byte[] jarg5, int jarg6);

    public final static native void HostExCardDataResult_set__SWIG_6(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, long jarg4, long jarg5, int jarg6, int jarg7);

    public final static native void HostExCardDataResult_set__SWIG_7(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3, long jarg4, long jarg5, int jarg6);

    public final static native void HostExCardDataResult_set__SWIG_8(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, long jarg3, com.renralia.payments.host.HostExCardData jarg4, int jarg5);

    public final static native void HostExCardDataResult_set__SWIG_9(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, long jarg3, com.renralia.payments.host.HostExCardData jarg4);

    public final static native void HostExCardDataResult_set__SWIG_10(long jarg1, com.renralia.payments.host.HostExCardDataResult jarg2, int jarg3);

    /**
     * Static conversion from a Java array of HostExCardDataResult objects to a Java array of
     * HostExCardData objects, with no context argument.
     */
    public final static native com.renralia.payments.host.HostExCardData[] HostExCardDataResult_convertToCardDataArray(com.renralia.payments.host.HostExCardDataResult[] jarg1);

    /**
     * Every HostPIECardData constructor declares HostException. Byte-array forms __SWIG_1 to
     * __SWIG_4 and String forms __SWIG_5 to __SWIG_8 line up one to one (two values; then two
     * longs; then two longs and a third value; or a third value without the longs), so __SWIG_3
     * and __SWIG_7 both take an int, two values, two longs and a third value. __SWIG_9 copies.
     */
    public final static native long new_HostPIECardData__SWIG_0() throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_1(int jarg1, byte[] jarg1_, byte[] jarg2) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_2(int jarg1, byte[] jarg1_, byte[] jarg2, long jarg3, long jarg4) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_3(int jarg1, byte[] jarg1_, byte[] jarg2, long jarg3, long jarg4, byte[] jarg5) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_4(int jarg1, byte[] jarg1_, byte[] jarg2, byte[] jarg3) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_5(int jarg1, String jarg1_1, String jarg2) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_6(int jarg1, String jarg1_1, String jarg2, long jarg3, long jarg4) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_7(int jarg1, String jarg1_1, String jarg2, long jarg3, long jarg4, String jarg5) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_8(int jarg1, String jarg1_1, String jarg2, String jarg3) throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIECardData__SWIG_9(long jarg1, com.renralia.payments.host.HostPIECardData jarg2) throws com.renralia.payments.host.HostException;

    public final static native void delete_HostPIECardData(long jarg1);

    /**
     * Getters return the type, two ints named key ID and phase, and three byte arrays for PAN, CVV
     * and integrity; no String getters exist for this type.
     */
    public final static native int HostPIECardData_getDataType(long jarg1, com.renralia.payments.host.HostPIECardData jarg2);

    public final static native int HostPIECardData_getKeyID(long jarg1, com.renralia.payments.host.HostPIECardData jarg2);

    public final static native int HostPIECardData_getPhase(long jarg1, com.renralia.payments.host.HostPIECardData jarg2);

    public final static native byte[] HostPIECardData_getPAN(long jarg1, com.renralia.payments.host.HostPIECardData jarg2);

    public final static native byte[] HostPIECardData_getCVV(long jarg1, com.renralia.payments.host.HostPIECardData jarg2);

    public final static native byte[] HostPIECardData_getIntegrity(long jarg1, com.renralia.payments.host.HostPIECardData jarg2);

    /**
     * Setters match constructors by number: set __SWIG_n for n from 1 to 8 takes the same
     * arguments as constructor __SWIG_n, set __SWIG_0 copies, and set __SWIG_9 takes an int and
     * two longs with no data. All of them declare HostException, as do setDataPAN and setDataCVV,
     * while setType does not.
     */
    public final static native void HostPIECardData_set__SWIG_0(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, long jarg3, com.renralia.payments.host.HostPIECardData jarg4) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_1(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_2(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4, long jarg5, long jarg6) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_3(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4, long jarg5, long jarg6, byte[] jarg7) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_4(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, byte[] jarg3a, byte[] jarg4, byte[] jarg5) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_5(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, String jarg3a, String jarg4) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_6(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, String jarg3a, String jarg4, long jarg5, long jarg6) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_7(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, String jarg3a, String jarg4, long jarg5, long jarg6, String jarg7) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_8(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, String jarg3a, String jarg4, String jarg5) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_set__SWIG_9(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3, long jarg4, long jarg5) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_setType(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, int jarg3);

    public final static native void HostPIECardData_setDataPAN(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, byte[] jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostPIECardData_setDataCVV(long jarg1, com.renralia.payments.host.HostPIECardData jarg2, byte[] jarg3) throws com.renralia.payments.host.HostException;

    /**
     * Seven int flag values: EMBEDDED, EXTERNAL, their WITH_INTEGRITY variants, INTEGRITY_BIT,
     * EMBEDDED2 and EXTERNAL2. They share the int type of the leading constructor and setter
     * argument and of getDataType's result.
     */
    public final static native int HostPIECardData_FLAGS_PIE_TYPE_EMBEDDED_get();

    public final static native int HostPIECardData_FLAGS_PIE_TYPE_EXTERNAL_get();

    public final static native int HostPIECardData_FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY_get();

    public final static native int HostPIECardData_FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY_get();

    public final static native int HostPIECardData_FLAGS_PIE_TYPE_INTEGRITY_BIT_get();

    public final static native int HostPIECardData_FLAGS_PIE_TYPE_EMBEDDED2_get();

    public final static native int HostPIECardData_FLAGS_PIE_TYPE_EXTERNAL2_get();

    /**
     * HostPIETranslateResult has only a no-argument constructor and one taking two byte arrays and
     * an int, both declaring HostException; unlike the other data types here it has neither a copy
     * constructor nor a copy setter.
     */
    public final static native long new_HostPIETranslateResult__SWIG_0() throws com.renralia.payments.host.HostException;

    public final static native long new_HostPIETranslateResult__SWIG_1(byte[] jarg1, byte[] jarg2, int jarg3) throws com.renralia.payments.host.HostException;

    public final static native void delete_HostPIETranslateResult(long jarg1);

    /**
     * getPAN and getCVV return byte arrays, while getPANCardDataReference and
     * getCVVCardDataReference further down return long addresses under the same two names.
     */
    public final static native byte[] HostPIETranslateResult_getPAN(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2);

    public final static native byte[] HostPIETranslateResult_getCVV(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2);

    public final static native int HostPIETranslateResult_getStatus(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2);

    /**
     * set __SWIG_0 and __SWIG_1 take two byte arrays with and without a trailing int, __SWIG_2 and
     * __SWIG_3 take two longs the same way, and all four declare HostException.
     */
    public final static native void HostPIETranslateResult_set__SWIG_0(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2, byte[] jarg3, byte[] jarg4, int jarg5) throws com.renralia.payments.host.HostException;

    public final static native void HostPIETranslateResult_set__SWIG_1(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2, byte[] jarg3, byte[] jarg4) throws com.renralia.payments.host.HostException;

    public final static native void HostPIETranslateResult_set__SWIG_2(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2, long jarg3, long jarg4, int jarg5) throws com.renralia.payments.host.HostException;

    public final static native void HostPIETranslateResult_set__SWIG_3(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2, long jarg3, long jarg4) throws com.renralia.payments.host.HostException;

    public final static native long HostPIETranslateResult_getPANCardDataReference(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2);

    public final static native long HostPIETranslateResult_getCVVCardDataReference(long jarg1, com.renralia.payments.host.HostPIETranslateResult jarg2);

    /**
     * HostIdentitySettings can be built empty, from four Strings, from three, or copied, and every
     * constructor declares HostException. This class has no setter for it, so changing any of its
     * four String values from Java means building a new object.
     */
    public final static native long new_HostIdentitySettings__SWIG_0() throws com.renralia.payments.host.HostException;

    public final static native long new_HostIdentitySettings__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4) throws com.renralia.payments.host.HostException;

    public final static native long new_HostIdentitySettings__SWIG_2(String jarg1, String jarg2, String jarg3) throws com.renralia.payments.host.HostException;

    public final static native long new_HostIdentitySettings__SWIG_3(long jarg1, com.renralia.payments.host.HostIdentitySettings jarg2) throws com.renralia.payments.host.HostException;

    public final static native void delete_HostIdentitySettings(long jarg1);

    public final static native String HostIdentitySettings_getIdentityString(long jarg1, com.renralia.payments.host.HostIdentitySettings jarg2);

    public final static native String HostIdentitySettings_getAuthMethod(long jarg1, com.renralia.payments.host.HostIdentitySettings jarg2);

    public final static native String HostIdentitySettings_getAuthInfo(long jarg1, com.renralia.payments.host.HostIdentitySettings jarg2);

    public final static native String HostIdentitySettings_getPolicyLocator(long jarg1, com.renralia.payments.host.HostIdentitySettings jarg2);

    /**
     * Per-length settings hold three ints that both the constructor and set take, read back
     * through getLength and the two unencrypted digit count getters; none of these calls declares
     * an exception.
     */
    public final static native long new_HostLengthSpecificFormatSettings__SWIG_0();

    public final static native long new_HostLengthSpecificFormatSettings__SWIG_1(int jarg1, int jarg2, int jarg3);

    public final static native long new_HostLengthSpecificFormatSettings__SWIG_2(long jarg1, com.renralia.payments.host.HostLengthSpecificFormatSettings jarg2);

    public final static native int HostLengthSpecificFormatSettings_getLength(long jarg1, com.renralia.payments.host.HostLengthSpecificFormatSettings jarg2);

    public final static native int HostLengthSpecificFormatSettings_getLeadingUnencryptedDigitCount(long jarg1, com.renralia.payments.host.HostLengthSpecificFormatSettings jarg2);

    public final static native int HostLengthSpecificFormatSettings_getTrailingUnencryptedDigitCount(long jarg1, com.renralia.payments.host.HostLengthSpecificFormatSettings jarg2);

    public final static native void HostLengthSpecificFormatSettings_set(long jarg1, com.renralia.payments.host.HostLengthSpecificFormatSettings jarg2, int jarg3, int jarg4, int jarg5);

    /**
     * Declared after set rather than beside the constructors; position makes no difference,
     * because native methods bind by name.
     */
    public final static native void delete_HostLengthSpecificFormatSettings(long jarg1);

    /**
     * HostLocalFormatSettings takes a long flag word, three ints and, in __SWIG_1, a Java array of
     * HostLengthSpecificFormatSettings that __SWIG_2 omits; __SWIG_3 copies. The array is passed
     * as Java objects rather than addresses, so native code reads each element's address from the
     * objects, and none of these constructors declares HostException.
     */
    public final static native long new_HostLocalFormatSettings__SWIG_0();

    public final static native long new_HostLocalFormatSettings__SWIG_1(long jarg1, int jarg2, int jarg3, int jarg4, com.renralia.payments.host.HostLengthSpecificFormatSettings[] jarg5);

    public final static native long new_HostLocalFormatSettings__SWIG_2(long jarg1, int jarg2, int jarg3, int jarg4);

    public final static native long new_HostLocalFormatSettings__SWIG_3(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2);

    /**
     * getFlags returns a long, the same type as the FLAGS_ getters below and the first constructor
     * and setter argument, while getLengthSpecificSettings returns a Java array of
     * HostLengthSpecificFormatSettings rather than addresses.
     */
    public final static native long HostLocalFormatSettings_getFlags(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2);

    public final static native int HostLocalFormatSettings_getLeadingUnencryptedDigitCount(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2);

    public final static native int HostLocalFormatSettings_getTrailingUnencryptedDigitCount(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2);

    public final static native int HostLocalFormatSettings_getMinimumDigitCount(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2);

    public final static native com.renralia.payments.host.HostLengthSpecificFormatSettings[] HostLocalFormatSettings_getLengthSpecificSettings(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2);

    /**
     * set __SWIG_0 and __SWIG_1 take the same arguments as constructors __SWIG_1 and __SWIG_2,
     * with and without the per-length array, and set __SWIG_2 copies from another object.
     */
    public final static native void HostLocalFormatSettings_set__SWIG_0(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2, long jarg3, int jarg4, int jarg5, int jarg6, com.renralia.payments.host.HostLengthSpecificFormatSettings[] jarg7);

    public final static native void HostLocalFormatSettings_set__SWIG_1(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2, long jarg3, int jarg4, int jarg5, int jarg6);

    public final static native void HostLocalFormatSettings_set__SWIG_2(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2, long jarg3, com.renralia.payments.host.HostLocalFormatSettings jarg4);

    /**
     * Six long flags: three named for the Luhn checksum (IGNORE, ENSURE_SAME, ENSURE_DIFFERENT),
     * two for tweaking or not tweaking encrypted PAN digits, and OBVIOUSLY_PROTECTED_MODE_ENABLED.
     */
    public final static native long HostLocalFormatSettings_FLAGS_IGNORE_LUHN_CHECKSUM_get();

    public final static native long HostLocalFormatSettings_FLAGS_ENSURE_SAME_LUHN_CHECKSUM_get();

    public final static native long HostLocalFormatSettings_FLAGS_ENSURE_DIFFERENT_LUHN_CHECKSUM_get();

    public final static native long HostLocalFormatSettings_FLAGS_DONT_TWEAK_ENCRYPTED_PAN_DIGITS_get();

    public final static native long HostLocalFormatSettings_FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS_get();

    public final static native long HostLocalFormatSettings_FLAGS_OBVIOUSLY_PROTECTED_MODE_ENABLED_get();

    public final static native void delete_HostLocalFormatSettings(long jarg1);

    /**
     * HostEncryptionSettings can be built empty, from a long, from a String, from a
     * HostLocalFormatSettings passed as address plus object, or copied; every form but the empty
     * one declares HostException.
     */
    public final static native long new_HostEncryptionSettings__SWIG_0();

    public final static native long new_HostEncryptionSettings__SWIG_1(long jarg1) throws com.renralia.payments.host.HostException;

    public final static native long new_HostEncryptionSettings__SWIG_2(String jarg1) throws com.renralia.payments.host.HostException;

    public final static native long new_HostEncryptionSettings__SWIG_3(long jarg1, com.renralia.payments.host.HostLocalFormatSettings jarg2) throws com.renralia.payments.host.HostException;

    public final static native long new_HostEncryptionSettings__SWIG_4(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2) throws com.renralia.payments.host.HostException;

    public final static native void delete_HostEncryptionSettings(long jarg1);

    /**
     * getEncryptionType returns a long like the ENCRYPTION_TYPE_ and SETTINGS_ constants,
     * getCustomFormatName a String, and getLocalFormatSettings the long address of a native
     * HostLocalFormatSettings rather than a Java object.
     */
    public final static native long HostEncryptionSettings_getEncryptionType(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2);

    public final static native String HostEncryptionSettings_getCustomFormatName(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2);

    public final static native long HostEncryptionSettings_getLocalFormatSettings(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2);

    /**
     * Of the four setters only __SWIG_0, which takes a single long, declares HostException; the
     * String, HostLocalFormatSettings and copy forms do not, even though the matching constructors
     * do.
     */
    public final static native void HostEncryptionSettings_set__SWIG_0(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostEncryptionSettings_set__SWIG_1(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2, String jarg3);

    public final static native void HostEncryptionSettings_set__SWIG_2(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2, long jarg3, com.renralia.payments.host.HostLocalFormatSettings jarg4);

    public final static native void HostEncryptionSettings_set__SWIG_3(long jarg1, com.renralia.payments.host.HostEncryptionSettings jarg2, long jarg3, com.renralia.payments.host.HostEncryptionSettings jarg4);

    /**
     * Seven long ENCRYPTION_TYPE_ values: UNENCRYPTED, LOCAL_FPE, CUSTOM_FPE, FPE, IBSE, IBSE_MIX
     * and SST. The SETTINGS_ values after them form a separate group of six longs.
     */
    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_UNENCRYPTED_get();

    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_LOCAL_FPE_get();

    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_CUSTOM_FPE_get();

    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_FPE_get();

    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_IBSE_get();

    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_IBSE_MIX_get();

    public final static native long HostEncryptionSettings_ENCRYPTION_TYPE_SST_get();

    public final static native long HostEncryptionSettings_SETTINGS_UNENCRYPTED_get();

    public final static native long HostEncryptionSettings_SETTINGS_IBSE_get();

    public final static native long HostEncryptionSettings_SETTINGS_2_1_COMPATIBLE_6X4_get();

    public final static native long HostEncryptionSettings_SETTINGS_6X4_get();

    public final static native long HostEncryptionSettings_SETTINGS_8X4_get();

    public final static native long HostEncryptionSettings_SETTINGS_AUTO_get();

    /**
     * Constructor __SWIG_1 takes a short, a long and a String, the same types the three getters
     * return, and every HostVersionInfo constructor declares HostException.
     */
    public final static native long new_HostVersionInfo__SWIG_0() throws com.renralia.payments.host.HostException;

    public final static native long new_HostVersionInfo__SWIG_1(short jarg1, long jarg2, String jarg3) throws com.renralia.payments.host.HostException;

    public final static native long new_HostVersionInfo__SWIG_2(long jarg1, com.renralia.payments.host.HostVersionInfo jarg2) throws com.renralia.payments.host.HostException;

    public final static native short HostVersionInfo_getCryptoProtocolVersion(long jarg1, com.renralia.payments.host.HostVersionInfo jarg2);

    public final static native long HostVersionInfo_getHostVersionNumber(long jarg1, com.renralia.payments.host.HostVersionInfo jarg2);

    public final static native String HostVersionInfo_getHostVersionString(long jarg1, com.renralia.payments.host.HostVersionInfo jarg2);

    public final static native void delete_HostVersionInfo(long jarg1);

    /**
     * HostTerminalAuthInfo is built empty or from two byte arrays and read through two byte-array
     * getters; this class offers no setter or copy constructor for it.
     */
    public final static native long new_HostTerminalAuthInfo__SWIG_0() throws com.renralia.payments.host.HostException;

    public final static native long new_HostTerminalAuthInfo__SWIG_1(byte[] jarg1, byte[] jarg2) throws com.renralia.payments.host.HostException;

    public final static native byte[] HostTerminalAuthInfo_getRSecretData(long jarg1, com.renralia.payments.host.HostTerminalAuthInfo jarg2);

    public final static native byte[] HostTerminalAuthInfo_getRTidData(long jarg1, com.renralia.payments.host.HostTerminalAuthInfo jarg2);

    public final static native void delete_HostTerminalAuthInfo(long jarg1);

    /**
     * Log constants are ints: ENABLE and DISABLE, then TRACE, INFORMATION, WARNING and ERROR, the
     * same Java type as logCallback's level argument and HostContext_setMessageCB's last argument.
     */
    public final static native int Callback_LOG_ENABLE_get();

    public final static native int Callback_LOG_DISABLE_get();

    public final static native int Callback_LOG_TRACE_get();

    public final static native int Callback_LOG_INFORMATION_get();

    public final static native int Callback_LOG_WARNING_get();

    public final static native int Callback_LOG_ERROR_get();

    public final static native void delete_Callback(long jarg1);

    /**
     * logCallback and logCallbackSwigExplicitCallback take identical arguments: the Callback's
     * address and object, an int level, a message String and two more ints. The explicit entry
     * point reaches the native implementation directly, so a Java subclass overriding logCallback
     * can call the base behaviour without the call bouncing back into Java.
     */
    public final static native void Callback_logCallback(long jarg1, Callback jarg1_, int jarg2, String jarg3, int jarg4, int jarg5);

    public final static native void Callback_logCallbackSwigExplicitCallback(long jarg1, Callback jarg1_, int jarg2, String jarg3, int jarg4, int jarg5);

    /**
     * new_Callback returns the address of a native Callback; Callback_director_connect then ties a
     * Java Callback object to that address, with mem_own and weak_global passing the ownership and
     * reference-kind choices.
     */
    public final static native long new_Callback();

    public final static native void Callback_director_connect(Callback obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * Switches ownership of an already connected Callback between the Java and native sides
     * according to take_or_release.
     */
    public final static native void Callback_change_ownership(Callback obj, long cptr, boolean take_or_release);

    /**
     * Every HostContext constructor starts with a long followed by two to five Strings and
     * declares HostException; the long has the same type as the FLAGS_ constants further down.
     */
    public final static native long new_HostContext__SWIG_0(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6) throws com.renralia.payments.host.HostException;

    public final static native long new_HostContext__SWIG_1(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5) throws com.renralia.payments.host.HostException;

    public final static native long new_HostContext__SWIG_2(long jarg1, String jarg2, String jarg3, String jarg4) throws com.renralia.payments.host.HostException;

    public final static native long new_HostContext__SWIG_3(long jarg1, String jarg2, String jarg3) throws com.renralia.payments.host.HostException;

    public final static native void delete_HostContext(long jarg1);

    /**
     * Translation calls take the context as address plus object, settings objects each as address
     * plus Java object, a byte array, and last a Java array of inputs, returning a Java array of
     * results built natively. translatePosCardData takes a byte array and two Strings before one
     * pair of encryption and identity settings.
     */
    public final static native com.renralia.payments.host.HostCardDataResult[] HostContext_translatePosCardData(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3, String jarg4, String jarg5, long jarg6, com.renralia.payments.host.HostEncryptionSettings jarg7, long jarg8, com.renralia.payments.host.HostIdentitySettings jarg9, byte[] jarg10, com.renralia.payments.host.HostCardData[] jarg11) throws com.renralia.payments.host.HostException;

    /**
     * translateDPosCardData adds a long after the leading byte array and takes three Strings, then
     * the same settings pair, byte array and a HostExCardData array, returning
     * HostExCardDataResult objects.
     */
    public final static native com.renralia.payments.host.HostExCardDataResult[] HostContext_translateDPosCardData(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3, long jarg4, String jarg5, String jarg6, String jarg7, long jarg8, com.renralia.payments.host.HostEncryptionSettings jarg9, long jarg10, com.renralia.payments.host.HostIdentitySettings jarg11, byte[] jarg12, com.renralia.payments.host.HostExCardData[] jarg13) throws com.renralia.payments.host.HostException;

    /**
     * translateHostCardData takes two full groups of encryption settings, identity settings and
     * byte array, one after the other, before the HostCardData array and with no leading Strings.
     * Keep the groups in order: both have identical types, so swapping them would still compile.
     */
    public final static native com.renralia.payments.host.HostCardDataResult[] HostContext_translateHostCardData(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3, com.renralia.payments.host.HostEncryptionSettings jarg4, long jarg5, com.renralia.payments.host.HostIdentitySettings jarg6, byte[] jarg7, long jarg8, com.renralia.payments.host.HostEncryptionSettings jarg9, long jarg10, com.renralia.payments.host.HostIdentitySettings jarg11, byte[] jarg12, com.renralia.payments.host.HostCardData[] jarg13) throws com.renralia.payments.host.HostException;

    /**
     * translatePIECardData starts with an int and four Strings and adds an int just before its
     * HostPIECardData array, returning HostPIETranslateResult objects; translatePIEStringData has
     * the same head but no int before its HostPIEStringData array and returns HostStringDataResult
     * objects.
     */
    public final static native com.renralia.payments.host.HostPIETranslateResult[] HostContext_translatePIECardData(long jarg1, com.renralia.payments.host.HostContext jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, long jarg8, com.renralia.payments.host.HostEncryptionSettings jarg9, long jarg10, com.renralia.payments.host.HostIdentitySettings jarg11, byte[] jarg12, int jarg13, com.renralia.payments.host.HostPIECardData[] jarg14) throws com.renralia.payments.host.HostException;

    public final static native com.renralia.payments.host.HostStringDataResult[] HostContext_translatePIEStringData(long jarg1, com.renralia.payments.host.HostContext jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, long jarg8, com.renralia.payments.host.HostEncryptionSettings jarg9, long jarg10, com.renralia.payments.host.HostIdentitySettings jarg11, byte[] jarg12, com.renralia.payments.host.HostPIEStringData[] jarg13) throws com.renralia.payments.host.HostException;

    /**
     * Returns nothing, so its outcome reaches Java only as a declared HostException or as a normal
     * return.
     */
    public final static native void HostContext_authenticatePosTransaction(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3, byte[] jarg4, String jarg5, String jarg6) throws com.renralia.payments.host.HostException;

    /**
     * getTerminalAuthInformation returns a native object address, updateTerminalAuthInformation
     * and generateTerminalAuthVerificationHash return byte arrays, and the add and remove cache
     * entry calls return nothing; every one of them declares HostException.
     */
    public final static native long HostContext_getTerminalAuthInformation(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3, String jarg4, String jarg5, String jarg6, String jarg7) throws com.renralia.payments.host.HostException;

    public final static native byte[] HostContext_updateTerminalAuthInformation(long jarg1, com.renralia.payments.host.HostContext jarg2, String jarg3, String jarg4, byte[] jarg5) throws com.renralia.payments.host.HostException;

    public final static native byte[] HostContext_generateTerminalAuthVerificationHash(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3, String jarg4, String jarg5, String jarg6, String jarg7, byte[] jarg8) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_addTerminalAuthCacheEntry(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3, String jarg4, String jarg5, byte[] jarg6) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_removeTerminalAuthCacheEntry(long jarg1, com.renralia.payments.host.HostContext jarg2, byte[] jarg3) throws com.renralia.payments.host.HostException;

    /**
     * Takes only an int, the same type the HostError_ getters return, and no context address, so
     * it can run without any HostContext.
     */
    public final static native String HostContext_getErrorString(int jarg1) throws com.renralia.payments.host.HostException;

    /**
     * getToolkitErrorStack and getToolkitDownloadTrace read String diagnostics from one context,
     * while getVersionInfo takes no arguments at all and returns a long address.
     */
    public final static native String HostContext_getToolkitErrorStack(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native String HostContext_getToolkitDownloadTrace(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getVersionInfo() throws com.renralia.payments.host.HostException;

    /**
     * The ETB, merchant key and terminal auth caches each get the same eight calls: purge, set
     * purge time, set and get max bytes, three counters (decryptions, memory cache misses, file
     * cache misses) and a statistics reset. Sizes, times and counters are all longs, and every one
     * of these calls declares HostException.
     */
    public final static native void HostContext_purgeETBCache(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_setETBCachePurgeTime(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_setETBCacheMaxBytes(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_purgeMerchantKeyCache(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_setMerchantKeyCachePurgeTime(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_setMerchantKeyCacheMaxBytes(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getMerchantKeyCacheMaxBytes(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getETBCacheMaxBytes(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getETBCacheNumberOfDecryptions(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getETBCacheNumberOfMemoryCacheMisses(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getETBCacheNumberOfFileCacheMisses(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getMerchantKeyCacheNumberOfDecryptions(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getMerchantKeyCacheNumberOfMemoryCacheMisses(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getMerchantKeyCacheNumberOfFileCacheMisses(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_resetETBCacheStatistics(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_resetMerchantKeyCacheStatistics(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_purgeTerminalAuthCache(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_setTerminalAuthCachePurgeTime(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_setTerminalAuthCacheMaxBytes(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getTerminalAuthCacheMaxBytes(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getTerminalAuthCacheNumberOfDecryptions(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getTerminalAuthCacheNumberOfMemoryCacheMisses(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native long HostContext_getTerminalAuthCacheNumberOfFileCacheMisses(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_resetTerminalAuthCacheStatistics(long jarg1, com.renralia.payments.host.HostContext jarg2) throws com.renralia.payments.host.HostException;

    /**
     * File cache purging starts through startFileCachePurge with five longs or
     * startFileCachePurgeSchedule with seven, and ends through endFileCachePurge with one long;
     * only the two start calls declare HostException, so endFileCachePurge cannot report a failure
     * that way.
     */
    public final static native void HostContext_startFileCachePurge(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_startFileCachePurgeSchedule(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8, long jarg9) throws com.renralia.payments.host.HostException;

    public final static native void HostContext_endFileCachePurge(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3);

    /**
     * The two download timeouts each take a long and declare no exception, while changeLogSetting,
     * also taking a single long, does declare HostException.
     */
    public final static native void HostContext_setPolicyDownloadTimeout(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3);

    public final static native void HostContext_setKeyDownloadTimeout(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3);

    public final static native void HostContext_changeLogSetting(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3) throws com.renralia.payments.host.HostException;

    /**
     * deleteMessageCB and setMessageCB declare no exception; setMessageCB takes the Callback as
     * address plus Java object, followed by an int of the same type as the Callback LOG_
     * constants.
     */
    public final static native void HostContext_deleteMessageCB(long jarg1, com.renralia.payments.host.HostContext jarg2);

    public final static native void HostContext_setMessageCB(long jarg1, com.renralia.payments.host.HostContext jarg2, long jarg3, Callback jarg3_, int jarg4);

    /**
     * Seventeen long FLAGS_ constants: five named for storage kinds, eight store or off switches
     * for terminal auth, KTB, ETB and merchant key data, two MP_CONTEXT choices,
     * DISABLE_PERF_CACHE and RESERVED. Their type matches the long first argument of every
     * HostContext constructor.
     */
    public final static native long HostContext_FLAGS_MEMORY_STORAGE_get();

    public final static native long HostContext_FLAGS_NO_STORAGE_get();

    public final static native long HostContext_FLAGS_FILE_STORAGE_get();

    public final static native long HostContext_FLAGS_PASSWORD_PROTECTED_FILE_STORAGE_get();

    public final static native long HostContext_FLAGS_ENCRYPTED_FILE_STORAGE_get();

    public final static native long HostContext_FLAGS_STORE_TERMINAL_AUTH_INFO_get();

    public final static native long HostContext_FLAGS_STORE_KTB_get();

    public final static native long HostContext_FLAGS_STORE_ETB_get();

    public final static native long HostContext_FLAGS_KTB_STORAGE_OFF_get();

    public final static native long HostContext_FLAGS_ETB_STORAGE_OFF_get();

    public final static native long HostContext_FLAGS_KTB_CACHE_OFF_get();

    public final static native long HostContext_FLAGS_ETB_CACHE_OFF_get();

    public final static native long HostContext_FLAGS_STORE_MERCHANT_KEY_CACHE_get();

    public final static native long HostContext_FLAGS_DEFAULT_MP_CONTEXT_get();

    public final static native long HostContext_FLAGS_OPENSSL_MP_CONTEXT_get();

    public final static native long HostContext_FLAGS_DISABLE_PERF_CACHE_get();

    public final static native long HostContext_FLAGS_RESERVED_get();

    /**
     * Five long SPECIAL_PURGE_TYPE_ values name the KTB, ETB, merchant key and terminal auth
     * caches plus RETAIN_EMPTY_CACHE_DIRECTORIES, matching the long arguments of the file cache
     * purge calls.
     */
    public final static native long HostContext_SPECIAL_PURGE_TYPE_KTB_CACHE_get();

    public final static native long HostContext_SPECIAL_PURGE_TYPE_ETB_CACHE_get();

    public final static native long HostContext_SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE_get();

    public final static native long HostContext_SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE_get();

    public final static native long HostContext_SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES_get();

    /**
     * The two AUTH_METHOD_ constants are Strings read from native code, the same type
     * HostIdentitySettings_getAuthMethod returns.
     */
    public final static native String HostContext_AUTH_METHOD_SHARED_SECRET_get();

    public final static native String HostContext_AUTH_METHOD_USER_PASSWORD_get();

    /**
     * HostError_ getters return int error codes, one native call per code, and any of them can be
     * passed to HostContext_getErrorString to get its text.
     */
    public final static native int HostError_INVALID_HOST_CONTEXT_get();

    public final static native int HostError_NULL_ARG_get();

    public final static native int HostError_OUT_OF_MEMORY_get();

    public final static native int HostError_CREATE_TRANSPORT_CONTEXT_get();

    public final static native int HostError_INVALID_AUTH_METHOD_get();

    public final static native int HostError_INVALID_USER_PASSWORD_INFO_get();

    public final static native int HostError_SET_USER_PASSWORD_get();

    public final static native int HostError_SET_SHARED_SECRET_get();

    public final static native int HostError_INVALID_POLICY_LOCATOR_get();

    public final static native int HostError_INITIALIZE_TOOLKIT_get();

    public final static native int HostError_DESTROY_TOOLKIT_OBJECT_get();

    public final static native int HostError_KTB_VERSION_TOO_NEW_get();

    public final static native int HostError_DISTRICT_NAME_TOO_LONG_get();

    public final static native int HostError_ENCODE_IDENTITY_get();

    public final static native int HostError_CREATE_IDENTITY_get();

    public final static native int HostError_DECODE_IDENTITY_get();

    public final static native int HostError_DOWNLOAD_POS_KEY_get();

    public final static native int HostError_POS_DECRYPT_get();

    public final static native int HostError_CREATE_KEY_get();

    public final static native int HostError_DERIVE_KEY_DATA_get();

    public final static native int HostError_INVALID_DATA_TYPE_get();

    public final static native int HostError_CREATE_DECRYPT_ALGORITHM_get();

    public final static native int HostError_CARD_DATA_DECRYPT_INIT_get();

    public final static native int HostError_CARD_DATA_DECRYPT_get();

    public final static native int HostError_BUFFER_TOO_SMALL_get();

    public final static native int HostError_SET_IDENTITY_INFO_get();

    public final static native int HostError_INVALID_CARD_DATA_get();

    public final static native int HostError_HOST_ENCRYPT_get();

    public final static native int HostError_HOST_DECRYPT_get();

    public final static native int HostError_INVALID_INDEX_get();

    public final static native int HostError_INVALID_ERROR_CODE_get();

    public final static native int HostError_CONFLICTING_STORAGE_FLAGS_get();

    public final static native int HostError_INITIALIZE_STORAGE_get();

    public final static native int HostError_INVALID_PASSWORD_PURPOSE_get();

    public final static native int HostError_THREAD_SYNCHRONIZATION_get();

    public final static native int HostError_OBJECT_NOT_CACHED_get();

    public final static native int HostError_CRYPTO_PROTOCOL_VERSION_TOO_NEW_get();

    public final static native int HostError_CRYPTO_PROTOCOL_VERSION_TOO_OLD_get();

    public final static native int HostError_CREATE_RANDOM_OBJECT_get();

    public final static native int HostError_INVALID_POS_DISTRICT_NAME_get();

    public final static native int HostError_CREATE_POS_POLICY_CONTEXT_get();

    public final static native int HostError_CREATE_HOST_POLICY_CONTEXT_get();

    public final static native int HostError_KTB_VERSION_TOO_OLD_get();

    public final static native int HostError_ERROR_CONTEXT_get();

    public final static native int HostError_INTERNAL_ERROR_get();

    public final static native int HostError_CONFLICTING_LUHN_FLAGS_get();

    public final static native int HostError_INVALID_KMDATA_LOCATION_get();

    public final static native int HostError_INVALID_PORT_MAP_CONFIG_LOCATION_get();

    public final static native int HostError_PORT_MAP_CONFIG_READ_get();

    public final static native int HostError_DOWNLOAD_HOST_KEY_get();

    public final static native int HostError_SEE_MACHINE_SOCKET_READ_get();

    public final static native int HostError_SEE_MACHINE_SOCKET_WRITE_get();

    public final static native int HostError_INVALID_SEE_OPERATION_CODE_get();

    public final static native int HostError_INVALID_SEE_SUITE_CODE_get();

    public final static native int HostError_INVALID_SEE_REQUEST_DATA_get();

    public final static native int HostError_INVALID_WRAPPED_KEY_DATA_get();

    public final static native int HostError_HOST_SOCKET_OPEN_get();

    public final static native int HostError_HOST_SOCKET_WRITE_get();

    public final static native int HostError_HOST_SOCKET_READ_get();

    public final static native int HostError_INVALID_OUTPUT_CARD_DATA_COUNT_get();

    public final static native int HostError_INVALID_SEE_RESPONSE_DATA_get();

    public final static native int HostError_INVALID_KEY_get();

    public final static native int HostError_INVALID_ENCRYPTION_TYPE_get();

    public final static native int HostError_INVALID_IDENTITY_get();

    public final static native int HostError_NOT_IMPLEMENTED_YET_get();

    public final static native int HostError_INVALID_ETB_DATA_get();

    public final static native int HostError_ETB_FORMAT_VERSION_TOO_NEW_get();

    public final static native int HostError_INVALID_IBSE_TWEAK_LENGTH_get();

    public final static native int HostError_CREATE_FPE_get();

    public final static native int HostError_INTERNAL_CACHE_get();

    public final static native int HostError_FREE_CARD_DATA_RESULT_get();

    public final static native int HostError_INVALID_HOST_ENCRYPTION_SETTINGS_get();

    public final static native int HostError_INVALID_CUSTOM_FPE_TYPE_get();

    public final static native int HostError_UNSUPPORTED_FORMAT_CODE_get();

    public final static native int HostError_AUTHORIZATION_DENIED_get();

    public final static native int HostError_NETWORK_CONNECT_get();

    public final static native int HostError_INTEGRITY_CHECK_FAILED_get();

    public final static native int HostError_CREATE_ENCRYPTED_STORAGE_TRANSPORT_CONTEXT_get();

    public final static native int HostError_INVALID_ENCRYPTED_STORAGE_SHARED_SECRET_get();

    public final static native int HostError_UNUSABLE_ENCRYPTED_STORAGE_SHARED_SECRET_get();

    public final static native int HostError_BASE64_DECODE_get();

    public final static native int HostError_VALIDATE_CHECKSUM_get();

    public final static native int HostError_INPUT_LENGTH_TOO_LONG_get();

    public final static native int HostError_INPUT_LENGTH_TOO_SHORT_get();

    public final static native int HostError_INVALID_IBE_CACHE_get();

    public final static native int HostError_ENROLLMENT_ETB_get();

    public final static native int HostError_WRONG_ETB_TYPE_get();

    public final static native int HostError_TERMINAL_AUTH_SECRET_NOT_AVAILABLE_get();

    public final static native int HostError_TERMINAL_AUTH_FAILED_get();

    public final static native int HostError_HASH_FAILURE_get();

    public final static native int HostError_NO_RANDOM_OBJECT_get();

    public final static native int HostError_GENERATE_RANDOM_BYTES_get();

    public final static native int HostError_TERMINAL_AUTH_SECRET_NOT_CURRENT_get();

    public final static native int HostError_TERMINAL_AUTH_SECRET_INVALID_get();

    public final static native int HostError_CREATE_ENCRYPT_ALGORITHM_get();

    public final static native int HostError_ENCRYPT_RSECRET_get();

    public final static native int HostError_DECRYPT_RSECRET_get();

    public final static native int HostError_DOWNLOAD_RSECRET_KEY_get();

    public final static native int HostError_RETRIEVE_RSECRET_KEY_get();

    public final static native int HostError_INVALID_ETB_TYPE_get();

    public final static native int HostError_INVALID_KEYNUM_get();

    public final static native int HostError_UNSUPPORTED_FORMAT_get();

    public final static native int HostError_GET_CUSTOM_FORMATS_get();

    public final static native int HostError_INVALID_SSN_ARG_get();

    public final static native int HostError_CUSTOM_FORMAT_NOT_FOUND_get();

    public final static native int HostError_GET_KEY_PARAMS_get();

    public final static native int HostError_NON_NULL_OBJ_get();

    public final static native int HostError_CONCEAL_SST_get();

    public final static native int HostError_CONCEAL_FFSEM_get();

    public final static native int HostError_SELFTEST_get();

    public final static native int HostError_MSG_CB_EXISTS_get();

    public final static native int HostError_NO_MSG_CB_get();

    public final static native int HostError_DOWNLOAD_KEY_get();

    public final static native int HostError_GET_POLICY_PARAM_get();

    public final static native int HostError_BUILD_POLICY_FORMATS_get();

    public final static native int HostError_POLICY_REFRESH_get();

    public final static native int HostError_CREATE_FORMAT_HANDLE_get();

    public final static native int HostError_CREATE_HV_FORMAT_get();

    public final static native int HostError_ENABLE_ENCRYPTED_FILE_STORAGE_get();

    public final static native int HostError_STORE_ENTRY_TO_FILE_get();

    /**
     * The codes above come from static getters, so no HostError object is needed to read them;
     * these two calls only create and free a native instance.
     */
    public final static native long new_HostError();

    public final static native void delete_HostError(long jarg1);

    /**
     * Invoked from native code, since nothing in this class calls it: it receives the Callback
     * object and forwards level, message, line and error code to logCallback, which runs a Java
     * subclass override if one exists. An exception thrown by that override surfaces to the native
     * caller as a pending Java exception.
     */
    public static void SwigDirector_Callback_logCallback(Callback self, int level, String message, int line, int errorCode) {
        self.logCallback(level, message, line, errorCode);
    }

    /**
     * Private, so only the static initializer below calls it, once per class initialization.
     */
    private final static native void swig_module_init();

    static {
        // Runs when HostJNI is first initialized; the native library holding these methods must
        // already be loaded, for example through System.loadLibrary, or this call fails with
        // UnsatisfiedLinkError and later uses of the class fail with NoClassDefFoundError.
        swig_module_init();
    }
}
