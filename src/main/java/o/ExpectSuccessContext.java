/*
 * Takes a snapshot of a request's method, url, attributes and headers when it is built, and gives
 * them back through the toHalf accessors.
 */
package o;

public final class ExpectSuccessContext implements toHalf {
    private final setVerticalScrollbarTrackDrawable method;
    private final performClick url;
    private final setOnHoverListener attributes;

    final toHexString request;

    private final isShowingLayoutBounds headers;

    ExpectSuccessContext(toHexString request) {
        this.request = request;
        this.method = request.read();
        // The url is built once, here, so later changes to the request do not show up.
        this.url = request.write().invoke();
        this.attributes = request.values();
        this.headers = request.IconCompatParcelizer().values();
    }

    @Override
    public setOnGroupClickListener invoke() {
        // Delegates to toHalf.create, passing this context.
        return toHalf.create.invokeSuspend(this);
    }

    @Override
    public handleMessage valueOf() {
        // There is no call to return: every access throws IllegalStateException, so users may only
        // rely on method, url, attributes and headers.
        throw new IllegalStateException("Call is not initialized".toString());
    }

    @Override
    public setVerticalScrollbarTrackDrawable RemoteActionCompatParcelizer() {
        return this.method;
    }

    @Override
    public performClick write() {
        return this.url;
    }

    @Override
    public setOnHoverListener values() {
        return this.attributes;
    }

    @Override
    public isShowingLayoutBounds invokeSuspend() {
        return this.headers;
    }
}
