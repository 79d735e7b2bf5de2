package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a token has been revoked by the app.
 */

public class UserTokenRevokedEvent {
}
