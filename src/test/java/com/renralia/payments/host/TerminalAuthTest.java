/*
 * Exercises terminal authentication in the native host library. One test derives per-terminal
 * secrets and verification hashes, stores a hash in the terminal auth cache keyed by a card's PAN,
 * and checks which transactions then authenticate. The other test checks the cache's counters,
 * purge time, byte cap and reload from files. Both tests reuse PAN, MAGSTRIPE, b, code and
 * memoryContext from TranslateTest through the static import, and each failure is identified by
 * the HostError code on the thrown HostException.
 */
package com.renralia.payments.host;

import static com.renralia.payments.host.TranslateTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TerminalAuthTest {
  static {
    // The library must be loaded before any HostContext is built; a second load of the same
    // library by the same class loader is ignored by the JVM.
    System.loadLibrary("renraliahost");
  }

  /**
   * Opaque algorithm identifier, passed unchanged to every derivation and update call here; the
   * tests never vary it.
   */
  static final byte[] ALGORITHM = {1, 2};

  @Test
  void terminalsAuthenticateWithTheirVerificationHash(@TempDir Path folder) throws Exception {
    // File storage plus the store-terminal-auth flag puts cache entries as files under
    // terminalauth/ in the temp folder, which the Files checks below rely on.
    HostContext context = new HostContext(HostContext.FLAGS_FILE_STORAGE | HostContext.FLAGS_STORE_TERMINAL_AUTH_INFO, folder.toString(),
        HostContext.AUTH_METHOD_SHARED_SECRET);
    HostTerminalAuthInfo info = context.getTerminalAuthInformation(ALGORITHM, "merchant", "terminal", "azid", "key-ref");
    // The secret is 16 bytes and the terminal ID data 8 bytes; the calls below show that changing
    // the terminal, or only the key reference, gives different values.
    assertEquals(16, info.getRSecretData().length);
    assertEquals(8, info.getRTidData().length);
    HostTerminalAuthInfo otherTerminal = context.getTerminalAuthInformation(ALGORITHM, "merchant", "terminal-2", "azid", "key-ref");
    assertFalse(java.util.Arrays.equals(info.getRSecretData(), otherTerminal.getRSecretData()));
    assertFalse(java.util.Arrays.equals(info.getRTidData(), otherTerminal.getRTidData()));
    assertFalse(java.util.Arrays.equals(info.getRSecretData(),
        context.getTerminalAuthInformation(ALGORITHM, "merchant", "terminal", "azid", "key-ref-2").getRSecretData()));
    // Each update takes a transaction ID and returns 16 bytes, and updates for txn-1 and txn-2
    // must differ.
    byte[] update = context.updateTerminalAuthInformation("txn-1", "OK", ALGORITHM);
    assertEquals(16, update.length);
    assertFalse(java.util.Arrays.equals(update, context.updateTerminalAuthInformation("txn-2", "OK", ALGORITHM)));

    // The 32-byte hash depends on the last byte array too: the same inputs with {8} instead of {7}
    // give a hash that fails authentication.
    byte[] hash = context.generateTerminalAuthVerificationHash(info.getRSecretData(), "merchant", "terminal", "azid", "axcr", new byte[] {7});
    assertEquals(32, hash.length);
    // The entry is keyed by the PAN bytes and bound to terminal and azid; authentication then
    // passes only for that card, that terminal and that exact hash.
    context.addTerminalAuthCacheEntry(b(PAN), "terminal", "azid", hash);
    assertTrue(Files.isRegularFile(folder.resolve("terminalauth/" + PAN)));
    context.authenticatePosTransaction(MAGSTRIPE, hash, "merchant", "terminal");
    byte[] otherHash = context.generateTerminalAuthVerificationHash(info.getRSecretData(), "merchant", "terminal", "azid", "axcr", new byte[] {8});
    assertEquals(HostError.TERMINAL_AUTH_FAILED, code(() -> context.authenticatePosTransaction(MAGSTRIPE, otherHash, "merchant", "terminal")));
    assertEquals(HostError.TERMINAL_AUTH_FAILED, code(() -> context.authenticatePosTransaction(MAGSTRIPE, hash, "merchant", "terminal-2")));
    // A card with no cached entry gives SECRET_NOT_AVAILABLE, not AUTH_FAILED, so the two codes
    // tell a missing entry from a wrong hash.
    byte[] otherCard = b("%B5500000000000004^DOE/J^2512?");
    assertEquals(HostError.TERMINAL_AUTH_SECRET_NOT_AVAILABLE, code(() -> context.authenticatePosTransaction(otherCard, hash, "merchant", "terminal")));

    // Removal deletes the file, so the next lookup misses and a second removal reports
    // OBJECT_NOT_CACHED.
    context.removeTerminalAuthCacheEntry(b(PAN));
    assertFalse(Files.exists(folder.resolve("terminalauth/" + PAN)));
    assertEquals(HostError.TERMINAL_AUTH_SECRET_NOT_AVAILABLE, code(() -> context.authenticatePosTransaction(MAGSTRIPE, hash, "merchant", "terminal")));
    assertEquals(HostError.OBJECT_NOT_CACHED, code(() -> context.removeTerminalAuthCacheEntry(b(PAN))));
    // An empty PAN names a file inside terminalauth/, not the folder itself.
    assertEquals(HostError.TERMINAL_AUTH_SECRET_NOT_AVAILABLE, code(() -> context.authenticatePosTransaction(b(";=2512?"), hash, "merchant", "terminal")));
    // Removing with an empty PAN reports not cached and leaves the terminalauth directory in
    // place.
    assertEquals(HostError.OBJECT_NOT_CACHED, code(() -> context.removeTerminalAuthCacheEntry(new byte[0])));
    assertTrue(Files.isDirectory(folder.resolve("terminalauth")));
    // A null merchant ID fails the call with NULL_ARG.
    assertEquals(HostError.NULL_ARG, code(() -> context.getTerminalAuthInformation(ALGORITHM, null, "terminal", "azid", "key-ref")));
  }

  @Test
  void theTerminalAuthCacheCountsAndPurges(@TempDir Path folder) throws Exception {
    // Memory-only storage, so a purge leaves no file to fall back on.
    HostContext context = memoryContext();
    context.addTerminalAuthCacheEntry(b(PAN), "terminal", "azid", new byte[] {1});
    // The entry was just added, so this use counts one decryption and no memory miss.
    context.authenticatePosTransaction(MAGSTRIPE, new byte[] {1}, "m", "terminal");
    assertEquals(1, context.getTerminalAuthCacheNumberOfDecryptions());
    assertEquals(0, context.getTerminalAuthCacheNumberOfMemoryCacheMisses());
    // After the purge the lookup misses memory once and, with nothing else to read, fails with
    // SECRET_NOT_AVAILABLE.
    context.purgeTerminalAuthCache();
    assertEquals(HostError.TERMINAL_AUTH_SECRET_NOT_AVAILABLE, code(() -> context.authenticatePosTransaction(MAGSTRIPE, new byte[] {1}, "m", "terminal")));
    assertEquals(1, context.getTerminalAuthCacheNumberOfMemoryCacheMisses());
    context.resetTerminalAuthCacheStatistics();
    assertEquals(0, context.getTerminalAuthCacheNumberOfDecryptions());

    // A 1 ms purge time and a 5 ms sleep let the entry expire before it is read.
    context.setTerminalAuthCachePurgeTime(1);
    context.addTerminalAuthCacheEntry(b(PAN), "terminal", "azid", new byte[] {1});
    Thread.sleep(5);
    assertEquals(HostError.TERMINAL_AUTH_SECRET_NOT_AVAILABLE, code(() -> context.authenticatePosTransaction(MAGSTRIPE, new byte[] {1}, "m", "terminal")));
    context.setTerminalAuthCachePurgeTime(0);
    // With the cap at 10 bytes, an entry added right afterwards cannot be found.
    context.setTerminalAuthCacheMaxBytes(10);
    assertEquals(10, context.getTerminalAuthCacheMaxBytes());
    context.addTerminalAuthCacheEntry(b(PAN), "terminal", "azid", new byte[] {1});
    assertEquals(HostError.TERMINAL_AUTH_SECRET_NOT_AVAILABLE, code(() -> context.authenticatePosTransaction(MAGSTRIPE, new byte[] {1}, "m", "terminal")));

    long flags = HostContext.FLAGS_FILE_STORAGE | HostContext.FLAGS_STORE_TERMINAL_AUTH_INFO;
    // One context writes the entry to disk; a new context on the same folder misses memory but
    // finds the file, so it counts one memory miss and zero file misses.
    new HostContext(flags, folder.toString(), HostContext.AUTH_METHOD_SHARED_SECRET).addTerminalAuthCacheEntry(b(PAN), "terminal", "azid", new byte[] {1});
    HostContext reopened = new HostContext(flags, folder.toString(), HostContext.AUTH_METHOD_SHARED_SECRET);
    reopened.authenticatePosTransaction(MAGSTRIPE, new byte[] {1}, "m", "terminal");
    assertEquals(1, reopened.getTerminalAuthCacheNumberOfMemoryCacheMisses());
    assertEquals(0, reopened.getTerminalAuthCacheNumberOfFileCacheMisses());
  }
}
