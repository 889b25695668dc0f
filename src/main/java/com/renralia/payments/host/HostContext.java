/*
 * Holds the address of one native context object and exposes its operations to Java. Each instance
 * method forwards swigCPtr together with this to a static HostJNI method and returns that method's
 * result. Where the native side returns an address, the method wraps it in an owning Java object.
 * A context comes from one of four constructors, each calling a different native constructor and
 * taking ownership of the result. Ownership lives in swigCMemOwn: delete() frees the native object
 * once and clears the address, and finalize() calls delete() as a fallback.
 */
package com.renralia.payments.host;

public class HostContext {
  /**
   * True while this wrapper is responsible for freeing the native object. delete() clears it
   * before the native free, so a repeated call cannot free the object again.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the context. It is 0 when no object was wrapped or after delete() has run.
   */
  private long swigCPtr;

  /**
   * Wraps an existing native address without copying it. Pass cMemoryOwn as true only when no other
   * wrapper will free the same address, or it gets freed twice.
   */
  public HostContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  /**
   * Static so it can accept null: a null wrapper reaches native code as address 0. The settings
   * classes expose the same helper, and the methods below use it to pass their settings arguments.
   */
  public static long getCPtr(HostContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs only if the garbage collector reaches this object, so the native object may stay alive
   * for an unpredictable time unless delete() is called. After an explicit delete() the address is
   * 0 and this does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the
   * ownership check and free the same address. The address is cleared even for a non-owning
   * wrapper, so after this call every method passes 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free. If delete_HostContext throws, a retry
        // therefore skips the free and only clears the address.
        swigCMemOwn = false;
        HostJNI.delete_HostContext(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  /**
   * The four public constructors differ only in how many trailing string arguments they pass. Each
   * calls its own native constructor, so a shorter overload leaves the omitted values to the
   * native side instead of passing null. The new object is owned by this wrapper.
   */
  public HostContext(long jflags, String jstorageFolderPath, String jlocalAuthenticationMethod, String jauthenticationFileName, String jauthenticationPassword, String jsharedSecretKeyName) throws HostException {
    this(HostJNI.new_HostContext__SWIG_0(jflags, jstorageFolderPath, jlocalAuthenticationMethod, jauthenticationFileName, jauthenticationPassword, jsharedSecretKeyName), true);
  }

  public HostContext(long jflags, String jstorageFolderPath, String jlocalAuthenticationMethod, String jauthenticationFileName, String jauthenticationPassword) throws HostException {
    this(HostJNI.new_HostContext__SWIG_1(jflags, jstorageFolderPath, jlocalAuthenticationMethod, jauthenticationFileName, jauthenticationPassword), true);
  }

  public HostContext(long jflags, String jstorageFolderPath, String jlocalAuthenticationMethod, String jauthenticationFileName) throws HostException {
    this(HostJNI.new_HostContext__SWIG_2(jflags, jstorageFolderPath, jlocalAuthenticationMethod, jauthenticationFileName), true);
  }

  public HostContext(long jflags, String jstorageFolderPath, String jlocalAuthenticationMethod) throws HostException {
    this(HostJNI.new_HostContext__SWIG_3(jflags, jstorageFolderPath, jlocalAuthenticationMethod), true);
  }

  /**
   * Each settings argument is passed both as a raw address and as its wrapper, and a null settings
   * argument arrives as address 0 via getCPtr. The result array is returned straight from the
   * native method.
   */
  public HostCardDataResult[] translatePosCardData(byte[] jmagstripeData, String jmerchantID, String jterminalID, HostEncryptionSettings jdpanEncryptionSettings, HostIdentitySettings jdpanIdentitySettings, byte[] jserviceCode, HostCardData[] jcardData) throws HostException {
    return HostJNI.HostContext_translatePosCardData(swigCPtr, this, jmagstripeData, jmerchantID, jterminalID, HostEncryptionSettings.getCPtr(jdpanEncryptionSettings), jdpanEncryptionSettings, HostIdentitySettings.getCPtr(jdpanIdentitySettings), jdpanIdentitySettings, jserviceCode, jcardData);
  }

  /**
   * Unlike translatePosCardData, this takes an explicit data length and a register ID and returns
   * the extended result type.
   */
  public HostExCardDataResult[] translateDPosCardData(byte[] jmagstripeData, long jmagstripeDataLength, String jmerchantID, String jterminalID, String jregisterID, HostEncryptionSettings jdpanEncryptionSettings, HostIdentitySettings jdpanIdentitySettings, byte[] jserviceCode, HostExCardData[] jcardData) throws HostException {
    return HostJNI.HostContext_translateDPosCardData(swigCPtr, this, jmagstripeData, jmagstripeDataLength, jmerchantID, jterminalID, jregisterID, HostEncryptionSettings.getCPtr(jdpanEncryptionSettings), jdpanEncryptionSettings, HostIdentitySettings.getCPtr(jdpanIdentitySettings), jdpanIdentitySettings, jserviceCode, jcardData);
  }

  /**
   * Takes separate incoming and outgoing pairs of encryption and identity settings plus the
   * incoming service code. All four settings objects are passed as address plus wrapper.
   */
  public HostCardDataResult[] translateHostCardData(HostEncryptionSettings jincomingDpanEncryptionSettings, HostIdentitySettings jincomingDpanIdentitySettings, byte[] jincomingServiceCode, HostEncryptionSettings joutgoingDpanEncryptionSettings, HostIdentitySettings joutgoingDpanIdentitySettings, byte[] jserviceCode, HostCardData[] jcardData) throws HostException {
    return HostJNI.HostContext_translateHostCardData(swigCPtr, this, HostEncryptionSettings.getCPtr(jincomingDpanEncryptionSettings), jincomingDpanEncryptionSettings, HostIdentitySettings.getCPtr(jincomingDpanIdentitySettings), jincomingDpanIdentitySettings, jincomingServiceCode, HostEncryptionSettings.getCPtr(joutgoingDpanEncryptionSettings), joutgoingDpanEncryptionSettings, HostIdentitySettings.getCPtr(joutgoingDpanIdentitySettings), joutgoingDpanIdentitySettings, jserviceCode, jcardData);
  }

  /**
   * jcardDataRequestCount and jcardData are passed side by side; nothing here compares the count
   * with the array length.
   */
  public HostPIETranslateResult[] translatePIECardData(int jtrackNumber, String jmerchantID, String jterminalID, String jtracking, String jregisterID, HostEncryptionSettings jdpanEncryptionSettings, HostIdentitySettings jdpanIdentitySettings, byte[] jserviceCode, int jcardDataRequestCount, HostPIECardData[] jcardData) throws HostException {
    return HostJNI.HostContext_translatePIECardData(swigCPtr, this, jtrackNumber, jmerchantID, jterminalID, jtracking, jregisterID, HostEncryptionSettings.getCPtr(jdpanEncryptionSettings), jdpanEncryptionSettings, HostIdentitySettings.getCPtr(jdpanIdentitySettings), jdpanIdentitySettings, jserviceCode, jcardDataRequestCount, jcardData);
  }

  public HostStringDataResult[] translatePIEStringData(int jtrackNumber, String jmerchantID, String jterminalID, String jtracking, String jregisterID, HostEncryptionSettings jdpanEncryptionSettings, HostIdentitySettings jdpanIdentitySettings, byte[] jserviceCode, HostPIEStringData[] jcardData) throws HostException {
    return HostJNI.HostContext_translatePIEStringData(swigCPtr, this, jtrackNumber, jmerchantID, jterminalID, jtracking, jregisterID, HostEncryptionSettings.getCPtr(jdpanEncryptionSettings), jdpanEncryptionSettings, HostIdentitySettings.getCPtr(jdpanIdentitySettings), jdpanIdentitySettings, jserviceCode, jcardData);
  }

  /**
   * Has no result, so the caller learns the outcome only by the call returning normally or
   * throwing.
   */
  public void authenticatePosTransaction(byte[] jmagstripeData, byte[] jvtsData, String jmerchantID, String jterminalID) throws HostException {
    HostJNI.HostContext_authenticatePosTransaction(swigCPtr, this, jmagstripeData, jvtsData, jmerchantID, jterminalID);
  }

  /**
   * The returned address is wrapped with ownership, so the HostTerminalAuthInfo given to the
   * caller frees that native object on delete() or finalization.
   */
  public HostTerminalAuthInfo getTerminalAuthInformation(byte[] jterminalKeyAlgorithmIdentifier, String jmerchantID, String jterminalID, String jazid, String jcentralizedKeyReference) throws HostException {
    return new HostTerminalAuthInfo(HostJNI.HostContext_getTerminalAuthInformation(swigCPtr, this, jterminalKeyAlgorithmIdentifier, jmerchantID, jterminalID, jazid, jcentralizedKeyReference), true);
  }

  public byte[] updateTerminalAuthInformation(String jiaxsTransaction, String jstatus, byte[] jterminalKeyAlgorithmIdentifier) throws HostException {
    return HostJNI.HostContext_updateTerminalAuthInformation(swigCPtr, this, jiaxsTransaction, jstatus, jterminalKeyAlgorithmIdentifier);
  }

  public byte[] generateTerminalAuthVerificationHash(byte[] jencryptionBlock, String jmerchantID, String jterminalID, String jazid, String jaxcr, byte[] jkeyReferenceNumber) throws HostException {
    return HostJNI.HostContext_generateTerminalAuthVerificationHash(swigCPtr, this, jencryptionBlock, jmerchantID, jterminalID, jazid, jaxcr, jkeyReferenceNumber);
  }

  /**
   * removeTerminalAuthCacheEntry takes only jpan, not the terminal ID, azid or verification data
   * given here.
   */
  public void addTerminalAuthCacheEntry(byte[] jpan, String jterminalID, String jazid, byte[] jverificationData) throws HostException {
    HostJNI.HostContext_addTerminalAuthCacheEntry(swigCPtr, this, jpan, jterminalID, jazid, jverificationData);
  }

  public void removeTerminalAuthCacheEntry(byte[] jpan) throws HostException {
    HostJNI.HostContext_removeTerminalAuthCacheEntry(swigCPtr, this, jpan);
  }

  /**
   * Static and independent of swigCPtr, so it can describe an error code without a context, for
   * example after a constructor threw.
   */
  public static String getErrorString(int jerrorCode) throws HostException {
    return HostJNI.HostContext_getErrorString(jerrorCode);
  }

  /**
   * The error stack and download trace below are read from this context's native object and
   * returned as strings.
   */
  public String getToolkitErrorStack() throws HostException {
    return HostJNI.HostContext_getToolkitErrorStack(swigCPtr, this);
  }

  public String getToolkitDownloadTrace() throws HostException {
    return HostJNI.HostContext_getToolkitDownloadTrace(swigCPtr, this);
  }

  /**
   * Static like getErrorString, and the returned wrapper owns its native object.
   */
  public static HostVersionInfo getVersionInfo() throws HostException {
    return new HostVersionInfo(HostJNI.HostContext_getVersionInfo(), true);
  }

  /**
   * The ETB, merchant key and terminal auth caches each get the same set of calls: purge,
   * purge-time and byte-limit setters, a byte-limit getter, three counters and a statistics reset.
   */
  public void purgeETBCache() throws HostException {
    HostJNI.HostContext_purgeETBCache(swigCPtr, this);
  }

  /**
   * The value is passed through unchanged, with no range check on the Java side.
   */
  public void setETBCachePurgeTime(long jpurgeTimeMs) throws HostException {
    HostJNI.HostContext_setETBCachePurgeTime(swigCPtr, this, jpurgeTimeMs);
  }

  public void setETBCacheMaxBytes(long jmaxCacheBytes) throws HostException {
    HostJNI.HostContext_setETBCacheMaxBytes(swigCPtr, this, jmaxCacheBytes);
  }

  public void purgeMerchantKeyCache() throws HostException {
    HostJNI.HostContext_purgeMerchantKeyCache(swigCPtr, this);
  }

  public void setMerchantKeyCachePurgeTime(long jpurgeTimeMs) throws HostException {
    HostJNI.HostContext_setMerchantKeyCachePurgeTime(swigCPtr, this, jpurgeTimeMs);
  }

  public void setMerchantKeyCacheMaxBytes(long jmaxCacheBytes) throws HostException {
    HostJNI.HostContext_setMerchantKeyCacheMaxBytes(swigCPtr, this, jmaxCacheBytes);
  }

  public long getMerchantKeyCacheMaxBytes() throws HostException {
    return HostJNI.HostContext_getMerchantKeyCacheMaxBytes(swigCPtr, this);
  }

  public long getETBCacheMaxBytes() throws HostException {
    return HostJNI.HostContext_getETBCacheMaxBytes(swigCPtr, this);
  }

  /**
   * Counters are fetched from the native side on each call. Clearing them is the separate
   * resetETBCacheStatistics call.
   */
  public long getETBCacheNumberOfDecryptions() throws HostException {
    return HostJNI.HostContext_getETBCacheNumberOfDecryptions(swigCPtr, this);
  }

  public long getETBCacheNumberOfMemoryCacheMisses() throws HostException {
    return HostJNI.HostContext_getETBCacheNumberOfMemoryCacheMisses(swigCPtr, this);
  }

  public long getETBCacheNumberOfFileCacheMisses() throws HostException {
    return HostJNI.HostContext_getETBCacheNumberOfFileCacheMisses(swigCPtr, this);
  }

  public long getMerchantKeyCacheNumberOfDecryptions() throws HostException {
    return HostJNI.HostContext_getMerchantKeyCacheNumberOfDecryptions(swigCPtr, this);
  }

  public long getMerchantKeyCacheNumberOfMemoryCacheMisses() throws HostException {
    return HostJNI.HostContext_getMerchantKeyCacheNumberOfMemoryCacheMisses(swigCPtr, this);
  }

  public long getMerchantKeyCacheNumberOfFileCacheMisses() throws HostException {
    return HostJNI.HostContext_getMerchantKeyCacheNumberOfFileCacheMisses(swigCPtr, this);
  }

  public void resetETBCacheStatistics() throws HostException {
    HostJNI.HostContext_resetETBCacheStatistics(swigCPtr, this);
  }

  public void resetMerchantKeyCacheStatistics() throws HostException {
    HostJNI.HostContext_resetMerchantKeyCacheStatistics(swigCPtr, this);
  }

  public void purgeTerminalAuthCache() throws HostException {
    HostJNI.HostContext_purgeTerminalAuthCache(swigCPtr, this);
  }

  public void setTerminalAuthCachePurgeTime(long jpurgeTimeMs) throws HostException {
    HostJNI.HostContext_setTerminalAuthCachePurgeTime(swigCPtr, this, jpurgeTimeMs);
  }

  public void setTerminalAuthCacheMaxBytes(long jmaxCacheBytes) throws HostException {
    HostJNI.HostContext_setTerminalAuthCacheMaxBytes(swigCPtr, this, jmaxCacheBytes);
  }

  public long getTerminalAuthCacheMaxBytes() throws HostException {
    return HostJNI.HostContext_getTerminalAuthCacheMaxBytes(swigCPtr, this);
  }

  public long getTerminalAuthCacheNumberOfDecryptions() throws HostException {
    return HostJNI.HostContext_getTerminalAuthCacheNumberOfDecryptions(swigCPtr, this);
  }

  public long getTerminalAuthCacheNumberOfMemoryCacheMisses() throws HostException {
    return HostJNI.HostContext_getTerminalAuthCacheNumberOfMemoryCacheMisses(swigCPtr, this);
  }

  public long getTerminalAuthCacheNumberOfFileCacheMisses() throws HostException {
    return HostJNI.HostContext_getTerminalAuthCacheNumberOfFileCacheMisses(swigCPtr, this);
  }

  public void resetTerminalAuthCacheStatistics() throws HostException {
    HostJNI.HostContext_resetTerminalAuthCacheStatistics(swigCPtr, this);
  }

  /**
   * The age is given as three separate values for days, hours and minutes; nothing here combines
   * or validates them.
   */
  public void startFileCachePurge(long jpurgeType, long jthreadCount, long jagedays, long jagehours, long jageminutes) throws HostException {
    HostJNI.HostContext_startFileCachePurge(swigCPtr, this, jpurgeType, jthreadCount, jagedays, jagehours, jageminutes);
  }

  /**
   * Takes the same arguments as startFileCachePurge plus two trailing values, jminutes and
   * jseconds.
   */
  public void startFileCachePurgeSchedule(long jpurgeType, long jthreadCount, long jagedays, long jagehours, long jageminutes, long jminutes, long jseconds) throws HostException {
    HostJNI.HostContext_startFileCachePurgeSchedule(swigCPtr, this, jpurgeType, jthreadCount, jagedays, jagehours, jageminutes, jminutes, jseconds);
  }

  /**
   * Unlike the start methods, this method and the next four declare no HostException.
   */
  public void endFileCachePurge(long jpurgeType) {
    HostJNI.HostContext_endFileCachePurge(swigCPtr, this, jpurgeType);
  }

  /**
   * The timeout is passed unchanged; its unit is not stated on the Java side.
   */
  public void setPolicyDownloadTimeout(long jtimeout) {
    HostJNI.HostContext_setPolicyDownloadTimeout(swigCPtr, this, jtimeout);
  }

  public void setKeyDownloadTimeout(long jtimeout) {
    HostJNI.HostContext_setKeyDownloadTimeout(swigCPtr, this, jtimeout);
  }

  public void changeLogSetting(long jlogSetting) throws HostException {
    HostJNI.HostContext_changeLogSetting(swigCPtr, this, jlogSetting);
  }

  public void deleteMessageCB() {
    HostJNI.HostContext_deleteMessageCB(swigCPtr, this);
  }

  /**
   * The callback is passed as both its address and the Callback object, together with level. A
   * null cb becomes address 0.
   */
  public void setMessageCB(Callback cb, int level) {
    HostJNI.HostContext_setMessageCB(swigCPtr, this, Callback.getCPtr(cb), cb, level);
  }

  /**
   * These getters ask the native side for the string on each call. The constant fields below are
   * literals that the compiler copies into any class that reads them.
   */
  public static String getAUTH_METHOD_SHARED_SECRET() {
    return HostJNI.HostContext_AUTH_METHOD_SHARED_SECRET_get();
  }

  public static String getAUTH_METHOD_USER_PASSWORD() {
    return HostJNI.HostContext_AUTH_METHOD_USER_PASSWORD_get();
  }

  public static final String AUTH_METHOD_SHARED_SECRET = "SharedSecret";
  public static final String AUTH_METHOD_USER_PASSWORD = "UserPassword";
  /**
   * Read from the native side once during class initialization, so initializing this class calls
   * into the native library. The values are then fixed for the life of the JVM.
   */
  public static final long FLAGS_MEMORY_STORAGE = HostJNI.HostContext_FLAGS_MEMORY_STORAGE_get();
  public static final long FLAGS_NO_STORAGE = HostJNI.HostContext_FLAGS_NO_STORAGE_get();
  public static final long FLAGS_FILE_STORAGE = HostJNI.HostContext_FLAGS_FILE_STORAGE_get();
  public static final long FLAGS_PASSWORD_PROTECTED_FILE_STORAGE = HostJNI.HostContext_FLAGS_PASSWORD_PROTECTED_FILE_STORAGE_get();
  public static final long FLAGS_ENCRYPTED_FILE_STORAGE = HostJNI.HostContext_FLAGS_ENCRYPTED_FILE_STORAGE_get();
  public static final long FLAGS_STORE_TERMINAL_AUTH_INFO = HostJNI.HostContext_FLAGS_STORE_TERMINAL_AUTH_INFO_get();
  public static final long FLAGS_STORE_KTB = HostJNI.HostContext_FLAGS_STORE_KTB_get();
  public static final long FLAGS_STORE_ETB = HostJNI.HostContext_FLAGS_STORE_ETB_get();
  public static final long FLAGS_KTB_STORAGE_OFF = HostJNI.HostContext_FLAGS_KTB_STORAGE_OFF_get();
  public static final long FLAGS_ETB_STORAGE_OFF = HostJNI.HostContext_FLAGS_ETB_STORAGE_OFF_get();
  public static final long FLAGS_KTB_CACHE_OFF = HostJNI.HostContext_FLAGS_KTB_CACHE_OFF_get();
  public static final long FLAGS_ETB_CACHE_OFF = HostJNI.HostContext_FLAGS_ETB_CACHE_OFF_get();
  public static final long FLAGS_STORE_MERCHANT_KEY_CACHE = HostJNI.HostContext_FLAGS_STORE_MERCHANT_KEY_CACHE_get();
  public static final long FLAGS_DEFAULT_MP_CONTEXT = HostJNI.HostContext_FLAGS_DEFAULT_MP_CONTEXT_get();
  public static final long FLAGS_OPENSSL_MP_CONTEXT = HostJNI.HostContext_FLAGS_OPENSSL_MP_CONTEXT_get();
  public static final long FLAGS_DISABLE_PERF_CACHE = HostJNI.HostContext_FLAGS_DISABLE_PERF_CACHE_get();
  public static final long FLAGS_RESERVED = HostJNI.HostContext_FLAGS_RESERVED_get();
  /**
   * Purge-type values, also read once at class initialization.
   */
  public static final long SPECIAL_PURGE_TYPE_KTB_CACHE = HostJNI.HostContext_SPECIAL_PURGE_TYPE_KTB_CACHE_get();
  public static final long SPECIAL_PURGE_TYPE_ETB_CACHE = HostJNI.HostContext_SPECIAL_PURGE_TYPE_ETB_CACHE_get();
  public static final long SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE = HostJNI.HostContext_SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE_get();
  public static final long SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE = HostJNI.HostContext_SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE_get();
  public static final long SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES = HostJNI.HostContext_SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES_get();
}
