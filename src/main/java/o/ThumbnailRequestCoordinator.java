/*
 * Acts as one request for two ImageLoadRequests, and as the MobileNetworkCode parent that answers
 * both children's permission checks. invoke(primary, secondary) must be called before values(),
 * invoke(), read() or any status method, because those use both children without null checks.
 * Starting, clearing and pausing go to both children. Status answers come from the primary alone,
 * or from either child for create() and write(). Each permission check also asks the optional
 * parent.
 */
package o;

/**
 * Pairs a primary ImageLoadRequest (invoke) with a secondary (valueOf) and consults an optional parent. A null
 * parent makes every parent check pass.
 */
public class ThumbnailRequestCoordinator implements MobileNetworkCode, ImageLoadRequest {
    private ImageLoadRequest invoke;
    private ImageLoadRequest valueOf;
    /**
     * Running flag. It is set at the start of values() and cleared by invoke(). If invoke() runs
     * while the secondary is being started, the flag is false at the later check and the primary
     * is not started.
     */
    private boolean values;
    /**
     * Optional parent. When it is null, the parent checks pass, except
     * MediaBrowserCompatItemReceiver, which then gives false.
     */
    private final MobileNetworkCode invokeSuspend;

    ThumbnailRequestCoordinator() {
        this(null);
    }

    public ThumbnailRequestCoordinator(MobileNetworkCode mobileNetworkCode) {
        this.invokeSuspend = mobileNetworkCode;
    }

    public void invoke(ImageLoadRequest primary, ImageLoadRequest secondary) {
        this.invoke = primary;
        this.valueOf = secondary;
    }

    @Override
    public boolean values(ImageLoadRequest request) {
        // The parent must allow it. Then the request must be the primary, or the primary must report
        // write() false.
        return MediaDescriptionCompat() && (request.equals(this.invoke) || !this.invoke.write());
    }

    private boolean MediaDescriptionCompat() {
        MobileNetworkCode mobileNetworkCode = this.invokeSuspend;
        return mobileNetworkCode == null || mobileNetworkCode.values(this);
    }

    @Override
    public boolean valueOf(ImageLoadRequest request) {
        return MediaBrowserCompatSearchResultReceiver() && request.equals(this.invoke) && !valueOf();
    }

    @Override
    public boolean invokeSuspend(ImageLoadRequest request) {
        return MediaBrowserCompatCustomActionResultReceiver() && request.equals(this.invoke);
    }

    private boolean MediaBrowserCompatCustomActionResultReceiver() {
        MobileNetworkCode mobileNetworkCode = this.invokeSuspend;
        return mobileNetworkCode == null || mobileNetworkCode.invokeSuspend(this);
    }

    private boolean MediaBrowserCompatSearchResultReceiver() {
        MobileNetworkCode mobileNetworkCode = this.invokeSuspend;
        return mobileNetworkCode == null || mobileNetworkCode.valueOf(this);
    }

    @Override
    public boolean valueOf() {
        return MediaBrowserCompatItemReceiver() || write();
    }

    @Override
    public void IconCompatParcelizer(ImageLoadRequest request) {
        // Events from the secondary are ignored. For any other request, the parent is told and the
        // secondary is invoked unless it already reports create().
        if (request.equals(this.valueOf)) {
            return;
        }
        MobileNetworkCode mobileNetworkCode = this.invokeSuspend;
        if (mobileNetworkCode != null) {
            mobileNetworkCode.IconCompatParcelizer(this);
        }
        if (!this.valueOf.create()) {
            this.valueOf.invoke();
        }
    }

    @Override
    public void create(ImageLoadRequest request) {
        if (!request.equals(this.invoke)) {
            return;
        }
        MobileNetworkCode mobileNetworkCode = this.invokeSuspend;
        if (mobileNetworkCode != null) {
            mobileNetworkCode.create(this);
        }
    }

    private boolean MediaBrowserCompatItemReceiver() {
        MobileNetworkCode mobileNetworkCode = this.invokeSuspend;
        // Unlike the other parent checks, a null parent makes this false, so without a parent
        // valueOf() rests on the children alone.
        return (mobileNetworkCode == null || !mobileNetworkCode.valueOf()) ? false : true;
    }

    @Override
    public void values() {
        this.values = true;
        if (!this.invoke.create() && !this.valueOf.IconCompatParcelizer()) {
            this.valueOf.values();
        }
        if (this.values) {
            if (this.invoke.IconCompatParcelizer()) {
                return;
            }
            this.invoke.values();
        }
    }

    @Override
    public void invoke() {
        // The flag is cleared before the children, and the secondary is cleared before the
        // primary.
        this.values = false;
        this.valueOf.invoke();
        this.invoke.invoke();
    }

    @Override
    public boolean IconCompatParcelizer() {
        return this.invoke.IconCompatParcelizer();
    }

    @Override
    public boolean create() {
        // Either child can make this true, so a finished secondary counts even while the primary
        // is not finished.
        return this.invoke.create() || this.valueOf.create();
    }

    @Override
    public boolean write() {
        return this.invoke.write() || this.valueOf.write();
    }

    @Override
    public boolean invokeSuspend() {
        return this.invoke.invokeSuspend();
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        return this.invoke.RemoteActionCompatParcelizer();
    }

    @Override
    public void read() {
        // Both children are paused, primary first.
        this.invoke.read();
        this.valueOf.read();
    }

    @Override
    public boolean invoke(ImageLoadRequest request) {
        // Equal only to another ThumbnailRequestCoordinator whose primary and secondary match pairwise, with
        // null matching only null.
        if (!(request instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request;
        ImageLoadRequest primary = this.invoke;
        if (primary == null ? other.invoke == null : primary.invoke(other.invoke)) {
            ImageLoadRequest secondary = this.valueOf;
            if (secondary == null ? other.valueOf == null : secondary.invoke(other.valueOf)) {
                return true;
            }
        }
        return false;
    }
}
