/*
 * Links more accounts as soon as the view model is created, then resets the flow, records success
 * and moves to the pane that the result names. The request's progress is stored in the state's
 * payload. A listener on payload logs and tracks any failure.
 */
package o

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import javax.inject.Inject

/**
 * Links more accounts, reports the outcome and navigates to the next pane.
 */
class LinkAccountsViewModel @Inject constructor(
    initialState: LinkAccountsState,
    private val repository: LinkMoreAccounts,
    private val eventSource: FlowCoordinator,
    private val eventChannel: EventTracker,
    private val navigator: Navigator,
    private val logger: Logger
) : MavericksViewModel<LinkAccountsState>(initialState) {

    init {
        // The listener is registered before the request starts, so a failure from the block below
        // reaches it.
        observeErrors()

        // These steps run in order. If repository() throws, the reset, tracking and navigation are
        // skipped and payload becomes a failure.
        suspend {
            val result = repository()
            eventSource.messages().emit(FlowCoordinator.Message.Reset)
            eventChannel.track(TrackedEvent.Success(Session.Pane.RESET))
            navigator.navigateTo(result.nextPane())
        }.execute { copy(payload = it) }
    }

    private fun observeErrors() {
        onAsync(LinkAccountsState::payload, { error ->
            logger.error("Error linking more accounts", error)
            eventChannel.track(TrackedEvent.Error(Session.Pane.RESET, error))
        })
    }

    companion object : MavericksViewModelFactory<LinkAccountsViewModel, LinkAccountsState> {
        override fun create(type: ViewModelContext, state: LinkAccountsState): LinkAccountsViewModel? {
            // Builds the view model from the hosting activity's dependency graph, seeded with the
            // given state. This only works when the activity is a
            // FinancialConnectionsSheetNativeActivity.
            val injector = (type.activity as FinancialConnectionsSheetNativeActivity).sheetViewModel().component()
                .linkAccountsBuilder()
                .initialState(state)
                .build()

            return injector.viewModel()
        }
    }
}
