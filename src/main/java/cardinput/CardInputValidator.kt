/*
 * Tracks state flags for four card entry fields and turns them into one error message and a
 * validity signal for a listener. Callers report text edits through updateField, focus changes
 * through setActiveField, and form-level state through setFormState and setFieldsActive, and each
 * of these changes the shared FieldState map. updateField and setFormState record allInvalid
 * before changing anything, so the listener hears only about transitions. Whether the postal code
 * field is enabled depends on both postalCodeValid and fieldsActive, and it is recomputed wherever
 * either one can change.
 */
package cardinput

import android.content.Context

internal class CardInputValidator(
    private val enabled: Boolean = true
) {
    /**
     * The keys never change. Every !! lookup below therefore throws if it is passed a CardField
     * outside these four.
     */
    val fields: Map<CardField, FieldState> = mapOf(
        CardField.CardNumber to FieldState(),
        CardField.Expiration to FieldState(),
        CardField.Cvv to FieldState(),
        CardField.PostalCode to FieldState()
    )

    var pushData: PostalCodeListener? = null
    var listener: ValidityListener? = null

    private var fieldsActive = true
    private var formState: FormState = FormState.Unknown
    private var postalCodeValid = false

    /**
     * Because the filter already keeps only dirty entries, this returns the first dirty field in
     * insertion order, or null if no field is dirty.
     */
    fun firstDirtyField(): CardField? = fields
        .filter { it.value.isDirty() }
        .entries.firstOrNull { it.value.isDirty() }
        ?.key

    /**
     * True only when every field is marked invalid. A single field without the invalid flag makes
     * it false.
     */
    fun allInvalid(): Boolean = fields
        .filterNot { it.value.isInvalid() }
        .isEmpty()

    /**
     * Always false when the validator was built with enabled set to false.
     */
    fun hasFieldsToReport(strict: Boolean): Boolean {
        return enabled && fieldsToReport(strict).isNotEmpty()
    }

    fun setFieldsActive(active: Boolean) {
        fieldsActive = active
        // Recomputed here because postalCheckPasses reads fieldsActive, which has just changed.
        fields[CardField.PostalCode]!!.setEnabled(postalCheckPasses())
    }

    private fun isFormStateKnown(): Boolean {
        return formState != FormState.Unknown && formState != FormState.Unsupported
    }

    // While the fields are inactive the postal code always passes
    private fun postalCheckPasses(): Boolean {
        return if (fieldsActive) {
            postalCodeValid
        } else {
            true
        }
    }

    fun updateField(field: CardField, text: String) {
        val wasAllInvalid = allInvalid()
        val fieldState = fields[field]!!

        fieldState.setEmpty(text.isEmpty())
        // The dirty flag is only ever set here, never cleared, so erasing all the text leaves the
        // field dirty but empty.
        if (text.isNotEmpty()) {
            fieldState.setDirty(true)
        }

        if (field == CardField.PostalCode) {
            // Example: " 12345-6789 " matches the US pattern, which allows surrounding whitespace.
            // "k1a 0b1" matches the Canadian pattern because case is ignored, but that pattern
            // rejects surrounding spaces.
            postalCodeValid = isUsZip(text) || isCanadianPostalCode(text)
            fieldState.setEnabled(postalCheckPasses())
            // While the fields are inactive, this fires on every postal edit, whatever the text.
            if (postalCheckPasses()) {
                pushData?.onPostalCodeValid()
            }
        }

        notifyListener(wasAllInvalid)
    }

    fun setFormState(state: FormState, disabled: Set<CardField>) {
        val wasAllInvalid = allInvalid()
        formState = state
        fields.forEach { (field, fieldState) ->
            if (field == CardField.PostalCode) {
                fieldState.setEnabled(postalCheckPasses())
            } else if (field == CardField.CardNumber) {
                // The card number also stays disabled while formState is Unknown or Unsupported.
                fieldState.setEnabled(!disabled.contains(field) && isFormStateKnown())
            } else {
                fieldState.setEnabled(!disabled.contains(field))
            }
        }
        notifyListener(wasAllInvalid)
    }

    fun setActiveField(field: CardField?) {
        // The currently active field, which is marked only if it is dirty.
        val previous = fields.entries.firstOrNull { it.value.isActive() }?.key
        if (previous != null) {
            val prevField = fields[previous]!!
            // Leaving a dirty field marks it invalid. A field that was never made dirty keeps its
            // flags.
            if (prevField.isDirty()) {
                prevField.setInvalid(true)
            }
            prevField.setActive(false)
        }

        // Passing null only deactivates the previous field.
        if (field != null) {
            fields[field]!!.setActive(true)
        }
    }

    fun errorMessage(context: Context, strict: Boolean): String {
        if (!enabled) {
            return ""
        }

        val fieldsToReport = fieldsToReport(strict)
        // Only one message is returned, checked in the order card number, expiration, CVV, postal
        // code, so an earlier match hides the later ones.
        return when {
            fieldsToReport.containsKey(CardField.CardNumber) -> {
                fieldsToReport[CardField.CardNumber]!!.let { fieldState ->
                    CardField.CardNumber.getError(
                        context,
                        fieldState.isEnabled(),
                        formState == FormState.Unsupported
                    )
                }
            }
            fieldsToReport.containsKey(CardField.Expiration) -> {
                fieldsToReport[CardField.Expiration]!!.let { fieldState ->
                    CardField.Expiration.getError(context, fieldState.isEnabled())
                }
            }
            fieldsToReport.containsKey(CardField.Cvv) -> {
                fieldsToReport[CardField.Cvv]!!.let { fieldState ->
                    CardField.Cvv.getError(context, fieldState.isEnabled())
                }
            }
            fieldsToReport.containsKey(CardField.PostalCode) -> {
                fieldsToReport[CardField.PostalCode]!!.let { fieldState ->
                    CardField.PostalCode.getError(
                        context,
                        fieldState.isEnabled()
                    )
                }
            }
            else -> ""
        }
    }

    fun fieldsToReport(strict: Boolean): Map<CardField, FieldState> {
        // Strict mode keeps fields that are active, empty and not marked invalid. Non-strict mode
        // keeps every field not marked invalid.
        return if (strict) {
            fields.filter {
                !it.value.isInvalid() && it.value.isActive() && it.value.isEmpty()
            }
        } else {
            fields.filterNot { it.value.isInvalid() }
        }
    }

    private fun isUsZip(str: String) =
        Regex(pattern = "^\\s*[0-9]{5}(-[0-9]{4})?\\s*\$").matches(str)

    private fun isCanadianPostalCode(str: String) = Regex(
        pattern = "^[ABCEGHJKLMNPRSTVXY][0-9][ABCEGHJKLMNPRSTVWXYZ]\\s?[0-9][ABCEGHJKLMNPRSTVWXYZ][0-9]$",
        option = RegexOption.IGNORE_CASE
    ).matches(str)

    // Notifies the listener only when the all-invalid state has changed
    private fun notifyListener(wasAllInvalid: Boolean) {
        if (wasAllInvalid != allInvalid()) {
            listener?.onValidityChanged(allInvalid())
        }
    }
}
