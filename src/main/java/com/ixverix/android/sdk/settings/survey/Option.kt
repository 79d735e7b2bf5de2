package com.ixverix.android.sdk.settings.survey

import com.ixverix.android.sdk.settings.survey.interfaces.OptionInterface
import java.io.Serializable

/**
 * One choice of a survey question; tip options also carry their kind and value.
 */
class Option : OptionInterface, Serializable {
    @JvmField var id: Int = 0
    @JvmField var questionId: Int = 0
    @JvmField var value: String? = null
    @JvmField var sortOrder: Int = 0
    @JvmField var active: Boolean = false
    @JvmField var required: Boolean = false
    @JvmField var displayName: String? = null
    @JvmField var tippingOptionType: String? = null
    @JvmField var tipValue: String? = null

    override fun getId(): Int = id
    override fun getQuestionId(): Int = questionId
    override fun getValue(): String? = value
    override fun getSortOrder(): Int = sortOrder
    override fun getActive(): Boolean = active
    fun getRequired(): Boolean = required
    fun getDisplayName(): String? = displayName
    fun getTippingOptionType(): String? = tippingOptionType
    fun getTipValue(): String? = tipValue
    fun setTipValue(tipValue: String?) {
        this.tipValue = tipValue
    }
}
