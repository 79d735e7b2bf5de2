package com.ixverix.android.cardfreecomponents.interfaces;

/**
 * Interface to be implemented by Activities that want to
 * respond to whether Terms + Conditions have been accepted
 */
public interface OnAcceptListener {

    /**
     * Indicate to the user if Terms + Conditions were accepted or not.
     * @param accept A value equal to true indicates to accept Terms + Conditions. A value of
     *               false indicates NOT to accept the Terms + Conditions.
     */
    void onAccept(boolean accept);

}
