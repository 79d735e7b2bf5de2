/*
 * Ties a group helper's position to the children it references on one side, chosen by the group's
 * invokeSuspend() value: 0 LEFT, 1 RIGHT, 2 TOP, 3 BOTTOM. create() makes this run's node depend
 * on the matching anchor of each counted child, and makes the group's own pair of anchors on that
 * axis depend on the node. invoke(...) then resolves the node from those dependencies plus
 * group.create(), and values() copies the result onto the group. invokeSuspend() resets the node,
 * and invoke() clears its MediaBrowserCompatCustomActionResultReceiver flag.
 */
package o;

class HelperReferences extends WidgetRun {
    public HelperReferences(zzxv childMeasurer) {
        super(childMeasurer);
    }

    @Override
    void invokeSuspend() {
        // Clears the MediaBrowserCompatSearchResultReceiver field and calls values() on the node.
        MediaBrowserCompatSearchResultReceiver = null;
        MediaBrowserCompatItemReceiver.values();
    }

    @Override
    void invoke() {
        MediaBrowserCompatItemReceiver.MediaBrowserCompatCustomActionResultReceiver = false;
    }

    /**
     * Links in the opposite direction from the child loops. The given anchor records this node in
     * IconCompatParcelizer, and the node lists the anchor in values, so the group's own anchors
     * follow this node.
     */
    private void values(indexOf constraint) {
        MediaBrowserCompatItemReceiver.values.add(constraint);
        constraint.IconCompatParcelizer.add(MediaBrowserCompatItemReceiver);
    }

    @Override
    void create() {
        // A widget that is not a zzto leaves the node unlinked. A grayscaleFactor outside 0 to 3
        // sets no side and links nothing.
        if (MediaBrowserCompatMediaItem instanceof zzto) {
            MediaBrowserCompatItemReceiver.valueOf_4 = true;
            zzto group = (zzto) MediaBrowserCompatMediaItem;
            int grayscaleFactor = group.invokeSuspend();
            boolean includeGone = group.valueOf();
            int i = 0;
            if (grayscaleFactor == 0) {
                MediaBrowserCompatItemReceiver.read = indexOf.valueOf.LEFT;
                while (i < group.startIntentSenderForResult) {
                    zzxv childMeasurer2 = group.ComponentActivity5[i];
                    // A child whose addOnPictureInPictureModeChangedListener() is 8 is skipped
                    // unless includeGone is set. Each kept child's anchor lists this node as a
                    // dependent, and the node counts that anchor among its dependencies.
                    if (includeGone || childMeasurer2.addOnPictureInPictureModeChangedListener() != 8) {
                        indexOf constraint = childMeasurer2.read.MediaBrowserCompatItemReceiver;
                        constraint.values.add(MediaBrowserCompatItemReceiver);
                        MediaBrowserCompatItemReceiver.IconCompatParcelizer.add(constraint);
                    }
                    i++;
                }
                // Sides 0 and 1 attach the group's own read anchors. Sides 2 and 3 below use
                // removeOnPictureInPictureModeChangedListener instead.
                values(MediaBrowserCompatMediaItem.read.MediaBrowserCompatItemReceiver);
                values(MediaBrowserCompatMediaItem.read.RemoteActionCompatParcelizer);
            } else if (grayscaleFactor != 1) {
                if (grayscaleFactor != 2) {
                    if (grayscaleFactor == 3) {
                        MediaBrowserCompatItemReceiver.read = indexOf.valueOf.BOTTOM;
                        while (i < group.startIntentSenderForResult) {
                            zzxv childMeasurer3 = group.ComponentActivity5[i];
                            if (includeGone || childMeasurer3.addOnPictureInPictureModeChangedListener() != 8) {
                                indexOf constraint2 = childMeasurer3.removeOnPictureInPictureModeChangedListener.RemoteActionCompatParcelizer;
                                constraint2.values.add(MediaBrowserCompatItemReceiver);
                                MediaBrowserCompatItemReceiver.IconCompatParcelizer.add(constraint2);
                            }
                            i++;
                        }
                        values(MediaBrowserCompatMediaItem.removeOnPictureInPictureModeChangedListener.MediaBrowserCompatItemReceiver);
                        values(MediaBrowserCompatMediaItem.removeOnPictureInPictureModeChangedListener.RemoteActionCompatParcelizer);
                    }
                } else {
                    MediaBrowserCompatItemReceiver.read = indexOf.valueOf.TOP;
                    while (i < group.startIntentSenderForResult) {
                        zzxv childMeasurer = group.ComponentActivity5[i];
                        if (includeGone || childMeasurer.addOnPictureInPictureModeChangedListener() != 8) {
                            indexOf constraint3 = childMeasurer.removeOnPictureInPictureModeChangedListener.MediaBrowserCompatItemReceiver;
                            constraint3.values.add(MediaBrowserCompatItemReceiver);
                            MediaBrowserCompatItemReceiver.IconCompatParcelizer.add(constraint3);
                        }
                        i++;
                    }
                    values(MediaBrowserCompatMediaItem.removeOnPictureInPictureModeChangedListener.MediaBrowserCompatItemReceiver);
                    values(MediaBrowserCompatMediaItem.removeOnPictureInPictureModeChangedListener.RemoteActionCompatParcelizer);
                }
            } else {
                MediaBrowserCompatItemReceiver.read = indexOf.valueOf.RIGHT;
                while (i < group.startIntentSenderForResult) {
                    zzxv childMeasurer4 = group.ComponentActivity5[i];
                    if (includeGone || childMeasurer4.addOnPictureInPictureModeChangedListener() != 8) {
                        indexOf constraint4 = childMeasurer4.read.RemoteActionCompatParcelizer;
                        constraint4.values.add(MediaBrowserCompatItemReceiver);
                        MediaBrowserCompatItemReceiver.IconCompatParcelizer.add(constraint4);
                    }
                    i++;
                }
                values(MediaBrowserCompatMediaItem.read.MediaBrowserCompatItemReceiver);
                values(MediaBrowserCompatMediaItem.read.RemoteActionCompatParcelizer);
            }
        }
    }

