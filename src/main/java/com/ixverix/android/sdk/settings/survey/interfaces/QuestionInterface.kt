/*
 * Read-only contract for a question whose options have type X, so each implementation exposes its
 * own option class; the answer is untyped and may be null.
 */
package com.ixverix.android.sdk.settings.survey.interfaces

public interface QuestionInterface<X : OptionInterface> {
    public fun getId(): Int
    public fun getLabel(): String?
    public fun getQuestionType(): String?
    public fun getOptions(): List<X>
    public fun getAnswerType(): String?
    public fun getAnswer(): Any?
    public fun getSortOrder(): Int
    public fun getRequired(): Boolean
    public fun getActive(): Boolean
}
