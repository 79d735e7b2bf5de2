package o

/**
 * Attaches the fragment observer to this modifier's input when [shouldObserve] is set.
 */
fun ViewModifier.observeFragment(fragment: FragmentObserver, shouldObserve: Boolean): ViewModifier {
    return if (shouldObserve) {
        InputModifiers.withInput(this, fragment) { scope ->
            FragmentInputHandlers.handle(scope, fragment)
        }
    } else {
        this
    }
}

/**
 * Attaches the fragment manager observer when [shouldObserve] is set; the result then builds
 * on this modifier.
 */
fun ViewModifier.observeFragmentManager(
    fragmentManager: FragmentManagerObserver,
    shouldObserve: Boolean
): ViewModifier {
    return if (shouldObserve) {
        // Starts from this modifier, so anything already chained on it is
        // kept when observing.
        InputModifiers.withInput(this, fragmentManager) { scope ->
            FragmentManagerInputHandlers.handle(scope, fragmentManager)
        }
    } else {
        this
    }
}

/**
 * Tags this modifier, adds the change listener and applies the given options.
 */
fun ViewModifier.applyRetry(
    crashFinishActivityIfExecutorFails: Boolean,
    policy: ModifierTag,
    connectivityStateViewModel: ModifierOptions?,
    logger: (ChangeEvent) -> Unit
): ViewModifier {
    // The tag is applied first, then the change listener wraps it, then the options wrap both.
    return OptionModifiers.withOptions(
        ChangeModifiers.onChange(TagModifiers.withTag(this, policy), logger),
        crashFinishActivityIfExecutorFails,
        connectivityStateViewModel
    )
}
