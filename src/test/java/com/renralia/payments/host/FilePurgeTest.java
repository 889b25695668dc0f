/*
 * Tests purging of file-backed caches. storedEntries fills a temporary folder with ETB, merchant
 * key and terminal auth files, and age backdates chosen files. Each test then checks which files a
 * one-off purge or a repeating purge schedule removes. The layout read by the assertions is
 * etb/merchant-terminal, merchantkey/identity and terminalauth/PAN.
 */
package com.renralia.payments.host;

import static com.renralia.payments.host.TranslateTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilePurgeTest {
  static {
    System.loadLibrary("renraliahost");
  }

  /**
   * File storage plus the three store flags, so ETB entries, merchant keys and terminal auth info
   * are all written to disk.
   */
  static final long FLAGS = HostContext.FLAGS_FILE_STORAGE | HostContext.FLAGS_STORE_ETB | HostContext.FLAGS_STORE_MERCHANT_KEY_CACHE
      | HostContext.FLAGS_STORE_TERMINAL_AUTH_INFO;

  /** A file storage context with one ETB entry per terminal, a merchant key and a terminal auth entry, all stored as files. */
  static HostContext storedEntries(Path folder, String... terminals) throws HostException {
    HostContext context = new HostContext(FLAGS, folder.toString(), HostContext.AUTH_METHOD_SHARED_SECRET);
    for (String terminal : terminals)
      context.translatePosCardData(MAGSTRIPE, "m", terminal, HostEncryptionSettings.SETTINGS_6X4, identity("h"), null, null);
    context.addTerminalAuthCacheEntry(b(PAN), "t", "azid", new byte[] {1});
    return context;
  }

  static void age(Path file, int days) throws Exception {
    // Moves the file's modification time the given number of days back from now.
    Files.setLastModifiedTime(file, FileTime.from(Instant.now().minus(days, ChronoUnit.DAYS)));
  }

  @Test
  void purgeRemovesOldFilesOfTheChosenCaches(@TempDir Path folder) throws Exception {
    HostContext context = storedEntries(folder, "old", "new");
    age(folder.resolve("etb/m-old"), 3);
    age(folder.resolve("merchantkey/h"), 3);
    // With these arguments only the three-day-old ETB file goes. The newer ETB file stays, as do
    // the aged merchant key, whose cache was not chosen, and the terminal auth file.
    context.startFileCachePurge(HostContext.SPECIAL_PURGE_TYPE_ETB_CACHE | HostContext.SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE, 1, 2, 0, 0);
    assertFalse(Files.exists(folder.resolve("etb/m-old")));
    assertTrue(Files.exists(folder.resolve("etb/m-new")));
    assertTrue(Files.exists(folder.resolve("merchantkey/h")));
    assertTrue(Files.exists(folder.resolve("terminalauth/" + PAN)));

    // The retain flag empties merchantkey but keeps the directory; without it, the next purge
    // removes the etb and terminalauth directories entirely.
    context.startFileCachePurge(HostContext.SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE | HostContext.SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES, 1, 0, 1, 0);
    assertTrue(Files.isDirectory(folder.resolve("merchantkey")));
    assertEquals(0, Files.list(folder.resolve("merchantkey")).count());
    context.startFileCachePurge(HostContext.SPECIAL_PURGE_TYPE_ETB_CACHE | HostContext.SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE, 1, 0, 0, 0);
    assertFalse(Files.exists(folder.resolve("etb")));
    assertFalse(Files.exists(folder.resolve("terminalauth")));
  }

  @Test
  void aSchedulePurgesOnItsIntervalUntilEnded(@TempDir Path folder) throws Exception {
    HostContext context = storedEntries(folder, "t1");
    // Starting the schedule purges at once, since the ETB file is already gone right after the
    // call.
    context.startFileCachePurgeSchedule(HostContext.SPECIAL_PURGE_TYPE_ETB_CACHE | HostContext.SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES,
        1, 0, 0, 0, 0, 1);
    assertFalse(Files.exists(folder.resolve("etb/m-t1")));
    context.purgeETBCache();
    context.translatePosCardData(MAGSTRIPE, "m", "t2", null, null, null, null);
    Path later = folder.resolve("etb/m-t2");
    assertTrue(Files.exists(later));
    // Polls up to 50 times at 100 ms each, about five seconds, for a scheduled run to remove the
    // newer file.
    for (int i = 0; i < 50 && Files.exists(later); i++)
      Thread.sleep(100);
    assertFalse(Files.exists(later));
    assertTrue(Files.exists(folder.resolve("merchantkey/h")));

    // Once the ETB schedule is ended, a file written afterwards is still there 1.5 seconds later.
    context.endFileCachePurge(HostContext.SPECIAL_PURGE_TYPE_ETB_CACHE);
    context.translatePosCardData(MAGSTRIPE, "m", "t3", null, null, null, null);
    Thread.sleep(1500);
    assertTrue(Files.exists(folder.resolve("etb/m-t3")));
    context.startFileCachePurgeSchedule(HostContext.SPECIAL_PURGE_TYPE_KTB_CACHE, 1, 0, 0, 0, 0, 1);
    context.delete();
  }
}
