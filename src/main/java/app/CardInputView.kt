package app

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * Card entry view wrapping a [CardEntryWidget]. It keeps track of the values entered in each
 * field and shows validation errors as text beneath the card input.
 */
class CardInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardLayout(context, attrs, defStyleAttr), CardValidityCallback, CardFocusListener {

    /**
     * Assigned in bindInputs during init.
     */
    private lateinit var binding: CardInputBinding

    /**
     * Optional listener registered through [setCardInputListener].
     */
    private var listener: CardInputCallback? = null

    private var locked: Boolean = false
    private lateinit var cardInput: CardEntryWidget
    private lateinit var inputAttributes: Set<CardEditText>
    private var displayErrors: Boolean = true
    private val fieldState: CardFieldState = CardFieldState()
    /**
     * Assigned in init before readAttributes, which can call updateText.
     */
    private val errorText: TextView

    init {
        // Inflate contents
        View.inflate(context, R.layout.view_card_input, this)

        // Bind inputs
        readCardInput()
        // binding is built from cardInput, so this has to run after readCardInput assigns it.
        bindInputs()

        // Bind error text
        errorText = findViewById(R.id.text_error)
        // Default CVV hint. It needs cardInput, so it must follow readCardInput.
        setHintText(
            CardField.Cvv,
            context.getString(R.string.hint_cvv)
        )

        // This runs last because setPostalCodeEnabled, setDisplayErrors and setHintText need
        // cardInput, fieldState and errorText to be ready. A cvvHint attribute here replaces the
        // default CVV hint set just above.
        readAttributes(context, attrs)

        // This listener sees focus changes anywhere in the window. It acts only when focus moves
        // from one of this view's CardEditText inputs to something that is not a CardEditText.
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            val previous = oldFocus as? CardEditText
            // Focus left one of this view's inputs for something else, refresh to display errors
            if (newFocus as? CardEditText == null && previous != null && ViewUtils.isDescendantOf(previous, this)) {
                onFieldFocused(null)
            }
        }
        // Field changes are tracked without notifying the listener
        fieldState.setOnChangeListener { listener }
        fieldState.setOnValidityChangeListener { if (listener != null) fieldValues }
    }

    /**
     * Maps of field data set by user
     * @return Mapped set field data, these can be valid or invalid
     */
    val fieldValues: Map<CardField, Any?> get() = fieldState.currentValues()

    /**
     * @return Whether current field inputs compose a valid card
     */
    val isCardValid get() = fieldState.isValid()

    /**
     * @return Validation result built from the card input's current state
     */
    val preselect: CardInputResult
        get() {
            return CardInputResult.from(cardInput.inputState())
        }

    /**
     * Refreshes the error text and, when all fields are valid, returns the entered card data.
     * @return card data, or null when the input is invalid or incomplete
     */
    val validCardData: CardSubmission?
        get() {
            // Validity is read before the error text is refreshed. updateText(false) then shows
            // the full error state rather than the partial one used while typing.
            val valid = fieldState.isValid()
            updateText(false)

            return if (valid) {
                // Even when the field state is valid, missing card details from the card input
                // give null.
                val fields = cardInput.cardDetails() ?: return null
                CardSubmissionData(fields, InputStyle.SingleLineInput)
            } else {
                null
            }
        }

    /**
     * Whether the card input's postal code field is enabled.
     */
    val postalCodeEnabled: Boolean get() = cardInput.postalCodeEnabled()

    /**
     * Enables or disables the card input's postal code field.
     */
    fun setPostalCodeEnabled(enabled: Boolean) {
        // Skips the call when nothing changes. With the XML default of true this is a no-op if the
        // card input is already enabled.
        if (enabled == this.postalCodeEnabled) {
            return
        }
        cardInput.setPostalCodeEnabled(enabled)
        fieldState.updatePostalCodeEnabled(enabled)
    }

    /**
     * Register a callback for this view.
     *
     * @param listener
     * The [CardInputCallback] to attach to this view
     */
    fun setCardInputListener(listener: CardInputCallback?) {
        this.listener = listener
    }

    /**
     * Whether validation errors are displayed as text beneath the card input
     */
    fun displaysErrors() = displayErrors

    /**
     * With errors disabled, updateText returns at once, so the error text has to be hidden here.
     * When errors are enabled, this refreshes the text and its visibility.
     */
    fun setDisplayErrors(value: Boolean) {
        displayErrors = value

        updateText()
        if (!displaysErrors()) {
            errorText.visibility = View.GONE
        }
    }

    /**
     * Only the card input is enabled or disabled, and super is not called. isEnabled therefore
     * reports the card input's state, not this layout's.
     */
    override fun setEnabled(enabled: Boolean) {
        cardInput.setEnabled(enabled)
    }

    override fun isEnabled() = cardInput.isEnabled

    override fun onInputChanged(valid: Boolean, fields: Set<CardValidityCallback.Field>) {
        // Validity reports are ignored while locked.
        if (locked) return

        // Propagate the fields reported by the card input
        val changedFields = fields.map { CardField.fromValidField(it) }.toSet()
        // The changed fields are passed along with a fresh snapshot of the card input's state.
        fieldState.updateValidity(preselect, changedFields)
    }

    override fun onFocusChange(focusField: CardFocusListener.FocusField) {
        onFieldFocused(CardField.fromFocusField(focusField))
    }

    fun hasErrors(fieldsOnly: Boolean): Boolean = fieldState.hasErrors(fieldsOnly)

    fun errorMessage(fieldsOnly: Boolean): String {
        return fieldState.errorMessage(context, fieldsOnly)
    }

    /**
     * Convenience method to set the card number programmatically.
     *
     * @param cardNumber
     * the credit card number
     */
    fun setCardNumber(cardNumber: String?) {
        cardInput.setCardNumber(cardNumber)
    }

    fun setCardHint(value: String) {
        setHintText(CardField.CardNumber, value)
    }

    /**
     * Convenience method to set the expiration date programmatically.
     *
     * @param expMonth
     * the numeric expiration month
     * @param expYear
     * the numeric expiration year
     */
    fun setExpirationDate(expMonth: Int, expYear: Int) {
        cardInput.setExpiryDate(expMonth, expYear)
    }

    /**
     * Convenience method to set the CVC code programmatically.
     *
     * @param cvc
     * the CVC code
     */
    fun setCvc(cvc: String?) {
        // Same as setCvv.
        setCvv(cvc)
    }

    /**
     * Convenience method to set the CVV code programmatically.
     *
     * @param cvv
     * the CVV code
     */
    fun setCvv(cvv: String?) {
        cardInput.setCvcCode(cvv)
    }

    fun setCvcLabel(value: String?) {
        // A null label sets an empty hint.
        setHintText(CardField.Cvv, value.orEmpty())
    }

    /**
     * Card number and CVV hints go through the card input's own setters. Other fields get the hint
     * on their CardEditText.
     */
    fun setHintText(field: CardField, text: String) {
        // Card number and CVV hints are set on the card input itself
        when (field) {
            CardField.CardNumber -> cardInput.setCardHint(text)
            CardField.Cvv -> cardInput.setCvcLabel(text)
            else -> attributeFor(field).setHint(text)
        }
    }

    /**
     * Sets the color of the background
     *
     * @param color
     * The color
     */
    fun setCardBackgroundStyle(
        color: String? = null,
        selectedColor: String? = null,
        strokeWidth: Float? = null,
        radius: Float? = null,
    ) {
        // A null parse result is passed on as null, not skipped as in the color setters below.
        setCardBackgroundStyle(
            ColorParser.parse(color),
            ColorParser.parse(selectedColor),
            strokeWidth,
            radius
        )
    }

    fun setCardBackgroundStyle(
        color: Int? = null,
        selectedColor: Int? = null,
        strokeWidth: Float? = null,
        radius: Float? = null,
    ) {
        ViewUtils.setBackgroundStyle(
            cardInput,
            color,
            selectedColor,
            strokeWidth,
            radius
        )
    }

    fun setCardPadding(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
    ) {
        // A null side keeps its current padding; for example, (8, null, 8, null) changes only left
        // and right.
        cardInput.setPadding(
            left ?: cardInput.paddingLeft,
            top ?: cardInput.paddingTop,
            right ?: cardInput.paddingRight,
            bottom ?: cardInput.paddingBottom,
        )
    }

    fun setErrorPadding(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
    ) {
        errorText.setPadding(
            left ?: errorText.paddingLeft,
            top ?: errorText.paddingTop,
            right ?: errorText.paddingRight,
            bottom ?: errorText.paddingBottom,
        )
    }

    /**
     * Sets the color of the text
     *
     * @param color
     * The color
     */
    fun setTextColor(color: String) {
        // A color string that does not parse leaves the text color unchanged.
        ColorParser.parse(color)?.let { this.setTextColor(it) }
    }

    fun setTextColor(color: Int) {
        inputAttributes.forEach { input ->
            input.setTextColor(color)
        }
    }

    fun setErrorTextColor(color: String) {
        ColorParser.parse(color)?.let { this.setErrorTextColor(it) }
    }

    /**
     * Applies to each input's error color and to the error text beneath the card.
     */
    fun setErrorTextColor(color: Int) {
        inputAttributes.forEach { input ->
            input.setErrorColor(color)
        }
        errorText.setTextColor(color)
    }

    fun setCursorColor(color: String) {
        ColorParser.parse(color)?.let { this.setCursorColor(it) }
    }

    /**
     * Any of these drawables may be null; a null one is skipped.
     */
    fun setCursorColor(color: Int) {
        inputAttributes.forEach { input ->
            input.textCursorDrawable?.setTint(color)
            input.textSelectHandle?.setTint(color)
            input.textSelectHandleLeft?.setTint(color)
            input.textSelectHandleRight?.setTint(color)
            input.highlightColor = color
        }
    }

    fun setHintTextColor(color: String) {
        ColorParser.parse(color)?.let { this.setHintTextColor(it) }
    }

    fun setHintTextColor(color: Int) {
        inputAttributes.forEach { input ->
            input.setHintTextColor(color)
        }

        // The brand view's tint is not exposed, set it through reflection
        try {
            // The field is looked up by name on the brand view's runtime class. Any failure is
            // swallowed.
            val colorField = binding.brandView.javaClass.getDeclaredField("tintColorInt")
            colorField.isAccessible = true
            colorField.set(binding.brandView, color)
        } catch (e: Exception) {
            // Tint stays unchanged when the field is unavailable
        }
    }

    /**
     * Sets the size of the text size
     *
     * @param size
     * The text size
     */
    fun setTextSize(size: Float) {
        inputAttributes.forEach { input ->
            input.setTextSize(size)
        }
    }

    fun setErrorTextSize(size: Float) {
        errorText.textSize = size
    }

    fun setFont(typeface: Typeface) {
        inputAttributes.forEach { input ->
            input.typeface = typeface
        }
    }

    fun setErrorFont(typeface: Typeface) {
        errorText.typeface = typeface
    }

    /**
     * Refreshes field state after focus moved to [field], or away from the inputs when null
     */
    private fun onFieldFocused(field: CardField?) {
        // Propagate focused field to the data holder
        fieldState.updateFocus(field)
        // Focus leaving the inputs arrives here as null and refreshes the error text.
        updateText()
        if (listener != null) {
            fieldValues
        }
    }

    /**
     * Updates field with given value.
     * @param field field to be updated
     * @param value new value of field
     */
    private fun onFieldChanged(field: CardField, value: String) {
        // Text changes are ignored while locked.
        if (locked) return

        // Propagate change to the data holder
        fieldState.updateValue(field, value)
        updateText()
        if (listener != null) {
            isCardValid
            fieldValues
        }
    }

    /**
     * Synchronizes error text visibility and text with backing validity representation
     * @param partial passed on to the error message and error visibility checks
     */
    private fun updateText(partial: Boolean = true) {
        // When errors are not displayed, the current text and visibility are left as they are.
        if (!displaysErrors()) return
        // partial is true during typing and focus changes, and false only when validCardData is
        // read.
        errorText.text = this@CardInputView.errorMessage(partial)
        errorText.visibility =
            if (this@CardInputView.hasErrors(partial)) View.VISIBLE else View.GONE
    }

    private fun readCardInput() {
        // Get and configure the card input
        cardInput = findViewById(R.id.input_card)
        // Neither postal code nor US zip code is required by the card input.
        cardInput.setPostalCodeRequired(false)
        cardInput.setUsZipCodeRequired(false)
        // This view receives the card input's focus and validity callbacks through onFocusChange
        // and onInputChanged.
        cardInput.setCardInputListener(this)
        cardInput.setCardValidCallback(this)

        // Track text changes to keep field data up to date
        cardInput.setCardNumberTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is reported as an empty string. The same holds for the watchers
                // below.
                onFieldChanged(field = CardField.CardNumber, value = editable?.toString().orEmpty())
            }
        })
        cardInput.setExpiryDateTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                onFieldChanged(field = CardField.Expiration, value = editable?.toString().orEmpty())
            }
        })
        cardInput.setCvcNumberTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                onFieldChanged(field = CardField.Cvv, value = editable?.toString().orEmpty())
            }
        })
        cardInput.setPostalCodeTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                onFieldChanged(field = CardField.PostalCode, value = editable?.toString().orEmpty())
            }
        })
    }

    /**
     * Binds the card input's inner views and collects its text inputs.
     */
    private fun bindInputs() {
        // The binding is rooted at cardInput, so these views are the card input's inner views.
        binding = CardInputBinding.bind(cardInput)

        binding.container.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        ViewUtils.setState(binding.container, false)

        // Every style setter works over this set, so a new input must be added here to get
        // styling.
        inputAttributes = setOf(
            binding.cardNumberInput,
            binding.expiryInput,
            binding.cvcInput,
            binding.postalCodeInput,
        )
    }

    private fun attributeFor(field: CardField): CardEditText {
        // This when has no else branch, so a new CardField value will not compile until it is
        // mapped here.
        return when (field) {
            CardField.CardNumber -> binding.cardNumberInput
            CardField.Expiration -> binding.expiryInput
            CardField.Cvv -> binding.cvcInput
            CardField.PostalCode -> binding.postalCodeInput
        }
    }

    private fun readAttributes(context: Context, atts: AttributeSet?) {
        // The TypedArray is recycled after all attributes are read.
        context.obtainStyledAttributes(
            atts,
            R.styleable.CardInputView, 0, 0
        ).apply {
            // Card input
            setPostalCodeEnabled(
                getBoolean(
                    R.styleable.CardInputView_postalCodeEnabled,
                    true
                )
            )
            // Errors are displayed unless the layout sets displayErrors to false. This also runs
            // the first updateText.
            setDisplayErrors(
                getBoolean(
                    R.styleable.CardInputView_displayErrors, true
                )
            )

            // Card number input
            getString(R.styleable.CardInputView_cardHint)
                ?.let { hintCard ->
                    setHintText(CardField.CardNumber, hintCard)
                }

            // Expiration input
            getString(R.styleable.CardInputView_expirationHint)
                ?.let { hintExpiration ->
                    setHintText(CardField.Expiration, hintExpiration)
                }

            // CVV input
            getString(R.styleable.CardInputView_cvvHint)
                ?.let { hintCvc ->
                    setHintText(CardField.Cvv, hintCvc)
                }

            // Postal code
            getString(R.styleable.CardInputView_postalCodeHint)
                ?.let { hintPostalCode ->
                    setHintText(CardField.PostalCode, hintPostalCode)
                }
        }.recycle()
    }

    companion object
}
