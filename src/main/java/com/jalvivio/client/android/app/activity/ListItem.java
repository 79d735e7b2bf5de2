package com.jalvivio.client.android.app.activity;

/**
 * One stored referral recipient (an e-mail address from the "emails" preference set), as listed
 * by ListAdapter and ViewRecepitionList.
 */
public class ListItem {
    private String email;

    public ListItem(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
