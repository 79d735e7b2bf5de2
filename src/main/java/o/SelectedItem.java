package o;

import java.io.Serializable;

/**
 * A chosen option of a survey answer (SurveyQuestion's selected items): the choice's code, value
 * and label. In no file; written from its callers (SurveyPagesActivity's answers).
 */
public class SelectedItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer code;
    private String value;
    private String label;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
