package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A checkout field the ordering back end asks for (text, textarea, select, checkbox): its label, help text, limits, options and the value entered.
 */
public class Fields implements Serializable {

    public String type;
    private String name;
    private String label;
    private String help_text;
    private int character_limit;
    private boolean required;
    private String default_option;
    private List<String> options;
    private String value;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getHelp_text() {
        return help_text;
    }

    public int getCharacter_limit() {
        return character_limit;
    }

    public boolean isRequired() {
        return required;
    }

    public String getDefault_option() {
        return default_option;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
