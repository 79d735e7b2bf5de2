/*
 * Emits a lazy layout: render works out which of its four arguments changed, skips the body when
 * none did, and otherwise remembers the latest item provider and hands a ContentLambda to
 * SaveableProvider. ContentLambda remembers an ItemContentFactory and a SubcomposeState, sets up
 * prefetching when a prefetch state is present, and passes a SubcomposeMeasureLambda to
 * SubcomposeHost. RestartLambda is registered with the composer so the whole call can be rerun
 * with the same arguments.
 */
package app;

public final class LazyLayoutHost {
	public static final void render(ItemProvider itemProvider, UiModifier modifier, PrefetchState prefetchState, final Fn2<? super ItemMeasureScope, ? super ConstraintsValue, ? extends MeasureOutcome> measurePolicy, ComposeContext composer, final int changed, final int defaultFlags) {
		NullChecks.checkNotNull(itemProvider, "");
		NullChecks.checkNotNull(measurePolicy, "");
		ComposeContext restartComposer = composer.beginRestartGroup(852831187);
		int dirty;
		// Each argument owns three bits of dirty: itemProvider bits 1–3 (mask 14), modifier 4–6
		// (112), prefetchState 7–9 (896), measurePolicy 10–12 (7168). A defaulted argument gets 6;
		// if the caller left its bits at zero the composer is asked and 4 (changed) or 2 (same) is
		// stored, shifted into place.
		if ((defaultFlags & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.valueChanged(itemProvider) ? 4 : 2);
		} else {
			dirty = changed;
		}

		int modifierDefault = defaultFlags & 2;
		if (modifierDefault != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.valueChanged(modifier) ? 32 : 16;
		}

		int prefetchDefault = defaultFlags & 4;
		if (prefetchDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.valueChanged(prefetchState) ? 256 : 128;
		}

		if ((defaultFlags & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.instanceChanged(measurePolicy) ? 2048 : 1024;
		}

		// The mask keeps bit 0 plus the 2-bit and 8-bit of each argument's group, and 1170 is 2 in
		// every group. Example: all four unchanged gives 2|16|128|1024 = 1170, so the body can be
		// skipped; a defaulted 6 also masks to 2, while any argument reported as 4 breaks the
		// match and forces a run.
		if ((dirty & 5851) == 1170 && restartComposer.isSkipping()) {
			restartComposer.skipToEnd();
		} else {
			// Defaults are applied only after the skip check, so on this path the restart lambda
			// captures the resolved modifier and prefetch state.
			if (modifierDefault != 0) {
				modifier = (UiModifier) UiModifier.EMPTY;
			}

			PrefetchState currentPrefetchState;
			if (prefetchDefault != 0) {
				currentPrefetchState = null;
			} else {
				currentPrefetchState = prefetchState;
			}

			if (Tracing.isTracing()) {
				Tracing.traceStart(852831187, dirty, -1, "androidx.compose.foundation.lazy.layout.LazyLayout (LazyLayout.kt:41)");
			}

			// Only the item provider's bits (dirty & 14) are passed; the content reads this state,
			// so a new provider reaches the factory without rebuilding it.
			StateHolder currentItemProvider = Remembering.rememberLatest(itemProvider, restartComposer, dirty & 14);
			SaveableProvider.provide((Fn3) ComposableLambdas.create(restartComposer, 1342877611, true, new ContentLambda(currentPrefetchState, modifier, measurePolicy, dirty, currentItemProvider)), restartComposer, 6);
			Tracing.isTracing();

			// Storing the resolved value back means the RestartLambda captures null rather than
			// the caller's argument when prefetchState was defaulted.
			prefetchState = currentPrefetchState;
		}

		// A non-null updater means this group can be restarted; the lambda then calls render again
		// with the original changed and defaultFlags.
		ScopeUpdater scopeUpdater = restartComposer.finishRestartGroup();
		if (scopeUpdater != null) {
			scopeUpdater.update((Fn2) new RestartLambda(itemProvider, modifier, prefetchState, measurePolicy, changed, defaultFlags));
		}

	}

	// Content of the saveable state holder: sets up the item factory, prefetching and the subcomposition.
	static final class ContentLambda extends LambdaBase implements Fn3 {
		final PrefetchState prefetchState;
		final UiModifier modifier;
		final Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome> measurePolicy;
		final int dirty;
		final StateHolder<ItemProvider> currentItemProvider;

		ContentLambda(PrefetchState prefetchState, UiModifier modifier, Fn2<? super ItemMeasureScope, ? super ConstraintsValue, ? extends MeasureOutcome> measurePolicy, int dirty, StateHolder<? extends ItemProvider> currentItemProvider) {
			super(3);
			this.prefetchState = prefetchState;
			this.modifier = modifier;
			this.measurePolicy = (Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome>) measurePolicy;
			this.dirty = dirty;
			this.currentItemProvider = (StateHolder<ItemProvider>) currentItemProvider;
		}

		@Override
		public Object invoke(Object holder, Object composer, Object changed) {
			// Generic entry that unboxes the changed count and returns the unit value Fn3 expects.
			invoke((SaveableHolder) holder, (ComposeContext) composer, ((Number) changed).intValue());
			return UnitValue.INSTANCE;
		}

		public final void invoke(SaveableHolder holder, ComposeContext composer, int changed) {
			NullChecks.checkNotNull(holder, "");
			if (Tracing.isTracing()) {
				Tracing.traceStart(1342877611, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayout.<anonymous> (LazyLayout.kt:49)");
			}

			StateHolder<ItemProvider> itemProviderState = this.currentItemProvider;
			composer.beginReplaceableGroup(-492369756);
			// The factory is built only while the slot still holds the empty marker, so one
			// instance lives across recompositions; it reads the provider through
			// CurrentItemProviderLambda and so sees the state's latest value.
			Object factorySlot = composer.getRemembered();
			if (factorySlot == ComposeContext.Companion.emptyMarker()) {
				factorySlot = new ItemContentFactory(holder, (Fn0) new CurrentItemProviderLambda(itemProviderState));
				composer.setRemembered(factorySlot);
			}
			composer.finishReplaceableGroup();
			ItemContentFactory factory = (ItemContentFactory) factorySlot;

			composer.beginReplaceableGroup(-492369756);
			Object stateSlot = composer.getRemembered();
			if (stateSlot == ComposeContext.Companion.emptyMarker()) {
				// The subcompose state is remembered the same way, built around a reuse policy
				// over that same factory.
				stateSlot = new SubcomposeState((ReusePolicy) new ItemReusePolicy(factory));
				composer.setRemembered(stateSlot);
			}
			composer.finishReplaceableGroup();
			SubcomposeState subcomposeState = (SubcomposeState) stateSlot;

			PrefetchState prefetch = this.prefetchState;
			// The group wraps the prefetch setup whether or not it runs, so both paths open and
			// close the same group.
			composer.beginReplaceableGroup(-1523808544);
			if (prefetch != null) {
				// dirty >> 6 & 0xe moves prefetchState's bits 7–9 down to bits 1–3; for example a
				// changed prefetch state (256) becomes 4.
				Prefetcher.setUp(this.prefetchState, factory, subcomposeState, composer, this.dirty >> 6 & 0xe | 0x40 | SubcomposeState.STABLE_FLAGS << 6);
			}
			composer.finishReplaceableGroup();

			UiModifier currentModifier = this.modifier;
			Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome> policy = this.measurePolicy;
			composer.beginReplaceableGroup(511388516);
			// The non-short-circuit | makes both valueChanged calls run every time; the measure
			// lambda is rebuilt when the factory or policy changed or nothing is stored yet.
			boolean factoryChanged = composer.valueChanged(factory);
			boolean policyChanged = composer.valueChanged(policy);
			Object measureSlot = composer.getRemembered();
			if (factoryChanged | policyChanged || measureSlot == ComposeContext.Companion.emptyMarker()) {
				measureSlot = (Fn2) new SubcomposeMeasureLambda(factory, policy);
				composer.setRemembered(measureSlot);
			}
			composer.finishReplaceableGroup();
			// dirty & 0x70 forwards the modifier's bits 4–6 unshifted, since the modifier is also
			// the second argument of SubcomposeHost.render.
			SubcomposeHost.render(subcomposeState, currentModifier, (Fn2) measureSlot, composer, SubcomposeState.STABLE_FLAGS | this.dirty & 0x70, 0);
			Tracing.isTracing();
		}
	}

	// Recomposes the layout with the same arguments.
	static final class RestartLambda extends LambdaBase implements Fn2 {
		final ItemProvider itemProvider;
		final UiModifier modifier;
		final PrefetchState prefetchState;
		final Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome> measurePolicy;
		final int changed;
		final int defaultFlags;

		RestartLambda(ItemProvider itemProvider, UiModifier modifier, PrefetchState prefetchState, Fn2<? super ItemMeasureScope, ? super ConstraintsValue, ? extends MeasureOutcome> measurePolicy, int changed, int defaultFlags) {
			super(2);
			this.itemProvider = itemProvider;
			this.modifier = modifier;
			this.prefetchState = prefetchState;
			this.measurePolicy = (Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome>) measurePolicy;
			this.changed = changed;
			this.defaultFlags = defaultFlags;
		}

		public final void invoke(ComposeContext composer, int flags) {
			// Reruns render with the captured arguments, setting bit 0 of the original changed
			// flags before ChangedFlags.update.
			LazyLayoutHost.render(this.itemProvider, this.modifier, this.prefetchState, this.measurePolicy, composer, ChangedFlags.update(this.changed | 1), this.defaultFlags);
		}

		@Override
		public Object invoke(Object composer, Object flags) {
			this.invoke((ComposeContext) composer, ((Number) flags).intValue());
			return UnitValue.INSTANCE;
		}
	}
}
