/*
 * Forwards invoke to another getImageMatrix and hands back its result typed as a Retrofit Call.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;

import retrofit2.Call;

public final class CallProvider extends setProgressDrawableTiled implements getImageMatrix {
    public final getImageMatrix delegate;

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the delegate returns something other than a Call.
        return (Call) this.delegate.invoke();
    }

    public CallProvider(getImageMatrix delegate) {
        super(0);
        this.delegate = delegate;
    }
}
