/*
 * Scrolls an Android view so that a requested rectangle becomes visible.
 */
package app;

import android.view.View;

final class ScrollToRectangle implements RectangleScrollHandler {
    private final View view;

    public ScrollToRectangle(View view) {
        NullChecks.checkParameter(view, "");
        this.view = view;
    }

    @Override // app.RectangleScrollHandler
    public Object scrollIntoView(NodeCoordinates method, ValueSupplier<LayoutRect> notification, CoroutineCallback<? super VoidResult> completion) {
        // The rectangle is shifted by the coordinates' root offset before conversion. A null
        // rectangle or a null translation skips the request, false asks for a non-immediate
        // scroll, and completion is returned at once.
        long offset = LayoutPositions.rootOffset(method);
        LayoutRect rect = notification.invoke();
        if (rect != null) {
            LayoutRect translated = rect.translate(offset);
            if (translated != null) {
                this.view.requestRectangleOnScreen(RectConversions.toAndroidRect(translated), false);
            }
        }
        return VoidResult.INSTANCE;
    }
}
