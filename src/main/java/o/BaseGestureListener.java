/*
 * Abstract event sink that hands each input, with its pointer, and each motion reading, with its
 * confidence and timestamp, to one private Delegate. The Delegate is built from the settings flag
 * and value source at construction, and subclasses supply the two onGesture overloads.
 */
package o;

public abstract class BaseGestureListener implements EventSink {
	private final Delegate delegate;

	public BaseGestureListener(boolean pSettings, ValueSource<Settings> settings) {
		Intrinsics.checkNotNullParameter(settings, "");
		Delegate created = new Delegate(pSettings, settings);
		this.delegate = created;
	}

	public abstract void onGesture(Gesture.Event event);

	public abstract void onGesture(Gesture.Event event, Pointer pointer);

	public final void onInput(Input input, Pointer pointer) {
		Intrinsics.checkNotNullParameter(input, "");
		Intrinsics.checkNotNullParameter(pointer, "");
		this.delegate.handleInput(input, pointer);
	}

	public final void onMotion(Motion motion, float confidence, long timestamp) {
		Intrinsics.checkNotNullParameter(motion, "");
		this.delegate.handleMotion(motion, confidence, timestamp);
	}
}
