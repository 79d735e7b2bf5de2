/*
 * Drives a step-up verification screen: on creation it reads the manifest, looks up the consumer
 * by the manifest's email and starts an email verification, publishing the outcome into the
 * `payload` async of the state. Once `payload` succeeds, its OTP element's completion flow is
 * collected and each completed code goes to onOtpEntered, whose result lands in
 * `confirmVerification`. A "resend_code" click reruns the lookup but reports through `resendOtp`,
 * and on success also swaps in a new payload.
 */
package o

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class StepUpVerificationViewModel @Inject constructor(
    initialState: StepUpVerificationState,
    private val eventTracker: EventTracker,
    private val getManifest: GetManifest,
    private val lookupConsumerAndStartVerification: LookupConsumerAndStartVerification,
    private val confirmVerification: ConfirmVerification,
    private val selectNetworkedAccount: SelectNetworkedAccount,
    private val getCachedAccounts: GetCachedAccounts,
    private val updateLocalManifest: UpdateLocalManifest,
    private val updateCachedAccounts: UpdateCachedAccounts,
    private val navigationManager: NavigationManager,
    private val flowCoordinator: FlowCoordinator,
    private val logger: Logger,
) : MavericksViewModel<StepUpVerificationState>(initialState = initialState) {
    /**
     * The observer is registered before the lookup is launched, so the payload result produced by
     * that lookup is already being watched when it arrives.
     */
    init {
        observeAsyncs()
        viewModelScope.launch {
            lookupAndStartVerification()
        }
    }

    private fun observeAsyncs() {
        // The first lambda receives the successful payload and suspends collecting its OTP flow;
        // the second receives the failure and only logs it.
        invoke(
            StepUpVerificationState::payload,
            { payload -> payload.otpElement.otpCompleteFlow.collectLatest { onOtpEntered(it) } },
            { error -> logger.error("Error fetching payload", error) },
        )
    }

    /**
     * Only the "resend_code" tag is handled; any other text is logged as an error and otherwise
     * ignored.
     */
    fun onClickableTextClick(clickedText: String) {
        when (clickedText) {
            "resend_code" -> {
                viewModelScope.launch {
                    lookupAndResendVerification()
                }
            }
            else -> logger.error("Unknown clicked text $clickedText")
        }
    }

    // Fails when the manifest carries no customer email address.
    private suspend fun lookupAndStartVerification() = runCatching {
        // Inside runCatching a missing email throws IllegalArgumentException, which onFailure
        // turns into Fail on `payload` before any lookup starts.
        getManifest().also { requireNotNull(it.customerEmailAddress) }
    }.onFailure {
        setState { copy(payload = Fail(it)) }
    }.onSuccess { manifest ->
        setState { copy(payload = Loading()) }
        // This requireNotNull repeats the check that already passed above, giving a non-null
        // String for the email argument.
        lookupConsumerAndStartVerification(
            email = requireNotNull(manifest.customerEmailAddress),
            businessName = manifest.businessName,
            verificationType = VerificationType.EMAIL,
            onConsumerNotFound = {
                setState { copy(payload = Fail(IllegalStateException("Consumer not found"))) }
            },
            onLookupError = { error -> setState { copy(payload = Fail(error)) } },
            onStartVerification = {},
            onVerificationStarted = { consumerSession ->
                val payload = buildPayload(consumerSession)
                setState { copy(payload = Success(payload)) }
            },
            onStartVerificationError = { error ->
                logger.error("Error starting verification", error)
                setState { copy(payload = Fail(error)) }
            },
        )
    }

    /**
     * Each call builds a new OTP element and controller, so digits typed before a resend are not
     * carried into the new payload.
     */
    private fun buildPayload(consumerSession: ConsumerSession): StepUpVerificationState.Payload {
        return StepUpVerificationState.Payload(
            email = consumerSession.emailAddress,
            phoneNumber = consumerSession.redactedPhoneNumber,
            consumerSessionClientSecret = consumerSession.clientSecret,
            otpElement = OtpInputElement(
                FieldIdentifier.create("otp"),
                OtpInputController(),
            ),
        )
    }

    /**
     * execute stores the progress and the final Success or Fail of confirmVerification in the
     * `confirmVerification` field and returns the launched Job.
     */
    private fun onOtpEntered(otp: String): Job = suspend {
        confirmVerification(otp)
    }.execute { copy(confirmVerification = it) }

    /**
     * Errors go to `resendOtp` instead of `payload`, so a failed resend leaves the current screen
     * content in place.
     */
    private suspend fun lookupAndResendVerification() = runCatching {
        getManifest().also { requireNotNull(it.customerEmailAddress) }
    }.onFailure {
        setState { copy(resendOtp = Fail(it)) }
    }.onSuccess { manifest ->
        setState { copy(resendOtp = Loading()) }
        // For example, a consumer-not-found result sets `resendOtp` to Fail and leaves `payload`
        // unchanged.
        lookupConsumerAndStartVerification(
            email = requireNotNull(manifest.customerEmailAddress),
            businessName = manifest.businessName,
            verificationType = VerificationType.EMAIL,
            onConsumerNotFound = {
                setState { copy(resendOtp = Fail(IllegalStateException("Consumer not found"))) }
            },
            onLookupError = { error -> setState { copy(resendOtp = Fail(error)) } },
            onStartVerification = {},
            onVerificationStarted = { consumerSession ->
                val payload = buildPayload(consumerSession)
                setState { copy(payload = Success(payload), resendOtp = Success(Unit)) }
            },
            onStartVerificationError = { error -> setState { copy(resendOtp = Fail(error)) } },
        )
    }

    companion object : MavericksViewModelFactory<StepUpVerificationViewModel, StepUpVerificationState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: StepUpVerificationState
        ): StepUpVerificationViewModel {
            // The cast throws ClassCastException if the hosting activity is not
            // FinancialConnectionsSheetNativeActivity.
            return (viewModelContext.activity as FinancialConnectionsSheetNativeActivity)
                .write()
                .write()
                .read()
                .valueOf(state)
                .invokeSuspend()
                .create()
        }

        /**
         * The pane value under which this screen is identified.
         */
        val PANE = SessionManifest.Pane.LINK_STEP_UP_VERIFICATION
    }
}
