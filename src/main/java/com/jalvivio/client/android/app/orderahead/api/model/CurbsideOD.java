package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A restaurant's curbside pickup settings (Open Dining): the texts shown and whether the call button is shown.
 */
public class CurbsideOD implements Serializable {

    private boolean en;
    private String label_text;
    private String label_help_text;
    private String pick_up_instructions;
    private String call_button_label;
    private boolean show_call_button;

    public boolean isEn() {
        return en;
    }

    public String getLabel_text() {
        return label_text;
    }

    public String getLabel_help_text() {
        return label_help_text;
    }

    public String getPick_up_instructions() {
        return pick_up_instructions;
    }

    public String getCall_button_label() {
        return call_button_label;
    }

    public boolean isShow_call_button() {
        return show_call_button;
    }
}
