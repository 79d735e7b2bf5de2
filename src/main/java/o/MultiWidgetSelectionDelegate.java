/*
 * Derives an index from the setShadowXOffset the provider currently returns and caches it. The
 * index is computed again only when a different object (by identity) is supplied. A null from the
 * provider gives 0.
 */
package o;

public final class MultiWidgetSelectionDelegate implements applyState {
    private setShadowXOffset source;
    private final long id;
    private final getImageMatrix<NetworkImageView11> factory;
    private final getImageMatrix<setShadowXOffset> provider;
    private int index;

    public MultiWidgetSelectionDelegate(long j, getImageMatrix<? extends NetworkImageView11> getimagematrix, getImageMatrix<setShadowXOffset> getimagematrix2) {
        KotlinIntrinsics.values(getimagematrix, "");
        KotlinIntrinsics.values(getimagematrix2, "");
        this.id = j;
        this.factory = (getImageMatrix<NetworkImageView11>) getimagematrix;
        this.provider = getimagematrix2;
        // The index is -1 until the first computation.
        this.index = -1;
    }

    private final int create(setShadowXOffset setshadowoffset) {
        int i;
        // Locking keeps source and index consistent with each other when several threads call
        // this.
        synchronized (this) {
            if (this.source != setshadowoffset) {
                // In this case the search starts at the last position, read() - 1, with no scan.
                if (!setshadowoffset.values() || setshadowoffset.MediaBrowserCompatCustomActionResultReceiver().invokeSuspend()) {
                    i = setshadowoffset.read() - 1;
                } else {
                    // The start position combines a value from setshadowoffset.values with read()
                    // - 1 through setFocusedSearchResultIndex.valueOf.
                    int valueOf = setFocusedSearchResultIndex.valueOf(setshadowoffset.values((float) RectSize.valueOf(setshadowoffset.RemoteActionCompatParcelizer())), setshadowoffset.read() - 1);
                    // Steps down until MediaBrowserCompatCustomActionResultReceiver(i) drops below
                    // the RectSize bound. Example: start 5, with entries 5 and 4 not below the
                    // bound and entry 3 below it, so i ends at 3.
                    while (true) {
                        i = valueOf;
                        if (setshadowoffset.MediaBrowserCompatCustomActionResultReceiver(i) < RectSize.valueOf(setshadowoffset.RemoteActionCompatParcelizer())) {
                            break;
                        }
                        valueOf = i - 1;
                    }
                }
                // The position found is mapped through invoke(i, true), and only then is the
                // source recorded, so both are cached together.
                this.index = setshadowoffset.invoke(i, true);
                this.source = setshadowoffset;
            }
            return this.index;
        }
    }

    @Override // o.applyState
    public int invokeSuspend() {
        setShadowXOffset invoke = this.provider.invoke();
        if (invoke == null) {
            return 0;
        }
        return create(invoke);
    }
}