    @Override
    public void invoke(LayoutDependency dependency) {
        // The cast is unchecked, so the widget must be a zzto whenever invoke is called.
        zzto group = (zzto) MediaBrowserCompatMediaItem;
        int grayscaleFactor = group.invokeSuspend();
        int i = 0;
        int i2 = -1;
        // Scans every dependency for the smallest value, held in i2 with -1 as the unset mark, and
        // the largest, held in i starting at 0. With dependencies at 10, 40 and 25, i2 becomes 10
        // and i becomes 40.
        for (indexOf next : MediaBrowserCompatItemReceiver.IconCompatParcelizer) {
            int i4 = next.MediaBrowserCompatSearchResultReceiver;
            if (i2 == -1 || i4 < i2) {
                i2 = i4;
            }
            if (i < i4) {
                i = i4;
            }
        }
        // Sides 0 and 2 take the smallest value and others the largest, each plus group.create().
        // With an offset of 5 the example gives 15 or 45. With no dependencies, the result is
        // group.create() - 1 for sides 0 and 2, and group.create() otherwise.
        if (grayscaleFactor == 0 || grayscaleFactor == 2) {
            MediaBrowserCompatItemReceiver.create(i2 + group.create());
        } else {
            MediaBrowserCompatItemReceiver.create(i + group.create());
        }
    }

    @Override
    public void values() {
        if (MediaBrowserCompatMediaItem instanceof zzto) {
            int grayscaleFactor = ((zzto) MediaBrowserCompatMediaItem).invokeSuspend();
            // Sides 0 and 1 write the node's resolved value through access001. Every other side
            // writes it through addOnConfigurationChangedListener.
            if (grayscaleFactor == 0 || grayscaleFactor == 1) {
                MediaBrowserCompatMediaItem.access001(MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver);
            } else {
                MediaBrowserCompatMediaItem.addOnConfigurationChangedListener(MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver);
            }
        }
    }

    @Override
    boolean IconCompatParcelizer() {
        return false;
    }
}
