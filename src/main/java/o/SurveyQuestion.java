/*
 * Serializable survey question with a numeric code, its text, a not-applicable flag and the items
 * chosen for it.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurveyQuestion implements Serializable {

    private static final long serialVersionUID = 2780678904683144730L;
    private long questionCode;
    private String text;
    private boolean isNotApplicable;
    private List<SelectedItem> selectedItems;

    public SurveyQuestion() {
        super();
        // Starting with an empty list lets callers add to getSelectedItems right away; Java
        // deserialization skips this constructor and restores the stored list instead, and
        // setSelectedItems can still put null here.
        selectedItems = new ArrayList<SelectedItem>();
    }

    public long getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(long questionCode) {
        this.questionCode = questionCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isNotApplicable() {
        return isNotApplicable;
    }

    public void setNotApplicable(boolean isNotApplicable) {
        this.isNotApplicable = isNotApplicable;
    }

    public List<SelectedItem> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<SelectedItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

}
