/*
 * Holds one boolean preference and exposes it through the PatternProvider flows. setChecked and
 * applyValue write to a single MutableStateFlow, which checked reads directly. valueText and
 * displayText surface the same value as text through BooleanStringFlow. Title, decoration and
 * enabled are fixed flows, so state pairs a constant true enabled flag with the current text.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PreferenceState(initialValue : Boolean) : PatternProvider {
    private val titleResFlow: Flow<Int> = MutableStateFlow(R.string.pref_title)

    private val valueFlag: MutableStateFlow<Boolean> = MutableStateFlow(initialValue)

    private val flagFlow: Flow<Boolean> = valueFlag

    private val valuesFlow: Flow<String> = BooleanStringFlow(flagFlow)

    /**
     * valueText() runs during construction, so valuesFlow must stay declared above this line, or
     * the call returns a not-yet-initialized null.
     */
    private val stringFlow: Flow<String> = valueText()

    private val nullFlow: Flow<Decoration?> = MutableStateFlow(null)

    private val trueFlow: Flow<Boolean> = MutableStateFlow(true)

    /**
     * enabled() and displayText() are read at construction, so trueFlow and stringFlow must be
     * declared before this property.
     */
    private val combined: Flow<TextState> = combine(
        enabled(),
        displayText()
    ) { set, text -> TextState(text, set) }

    override fun titleRes(): Flow<Int> {
        return titleResFlow
    }

    fun checked(): Flow<Boolean> {
        return flagFlow
    }

    override fun valueText(): Flow<String> {
        return valuesFlow
    }

    override fun displayText(): Flow<String> {
        return stringFlow
    }

    override fun decoration(): Flow<Decoration?> {
        return nullFlow
    }

    override fun enabled(): Flow<Boolean> {
        return trueFlow
    }

    override fun state(): Flow<TextState> {
        return combined
    }

    fun setChecked(initialValue: Boolean) {
        valueFlag.value = initialValue
    }

    // Text that does not parse as a boolean counts as true.
    override fun applyValue(path: String) {
        setChecked(BooleanParser.parseOrNull(path) ?: true)
    }

}
