package com.ixverix.android.sdk.settings.survey

import com.ixverix.android.sdk.settings.survey.interfaces.QuestionInterface
import java.io.Serializable

/**
 * One question of a survey, with its options and the answer the user gave.
 */
class Question : QuestionInterface<Option>, Serializable {
    @JvmField var id: Int = 0
    @JvmField var label: String? = null
    @JvmField var questionType: String? = null
    @JvmField var options: List<Option> = ArrayList()
    @JvmField var answerType: String? = null
    @JvmField var answer: Any? = null
    @JvmField var sortOrder: Int = 0
    @JvmField var required: Boolean = false
    @JvmField var active: Boolean = false
    @JvmField var text: String? = null

    override fun getId(): Int = id
    override fun getLabel(): String? = label
    override fun getQuestionType(): String? = questionType
    override fun getOptions(): List<Option> = options
    override fun getAnswerType(): String? = answerType
    override fun getAnswer(): Any? = answer
    override fun getSortOrder(): Int = sortOrder
    override fun getRequired(): Boolean = required
    override fun getActive(): Boolean = active
    fun setAnswer(answer: Any?) {
        this.answer = answer
    }
    fun setText(text: String?) {
        this.text = text
    }
}
