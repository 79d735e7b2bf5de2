/*
 * Shared default screen-update callback: it rejects a null ScreenUpdate through the parameter
 * check and otherwise does nothing.
 */
package o;

final class NoOpUpdateCallback extends Lambda implements Function1<ScreenUpdate, Unit> {
    public static final NoOpUpdateCallback INSTANCE = new NoOpUpdateCallback();

    NoOpUpdateCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ScreenUpdate screenUpdate) {
        handle(screenUpdate);
        return Unit.INSTANCE;
    }

    public final void handle(ScreenUpdate screenUpdate) {
        Intrinsics.checkNotNullParameter(screenUpdate, "");
    }
}
