/*
 * Holds one input session built from params, keeping the normalized search text and the derived
 * field in mutable state flows and exposing read-only flows derived from them. Text enters through
 * setQuery or findField, which normalize and store it and then recompute the field. queryFlow
 * reparses the stored text for each collector, while visibleFlow, separatorFlow and validationFlow
 * derive from the field. setFlag feeds the visibility combination. inputEffect pairs validity with
 * the parsed query and emits only once both sources have produced a value.
 */
package app

import androidx.compose.ui.autofill.AutofillType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class Session(params: Params, override val isEnabled: Boolean = false, text: String? = null) : SessionSource {

    val params = params

    override val items: Flow<Item> = params.items()
    override val pageSize: Int = params.pageSize()

    override val offset: Int = params.offset()
    override val holder: FieldHolder = params.holder() ?: FieldHolder.default()
    override val label = MutableStateFlow(params.label())
    private val title = params.title()
    /**
     * The autofill hint is chosen by the params subtype, and any other subtype gets no hint.
     */
    override val dispatcher: AutofillType? = when (params) {
        is DecimalSeparatorParams -> AutofillType.CreditCardExpirationDate
        is ScientificParams -> AutofillType.PostalCode
        is GroupingParams -> AutofillType.EmailAddress
        is CurrencySpacingParams -> AutofillType.PersonFullName
        else -> null
    }
    override val query = MutableStateFlow(params.query())
    private val searchState = MutableStateFlow("")
    override val searchFlow: Flow<String> = searchState
    val queryFlow: Flow<String> = ParsedQueryFlow(searchFlow = searchFlow, session = this)
    override val textFlow: Flow<String> = searchFlow
    internal val fieldState = MutableStateFlow<Field>(FieldStates.AutoCenter.Default)
    override val fieldFlow: Flow<Field> = fieldState
    override val ratingFlow: Flow<Boolean> = params.ratingEnabled()
    private val flagState = MutableStateFlow(false)
    override val visibleFlow: Flow<Boolean> = fieldFlow.combine(flagState) { field, flag ->
        field.withFlag(flag)
    }
    override val separatorFlow: Flow<Separator?> = SeparatorFlow(visibleFlow = visibleFlow, SESSION = this)
    override val validationFlow: Flow<Boolean> = ValidationFlow(fieldFlow = fieldFlow, session = this)
    override val inputEffect: Flow<Entry> = validationFlow.combine(queryFlow) { valid, query ->
        Entry(
            query = query,
            valid = valid
        )
    }

    init {
        // This runs after every property above is initialized, so the initial text updates both
        // state flows before any collector subscribes.
        text?.let { setQuery(text) }
    }

    // Returns the new field state when it changed, otherwise null.
    override fun findField(text: String): Field? {
        val oldField = fieldState.value
        val newValue = params.normalize(text)
        searchState.value = newValue
        fieldState.value = params.filterFields(searchState.value)
        // Equality decides the result, so a distinct but equal Field counts as unchanged and
        // returns null.
        val result = if (fieldState.value != oldField) fieldState.value else null
        return result
    }

    /**
     * Parses the raw query first, then discards findField's changed-field result.
     */
    override fun setQuery(query: String) = findField(params.parse(query)).let { Unit }

    override fun setFlag(flag: Boolean) {
        flagState.value = flag
    }
}
