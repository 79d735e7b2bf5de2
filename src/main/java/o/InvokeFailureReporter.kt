/*
 * Reports the stored error as a failed outcome to the owning AuthController, along with the
 * UiState it is invoked with.
 */
package o

private class InvokeFailureReporter(
    private val owner: AuthController,
    private val error: Throwable
) : (UiState) -> Unit {

    override fun invoke(length: UiState) {
        owner.reportFailure(
            state = length,
            outcome = Outcome.Failure(error)
        )
    }
}
