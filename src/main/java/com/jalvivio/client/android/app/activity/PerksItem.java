package com.jalvivio.client.android.app.activity;

/**
 * One choice of the perks list on the sign-up and edit-account forms: the code and label of an
 * enrollment config selection value. The code stays a string; the forms parse it when they build
 * the account's perks.
 */
public class PerksItem {
    private String code;
    private String label;

    public PerksItem(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
