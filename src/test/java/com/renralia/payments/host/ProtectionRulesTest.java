/*
 * Tests how protection settings shape the output of translateHostCardData and
 * translatePosCardData. It covers which digits stay clear for each encryption type and which
 * inputs change the result. It also covers which items fail with a per-item status instead of an
 * exception, and how cache flags and a byte limit affect cache misses and written files. protect
 * sends one item to the given target settings, and protectPan does so for a PAN under identity
 * host and returns the text.
 */
package com.renralia.payments.host;

import static com.renralia.payments.host.TranslateTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProtectionRulesTest {
  static {
    System.loadLibrary("renraliahost");
  }

  private static HostCardDataResult protect(HostContext context, HostEncryptionSettings settings, HostIdentitySettings identity,
      byte[] serviceCode, HostCardData data) throws HostException {
    // Source settings and identity are null, the single item is translated to the given target,
    // and the one result is returned.
    return context.translateHostCardData(null, null, null, settings, identity, serviceCode, new HostCardData[] {data})[0];
  }

  private static String protectPan(HostContext context, HostEncryptionSettings settings, String pan) throws HostException {
    return protect(context, settings, identity("host"), null, new HostCardData(HostCardData.TYPE_PAN, pan)).getCardData().getDataAsString();
  }

  @Test
  void clearDigitsFollowTheEncryptionType() throws HostException {
    HostContext context = memoryContext();
    // The 16-digit entry keeps 4 leading and 2 trailing digits clear in place of the general 6 and
    // 4. The 19-digit PAN has no entry, so it falls back to 6 leading clear digits.
    HostLocalFormatSettings local = new HostLocalFormatSettings(0, 6, 4, 0,
        new HostLengthSpecificFormatSettings[] {new HostLengthSpecificFormatSettings(16, 4, 2)});
    String byLength = protectPan(context, new HostEncryptionSettings(local), PAN);
    assertEquals(PAN.substring(0, 4), byLength.substring(0, 4));
    assertEquals(PAN.substring(14), byLength.substring(14));
    assertNotEquals(PAN.charAt(4), byLength.charAt(4));
    assertNotEquals(PAN.charAt(13), byLength.charAt(13));
    String noEntry = protectPan(context, new HostEncryptionSettings(local), "4111111111111111111");
    assertEquals("411111", noEntry.substring(0, 6));
    assertNotEquals('1', noEntry.charAt(6));

    // SETTINGS_AUTO passes the same check as the 6x4 shape, while IBSE changes every digit.
    assertProtected6x4(protectPan(context, HostEncryptionSettings.SETTINGS_AUTO, PAN));
    String ibse = protectPan(context, HostEncryptionSettings.SETTINGS_IBSE, PAN);
    for (int i = 0; i < PAN.length(); i++)
      assertNotEquals(PAN.charAt(i), ibse.charAt(i));
    // Dashes keep their positions and are left out of encryption: removing them gives the
    // dash-free result, and the three dashes that remain plus one make four.
    String withDashes = protectPan(context, HostEncryptionSettings.SETTINGS_6X4, "4111-1111-1111-1111");
    assertEquals(protectPan(context, HostEncryptionSettings.SETTINGS_6X4, PAN), withDashes.replace("-", ""));
    assertEquals("----", withDashes.replaceAll("[0-9]", "") + "-");
  }

  @Test
  void theKeyTakesTheServiceCodeTweakFlagAndCustomFormat() throws HostException {
    HostContext context = memoryContext();
    HostCardData pan = new HostCardData(HostCardData.TYPE_PAN, PAN);
    String plain = protect(context, HostEncryptionSettings.SETTINGS_6X4, identity("host"), null, pan).getCardData().getDataAsString();
    // A service code, another identity, or another custom format name each change the output for
    // the same PAN.
    assertNotEquals(plain, protect(context, HostEncryptionSettings.SETTINGS_6X4, identity("host"), b("201"), pan).getCardData().getDataAsString());
    assertNotEquals(plain, protect(context, HostEncryptionSettings.SETTINGS_6X4, identity("other"), null, pan).getCardData().getDataAsString());
    assertNotEquals(protectPan(context, new HostEncryptionSettings("ssn"), PAN), protectPan(context, new HostEncryptionSettings("dob"), PAN));

    String otherClear = "5111111111111112";
    // For PAN and otherClear, the encrypted digits at positions 6 to 11 match under the compatible
    // preset, whose flag leaves them untweaked, and differ under SETTINGS_6X4, whose flag tweaks
    // them.
    String compatible = protectPan(context, HostEncryptionSettings.SETTINGS_2_1_COMPATIBLE_6X4, PAN);
    assertEquals(compatible.substring(6, 12), protectPan(context, HostEncryptionSettings.SETTINGS_2_1_COMPATIBLE_6X4, otherClear).substring(6, 12));
    assertNotEquals(plain.substring(6, 12), protectPan(context, HostEncryptionSettings.SETTINGS_6X4, otherClear).substring(6, 12));
  }

  @Test
  void itemsThatCannotBeProtectedGetTheirStatus() throws HostException {
    HostContext context = memoryContext();
    HostEncryptionSettings sixByFour = HostEncryptionSettings.SETTINGS_6X4;
    // Per-item problems come back as a result status instead of an exception: ten digits are too
    // short for 6x4, and a minimum count of 17 rejects PAN and leaves the data empty.
    assertEquals(HostError.INPUT_LENGTH_TOO_SHORT, protect(context, sixByFour, identity("h"), null, new HostCardData(HostCardData.TYPE_PAN, "4111111111")).getStatus());
    HostEncryptionSettings longOnly = new HostEncryptionSettings(new HostLocalFormatSettings(0, 2, 2, 17));
    HostCardDataResult tooShort = protect(context, longOnly, identity("h"), null, new HostCardData(HostCardData.TYPE_PAN, PAN));
    assertEquals(HostError.INPUT_LENGTH_TOO_SHORT, tooShort.getStatus());
    assertEquals("", tooShort.getCardData().getDataAsString());

    HostCardData track3 = new HostCardData(HostCardData.TYPE_TRACK_3, ";0123456789?");
    // Track 3 cannot be protected, but with null target settings it passes through unchanged with
    // status 0; a missing identity for 6x4 fails the whole call.
    assertEquals(HostError.INVALID_DATA_TYPE, protect(context, sixByFour, identity("h"), null, track3).getStatus());
    HostCardDataResult passed = protect(context, null, null, null, track3);
    assertEquals(0, passed.getStatus());
    assertEquals(track3, passed.getCardData());
    assertEquals(HostError.INVALID_IDENTITY, code(() -> protect(context, sixByFour, null, null, new HostCardData(HostCardData.TYPE_PAN, PAN))));
  }

  @Test
  void magstripesNeedATrackWithAPan() throws HostException {
    HostContext context = memoryContext();
    // Whole-call problems throw: input with no tracks, null input, or a null terminal ID.
    assertEquals(HostError.INVALID_CARD_DATA, code(() -> context.translatePosCardData(b("no tracks"), "m", "t", null, null, null, null)));
    assertEquals(HostError.NULL_ARG, code(() -> context.translatePosCardData(null, "m", "t", null, null, null, null)));
    assertEquals(HostError.NULL_ARG, code(() -> context.translatePosCardData(MAGSTRIPE, "m", null, null, null, null, null)));

    // requests fixes the result types in order. From track 2 alone the PAN is protected, track 1
    // cannot be built, and MID gets INVALID_DATA_TYPE.
    HostCardDataResult[] onlyTrack2 = context.translatePosCardData(b(TRACK_2), "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("h"), null,
        requests(HostCardData.TYPE_PAN, HostCardData.TYPE_TRACK_1, HostCardData.TYPE_MID));
    assertProtected6x4(onlyTrack2[0].getCardData().getDataAsString());
    assertEquals(HostError.INVALID_CARD_DATA, onlyTrack2[1].getStatus());
    assertEquals(HostError.INVALID_DATA_TYPE, onlyTrack2[2].getStatus());
    // With no request list, track 1 alone yields two results, and the first is the clear PAN
    // because no settings are given.
    HostCardDataResult[] onlyTrack1 = context.translatePosCardData(b(TRACK_1), "m", "t", null, null, null, null);
    assertEquals(2, onlyTrack1.length);
    assertEquals(PAN, onlyTrack1[0].getCardData().getDataAsString());
  }

  @Test
  void cacheFlagsAndMaxBytesDecideWhatIsKept(@TempDir Path folder) throws HostException {
    HostContext noStorage = new HostContext(HostContext.FLAGS_NO_STORAGE, null, HostContext.AUTH_METHOD_SHARED_SECRET);
    // Without storage, both runs miss the ETB memory cache, and the download trace shows two
    // lines.
    for (int i = 0; i < 2; i++)
      noStorage.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("h"), null, requests(HostCardData.TYPE_PAN));
    assertEquals(2, noStorage.getETBCacheNumberOfMemoryCacheMisses());
    assertEquals(2, noStorage.getToolkitDownloadTrace().split("\n").length);

    // With the ETB cache off each run misses it, while the merchant key misses only once.
    HostContext etbOff = new HostContext(HostContext.FLAGS_MEMORY_STORAGE | HostContext.FLAGS_ETB_CACHE_OFF, null, HostContext.AUTH_METHOD_SHARED_SECRET);
    for (int i = 0; i < 2; i++)
      etbOff.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("h"), null, null);
    assertEquals(2, etbOff.getETBCacheNumberOfMemoryCacheMisses());
    assertEquals(1, etbOff.getMerchantKeyCacheNumberOfMemoryCacheMisses());

    HostContext small = memoryContext();
    // With a 30-byte limit the order t1, t2, t2, t1 gives 3 misses: only the repeated t2 hits,
    // because t1 was dropped when t2 was stored.
    small.setETBCacheMaxBytes(30);
    for (String terminal : new String[] {"t1", "t2", "t2", "t1"})
      small.translatePosCardData(MAGSTRIPE, "m", terminal, null, null, null, null);
    assertEquals(3, small.getETBCacheNumberOfMemoryCacheMisses());

    // Storing only KTB writes a ktb file for identity h and creates no etb folder.
    HostContext ktb = new HostContext(HostContext.FLAGS_FILE_STORAGE | HostContext.FLAGS_STORE_KTB, folder.toString(), HostContext.AUTH_METHOD_SHARED_SECRET);
    ktb.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("h"), null, null);
    assertTrue(Files.isRegularFile(folder.resolve("ktb/h")));
    assertFalse(Files.exists(folder.resolve("etb")));
  }
}
