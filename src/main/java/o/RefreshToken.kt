/*
 * Fetches a token from the owner's tokenSource; an error is reported as a failure with the given
 * state, and a success goes to onToken.
 */
package o

private suspend fun refreshToken(owner: AuthController, state: UiState) {
    val result = runCatching { owner.tokenSource.fetch() }

    result.exceptionOrNull()?.let { error ->
        owner.reportFailure(
            state = state,
            outcome = Outcome.Failure(error)
        )
    }

    result.onSuccess { owner.onToken(it) }
}
