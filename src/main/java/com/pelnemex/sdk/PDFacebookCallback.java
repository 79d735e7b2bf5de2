/*
 * Abstract callback reporting either success or failure with the causing exception.
 */
package com.pelnemex.sdk;

public abstract class PDFacebookCallback {

    public abstract void success();
    public abstract void failure(Exception e);

}
