/*
 * Abstract callback telling implementers whether a login succeeded or was cancelled.
 */
package com.pelnemex.sdk;

public abstract class PDLoginCallback {

    public abstract void onPDLoginSuccess();
    public abstract void onPDLoginCancel();

}
