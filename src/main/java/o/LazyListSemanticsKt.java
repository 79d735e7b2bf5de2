/*
 * Remembers a LazyListSemanticState in the composer, building a new one only when the list state
 * or the reversed flag changes.
 */
package o;

public final class LazyListSemanticsKt {
	public static final LazyListSemanticState rememberLazyListSemanticState(LazyListState lazyListState, boolean isReversed, Composer composer, int i) {
		Checks.checkNotNullParameter(lazyListState, "");
		composer.startReplaceableGroup(596174919);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(596174919, i, -1, "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:23)");
		}
		composer.startReplaceableGroup(511388516);
		boolean stateChanged = composer.changed(lazyListState);
		boolean reversedChanged = composer.changed(Boolean.valueOf(isReversed));
		Object current = composer.getCurrent();
		// A new state is built when either input differs from the last composition or nothing is
		// stored yet. Otherwise the remembered value is reused.
		if (stateChanged | reversedChanged || current == Composer.Companion.getEmpty()) {
			current = LazyListSemanticStateFactory.create(lazyListState, isReversed);
			composer.updateRememberedValue(current);
		}
		// Groups close in the reverse order of their starts: this inner group first, then the
		// outer one.
		composer.endReplaceableGroup();
		LazyListSemanticState lazyListSemanticState = (LazyListSemanticState) current;
		ComposerKt.isTraceInProgress();
		composer.endReplaceableGroup();
		return lazyListSemanticState;
	}
}
