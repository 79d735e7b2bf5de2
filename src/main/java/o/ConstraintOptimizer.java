/*
 * Fixes the edges of a widget to constant positions in a LinearSystem, one axis at a time, when
 * the widget's dimension behaviour on that axis is MATCH_PARENT and the container's is not
 * WRAP_CONTENT. On each fixed axis it creates solver variables for both edge anchors, sets them to
 * computed constants, marks the widget and passes the two positions to it. A separate helper tests
 * whether every bit of a mask is set in a value.
 */
package o;

public class ConstraintOptimizer {
    static boolean[] valueOf = new boolean[3];

    static void invoke(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both markers are reset to -1 on every call, and each becomes 2 only when its axis is
        // fixed below, so a widget that no longer qualifies loses an earlier mark.
        widget.addOnConfigurationChangedListener = -1;
        widget.onTrimMemory = -1;
        if (container.ensureViewModelStore[0] != ConstraintWidget.values.WRAP_CONTENT && widget.ensureViewModelStore[0] == ConstraintWidget.values.MATCH_PARENT) {
            int start = widget.addOnNewIntentListener.invoke;
            // The far edge is the container's size on this axis minus the far anchor's offset; for
            // example, a container value of 500 with offsets 10 and 20 gives start 10 and end 480.
            int end = container.getLastCustomNonConfigurationInstance() - widget.onRequestPermissionsResult.invoke;
            widget.addOnNewIntentListener.create = system.values(widget.addOnNewIntentListener);
            widget.onRequestPermissionsResult.create = system.values(widget.onRequestPermissionsResult);
            system.create(widget.addOnNewIntentListener.create, start);
            system.create(widget.onRequestPermissionsResult.create, end);
            widget.addOnConfigurationChangedListener = 2;
            widget.invokeSuspend(start, end);
        }
        if (container.ensureViewModelStore[1] != ConstraintWidget.values.WRAP_CONTENT && widget.ensureViewModelStore[1] == ConstraintWidget.values.MATCH_PARENT) {
            int top = widget.onPictureInPictureModeChanged.invoke;
            int bottom = container.MediaSessionCompatQueueItem() - widget.MediaBrowserCompatMediaItem.invoke;
            widget.onPictureInPictureModeChanged.create = system.values(widget.onPictureInPictureModeChanged);
            widget.MediaBrowserCompatMediaItem.create = system.values(widget.MediaBrowserCompatMediaItem);
            system.create(widget.onPictureInPictureModeChanged.create, top);
            system.create(widget.MediaBrowserCompatMediaItem.create, bottom);
            // A third anchor is fixed at top plus that positive field, and also when the widget's
            // method returns 8 even though the field is zero.
            if (widget.MediaBrowserCompatCustomActionResultReceiver > 0 || widget.addOnPictureInPictureModeChangedListener() == 8) {
                widget.IconCompatParcelizer.create = system.values(widget.IconCompatParcelizer);
                system.create(widget.IconCompatParcelizer.create, top + widget.MediaBrowserCompatCustomActionResultReceiver);
            }
            widget.onTrimMemory = 2;
            widget.RemoteActionCompatParcelizer(top, bottom);
        }
    }

    /**
     * True only when all bits of i2 are also set in i; for example, i = 6 and i2 = 4 gives true,
     * i2 = 5 gives false, and i2 = 0 always gives true.
     */
    public static final boolean invokeSuspend(int i, int i2) {
        return (i & i2) == i2;
    }
}
