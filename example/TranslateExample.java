/*
 * Runs one magstripe through the native host toolkit and back. It builds an in-memory context and
 * a shared-secret identity, then translates the POS tracks into card data protected under the 6x4
 * preset. It prints each result with the name of its status, turns the first protected item back
 * into clear data with the unencrypted preset, and frees the context.
 */
import com.renralia.payments.host.HostCardData;
import com.renralia.payments.host.HostCardDataResult;
import com.renralia.payments.host.HostContext;
import com.renralia.payments.host.HostEncryptionSettings;
import com.renralia.payments.host.HostIdentitySettings;
import java.nio.charset.StandardCharsets;

/**
 * Translates a POS magstripe into card data protected with SETTINGS_6X4, then turns the protected
 * PAN back into the clear one.
 */
public class TranslateExample {
  public static void main(String[] args) throws Exception {
    // The native library is loaded before the first Host call; each test class in this document
    // does the same in a static block.
    System.loadLibrary("renraliahost");

    byte[] magstripe = "%B4111111111111111^DOE/JOHN^2512101000000000000?;4111111111111111=25121010000000000000?"
        .getBytes(StandardCharsets.US_ASCII);
    HostContext context = new HostContext(HostContext.FLAGS_MEMORY_STORAGE, null, HostContext.AUTH_METHOD_SHARED_SECRET);
    HostIdentitySettings identity = new HostIdentitySettings("host@example.com", HostContext.AUTH_METHOD_SHARED_SECRET, "secret");
    HostEncryptionSettings settings = HostEncryptionSettings.SETTINGS_6X4;

    // The last argument is the request list; passing null leaves it to the call to decide which
    // results come back.
    HostCardDataResult[] results = context.translatePosCardData(magstripe, "merchant-1", "terminal-1", settings, identity, null, null);
    for (HostCardDataResult result : results)
      System.out.println(result.getCardData() + " (status " + HostContext.getErrorString(result.getStatus()) + ")");

    HostCardData protectedPan = results[0].getCardData();
    // Source settings and identity are the ones used to protect, and the target is
    // SETTINGS_UNENCRYPTED, so the result should hold clear data again.
    HostCardDataResult[] clear = context.translateHostCardData(settings, identity, null, HostEncryptionSettings.SETTINGS_UNENCRYPTED, null,
        null, new HostCardData[] {protectedPan});
    System.out.println("back in the clear: " + clear[0].getCardData() + " (status " + HostContext.getErrorString(clear[0].getStatus()) + ")");
    // delete frees the native context, so context must not be used after this.
    context.delete();
  }
}
