/*
 * Tests the logging callback. Recorder, a Callback subclass, stores each message as its level,
 * error code and text. The tests set it on a context, change and disable the level, swap and
 * remove callbacks, and check which side keeps the Java object alive under each ownership choice.
 * A child JVM runs LogThroughBase to capture what the base Callback prints to standard error.
 */
package com.renralia.payments.host;

import static com.renralia.payments.host.TranslateTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LoggingTest {
  static {
    System.loadLibrary("renraliahost");
  }

  /**
   * Records messages into a list that is passed in and may be shared, as the ownership test does.
   */
  static class Recorder extends Callback {
    final List<String> messages;

    Recorder(List<String> messages) {
      this.messages = messages;
    }

    @Override
    public void logCallback(int level, String message, int line, int errorCode) {
      // Every delivered message must carry a positive source line.
      assertTrue(line > 0);
      messages.add(level + " " + errorCode + " " + message);
    }
  }

  static void translate(HostContext context) throws HostException {
    context.translatePosCardData(MAGSTRIPE, "m", "t", HostEncryptionSettings.SETTINGS_6X4, identity("h"), null, null);
  }

  @Test
  void aCallbackReceivesTheContextsMessagesAtItsLevel() throws HostException {
    HostContext context = memoryContext();
    Recorder recorder = new Recorder(new ArrayList<>());
    context.setMessageCB(recorder, Callback.LOG_INFORMATION);
    translate(context);
    // At LOG_INFORMATION, one successful translate yields exactly one summary line with error code
    // 0.
    assertEquals(List.of(Callback.LOG_INFORMATION + " 0 translatePosCardData: merchant m, terminal t, 3 results"), recorder.messages);
    // The failing call still reports through the callback: the second message is at LOG_ERROR with
    // the NULL_ARG code.
    assertEquals(HostError.NULL_ARG, code(() -> context.translatePosCardData(MAGSTRIPE, "m", null, null, null, null, null)));
    assertEquals(Callback.LOG_ERROR + " " + HostError.NULL_ARG + " NULL_ARG: translatePosCardData: terminalID is null", recorder.messages.get(1));

    recorder.messages.clear();
    // LOG_DISABLE stops delivery without removing the callback, and LOG_ENABLE turns it back on at
    // the level set earlier.
    context.changeLogSetting(Callback.LOG_DISABLE);
    translate(context);
    assertEquals(List.of(), recorder.messages);
    context.changeLogSetting(Callback.LOG_ENABLE);
    context.translatePIEStringData(3, "m", "t", "tracking-9", "register-5", null, null, null, new HostPIEStringData[0]);
    assertEquals(List.of(Callback.LOG_INFORMATION + " 0 translatePIEStringData: track 3, merchant m, terminal t, tracking tracking-9, register register-5, 0 results"),
        recorder.messages);

    Recorder tracer = new Recorder(new ArrayList<>());
    // Setting a new callback replaces the old one; at LOG_TRACE, a translate run after purging the
    // merchant key cache reports the fresh download.
    context.setMessageCB(tracer, Callback.LOG_TRACE);
    context.purgeMerchantKeyCache();
    translate(context);
    assertTrue(tracer.messages.contains(Callback.LOG_TRACE + " 0 downloaded the merchant key for identity h"), tracer.messages.toString());
    // After deleteMessageCB neither recorder receives more messages, and changeLogSetting fails
    // with NO_MSG_CB.
    context.deleteMessageCB();
    translate(context);
    assertEquals(2, tracer.messages.size());
    assertEquals(1, recorder.messages.size());
    assertEquals(HostError.NO_MSG_CB, code(() -> context.changeLogSetting(Callback.LOG_ENABLE)));
  }

  @Test
  void ownershipDecidesWhoKeepsTheCallbackAlive() throws Exception {
    HostContext context = memoryContext();
    List<String> messages = new ArrayList<>();
    Recorder released = new Recorder(messages);
    // Ownership is released, then the only Java reference is dropped and collection requested, yet
    // the callback still logs through the context.
    released.swigReleaseOwnership();
    context.setMessageCB(released, Callback.LOG_INFORMATION);
    released = null;
    for (int i = 0; i < 3; i++)
      System.gc();
    translate(context);
    assertEquals(1, messages.size());

    Recorder owned = new Recorder(messages);
    owned.swigReleaseOwnership();
    // Taking ownership back lets the Java object's delete free it; the callback is removed from
    // the context first, and the second delete leaves the pointer at 0.
    owned.swigTakeOwnership();
    context.setMessageCB(owned, Callback.LOG_INFORMATION);
    translate(context);
    assertEquals(2, messages.size());
    context.deleteMessageCB();
    owned.delete();
    owned.delete();
    assertEquals(0, Callback.getCPtr(owned));

    // A callback that only the context refers to stays alive while it is set.
    context.setMessageCB(new Recorder(messages), Callback.LOG_INFORMATION);
    for (int i = 0; i < 3; i++) {
      System.gc();
      System.runFinalization();
    }
    translate(context);
    assertEquals(3, messages.size());
  }

  /** Logs through a plain Callback and through a subclass that calls super.logCallback. */
  public static class LogThroughBase {
    public static void main(String[] args) throws HostException {
      System.loadLibrary("renraliahost");
      // The base logCallback prints to standard error, which the parent test reads back.
      new Callback().logCallback(Callback.LOG_WARNING, "plain", 7, 0);
      Callback subclass = new Callback() {
        @Override
        public void logCallback(int level, String message, int line, int errorCode) {
          super.logCallback(level, "subclass " + message, line, errorCode);
        }
      };
      HostContext context = memoryContext();
      // Only errors are logged, so the single line is the NULL_ARG for the null merchant ID,
      // passed through super with the subclass prefix.
      context.setMessageCB(subclass, Callback.LOG_ERROR);
      try {
        context.translatePosCardData(MAGSTRIPE, null, "t", null, null, null, null);
      } catch (HostException expected) {
      }
    }
  }

  @Test
  void theNativeBasePrintsMessagesToStandardError() throws Exception {
    // Runs LogThroughBase in a separate JVM with the same library and class paths so that its
    // standard error can be captured.
    String java = ProcessHandle.current().info().command().orElse("java");
    Process child = new ProcessBuilder(java, "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp",
        System.getProperty("java.class.path"), LogThroughBase.class.getName()).start();
    String printed = new String(child.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, child.waitFor(), printed);
    String[] lines = printed.split("\n");
    // The format is level: message (line N, error C); the native line number varies, so it is
    // matched with \d+.
    assertEquals(Callback.LOG_WARNING + ": plain (line 7, error 0)", lines[0]);
    assertTrue(lines[1].matches(Callback.LOG_ERROR + ": subclass NULL_ARG: translatePosCardData: merchantID is null \\(line \\d+, error "
        + HostError.NULL_ARG + "\\)"), lines[1]);
  }
}
