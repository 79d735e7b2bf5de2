/*
 * Wraps a screen-state click callback as a no-argument function: each call passes the ScreenState
 * captured at construction to onPrimaryButtonClick and returns Unit.
 */
package o;

final class ClickHandler extends Lambda implements Function0<Unit> {
    final Function1<? super ScreenState, Unit> onPrimaryButtonClick;
    final ScreenState screenState;

    ClickHandler(Function1<? super ScreenState, Unit> function1, ScreenState screenState) {
        super(0);
        this.onPrimaryButtonClick = function1;
        this.screenState = screenState;
    }

    @Override
    public Unit invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        this.onPrimaryButtonClick.invoke(this.screenState);
    }
}
