package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One perk of the program (code and label) as the account's fields list them and the sign-up and
 * edit-account screens pick them (PerkJSON reads and writes it).
 */
public class Perk implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long code;
    private String label;

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
