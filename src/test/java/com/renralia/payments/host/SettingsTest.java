/*
 * Tests the settings and PIE value types. They cover encryption settings built from a type, a
 * custom format name or a local format, and the shared preset objects. They also cover local and
 * length-specific format settings, identity settings, PIE card and string data, PIE translate
 * results and terminal auth info. Each test builds objects through every constructor form, changes
 * them with set, and checks read-back, copying and the error code that each invalid input throws.
 */
package com.renralia.payments.host;

import static com.renralia.payments.host.TranslateTest.b;
import static com.renralia.payments.host.TranslateTest.code;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class SettingsTest {
  static {
    System.loadLibrary("renraliahost");
  }

  @Test
  void encryptionSettingsAreMadeSetAndReadBack() throws HostException {
    // The default constructor gives the unencrypted type, and a custom format name sets the
    // CUSTOM_FPE type.
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_UNENCRYPTED, new HostEncryptionSettings().getEncryptionType());
    HostEncryptionSettings byType = new HostEncryptionSettings(HostEncryptionSettings.ENCRYPTION_TYPE_SST);
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_SST, byType.getEncryptionType());
    HostEncryptionSettings custom = new HostEncryptionSettings("ssn");
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_CUSTOM_FPE, custom.getEncryptionType());
    assertEquals("ssn", custom.getCustomFormatName());

    HostLocalFormatSettings local = new HostLocalFormatSettings(HostLocalFormatSettings.FLAGS_IGNORE_LUHN_CHECKSUM, 4, 2, 10);
    // Building from local settings takes a copy, so neither the later change to local nor changes
    // to what getLocalFormatSettings returns move fromLocal off 4 leading digits.
    HostEncryptionSettings fromLocal = new HostEncryptionSettings(local);
    local.set(0, 1, 1, 1);
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_LOCAL_FPE, fromLocal.getEncryptionType());
    HostLocalFormatSettings owned = fromLocal.getLocalFormatSettings();
    assertEquals(4, owned.getLeadingUnencryptedDigitCount());
    owned.set(0, 0, 0, 0);
    assertEquals(4, fromLocal.getLocalFormatSettings().getLeadingUnencryptedDigitCount());
    // Copying the encryption settings copies the local format too, including the minimum digit
    // count of 10.
    assertEquals(10, new HostEncryptionSettings(fromLocal).getLocalFormatSettings().getMinimumDigitCount());

    // Each set form switches the type to match: set(long) sets a type, set(String) a custom
    // format, set(local) a local format, and set(other) copies a preset such as 8x4.
    byType.set(HostEncryptionSettings.ENCRYPTION_TYPE_IBSE);
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_IBSE, byType.getEncryptionType());
    byType.set("dob");
    assertEquals("dob", byType.getCustomFormatName());
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_CUSTOM_FPE, byType.getEncryptionType());
    // local was changed to 0, 1, 1, 1 above, so the minimum read back is 1.
    byType.set(local);
    assertEquals(1, byType.getLocalFormatSettings().getMinimumDigitCount());
    byType.set(HostEncryptionSettings.SETTINGS_8X4);
    assertEquals(8, byType.getLocalFormatSettings().getLeadingUnencryptedDigitCount());
  }

  @Test
  void presetsAreSharedAndNotOwned() {
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_UNENCRYPTED, HostEncryptionSettings.SETTINGS_UNENCRYPTED.getEncryptionType());
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_IBSE, HostEncryptionSettings.SETTINGS_IBSE.getEncryptionType());
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_FPE, HostEncryptionSettings.SETTINGS_AUTO.getEncryptionType());
    // SETTINGS_AUTO reads back as FPE, and the two 6x4 presets carry opposite tweak flags.
    HostLocalFormatSettings compatible = HostEncryptionSettings.SETTINGS_2_1_COMPATIBLE_6X4.getLocalFormatSettings();
    assertEquals(HostLocalFormatSettings.FLAGS_DONT_TWEAK_ENCRYPTED_PAN_DIGITS, compatible.getFlags());
    HostLocalFormatSettings sixByFour = HostEncryptionSettings.SETTINGS_6X4.getLocalFormatSettings();
    assertEquals(HostLocalFormatSettings.FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS, sixByFour.getFlags());
    assertEquals(6, sixByFour.getLeadingUnencryptedDigitCount());
    assertEquals(4, sixByFour.getTrailingUnencryptedDigitCount());

    // The getter and the static field both wrap the same native object and neither owns it, so
    // deleting both leaves the pointer and the preset usable.
    HostEncryptionSettings other = HostEncryptionSettings.getSETTINGS_6X4();
    assertEquals(HostEncryptionSettings.getCPtr(HostEncryptionSettings.SETTINGS_6X4), HostEncryptionSettings.getCPtr(other));
    other.delete();
    HostEncryptionSettings.SETTINGS_6X4.delete();
    assertEquals(HostEncryptionSettings.getCPtr(other), HostEncryptionSettings.getCPtr(HostEncryptionSettings.SETTINGS_6X4));
    assertEquals(HostEncryptionSettings.ENCRYPTION_TYPE_LOCAL_FPE, HostEncryptionSettings.SETTINGS_6X4.getEncryptionType());
  }

  @Test
  void formatSettingsAreMadeSetAndCopied() {
    // toString gives length, leading and trailing counts in brackets. The hash is
    // ((17*37+16)*37+6)*37+4: 645, then 23871, then 883231.
    HostLengthSpecificFormatSettings sixteen = new HostLengthSpecificFormatSettings(16, 6, 4);
    assertEquals("[16,6,4]", sixteen.toString());
    assertEquals(883231, sixteen.hashCode());
    HostLengthSpecificFormatSettings other = new HostLengthSpecificFormatSettings();
    assertEquals("[0,0,0]", other.toString());
    other.set(16, 6, 4);
    assertEquals(sixteen, other);
    assertEquals(sixteen, new HostLengthSpecificFormatSettings(sixteen));
    assertNotEquals(sixteen, new HostLengthSpecificFormatSettings(16, 6, 3));
    // equals rejects other classes, even one whose text matches toString.
    assertNotEquals(sixteen, "[16,6,4]");

    // The array is copied in, so the later change to sixteen leaves the stored entry at [16,6,4].
    HostLocalFormatSettings withLengths = new HostLocalFormatSettings(HostLocalFormatSettings.FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS, 6, 4, 12,
        new HostLengthSpecificFormatSettings[] {sixteen, new HostLengthSpecificFormatSettings(15, 4, 4)});
    sixteen.set(1, 1, 1);
    HostLengthSpecificFormatSettings[] lengths = withLengths.getLengthSpecificSettings();
    assertEquals("[16,6,4]", lengths[0].toString());
    assertEquals("[15,4,4]", lengths[1].toString());
    assertEquals(12, withLengths.getMinimumDigitCount());
    assertEquals(HostLocalFormatSettings.FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS, withLengths.getFlags());

    HostLocalFormatSettings copy = new HostLocalFormatSettings(withLengths);
    // The four-argument set clears the length-specific array, while copy, taken earlier, keeps its
    // two entries.
    withLengths.set(0, 2, 3, 5);
    assertEquals(0, withLengths.getLengthSpecificSettings().length);
    assertEquals(3, withLengths.getTrailingUnencryptedDigitCount());
    assertEquals(2, copy.getLengthSpecificSettings().length);
    copy.set(withLengths);
    assertEquals(5, copy.getMinimumDigitCount());
    // The array passed to set is copied as it is now, and sixteen was changed to 1, 1, 1 above.
    copy.set(0, 1, 1, 1, new HostLengthSpecificFormatSettings[] {sixteen});
    assertEquals("[1,1,1]", copy.getLengthSpecificSettings()[0].toString());
    assertEquals(0, new HostLocalFormatSettings().getLengthSpecificSettings().length);
  }

  @Test
  void identitySettingsAreMadeAndReadBack() throws HostException {
    // The AUTH_METHOD_SHARED_SECRET constant reads back as SharedSecret, and the optional fourth
    // argument, the policy locator, is empty when left out.
    HostIdentitySettings full = new HostIdentitySettings("merchant@example.com", HostContext.AUTH_METHOD_SHARED_SECRET, "secret", "https://keys.example");
    assertEquals("merchant@example.com", full.getIdentityString());
    assertEquals("SharedSecret", full.getAuthMethod());
    assertEquals("secret", full.getAuthInfo());
    assertEquals("https://keys.example", full.getPolicyLocator());
    HostIdentitySettings noLocator = new HostIdentitySettings("m", HostContext.AUTH_METHOD_USER_PASSWORD, "pw");
    assertEquals("", noLocator.getPolicyLocator());
    assertEquals("UserPassword", new HostIdentitySettings(noLocator).getAuthMethod());
    assertEquals("", new HostIdentitySettings().getIdentityString());
  }

  @Test
  void pieDataIsMadeSetAndReadBack() throws HostException {
    // With no integrity argument, the integrity is an empty array.
    HostPIECardData card = new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED, b("4111111111111111"), b("123"));
    assertEquals("4111111111111111", new String(card.getPAN(), StandardCharsets.UTF_8));
    assertArrayEquals(new byte[0], card.getIntegrity());
    // The keyed forms take type, PAN, CVV, key ID, phase and integrity in that order.
    HostPIECardData keyed = new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY, "5500", "999", 7, 2, "mac");
    assertEquals(7, keyed.getKeyID());
    assertEquals(2, keyed.getPhase());
    assertArrayEquals(b("mac"), keyed.getIntegrity());
    assertArrayEquals(b("999"), new HostPIECardData(keyed).getCVV());
    assertEquals(3, new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EXTERNAL, b("1"), b("2"), 3, 4).getKeyID());
    assertArrayEquals(b("i"), new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY, b("1"), b("2"), b("i")).getIntegrity());
    assertArrayEquals(b("i"), new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED_WITH_INTEGRITY, "1", "2", "i").getIntegrity());

    // set(type, keyID, phase) changes those three and keeps PAN and CVV.
    card.set(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED2, 9, 1);
    assertEquals(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED2, card.getDataType());
    assertEquals(9, card.getKeyID());
    assertArrayEquals(b("123"), card.getCVV());
    card.set(HostPIECardData.FLAGS_PIE_TYPE_EXTERNAL2, "6011", "1");
    assertArrayEquals(b("6011"), card.getPAN());
    card.set(HostPIECardData.FLAGS_PIE_TYPE_EXTERNAL_WITH_INTEGRITY, b("1"), b("2"), 5, 6, b("m"));
    assertEquals(6, card.getPhase());
    card.setDataPAN(b("4000"));
    card.setDataCVV(b("000"));
    assertArrayEquals(b("4000"), card.getPAN());
    assertArrayEquals(b("000"), card.getCVV());
    card.set(keyed);
    assertEquals(7, card.getKeyID());

    // String data takes type, input, tweak, key ID and phase; a default object has a null tweak.
    HostPIEStringData string = new HostPIEStringData(HostPIEStringData.FLAGS_PIE_TYPE_STRING_DEFAULT, "123456789", "tweak", 4, 5);
    assertArrayEquals(b("123456789"), string.getInputString());
    assertArrayEquals(b("tweak"), string.getTweak());
    assertEquals(4, string.getKeyID());
    assertNull(new HostPIEStringData().getTweak());
    // stringCopy keeps phase 5 after the original is changed.
    HostPIEStringData stringCopy = new HostPIEStringData(string);
    string.set(HostPIEStringData.FLAGS_PIE_TYPE_STRING_DEFAULT, b("1"), b("t"), 8, 9);
    assertEquals(9, string.getPhase());
    assertEquals(5, stringCopy.getPhase());
    // The three-argument set and setDataTweak replace input and tweak, and set(other) then copies
    // input 2 into stringCopy.
    string.set(HostPIEStringData.FLAGS_PIE_TYPE_STRING_DEFAULT, b("2"), b("u"));
    string.setDataTweak(b("v"));
    assertArrayEquals(b("v"), string.getTweak());
    stringCopy.set(string);
    assertArrayEquals(b("2"), stringCopy.getInputString());

    // The result exposes PAN and CVV as card data references typed TYPE_PAN and
    // TYPE_STANDALONE_CVV, and deleting a reference leaves the result usable.
    HostPIETranslateResult result = new HostPIETranslateResult(b("4111"), b("123"), 0);
    HostCardData panReference = result.getPANCardDataReference();
    assertEquals("TYPE_PAN:4111", panReference.toString());
    assertEquals("TYPE_STANDALONE_CVV:123", result.getCVVCardDataReference().toString());
    panReference.delete();
    // set with longs stores their digits and the status, and set with two arrays replaces PAN and
    // CVV but keeps the status.
    result.set(5500L, 999L, HostError.INVALID_CARD_DATA);
    assertArrayEquals(b("5500"), result.getPAN());
    assertEquals(HostError.INVALID_CARD_DATA, result.getStatus());
    result.set(b("1"), b("2"));
    assertArrayEquals(b("2"), result.getCVV());
    assertEquals(HostError.INVALID_CARD_DATA, result.getStatus());
  }

  @Test
  void terminalAuthInfoIsReadBack() throws HostException {
    // Both arrays read back as given, and a default object returns an empty secret.
    HostTerminalAuthInfo info = new HostTerminalAuthInfo(new byte[] {1, 2, 3}, new byte[] {4});
    assertArrayEquals(new byte[] {1, 2, 3}, info.getRSecretData());
    assertArrayEquals(new byte[] {4}, info.getRTidData());
    assertArrayEquals(new byte[0], new HostTerminalAuthInfo().getRSecretData());
  }

  @Test
  void invalidSettingsThrowTheirErrorCodes() {
    // 7 is rejected as an encryption type, and so is -1 passed to set later.
    assertEquals(HostError.INVALID_ENCRYPTION_TYPE, code(() -> new HostEncryptionSettings(7L)));
    assertEquals(HostError.INVALID_ENCRYPTION_TYPE, code(() -> new HostEncryptionSettings().set(-1L)));
    // Asking for both the same and a different Luhn checksum is a conflict, reported when the
    // settings are built.
    long both = HostLocalFormatSettings.FLAGS_ENSURE_SAME_LUHN_CHECKSUM | HostLocalFormatSettings.FLAGS_ENSURE_DIFFERENT_LUHN_CHECKSUM;
    assertEquals(HostError.CONFLICTING_LUHN_FLAGS, code(() -> new HostEncryptionSettings(new HostLocalFormatSettings(both, 6, 4, 0))));
    assertEquals(HostError.NULL_ARG, code(() -> new HostEncryptionSettings((String) null)));

    // Only known auth method strings are accepted: Password and null give INVALID_AUTH_METHOD, and
    // a null identity string gives NULL_ARG.
    assertEquals(HostError.INVALID_AUTH_METHOD, code(() -> new HostIdentitySettings("m", "Password", "pw")));
    assertEquals(HostError.INVALID_AUTH_METHOD, code(() -> new HostIdentitySettings("m", null, "pw", "")));
    assertEquals(HostError.NULL_ARG, code(() -> new HostIdentitySettings(null, HostContext.AUTH_METHOD_SHARED_SECRET, "s")));

    // Type 3 is rejected for PIE card data, and a card data type is rejected for PIE string data.
    assertEquals(HostError.INVALID_DATA_TYPE, code(() -> new HostPIECardData(3, "1", "2")));
    assertEquals(HostError.INVALID_DATA_TYPE, code(() -> new HostPIEStringData(HostPIECardData.FLAGS_PIE_TYPE_EXTERNAL, "1", "t", 0, 0)));
    HostPIECardData card = assertDoesNotThrow(() -> new HostPIECardData(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED, "1", "2"));
    // A failed set leaves the object unchanged, so the type is still EMBEDDED; a null PAN gives
    // NULL_ARG.
    assertEquals(HostError.INVALID_DATA_TYPE, code(() -> card.set(0, 1, 1)));
    assertEquals(HostPIECardData.FLAGS_PIE_TYPE_EMBEDDED, card.getDataType());
    assertEquals(HostError.NULL_ARG, code(() -> card.setDataPAN(null)));
  }
}
