/*
 * Read-only contract for a survey option: its id, owning question id, nullable value, sort order
 * and active flag.
 */
package com.ixverix.android.sdk.settings.survey.interfaces

public interface OptionInterface {
    public fun getId(): Int
    public fun getQuestionId(): Int
    public fun getValue(): String?
    public fun getSortOrder(): Int
    public fun getActive(): Boolean
}
