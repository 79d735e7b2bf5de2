/*
 * Handler that passes each message it handles on the given looper to the one MessageSink it was
 * built with.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class SinkHandler extends HandlerBase {
	private final MessageSink sink;

	SinkHandler(MessageSink sink, Looper looper) {
		super(looper);
		this.sink = sink;
	}

	@Override
	public void handleMessage(Message msg) {
		this.sink.onMessage(msg);
	}
}
