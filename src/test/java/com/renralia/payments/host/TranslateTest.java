/*
 * Tests card data translation in the native host library through HostContext: the constructors and
 * their storage errors, protecting POS and DPOS swipe data, moving host data between protection
 * settings, PIE card and string data, the ETB and merchant key caches with their counters and
 * files, use from several threads, and the diagnostic traces. The static helpers at the top are
 * shared with TerminalAuthTest through static import. Each test builds its own context, so cache
 * counters and traces are not shared between tests.
 */
package com.renralia.payments.host;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class TranslateTest {
  static {
    System.loadLibrary("renraliahost");
  }

  /**
   * The tracks are built around one PAN, so a test can predict a protected track by swapping the
   * PAN inside it with String.replace.
   */
  static final String PAN = "4111111111111111";
  static final String TRACK_1 = "%B" + PAN + "^DOE/JOHN^2512101?";
  static final String TRACK_2 = ";" + PAN + "=2512101?";
  /**
   * Track 1 followed directly by track 2; the swipe input for most translations here.
   */
  static final byte[] MAGSTRIPE = b(TRACK_1 + TRACK_2);

  static byte[] b(String s) {
    // The track strings are ASCII, so each character becomes one byte.
    return s.getBytes(StandardCharsets.UTF_8);
  }

  static HostContext memoryContext() throws HostException {
    // Memory storage needs no directory, so null is passed for it.
    return new HostContext(HostContext.FLAGS_MEMORY_STORAGE, null, HostContext.AUTH_METHOD_SHARED_SECRET);
  }

  static HostIdentitySettings identity(String name) throws HostException {
    // The policy locator embeds the name; diagnosticsShowFailuresAndDownloads looks for that
    // identity and locator pair in the download trace.
    return new HostIdentitySettings(name, HostContext.AUTH_METHOD_SHARED_SECRET, "secret", "https://policy.example/" + name);
  }

  static int code(Executable call) {
    // assertThrows fails the test when no HostException is thrown, so callers only compare the
    // error code.
    return assertThrows(HostException.class, call).getErrorCode();
  }

  /** The PAN keeps its first six and last four digits, and every digit between them changes. */
  static void assertProtected6x4(String pan) {
    assertEquals(PAN.length(), pan.length());
    assertEquals(PAN.substring(0, 6), pan.substring(0, 6));
    assertEquals(PAN.substring(12), pan.substring(12));
    // Positions 6 to 11 are the six middle digits of the 16-digit PAN; each one must differ, not
    // just the string as a whole.
    for (int i = 6; i < 12; i++)
      assertNotEquals(PAN.charAt(i), pan.charAt(i), pan);
  }

  static HostCardData[] requests(int... types) {
    HostCardData[] requests = new HostCardData[types.length];
    for (int i = 0; i < types.length; i++)
      requests[i] = new HostCardData(types[i], new byte[0]);
    return requests;
  }

  @Test
  void contextsOpenWithEachConstructorAndFailOnBadStorage(@TempDir Path folder) throws HostException {
    String dir = folder.toString();
    String secret = HostContext.AUTH_METHOD_SHARED_SECRET;
    // Opens one context with each constructor overload (memory, plain file, password-protected
    // file, encrypted file storage) and deletes it straight away.
    new HostContext(HostContext.FLAGS_MEMORY_STORAGE, null, secret).delete();
    new HostContext(HostContext.FLAGS_FILE_STORAGE, dir, HostContext.AUTH_METHOD_USER_PASSWORD, "auth.dat").delete();
    new HostContext(HostContext.FLAGS_PASSWORD_PROTECTED_FILE_STORAGE, dir, secret, "auth.dat", "pw").delete();
    new HostContext(HostContext.FLAGS_ENCRYPTED_FILE_STORAGE, dir, secret, "auth.dat", null, "storage-key").delete();

    // Memory and file flags together conflict; a missing directory or a null directory for file
    // storage both fail with INITIALIZE_STORAGE.
    assertEquals(HostError.CONFLICTING_STORAGE_FLAGS, code(() -> new HostContext(HostContext.FLAGS_MEMORY_STORAGE | HostContext.FLAGS_FILE_STORAGE, dir, secret)));
    assertEquals(HostError.INITIALIZE_STORAGE, code(() -> new HostContext(HostContext.FLAGS_FILE_STORAGE, dir + "/missing", secret)));
    assertEquals(HostError.INITIALIZE_STORAGE, code(() -> new HostContext(HostContext.FLAGS_FILE_STORAGE, null, secret)));
    assertEquals(HostError.INVALID_AUTH_METHOD, code(() -> new HostContext(HostContext.FLAGS_MEMORY_STORAGE, null, "Kerberos")));
    // An empty password, and encrypted storage opened without a storage key, each get their own
    // error code.
    assertEquals(HostError.INVALID_USER_PASSWORD_INFO, code(() -> new HostContext(HostContext.FLAGS_PASSWORD_PROTECTED_FILE_STORAGE, dir, secret, "auth.dat", "")));
    assertEquals(HostError.INVALID_ENCRYPTED_STORAGE_SHARED_SECRET, code(() -> new HostContext(HostContext.FLAGS_ENCRYPTED_FILE_STORAGE, dir, secret, "auth.dat", "pw")));

    HostContext deleted = memoryContext();
    // After delete, both a cache purge and a translation report INVALID_HOST_CONTEXT.
    deleted.delete();
    assertEquals(HostError.INVALID_HOST_CONTEXT, code(deleted::purgeETBCache));
    assertEquals(HostError.INVALID_HOST_CONTEXT, code(() -> deleted.translatePosCardData(MAGSTRIPE, "m", "t", null, null, null, null)));
  }

  @Test
  void posCardDataIsProtectedByTheHostSettings() throws HostException {
    HostContext context = memoryContext();
    // Four requests give four results; the swipe has no track 3, so that slot alone carries
    // INVALID_CARD_DATA and empty data while the other three succeed.
    HostCardDataResult[] results = context.translatePosCardData(MAGSTRIPE, "merchant", "terminal", HostEncryptionSettings.SETTINGS_6X4,
        identity("host"), null, requests(HostCardData.TYPE_PAN, HostCardData.TYPE_TRACK_1, HostCardData.TYPE_TRACK_2, HostCardData.TYPE_TRACK_3));
    String pan = results[0].getCardData().getDataAsString();
    assertProtected6x4(pan);
    assertEquals(HostCardData.TYPE_PAN, results[0].getCardData().getDataType());
    // Each protected track equals its original with only the PAN swapped, so all other track
    // characters pass through unchanged.
    assertEquals(TRACK_1.replace(PAN, pan), results[1].getCardData().getDataAsString());
    assertEquals(TRACK_2.replace(PAN, pan), results[2].getCardData().getDataAsString());
    assertEquals(0, results[2].getStatus());
    assertEquals(HostError.INVALID_CARD_DATA, results[3].getStatus());
    assertEquals("", results[3].getCardData().getDataAsString());

    // With no requests, one result comes back for each of the three elements in the input, in
    // clear under unencrypted settings; toString puts the type name and a colon before the data.
    HostCardDataResult[] clear = context.translatePosCardData(MAGSTRIPE, "merchant", "terminal", HostEncryptionSettings.SETTINGS_UNENCRYPTED,
        null, null, null);
    assertEquals(3, clear.length);
    assertEquals("TYPE_PAN:" + PAN, clear[0].getCardData().toString());
    assertEquals("TYPE_TRACK_1:" + TRACK_1, clear[1].getCardData().toString());
    assertEquals("TYPE_TRACK_2:" + TRACK_2, clear[2].getCardData().toString());
  }

  @Test
  void dposCardDataKeepsTheTransactionCounters() throws HostException {
    HostContext context = memoryContext();
    byte[] withTrack3 = b(TRACK_1 + TRACK_2 + ";0123456789?" + "trailing bytes");
    // The length stops before the trailing bytes, so only the three tracks are parsed.
    int length = withTrack3.length - "trailing bytes".length();
    // Each request carries a transaction counter (11, 12, 13) that reappears on its matching
    // result.
    HostExCardData[] requests = {new HostExCardData(HostExCardData.TYPE_PAN, "", 11), new HostExCardData(HostExCardData.TYPE_TRACK_2, "", 12),
      new HostExCardData(HostExCardData.TYPE_TRACK_3, "", 13)};
    HostExCardDataResult[] results = context.translateDPosCardData(withTrack3, length, "merchant", "terminal", "register-4",
        HostEncryptionSettings.SETTINGS_6X4, identity("host"), null, requests);
    HostExCardData pan = results[0].getCardData();
    assertProtected6x4(pan.getPanDataAsString());
    assertEquals(11, pan.getTxnCounter());
    assertEquals(TRACK_2.replace(PAN, pan.getPanDataAsString()), results[1].getCardDataReference().getTrackDataAsString());
    assertEquals(12, results[1].getCardData().getTxnCounter());
    // Track 3 holds no PAN, so it comes back exactly as given.
    assertEquals(";0123456789?", results[2].getCardData().getTrackDataAsString());
    assertEquals(13, results[2].getCardData().getTxnCounter());

    // All-null settings and requests return all four elements, track 3 included, in clear.
    HostExCardDataResult[] all = context.translateDPosCardData(withTrack3, length, "merchant", "terminal", "register-4", null, null, null, null);
    assertEquals(4, all.length);
    assertEquals("TYPE_TRACK_3:;0123456789?", all[3].getCardData().toString());
    // A length one byte past the end of the array fails with BUFFER_TOO_SMALL.
    assertEquals(HostError.BUFFER_TOO_SMALL, code(() -> context.translateDPosCardData(MAGSTRIPE, MAGSTRIPE.length + 1, "m", "t", "r", null, null, null, null)));
  }

  @Test
  void hostCardDataTurnsIntoClearAndOtherProtectionAndBack() throws HostException {
    HostContext context = memoryContext();
    HostIdentitySettings host = identity("host");
    HostIdentitySettings partner = identity("partner");
    HostEncryptionSettings sixByFour = HostEncryptionSettings.SETTINGS_6X4;
    HostCardDataResult[] protectedData = context.translatePosCardData(MAGSTRIPE, "m", "t", sixByFour, host, null,
        requests(HostCardData.TYPE_PAN, HostCardData.TYPE_TRACK_2));
    // convertToCardDataArray turns results back into inputs, so protected output can be fed to
    // translateHostCardData.
    HostCardData[] data = HostCardDataResult.convertToCardDataArray(protectedData);

    // Source settings and identity with null target settings give clear data, restoring the
    // original PAN and track 2.
    HostCardDataResult[] clear = context.translateHostCardData(sixByFour, host, null, null, null, null, data);
    assertEquals(PAN, clear[0].getCardData().getDataAsString());
    assertEquals(TRACK_2, clear[1].getCardData().getDataAsString());

    // Moving to 8x4 for the partner with tweak bytes keeps the first eight digits but changes the
    // PAN; translating back with the same tweak restores the 6x4 data exactly.
    HostCardDataResult[] other = context.translateHostCardData(sixByFour, host, null, HostEncryptionSettings.SETTINGS_8X4, partner, b("101"), data);
    String otherPan = other[0].getCardData().getDataAsString();
    assertEquals(PAN.substring(0, 8), otherPan.substring(0, 8));
    assertNotEquals(PAN, otherPan);
    HostCardDataResult[] back = context.translateHostCardData(HostEncryptionSettings.SETTINGS_8X4, partner, b("101"), sixByFour, host, null,
        HostCardDataResult.convertToCardDataArray(other));
    assertArrayEquals(data, HostCardDataResult.convertToCardDataArray(back));
    // All-null arguments fail the whole call with NULL_ARG.
    assertEquals(HostError.NULL_ARG, code(() -> context.translateHostCardData(null, null, null, null, null, null, null)));
  }

  @Test
  void pieCardDataIsTranslatedUpToTheRequestCount() throws HostException {
    HostContext context = memoryContext();
    HostPIECardData[] data = {
      new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED, PAN, "123", 1, 2),
      new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY, PAN, "123", 1, 2),
      new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY, PAN, "456", 1, 2, "mac")
    };
    // A count of 3 asks for all three entries; the second reports INTEGRITY_CHECK_FAILED in its
    // own status while the third, with its separate MAC, succeeds and returns its CVV as a
    // standalone reference.
    HostPIETranslateResult[] results = context.translatePIECardData(1, "merchant", "terminal", "tracking-1", "register-1",
        HostEncryptionSettings.SETTINGS_6X4, identity("host"), null, 3, data);
    assertEquals(3, results.length);
    assertProtected6x4(new String(results[0].getPAN(), StandardCharsets.UTF_8));
    assertArrayEquals(b("123"), results[0].getCVV());
    assertEquals(HostError.INTEGRITY_CHECK_FAILED, results[1].getStatus());
    assertEquals(0, results[2].getStatus());
    assertEquals("TYPE_STANDALONE_CVV:456", results[2].getCVVCardDataReference().toString());

    // A count of 1 returns only the first result; 4 is more than the three entries and fails the
    // whole call with INVALID_OUTPUT_CARD_DATA_COUNT.
    assertEquals(1, context.translatePIECardData(1, "m", "t", "", "", null, null, null, 1, data).length);
    assertEquals(HostError.INVALID_OUTPUT_CARD_DATA_COUNT, code(() -> context.translatePIECardData(1, "m", "t", "", "", null, null, null, 4, data)));
  }

  @Test
  void pieStringDataIsProtectedWithItsTweak() throws HostException {
    HostContext context = memoryContext();
    int type = HostPIEStringData.FLAGS_PIE_TYPE_STRING_DEFAULT;
    // The same PAN with tweaks a and b comes out 6x4-protected both times but with different
    // middle digits, so the tweak changes the output.
    HostStringDataResult[] results = context.translatePIEStringData(2, "merchant", "terminal", "tracking", "register",
        HostEncryptionSettings.SETTINGS_6X4, identity("host"), null,
        new HostPIEStringData[] {new HostPIEStringData(type, PAN, "a", 1, 1), new HostPIEStringData(type, PAN, "b", 1, 1)});
    HostStringData first = results[0].getStringData();
    assertEquals(HostStringData.TYPE_STRING, first.getDataType());
    assertProtected6x4(first.getDataAsString());
    assertProtected6x4(results[1].getStringData().getDataAsString());
    assertNotEquals(first.getDataAsString(), results[1].getStringData().getDataAsString());
  }

  @Test
  void cachesCountUsesAndKeepEntriesInFiles(@TempDir Path folder) throws Exception {
    HostContext context = memoryContext();
    HostIdentitySettings host = identity("host");
    // The first translation misses the ETB and merchant key memory caches once each.
    context.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, host, null, null);
    assertEquals(1, context.getETBCacheNumberOfMemoryCacheMisses());
    assertEquals(1, context.getMerchantKeyCacheNumberOfMemoryCacheMisses());
    // The repeat adds no misses yet counts a second ETB decryption, so decryptions count uses, not
    // misses.
    context.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, host, null, null);
    assertEquals(2, context.getETBCacheNumberOfDecryptions());
    assertEquals(1, context.getETBCacheNumberOfMemoryCacheMisses());
    assertEquals(1, context.getMerchantKeyCacheNumberOfMemoryCacheMisses());
    // Purging both caches costs one more memory miss each; memory storage has no file cache, so
    // file misses stay 0.
    context.purgeETBCache();
    context.purgeMerchantKeyCache();
    context.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, host, null, null);
    assertEquals(2, context.getETBCacheNumberOfMemoryCacheMisses());
    assertEquals(2, context.getMerchantKeyCacheNumberOfMemoryCacheMisses());
    assertEquals(0, context.getETBCacheNumberOfFileCacheMisses());
    context.resetETBCacheStatistics();
    context.resetMerchantKeyCacheStatistics();
    assertEquals(0, context.getETBCacheNumberOfDecryptions());
    assertEquals(0, context.getMerchantKeyCacheNumberOfDecryptions());

    // A 1 ms ETB purge time and a 5 ms sleep expire the entry, so the next translation, even with
    // null settings, counts one memory miss after the reset.
    context.setETBCachePurgeTime(1);
    Thread.sleep(5);
    context.translatePosCardData(MAGSTRIPE, "m", "t", null, null, null, null);
    assertEquals(1, context.getETBCacheNumberOfMemoryCacheMisses());
    context.setMerchantKeyCacheMaxBytes(30);
    assertEquals(30, context.getMerchantKeyCacheMaxBytes());
    // The ETB cap keeps its default of 1048576 bytes until it is set.
    assertEquals(1048576, context.getETBCacheMaxBytes());
    context.setETBCacheMaxBytes(10);
    assertEquals(10, context.getETBCacheMaxBytes());

    // File storage with both store flags writes the ETB file as merchant-terminal and the merchant
    // key file under the identity name, with the space and at-sign turned into underscores.
    long flags = HostContext.FLAGS_FILE_STORAGE | HostContext.FLAGS_STORE_ETB | HostContext.FLAGS_STORE_MERCHANT_KEY_CACHE;
    HostContext files = new HostContext(flags, folder.toString(), HostContext.AUTH_METHOD_SHARED_SECRET);
    files.translatePosCardData(MAGSTRIPE, "m 1", "t", HostEncryptionSettings.SETTINGS_6X4, identity("host@example.com"), null, null);
    assertEquals(1, files.getETBCacheNumberOfFileCacheMisses());
    assertTrue(Files.isRegularFile(folder.resolve("etb/m_1-t")));
    assertTrue(Files.isRegularFile(folder.resolve("merchantkey/host_example.com")));
    files.delete();
    // The reopened context misses memory but reads both entries from their files, so file misses
    // stay 0 and the download trace stays empty.
    HostContext reopened = new HostContext(flags, folder.toString(), HostContext.AUTH_METHOD_SHARED_SECRET);
    reopened.translatePosCardData(MAGSTRIPE, "m 1", "t", HostEncryptionSettings.SETTINGS_6X4, identity("host@example.com"), null, null);
    assertEquals(1, reopened.getETBCacheNumberOfMemoryCacheMisses());
    assertEquals(0, reopened.getETBCacheNumberOfFileCacheMisses());
    assertEquals(1, reopened.getMerchantKeyCacheNumberOfMemoryCacheMisses());
    assertEquals(0, reopened.getMerchantKeyCacheNumberOfFileCacheMisses());
    assertEquals("", reopened.getToolkitDownloadTrace());

    // A regular file named etb where the folder is expected lets the constructor succeed but makes
    // storing the ETB entry fail with STORE_ENTRY_TO_FILE.
    Path blocked = Files.createDirectory(folder.resolve("blocked"));
    Files.writeString(blocked.resolve("etb"), "not a folder");
    HostContext unwritable = new HostContext(flags, blocked.toString(), HostContext.AUTH_METHOD_SHARED_SECRET);
    assertEquals(HostError.STORE_ENTRY_TO_FILE, code(() -> unwritable.translatePosCardData(MAGSTRIPE, "m", "t", null, null, null, null)));
  }

  @Test
  void threadsShareOneContext() throws Exception {
    HostContext context = memoryContext();
    // Four threads each translate for 5000 distinct merchants on one context under a 1000-byte ETB
    // cap; the decryption count must total exactly 20000, so no count is lost between threads.
    context.setETBCacheMaxBytes(1000);
    HostIdentitySettings host = identity("host");
    ExecutorService pool = Executors.newFixedThreadPool(4);
    for (Future<Object> done : pool.invokeAll(Collections.nCopies(4, () -> {
      for (int i = 0; i < 5000; i++)
        context.translatePosCardData(MAGSTRIPE, "m" + i, "t", HostEncryptionSettings.SETTINGS_6X4, host, null, null);
      return null;
    })))
      done.get();
    pool.shutdown();
    assertEquals(4 * 5000, context.getETBCacheNumberOfDecryptions());
  }

  @Test
  void diagnosticsShowFailuresAndDownloads() throws HostException {
    HostContext context = memoryContext();
    // A fresh context has an empty error stack; a NULL_ARG failure then adds one line with the
    // code, its name, the method and the null argument.
    assertEquals("", context.getToolkitErrorStack());
    assertEquals(HostError.NULL_ARG, code(() -> context.translatePosCardData(MAGSTRIPE, null, "t", null, null, null, null)));
    assertEquals(HostError.NULL_ARG + " NULL_ARG: translatePosCardData: merchantID is null\n", context.getToolkitErrorStack());

    // These timeouts appear in the download trace together with the identity and its policy
    // locator.
    context.setKeyDownloadTimeout(1500);
    context.setPolicyDownloadTimeout(2500);
    context.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("host"), null, null);
    String trace = context.getToolkitDownloadTrace();
    assertTrue(trace.contains("identity host, policy locator https://policy.example/host"), trace);
    assertTrue(trace.contains("policy download timeout 2500, key download timeout 1500"), trace);
    // A second translation with the same identity adds nothing to the download trace.
    context.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("host"), null, null);
    assertEquals(trace, context.getToolkitDownloadTrace());
  }
}
