/*
 * Checks that error codes map to their names through getErrorString and what it throws beyond the
 * last known code. Also checks that toolkit version info is read back and that HostVersionInfo
 * copies keep their values.
 */
package com.renralia.payments.host;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ErrorAndVersionTest {
  static {
    System.loadLibrary("renraliahost");
  }

  @Test
  void errorCodesHaveTheirNames() throws HostException {
    assertEquals(1, HostError.INVALID_HOST_CONTEXT);
    assertEquals(2, HostError.NULL_ARG);
    assertEquals("NULL_ARG", HostContext.getErrorString(HostError.NULL_ARG));
    assertEquals("STORE_ENTRY_TO_FILE", HostContext.getErrorString(HostError.STORE_ENTRY_TO_FILE));
    assertEquals("SUCCESS", HostContext.getErrorString(0));
    // One past STORE_ENTRY_TO_FILE is out of range, so the call throws a HostException carrying
    // INVALID_ERROR_CODE, and its toolkit message starts with the failing function's name.
    HostException e = assertThrows(HostException.class, () -> HostContext.getErrorString(HostError.STORE_ENTRY_TO_FILE + 1));
    assertEquals(HostError.INVALID_ERROR_CODE, e.getErrorCode());
    assertEquals("INVALID_ERROR_CODE", e.getMessage());
    assertTrue(e.getToolkitErrorMessage().startsWith("getErrorString: "));
  }

  @Test
  void versionInfoIsReadBack() throws HostException {
    HostVersionInfo toolkit = HostContext.getVersionInfo();
    assertEquals(1, toolkit.getCryptoProtocolVersion());
    assertEquals(0x01000000L, toolkit.getHostVersionNumber());
    assertEquals("1.0.0 stand-in", toolkit.getHostVersionString());

    HostVersionInfo given = new HostVersionInfo((short) 3, 42L, "3.42");
    // The copy keeps its values after the source is deleted, and a default object has an empty
    // version string.
    HostVersionInfo copy = new HostVersionInfo(given);
    given.delete();
    assertEquals(3, copy.getCryptoProtocolVersion());
    assertEquals(42L, copy.getHostVersionNumber());
    assertEquals("3.42", copy.getHostVersionString());
    assertEquals("", new HostVersionInfo().getHostVersionString());
  }
}
