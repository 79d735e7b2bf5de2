package app;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a survey (QuestionParser): its code, title, description, type (SCALE,
 * SINGLE_SELECT, MULTI_SELECT, ...), whether an answer is required or "not applicable" allowed, the
 * longest free answer, and the items to pick from.
 */
public class Question implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;
    private String title;
    private String description;
    private Boolean required;
    private String questionType;
    private Boolean notApplicableAllowed;
    private Integer maxResponseLength;
    private List<QuestionItem> items;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isRequired() { return Boolean.TRUE.equals(required); }
    public void setRequired(Boolean required) { this.required = required; }
    public String getQuestionType() { return questionType; }
    public void setQuestionType(String questionType) { this.questionType = questionType; }
    public boolean isNotApplicableAllowed() { return Boolean.TRUE.equals(notApplicableAllowed); }
    public void setNotApplicableAllowed(Boolean notApplicableAllowed) { this.notApplicableAllowed = notApplicableAllowed; }
    public Integer getMaxResponseLength() { return maxResponseLength; }
    public void setMaxResponseLength(Integer maxResponseLength) { this.maxResponseLength = maxResponseLength; }
    public List<QuestionItem> getItems() { return items; }
    public void setItems(List<QuestionItem> items) { this.items = items; }
}
