/*
 * Unit tests for the card data value types HostCardData, HostStringData and HostExCardData, and
 * for their result wrappers. They check that the bytes, String and long constructor forms store
 * the same digits, and that copy constructors and result constructors keep independent copies.
 * They also cover how equals, hashCode and toString treat the type and each field, and that delete
 * frees an object once and later getters fail. The helper b, shared from TranslateTest, supplies
 * the byte form of a string.
 */
package com.renralia.payments.host;

import static com.renralia.payments.host.TranslateTest.b;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CardDataTest {
  static {
    // Loaded once per class in a static block, before any test builds a native-backed object.
    System.loadLibrary("renraliahost");
  }

  @Test
  void cardDataIsMadeReadSetCopiedAndCompared() {
    HostCardData fromBytes = new HostCardData(HostCardData.TYPE_PAN, b("4111111111111111"));
    HostCardData fromString = new HostCardData(HostCardData.TYPE_PAN, "4111111111111111");
    // The long form stores decimal digits, so 4111111111111111L gives the same bytes as the string
    // form, as the next lines check.
    HostCardData fromLong = new HostCardData(HostCardData.TYPE_PAN, 4111111111111111L);
    assertEquals(HostCardData.TYPE_PAN, fromLong.getDataType());
    assertArrayEquals(b("4111111111111111"), fromLong.getData());
    assertEquals("4111111111111111", fromBytes.getDataAsString());
    // equals compares type and data bytes rather than how the object was built, so all three forms
    // are equal and share one hash.
    assertEquals(fromBytes, fromString);
    assertEquals(fromBytes, fromLong);
    assertEquals(fromBytes.hashCode(), fromLong.hashCode());
    // toString prints the type name, a colon, then the data as text.
    assertEquals("TYPE_PAN:4111111111111111", fromString.toString());

    // The copy constructor takes its own data: when fromBytes is changed afterwards, copy still
    // equals fromString.
    HostCardData copy = new HostCardData(fromBytes);
    fromBytes.set(HostCardData.TYPE_TRACK_2, ";4111111111111111=2512?");
    assertEquals("TYPE_TRACK_2:;4111111111111111=2512?", fromBytes.toString());
    assertNotEquals(fromBytes, copy);
    assertEquals(fromString, copy);
    // setType and setData each change one field, while set(other) copies both fields from another
    // instance.
    copy.setType(HostCardData.TYPE_MID);
    copy.setData(b("12"));
    assertEquals("TYPE_MID:12", copy.toString());
    copy.set(fromBytes);
    assertEquals(fromBytes, copy);

    HostStringData string = new HostStringData(HostStringData.TYPE_STRING, "abc");
    HostStringData stringCopy = new HostStringData(string);
    // set(type, long) replaces type and data together; stringCopy, taken earlier, keeps
    // TYPE_STRING and abc.
    string.set(HostStringData.TYPE_PAN, 42L);
    assertEquals(HostStringData.TYPE_PAN, string.getDataType());
    assertEquals("42", string.getDataAsString());
    assertEquals(HostStringData.TYPE_STRING, stringCopy.getDataType());
    assertArrayEquals(b("abc"), stringCopy.getData());
    stringCopy.set(string);
    assertEquals("42", stringCopy.getDataAsString());
    assertEquals("xy", new HostStringData(HostStringData.TYPE_MID, b("xy")).getDataAsString());
    // A default HostStringData holds an empty byte array, not null.
    assertArrayEquals(new byte[0], new HostStringData().getData());
  }

  @Test
  void extendedCardDataIsMadeReadSetCopiedAndCompared() {
    // The track form stores the track and a transaction counter; the counter is read separately
    // and is not part of toString.
    HostExCardData track = new HostExCardData(HostExCardData.TYPE_TRACK_2, ";4111111111111111=2512?", 7);
    assertEquals(7, track.getTxnCounter());
    assertEquals(";4111111111111111=2512?", track.getTrackDataAsString());
    assertEquals("TYPE_TRACK_2:;4111111111111111=2512?", track.toString());
    assertEquals(track, new HostExCardData(HostExCardData.TYPE_TRACK_2, b(";4111111111111111=2512?"), 7));

    // The PAN form has a second field for the CVV, and toString appends it with no separator, so
    // 4111111111111111 and 123 print as 4111111111111111123.
    HostExCardData pan = new HostExCardData(HostExCardData.TYPE_PAN, "4111111111111111", "123", 3);
    assertEquals("4111111111111111", pan.getPanDataAsString());
    assertArrayEquals(b("123"), pan.getCvvData());
    assertEquals("TYPE_PAN:4111111111111111123", pan.toString());
    // Long arguments become their decimal digits, so once setType(TYPE_PAN) is called, mid equals
    // pan field for field and has the same hash.
    HostExCardData mid = new HostExCardData(HostExCardData.TYPE_MID, 4111111111111111L, 123L, 3);
    assertEquals("TYPE_MID:4111111111111111123", mid.toString());
    mid.setType(HostExCardData.TYPE_PAN);
    assertEquals(pan, mid);
    assertEquals(pan.hashCode(), mid.hashCode());

    // For TYPE_NUMERIC the second field is the tweak, and toString joins the numeric data and the
    // tweak, so 98765 and tw give 98765tw.
    HostExCardData numeric = new HostExCardData(HostExCardData.TYPE_NUMERIC, b("98765"), b("tw"), 1);
    assertEquals("98765", numeric.getNumericDataAsString());
    assertEquals("tw", numeric.getTweakDataAsString());
    assertEquals("TYPE_NUMERIC:98765tw", numeric.toString());

    // copy is independent: resetting numeric to a track and raising its counter leaves copy
    // printing TYPE_NUMERIC:98765tw.
    HostExCardData copy = new HostExCardData(numeric);
    numeric.set(HostExCardData.TYPE_TRACK_1, "%B4111111111111111^DOE/J^2512?", 9);
    numeric.setTxnCounter(10);
    assertEquals("%B4111111111111111^DOE/J^2512?", numeric.getTrackDataAsString());
    assertEquals(10, numeric.getTxnCounter());
    assertEquals("TYPE_NUMERIC:98765tw", copy.toString());
    // setData with two arrays replaces both fields, and with one array only the first, so 1 and 2
    // followed by 3 prints as 32.
    copy.setData(b("1"), b("2"));
    assertEquals("TYPE_NUMERIC:12", copy.toString());
    copy.setData(b("3"));
    assertEquals("TYPE_NUMERIC:32", copy.toString());
    // The long form of set replaces type, both fields and the counter; 5 and 6 print as 56.
    copy.set(HostExCardData.TYPE_PAN, 5L, 6L, 2);
    assertEquals("TYPE_PAN:56", copy.toString());
    copy.set(pan);
    assertEquals(pan, copy);
  }

  /**
   * Results hold a status, which is 0 when omitted, together with their own copy of the card data.
   */
  @Test
  void resultsHoldStatusAndOwnedCopies() {
    HostCardData pan = new HostCardData(HostCardData.TYPE_PAN, "4111111111111111");
    HostCardDataResult[] cardResults = {
      new HostCardDataResult(pan, 5), new HostCardDataResult(pan),
      new HostCardDataResult(HostCardData.TYPE_PAN, b("4111111111111111"), 5),
      new HostCardDataResult(HostCardData.TYPE_PAN, 4111111111111111L),
      new HostCardDataResult(new HostCardDataResult(pan, 5))
    };
    // The change to pan does not reach the results, because each one copied the data when built,
    // so all five still print the original PAN.
    pan.set(HostCardData.TYPE_MID, "changed");
    for (HostCardDataResult r : cardResults)
      assertEquals("TYPE_PAN:4111111111111111", r.getCardData().toString());
    assertEquals(5, cardResults[0].getStatus());
    assertEquals(0, cardResults[1].getStatus());
    assertEquals(5, cardResults[4].getStatus());
    // The single-int constructor takes only a status code.
    assertEquals(HostError.NULL_ARG, new HostCardDataResult(HostError.NULL_ARG).getStatus());
    // getCardData hands out a separate object: deleting it frees only that object, and the next
    // getCardData call still returns the PAN.
    HostCardData owned = cardResults[0].getCardData();
    owned.delete();
    assertEquals("4111111111111111", cardResults[0].getCardData().getDataAsString());
    // set(type, long, status) rewrites data and status in place. convertToCardDataArray returns
    // the card data in the same order, and maps a null array to null.
    cardResults[1].set(HostCardData.TYPE_MID, 12L, 3);
    HostCardData[] converted = HostCardDataResult.convertToCardDataArray(cardResults);
    assertEquals(cardResults.length, converted.length);
    assertEquals("TYPE_MID:12", converted[1].toString());
    assertEquals(3, cardResults[1].getStatus());
    assertNull(HostCardDataResult.convertToCardDataArray(null));

    // The int-first constructors take status, data and an optional type. Without a type the data
    // becomes TYPE_STRING, and a long is stored as digits, so 77 reads back as 77.
    HostStringDataResult withType = new HostStringDataResult(1, b("abc"), HostStringData.TYPE_MID);
    HostStringDataResult withoutType = new HostStringDataResult(2, 77L);
    HostStringDataResult fromData = new HostStringDataResult(new HostStringData(HostStringData.TYPE_PAN, "9"), 3);
    assertEquals(HostStringData.TYPE_MID, withType.getStringData().getDataType());
    assertEquals(HostStringData.TYPE_STRING, withoutType.getStringData().getDataType());
    assertEquals("77", withoutType.getStringData().getDataAsString());
    assertEquals(3, new HostStringDataResult(fromData).getStatus());
    // set(int) changes only the status; the conversion still returns the data abc.
    withType.set(9);
    HostStringData[] strings = HostStringDataResult.convertToStringDataArray(new HostStringDataResult[] {withType, withoutType, fromData});
    assertEquals("abc", strings[0].getDataAsString());
    assertEquals(9, withType.getStatus());
    assertEquals("9", strings[2].getDataAsString());

    // The extended result takes status, data, CVV, type and counter in that order. Deleting what
    // getCardDataReference returns leaves the result's own data intact, as the next getCardData
    // shows.
    HostExCardDataResult ex = new HostExCardDataResult(0, b("4111111111111111"), b("123"), HostExCardData.TYPE_PAN, 4);
    HostExCardData reference = ex.getCardDataReference();
    assertEquals(4, reference.getTxnCounter());
    reference.delete();
    assertEquals("TYPE_PAN:4111111111111111123", ex.getCardData().toString());
    // A result built with empty track data keeps its error status, and its counter starts at 0.
    HostExCardDataResult tracks = new HostExCardDataResult(HostError.INVALID_CARD_DATA, b(""), HostExCardData.TYPE_TRACK_3);
    assertEquals(HostError.INVALID_CARD_DATA, tracks.getStatus());
    assertEquals(0, tracks.getCardData().getTxnCounter());
    // Converting a result and a result built from its card data yields two equal items.
    HostExCardData[] exConverted = HostExCardDataResult.convertToCardDataArray(new HostExCardDataResult[] {ex, new HostExCardDataResult(ex.getCardData(), 2)});
    assertEquals(exConverted[0], exConverted[1]);
  }

  @Test
  void extendedEqualsAndHashCompareTheFieldsOfTheirType() {
    // For the PAN type, equals compares PAN, CVV and counter, but hashCode leaves out the counter:
    // counters 1 and 2 make the objects unequal yet give them the same hash.
    HostExCardData pan = new HostExCardData(HostExCardData.TYPE_PAN, "41", "123", 1);
    assertNotEquals(pan, new HostExCardData(HostExCardData.TYPE_PAN, "41", "124", 1));
    assertNotEquals(pan, new HostExCardData(HostExCardData.TYPE_MID, "41", "123", 1));
    HostExCardData otherCounter = new HostExCardData(HostExCardData.TYPE_PAN, "41", "123", 2);
    assertNotEquals(pan, otherCounter);
    assertEquals(pan.hashCode(), otherCounter.hashCode());
    // The hash starts at 17, takes one step adding 1, then applies h = 37*h + c for each PAN
    // character (4, 1) and each CVV character (1, 2, 3); the last two steps are written out as
    // *37*37 + 37*'2' + '3'.
    assertEquals((37 * (37 * (37 * (37 * 17 + 1) + '4') + '1') + '1') * 37 * 37 + 37 * '2' + '3', pan.hashCode());

    HostExCardData numeric = new HostExCardData(HostExCardData.TYPE_NUMERIC, "55", "t", 1);
    assertNotEquals(numeric, new HostExCardData(HostExCardData.TYPE_NUMERIC, "55", "u", 1));
    // A null tweak and an empty tweak make two numeric items unequal, but their hashes match.
    HostExCardData noTweak = new HostExCardData(HostExCardData.TYPE_NUMERIC, "55", 1);
    HostExCardData emptyTweak = new HostExCardData(HostExCardData.TYPE_NUMERIC, "55", "", 1);
    assertNull(noTweak.getTweakData());
    // The long constructor without a tweak also leaves the tweak null, so it equals the String
    // form.
    assertEquals(noTweak, new HostExCardData(HostExCardData.TYPE_NUMERIC, 55L, 1));
    assertNotEquals(noTweak, emptyTweak);
    assertEquals(noTweak.hashCode(), emptyTweak.hashCode());

    // Track types compare their track bytes, and setData with one array replaces them.
    HostExCardData track = new HostExCardData(HostExCardData.TYPE_TRACK_3, b(";123?"), 1);
    assertNotEquals(track, new HostExCardData(HostExCardData.TYPE_TRACK_3, b(";124?"), 1));
    track.setData(b("x"));
    assertEquals(new HostExCardData(HostExCardData.TYPE_TRACK_3, b("x"), 1), track);
  }

  @Test
  void toStringNamesEachTypeAndNumbersUnknownOnes() {
    // Each named type constant prints its own name, and a value with no name, such as 42, prints
    // as the number.
    int[] cardTypes = {HostCardData.TYPE_MID, HostCardData.TYPE_TRACK_1, HostCardData.TYPE_TRACK_3, HostCardData.TYPE_PAN_AND_CVV,
      HostCardData.TYPE_STANDALONE_CVV, HostCardData.TYPE_ALPHANUMERIC_STRING, HostCardData.TYPE_BYTE_ARRAY};
    String[] cardNames = {"TYPE_MID", "TYPE_TRACK_1", "TYPE_TRACK_3", "TYPE_PAN_AND_CVV", "TYPE_STANDALONE_CVV",
      "TYPE_ALPHANUMERIC_STRING", "TYPE_BYTE_ARRAY"};
    for (int i = 0; i < cardTypes.length; i++)
      assertEquals(cardNames[i] + ":d", new HostCardData(cardTypes[i], "d").toString());
    assertEquals("42:d", new HostCardData(42, "d").toString());

    assertEquals("TYPE_TRACK_1:d", new HostExCardData(HostExCardData.TYPE_TRACK_1, "d", 0).toString());
    assertEquals("TYPE_TRACK_3:d", new HostExCardData(HostExCardData.TYPE_TRACK_3, "d", 0).toString());
    assertEquals("42:d", new HostExCardData(42, "d", 0).toString());
  }

  @Test
  void deleteFreesOnceAndThenDoesNothing() {
    // delete can be called twice, and after the first call the getters throw NullPointerException;
    // HostExCardData behaves the same.
    HostCardData data = new HostCardData(HostCardData.TYPE_PAN, "1");
    data.delete();
    data.delete();
    assertThrows(NullPointerException.class, data::getDataType);
    HostExCardData ex = new HostExCardData(HostExCardData.TYPE_PAN, "1", 0);
    ex.delete();
    ex.delete();
    assertThrows(NullPointerException.class, ex::getTxnCounter);
    // When getDataAsString throws, toString still prints the type, followed by a fixed error text.
    assertEquals("TYPE_PAN:<Error getting card data string>", failingToString(HostCardData.TYPE_PAN));
  }

  // A HostCardData whose getter fails still prints its type.
  private static String failingToString(int type) {
    // An anonymous subclass overrides only the getter, so the inherited toString runs against a
    // getter that throws.
    return new HostCardData(type, "1") {
      @Override
      public String getDataAsString() {
        throw new IllegalStateException();
      }
    }.toString();
  }
}
