package app;

import java.io.Serializable;

/**
 * One choice of a survey question (QuestionItemParser): its code, the value sent as the answer and
 * the label shown. An item with the value "" stands for "not applicable".
 */
public class QuestionItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;
    private String value;
    private String label;
    /** Chosen on the survey's single-choice page (o/SingleChoiceAnswerAdapter). */
    private boolean itemSelected;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isItemSelected() { return itemSelected; }
    public void setItemSelected(boolean itemSelected) { this.itemSelected = itemSelected; }
}
