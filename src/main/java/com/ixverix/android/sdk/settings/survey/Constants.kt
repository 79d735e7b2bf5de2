/*
 * Holds string keys such as "answers" and "questionId" for survey code; const values are inlined
 * wherever used.
 */
package com.ixverix.android.sdk.settings.survey

public object Constants {
    public const val ANSWER = "answer"
    public const val ANSWERS = "answers"
    public const val EXTERNAL_ID = "externalId"
    public const val ORDER_ID = "orderId"
    public const val QUESTION_ID = "questionId"
}
