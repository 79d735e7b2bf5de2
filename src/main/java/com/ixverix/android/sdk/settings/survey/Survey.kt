package com.ixverix.android.sdk.settings.survey

import com.ixverix.android.sdk.settings.survey.interfaces.SurveyInterface
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * A merchant's survey (form) and, once answered, the answers to submit for an order.
 */
class Survey : SurveyInterface<Question>, Serializable {
    @JvmField var id: Int = 0
    @JvmField var merchantId: Int = 0
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var formType: String? = null
    @JvmField var merchantFormPlatformType: String? = null
    @JvmField var questions: List<Question> = ArrayList()
    @JvmField var active: Boolean = false
    @JvmField var orderId: String? = null

    override fun getId(): Int = id
    override fun getMerchantId(): Int = merchantId
    override fun getTitle(): String? = title
    override fun getDescription(): String? = description
    override fun getFormType(): String? = formType
    override fun getMerchantFormPlatformType(): String? = merchantFormPlatformType
    override fun getQuestions(): List<Question> = questions
    override fun getActive(): Boolean = active
    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    /**
     * {"orderId": .., "answers": [{"questionId": .., "answer": ..}]}, answered questions only.
     */
    override fun toSubmitSurveyJsonObject(): JSONObject {
        val json = JSONObject()
        json.put(Constants.ORDER_ID, orderId)
        val answers = JSONArray()
        for (question in questions) {
            if (question.answer != null) {
                answers.put(JSONObject().put(Constants.QUESTION_ID, question.id).put(Constants.ANSWER, question.answer))
            }
        }
        json.put(Constants.ANSWERS, answers)
        return json
    }
}
