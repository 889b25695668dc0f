/*
 * Gives Java code a handle on a native error object and publishes the native library's error codes
 * as int fields. An instance either owns its native pointer or borrows one. It owns the pointer
 * when it comes from HostJNI.new_HostError through the no-argument constructor, and borrows it
 * when one is passed in with cMemoryOwn false. delete releases an owned pointer once through
 * HostJNI.delete_HostError and then zeroes it, and finalize calls delete as a fallback. The code
 * fields are static and each is filled by one HostJNI getter call when the class initializes, so
 * they can be read without creating any instance.
 */
package com.renralia.payments.host;

/**
 * Wraps a native HostError object and exposes the host error codes
 * read from the native library.
 */
public class HostError {
  /**
   * Native address of the wrapped object; 0 means none was given or it has been released, and
   * delete relies on that value to skip all work.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; delete clears it
   * before freeing, so the object is handed to the native delete at most once.
   */
  protected boolean swigCMemOwn;
  
  /**
   * Stores the pointer and ownership flag without checking either; passing cMemoryOwn false lets
   * Java code view a native object whose lifetime is managed elsewhere, and passing 0 makes delete
   * a no-op.
   */
  public HostError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Gives the raw address to code that must pass this object back to native calls; a null argument
   * yields 0, and so does a wrapper already deleted, because delete zeroes swigCPtr. Ownership
   * stays with obj, so the caller must not free the returned address.
   */
  public static long getCPtr(HostError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs only when the collector finalizes the object, at an unpredictable time; because delete
   * zeroes swigCPtr, a wrapper already deleted explicitly passes through here without a second
   * native free.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that an explicit call racing with another call, such as the one from finalize,
   * sees a consistent pointer and flag. Example: the first call on an owned wrapper with a nonzero
   * swigCPtr frees it and sets swigCPtr to 0, and a second call finds 0 and returns at once.
   */
  public synchronized void delete() {
    // Skips everything for a wrapper built with 0 or already released.
    if (swigCPtr != 0) {
      // A borrowed pointer is only forgotten, not freed, since its other owner frees it.
      if (swigCMemOwn) {
        // Cleared before the native call: if delete_HostError throws, swigCPtr stays set, but a
        // retry takes the non-owning path and does not free the object twice.
        swigCMemOwn = false;
        HostJNI.delete_HostError(swigCPtr);
      }
      // Zeroed for owned and borrowed pointers alike, so later getCPtr calls return 0 instead of a
      // stale address.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a fresh native object and takes ownership of it, so delete or finalize will later
   * pass it to HostJNI.delete_HostError.
   */
  public HostError() {
    this(HostJNI.new_HostError(), true);
  }

  /**
   * Each code is read at run time from its getter rather than written as a literal, so the value
   * is not a constant expression. It cannot be used as a switch case label, and callers compare it
   * with ==. Other classes also read the field at run time instead of inlining a number when they
   * are built.
   */
  public static final int INVALID_HOST_CONTEXT = HostJNI.HostError_INVALID_HOST_CONTEXT_get();
  public static final int NULL_ARG = HostJNI.HostError_NULL_ARG_get();
  public static final int OUT_OF_MEMORY = HostJNI.HostError_OUT_OF_MEMORY_get();
  public static final int CREATE_TRANSPORT_CONTEXT = HostJNI.HostError_CREATE_TRANSPORT_CONTEXT_get();
  public static final int INVALID_AUTH_METHOD = HostJNI.HostError_INVALID_AUTH_METHOD_get();
  public static final int INVALID_USER_PASSWORD_INFO = HostJNI.HostError_INVALID_USER_PASSWORD_INFO_get();
  public static final int SET_USER_PASSWORD = HostJNI.HostError_SET_USER_PASSWORD_get();
  public static final int SET_SHARED_SECRET = HostJNI.HostError_SET_SHARED_SECRET_get();
  public static final int INVALID_POLICY_LOCATOR = HostJNI.HostError_INVALID_POLICY_LOCATOR_get();
  public static final int INITIALIZE_TOOLKIT = HostJNI.HostError_INITIALIZE_TOOLKIT_get();
  public static final int DESTROY_TOOLKIT_OBJECT = HostJNI.HostError_DESTROY_TOOLKIT_OBJECT_get();
  public static final int KTB_VERSION_TOO_NEW = HostJNI.HostError_KTB_VERSION_TOO_NEW_get();
  public static final int DISTRICT_NAME_TOO_LONG = HostJNI.HostError_DISTRICT_NAME_TOO_LONG_get();
  public static final int ENCODE_IDENTITY = HostJNI.HostError_ENCODE_IDENTITY_get();
  public static final int CREATE_IDENTITY = HostJNI.HostError_CREATE_IDENTITY_get();
  public static final int DECODE_IDENTITY = HostJNI.HostError_DECODE_IDENTITY_get();
  public static final int DOWNLOAD_POS_KEY = HostJNI.HostError_DOWNLOAD_POS_KEY_get();
  public static final int POS_DECRYPT = HostJNI.HostError_POS_DECRYPT_get();
  public static final int CREATE_KEY = HostJNI.HostError_CREATE_KEY_get();
  public static final int DERIVE_KEY_DATA = HostJNI.HostError_DERIVE_KEY_DATA_get();
  public static final int INVALID_DATA_TYPE = HostJNI.HostError_INVALID_DATA_TYPE_get();
  public static final int CREATE_DECRYPT_ALGORITHM = HostJNI.HostError_CREATE_DECRYPT_ALGORITHM_get();
  public static final int CARD_DATA_DECRYPT_INIT = HostJNI.HostError_CARD_DATA_DECRYPT_INIT_get();
  public static final int CARD_DATA_DECRYPT = HostJNI.HostError_CARD_DATA_DECRYPT_get();
  /**
   * All these fields are set while the class initializes, which happens on first active use, such
   * as calling the no-argument constructor or reading any of these codes; every getter down to the
   * last field runs then, in declaration order.
   */
  public static final int BUFFER_TOO_SMALL = HostJNI.HostError_BUFFER_TOO_SMALL_get();
  public static final int SET_IDENTITY_INFO = HostJNI.HostError_SET_IDENTITY_INFO_get();
  public static final int INVALID_CARD_DATA = HostJNI.HostError_INVALID_CARD_DATA_get();
  public static final int HOST_ENCRYPT = HostJNI.HostError_HOST_ENCRYPT_get();
  public static final int HOST_DECRYPT = HostJNI.HostError_HOST_DECRYPT_get();
  public static final int INVALID_INDEX = HostJNI.HostError_INVALID_INDEX_get();
  public static final int INVALID_ERROR_CODE = HostJNI.HostError_INVALID_ERROR_CODE_get();
  public static final int CONFLICTING_STORAGE_FLAGS = HostJNI.HostError_CONFLICTING_STORAGE_FLAGS_get();
  public static final int INITIALIZE_STORAGE = HostJNI.HostError_INITIALIZE_STORAGE_get();
  public static final int INVALID_PASSWORD_PURPOSE = HostJNI.HostError_INVALID_PASSWORD_PURPOSE_get();
  public static final int THREAD_SYNCHRONIZATION = HostJNI.HostError_THREAD_SYNCHRONIZATION_get();
  public static final int OBJECT_NOT_CACHED = HostJNI.HostError_OBJECT_NOT_CACHED_get();
  public static final int CRYPTO_PROTOCOL_VERSION_TOO_NEW = HostJNI.HostError_CRYPTO_PROTOCOL_VERSION_TOO_NEW_get();
  public static final int CRYPTO_PROTOCOL_VERSION_TOO_OLD = HostJNI.HostError_CRYPTO_PROTOCOL_VERSION_TOO_OLD_get();
  public static final int CREATE_RANDOM_OBJECT = HostJNI.HostError_CREATE_RANDOM_OBJECT_get();
  public static final int INVALID_POS_DISTRICT_NAME = HostJNI.HostError_INVALID_POS_DISTRICT_NAME_get();
  public static final int CREATE_POS_POLICY_CONTEXT = HostJNI.HostError_CREATE_POS_POLICY_CONTEXT_get();
  public static final int CREATE_HOST_POLICY_CONTEXT = HostJNI.HostError_CREATE_HOST_POLICY_CONTEXT_get();
  public static final int KTB_VERSION_TOO_OLD = HostJNI.HostError_KTB_VERSION_TOO_OLD_get();
  public static final int ERROR_CONTEXT = HostJNI.HostError_ERROR_CONTEXT_get();
  public static final int INTERNAL_ERROR = HostJNI.HostError_INTERNAL_ERROR_get();
  public static final int CONFLICTING_LUHN_FLAGS = HostJNI.HostError_CONFLICTING_LUHN_FLAGS_get();
  public static final int INVALID_KMDATA_LOCATION = HostJNI.HostError_INVALID_KMDATA_LOCATION_get();
  public static final int INVALID_PORT_MAP_CONFIG_LOCATION = HostJNI.HostError_INVALID_PORT_MAP_CONFIG_LOCATION_get();
  public static final int PORT_MAP_CONFIG_READ = HostJNI.HostError_PORT_MAP_CONFIG_READ_get();
  public static final int DOWNLOAD_HOST_KEY = HostJNI.HostError_DOWNLOAD_HOST_KEY_get();
  public static final int SEE_MACHINE_SOCKET_READ = HostJNI.HostError_SEE_MACHINE_SOCKET_READ_get();
  public static final int SEE_MACHINE_SOCKET_WRITE = HostJNI.HostError_SEE_MACHINE_SOCKET_WRITE_get();
  public static final int INVALID_SEE_OPERATION_CODE = HostJNI.HostError_INVALID_SEE_OPERATION_CODE_get();
  public static final int INVALID_SEE_SUITE_CODE = HostJNI.HostError_INVALID_SEE_SUITE_CODE_get();
  public static final int INVALID_SEE_REQUEST_DATA = HostJNI.HostError_INVALID_SEE_REQUEST_DATA_get();
  public static final int INVALID_WRAPPED_KEY_DATA = HostJNI.HostError_INVALID_WRAPPED_KEY_DATA_get();
  public static final int HOST_SOCKET_OPEN = HostJNI.HostError_HOST_SOCKET_OPEN_get();
  public static final int HOST_SOCKET_WRITE = HostJNI.HostError_HOST_SOCKET_WRITE_get();
  public static final int HOST_SOCKET_READ = HostJNI.HostError_HOST_SOCKET_READ_get();
  public static final int INVALID_OUTPUT_CARD_DATA_COUNT = HostJNI.HostError_INVALID_OUTPUT_CARD_DATA_COUNT_get();
  public static final int INVALID_SEE_RESPONSE_DATA = HostJNI.HostError_INVALID_SEE_RESPONSE_DATA_get();
  /**
   * If any getter throws during initialization, Java marks the whole class as failed: that first
   * use raises ExceptionInInitializerError and later uses raise NoClassDefFoundError, so one
   * failing getter makes every code and constructor here unusable.
   */
  public static final int INVALID_KEY = HostJNI.HostError_INVALID_KEY_get();
  public static final int INVALID_ENCRYPTION_TYPE = HostJNI.HostError_INVALID_ENCRYPTION_TYPE_get();
  public static final int INVALID_IDENTITY = HostJNI.HostError_INVALID_IDENTITY_get();
  public static final int NOT_IMPLEMENTED_YET = HostJNI.HostError_NOT_IMPLEMENTED_YET_get();
  public static final int INVALID_ETB_DATA = HostJNI.HostError_INVALID_ETB_DATA_get();
  public static final int ETB_FORMAT_VERSION_TOO_NEW = HostJNI.HostError_ETB_FORMAT_VERSION_TOO_NEW_get();
  public static final int INVALID_IBSE_TWEAK_LENGTH = HostJNI.HostError_INVALID_IBSE_TWEAK_LENGTH_get();
  public static final int CREATE_FPE = HostJNI.HostError_CREATE_FPE_get();
  public static final int INTERNAL_CACHE = HostJNI.HostError_INTERNAL_CACHE_get();
  public static final int FREE_CARD_DATA_RESULT = HostJNI.HostError_FREE_CARD_DATA_RESULT_get();
  public static final int INVALID_HOST_ENCRYPTION_SETTINGS = HostJNI.HostError_INVALID_HOST_ENCRYPTION_SETTINGS_get();
  public static final int INVALID_CUSTOM_FPE_TYPE = HostJNI.HostError_INVALID_CUSTOM_FPE_TYPE_get();
  public static final int UNSUPPORTED_FORMAT_CODE = HostJNI.HostError_UNSUPPORTED_FORMAT_CODE_get();
  public static final int AUTHORIZATION_DENIED = HostJNI.HostError_AUTHORIZATION_DENIED_get();
  public static final int NETWORK_CONNECT = HostJNI.HostError_NETWORK_CONNECT_get();
  public static final int INTEGRITY_CHECK_FAILED = HostJNI.HostError_INTEGRITY_CHECK_FAILED_get();
  public static final int CREATE_ENCRYPTED_STORAGE_TRANSPORT_CONTEXT = HostJNI.HostError_CREATE_ENCRYPTED_STORAGE_TRANSPORT_CONTEXT_get();
  public static final int INVALID_ENCRYPTED_STORAGE_SHARED_SECRET = HostJNI.HostError_INVALID_ENCRYPTED_STORAGE_SHARED_SECRET_get();
  public static final int UNUSABLE_ENCRYPTED_STORAGE_SHARED_SECRET = HostJNI.HostError_UNUSABLE_ENCRYPTED_STORAGE_SHARED_SECRET_get();
  public static final int BASE64_DECODE = HostJNI.HostError_BASE64_DECODE_get();
  public static final int VALIDATE_CHECKSUM = HostJNI.HostError_VALIDATE_CHECKSUM_get();
  public static final int INPUT_LENGTH_TOO_LONG = HostJNI.HostError_INPUT_LENGTH_TOO_LONG_get();
  public static final int INPUT_LENGTH_TOO_SHORT = HostJNI.HostError_INPUT_LENGTH_TOO_SHORT_get();
  public static final int INVALID_IBE_CACHE = HostJNI.HostError_INVALID_IBE_CACHE_get();
  public static final int ENROLLMENT_ETB = HostJNI.HostError_ENROLLMENT_ETB_get();
  public static final int WRONG_ETB_TYPE = HostJNI.HostError_WRONG_ETB_TYPE_get();
  public static final int TERMINAL_AUTH_SECRET_NOT_AVAILABLE = HostJNI.HostError_TERMINAL_AUTH_SECRET_NOT_AVAILABLE_get();
  public static final int TERMINAL_AUTH_FAILED = HostJNI.HostError_TERMINAL_AUTH_FAILED_get();
  public static final int HASH_FAILURE = HostJNI.HostError_HASH_FAILURE_get();
  public static final int NO_RANDOM_OBJECT = HostJNI.HostError_NO_RANDOM_OBJECT_get();
  public static final int GENERATE_RANDOM_BYTES = HostJNI.HostError_GENERATE_RANDOM_BYTES_get();
  /**
   * Nothing here checks that the values are distinct or lie in any range, so code that maps a
   * returned number back to a field name must allow for two fields sharing a value.
   */
  public static final int TERMINAL_AUTH_SECRET_NOT_CURRENT = HostJNI.HostError_TERMINAL_AUTH_SECRET_NOT_CURRENT_get();
  public static final int TERMINAL_AUTH_SECRET_INVALID = HostJNI.HostError_TERMINAL_AUTH_SECRET_INVALID_get();
  public static final int CREATE_ENCRYPT_ALGORITHM = HostJNI.HostError_CREATE_ENCRYPT_ALGORITHM_get();
  public static final int ENCRYPT_RSECRET = HostJNI.HostError_ENCRYPT_RSECRET_get();
  public static final int DECRYPT_RSECRET = HostJNI.HostError_DECRYPT_RSECRET_get();
  public static final int DOWNLOAD_RSECRET_KEY = HostJNI.HostError_DOWNLOAD_RSECRET_KEY_get();
  public static final int RETRIEVE_RSECRET_KEY = HostJNI.HostError_RETRIEVE_RSECRET_KEY_get();
  public static final int INVALID_ETB_TYPE = HostJNI.HostError_INVALID_ETB_TYPE_get();
  public static final int INVALID_KEYNUM = HostJNI.HostError_INVALID_KEYNUM_get();
  public static final int UNSUPPORTED_FORMAT = HostJNI.HostError_UNSUPPORTED_FORMAT_get();
  public static final int GET_CUSTOM_FORMATS = HostJNI.HostError_GET_CUSTOM_FORMATS_get();
  public static final int INVALID_SSN_ARG = HostJNI.HostError_INVALID_SSN_ARG_get();
  public static final int CUSTOM_FORMAT_NOT_FOUND = HostJNI.HostError_CUSTOM_FORMAT_NOT_FOUND_get();
  public static final int GET_KEY_PARAMS = HostJNI.HostError_GET_KEY_PARAMS_get();
  public static final int NON_NULL_OBJ = HostJNI.HostError_NON_NULL_OBJ_get();
  public static final int CONCEAL_SST = HostJNI.HostError_CONCEAL_SST_get();
  public static final int CONCEAL_FFSEM = HostJNI.HostError_CONCEAL_FFSEM_get();
  public static final int SELFTEST = HostJNI.HostError_SELFTEST_get();
  public static final int MSG_CB_EXISTS = HostJNI.HostError_MSG_CB_EXISTS_get();
  public static final int NO_MSG_CB = HostJNI.HostError_NO_MSG_CB_get();
  public static final int DOWNLOAD_KEY = HostJNI.HostError_DOWNLOAD_KEY_get();
  public static final int GET_POLICY_PARAM = HostJNI.HostError_GET_POLICY_PARAM_get();
  public static final int BUILD_POLICY_FORMATS = HostJNI.HostError_BUILD_POLICY_FORMATS_get();
  public static final int POLICY_REFRESH = HostJNI.HostError_POLICY_REFRESH_get();
  public static final int CREATE_FORMAT_HANDLE = HostJNI.HostError_CREATE_FORMAT_HANDLE_get();
  public static final int CREATE_HV_FORMAT = HostJNI.HostError_CREATE_HV_FORMAT_get();
  public static final int ENABLE_ENCRYPTED_FILE_STORAGE = HostJNI.HostError_ENABLE_ENCRYPTED_FILE_STORAGE_get();
  /**
   * Last code field; a new code needs a field with its own HostJNI getter, and that getter then
   * runs during class initialization along with the rest.
   */
  public static final int STORE_ENTRY_TO_FILE = HostJNI.HostError_STORE_ENTRY_TO_FILE_get();
}
