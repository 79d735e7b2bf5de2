/*
 * Captures a response whose body has already been read into memory. The constructor stores the
 * call, reads five values from the origin response once and wraps the body bytes. It builds a new
 * value with getSimpleName.invoke and combines the origin's invoke() value with it through plus.
 * The overridden getters then return these stored values instead of asking the origin again. Field
 * and getter names differ: field RemoteActionCompatParcelizer backs read(), field invoke backs
 * invoke(), and field valueOf backs create().
 */
package o;

public final class SavedHttpResponse extends createCount {
    private final postAtFrontOfQueue values;
    private final highSurrogate create;
    private final setHorizontalScrollbarTrackDrawable MediaBrowserCompatCustomActionResultReceiver;
    private final setVerticalScrollbarThumbDrawable IconCompatParcelizer;
    private final getAutofillValue write;
    private final getAutofillValue RemoteActionCompatParcelizer;
    private final isShowingLayoutBounds invokeSuspend;
    private final setOnGroupClickListener invoke;
    private final setLabelFor valueOf;

    @Override
    public handleMessage valueOf() {
        // Casts the stored call, so it fails with ClassCastException if the call is not a
        // handleMessage.
        return (handleMessage) values();
    }

    public SavedHttpResponse(postAtFrontOfQueue call, byte[] body, createCount origin) {
        super();
        KotlinIntrinsics.values(call, "");
        KotlinIntrinsics.values(body, "");
        KotlinIntrinsics.values(origin, "");
        this.values = call;
        this.create = getSimpleName.invoke(null, 1, null);
        this.MediaBrowserCompatCustomActionResultReceiver = origin.MediaBrowserCompatCustomActionResultReceiver();
        this.IconCompatParcelizer = origin.IconCompatParcelizer();
        this.write = origin.write();
        this.RemoteActionCompatParcelizer = origin.read();
        this.invokeSuspend = origin.invokeSuspend();
        // The origin's value is combined with the new create value, so the result includes both.
        this.invoke = origin.invoke().plus((setOnGroupClickListener) this.create);
        // The body bytes are wrapped once here, and create() returns that same object on every
        // call.
        this.valueOf = getStateDescription.invokeSuspend(body);
    }

    public postAtFrontOfQueue values() {
        return this.values;
    }

    @Override
    public setHorizontalScrollbarTrackDrawable MediaBrowserCompatCustomActionResultReceiver() {
        return this.MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override
    public setVerticalScrollbarThumbDrawable IconCompatParcelizer() {
        return this.IconCompatParcelizer;
    }

    @Override
    public getAutofillValue write() {
        return this.write;
    }

    @Override
    public getAutofillValue read() {
        return this.RemoteActionCompatParcelizer;
    }

    @Override
    public isShowingLayoutBounds invokeSuspend() {
        return this.invokeSuspend;
    }

    @Override
    public setOnGroupClickListener invoke() {
        return this.invoke;
    }

    @Override
    public setLabelFor create() {
        return this.valueOf;
    }
}
