/*
 * Contract for a survey whose questions may be any QuestionInterface subtype, carrying merchant
 * and form metadata; each implementation must also build its own org.json object in
 * toSubmitSurveyJsonObject.
 */
package com.ixverix.android.sdk.settings.survey.interfaces

import org.json.JSONObject

public interface SurveyInterface<X : QuestionInterface<*>> {
    public fun getId(): Int
    public fun getMerchantId(): Int
    public fun getTitle(): String?
    public fun getDescription(): String?
    public fun getFormType(): String?
    public fun getMerchantFormPlatformType(): String?
    public fun getQuestions(): List<X>
    public fun getActive(): Boolean

    public fun toSubmitSurveyJsonObject(): JSONObject
}
