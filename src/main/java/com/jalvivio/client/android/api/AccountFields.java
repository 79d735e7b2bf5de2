package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The account's own fields (favorite store, perks, customer number, external accounts) that
 * AccountInformation carries and the edit-account screens send back. Its members come with the
 * screens that set them.
 */
public class AccountFields implements Serializable {

    private static final long serialVersionUID = 1L;
}
