/*
 * Appends a Compose key handler element to a modifier chain with then, as either a normal
 * key-event handler or a preview handler, after null-checking the modifier and the handler
 * function.
 */
package app;

public final class KeyModifiers {
    public static final UiModifier onKeyEvent(UiModifier modifier, Func<? super ComposeKeyEvent, Boolean> handler) {
        Checks.checkNotNull((Object)modifier, "");
        Checks.checkNotNull(handler, "");
        return modifier.then((UiModifier) new androidx.compose.ui.input.key.OnKeyEventElement(handler));
    }

    public static final UiModifier onPreviewKeyEvent(UiModifier modifier, Func<? super ComposeKeyEvent, Boolean> handler) {
        Checks.checkNotNull((Object)modifier, "");
        Checks.checkNotNull(handler, "");
        return modifier.then((UiModifier) new androidx.compose.ui.input.key.OnPreviewKeyEvent(handler));
    }
}
