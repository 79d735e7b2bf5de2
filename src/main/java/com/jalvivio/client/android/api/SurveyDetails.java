package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

import app.Question;

/**
 * A survey the member is invited to (SurveyDetailsJSON): its code, title, description, when it
 * starts and expires, when the member opted in, and its questions. The balance screen passes it to
 * the survey screen as the "surveyDetails" extra.
 */
public class SurveyDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private String description;
    private String startDateTime;
    private String expirationDateTime;
    private String optedInDateTime;
    private List<Question> questions;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getStartDateTime() { return startDateTime; }
    public void setStartDateTime(String startDateTime) { this.startDateTime = startDateTime; }
    public String getExpirationDateTime() { return expirationDateTime; }
    public void setExpirationDateTime(String expirationDateTime) { this.expirationDateTime = expirationDateTime; }
    public String getOptedInDateTime() { return optedInDateTime; }
    public void setOptedInDateTime(String optedInDateTime) { this.optedInDateTime = optedInDateTime; }
    public List<Question> getQuestions() { return questions; }
    public void setQuestions(List<Question> questions) { this.questions = questions; }
}
