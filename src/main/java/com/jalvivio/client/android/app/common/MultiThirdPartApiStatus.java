package com.jalvivio.client.android.app.common;

/**
 * Where a third-party SSO client's sign-in stands: its grant page is loading (PROGRESS) or has
 * finished loading with the signed-in session (SUCCESS).
 */
public enum MultiThirdPartApiStatus {
    PROGRESS,
    SUCCESS
}
