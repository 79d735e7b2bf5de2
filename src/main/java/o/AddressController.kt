/*
 * Merges the locale states of a changing list of address elements into one field state and renders
 * the section through RenderFields.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class AddressController(val elements: Flow<List<AddressElement>>) : ElementController,
    FormSection {
    override val state: Flow<FieldState?> = elements.transformLatest { it ->
        val states = it
            .map { element -> element.locale.state }

        // Emits the first non-null state in list order, else null; e.g. [null, s2, s3] yields s2.
        // A new element list cancels the previous combine.
        emitAll(
            combine(states) { it.filterNotNull().firstOrNull() }
        )
    }

    @Composable
    override fun ComposeUI(
        enabled: Boolean,
        field: AddressElement,
        modifier: Modifier,
        hiddenIdentifiers: Set<FieldIdentifier>,
        lastTextFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: FocusDirection,
        previousFocusDirection: FocusDirection
    ) {
        RenderFields(enabled, this, hiddenIdentifiers, lastTextFieldIdentifier)
    }
}
