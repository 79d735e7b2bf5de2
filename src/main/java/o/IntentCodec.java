/*
 * Activity-result contract that starts ViewerActivity with a payload bundle from the given
 * provider and reads a payload back from the returned intent.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class IntentCodec extends ActivityResultContract
{
    @Override
    public Object parseResult(final int n, final Intent intent) {
        return this.readResult(n, intent);
    }

    @Override
    public Intent createIntent(final Context context, final Object o) {
        return this.buildIntent(context, (ContentSource.Provider)o);
    }

    public Intent buildIntent(final Context context, final ContentSource.Provider provider) {
        Stream.Payload payload;
        // A provider without a payload gets a default Payload, so the intent always carries
        // extras.
        if ((payload = provider.getPayload()) == null) {
            payload = new Stream.Payload(null, 0, null, false, null, null, null, 127, null);
        }
        final Intent putExtras = new Intent(context, (Class)ViewerActivity.class).putExtras(payload.toBundle());
        return putExtras;
    }

    /**
     * The result code n is ignored; only the intent is parsed.
     */
    public Stream.Payload readResult(final int n, final Intent intent) {
        return Stream.Payload.Companion.read(intent);
    }
}
