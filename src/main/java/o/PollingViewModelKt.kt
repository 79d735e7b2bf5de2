/*
 * Maps a StripeIntent status to a polling outcome and builds a flow that emits a duration
 * repeatedly, one second apart; both public functions only delegate to private helpers.
 */
@file:JvmName("PollingViewModelKt")

package o

import com.stripe.android.model.StripeIntent

fun create(status: StripeIntent.Status): enterPictureInPictureMode = invokeSuspend(status)

fun invokeSuspend(duration: Long): cos<toPath> = valueOf(duration)

// Emits the remaining time, then counts down one second at a time until it reaches zero.
private fun valueOf(duration: Long): cos<toPath> = tan.create {
    var remaining = duration
    // Emitted before the first delay, so a collector sees the starting value at once.
    emit(toPath.create(remaining))
    while (toPath.valueOf(remaining, toPath.create.valueOf()) > 0) {
        DelayKt.invoke(mark.invoke(1, skipNBytes.SECONDS))
        remaining = toPath.values(remaining, mark.invoke(1, skipNBytes.SECONDS))
        emit(toPath.create(remaining))
    }
}

/**
 * Only RequiresAction stays Active and only Succeeded counts as Success; Processing and every
 * other listed status map to Failed.
 */
private fun invokeSuspend(status: StripeIntent.Status): enterPictureInPictureMode = when (status) {
    StripeIntent.Status.RequiresAction -> enterPictureInPictureMode.Active
    StripeIntent.Status.Succeeded -> enterPictureInPictureMode.Success
    StripeIntent.Status.Canceled,
    StripeIntent.Status.Processing,
    StripeIntent.Status.RequiresConfirmation,
    StripeIntent.Status.RequiresPaymentMethod,
    StripeIntent.Status.RequiresCapture -> enterPictureInPictureMode.Failed
}
