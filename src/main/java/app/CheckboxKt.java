/*
 * Composable checkbox wrapper that fills in defaults, decides whether recomposition can be
 * skipped, and otherwise draws BaseCheckbox with colors from the app theme. A dirty bitmask
 * records for each parameter whether it was defaulted, changed or unchanged. The group opened at
 * the start is always closed by endGroup. A Restart lambda is then registered so the composer can
 * run Checkbox again with the same arguments.
 */
package app;

public final class CheckboxKt {
   public static final void Checkbox(final boolean checked, final Callback1<? super Boolean, UnitValue> onCheckedChange, UiModifier modifier, boolean enabled, UiComposer parentComposer, int changed, int defaults) {
      UiComposer composer = parentComposer.startGroup(-340640888);
      int dirty;
      // Each parameter owns one bit field: 14 for checked, 112 for onCheckedChange, 896 for
      // modifier and 7168 for enabled. A set defaults bit marks that field as settled. When the
      // caller left the field empty, the composer is asked whether the value changed.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.changedFlag(checked) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      UiModifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         resolvedModifier = modifier;
      } else if ((changed & 896) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changedValue(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.changedFlag(enabled) ? 2048 : 1024;
      }

      // nothing changed: skip the group
      if ((dirty & 5851) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are applied only when the body runs, so a skipped call keeps the caller's
         // modifier.
         if (modifierDefault != 0) {
            resolvedModifier = (UiModifier)UiModifier.EMPTY;
         }

         // enabled falls back to true whenever its defaults bit is set, whatever the caller
         // passed.
         enabled = enabledDefault != 0 ? true : enabled;
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(-340640888, dirty, -1, "com.stripe.android.uicore.elements.menu.Checkbox (Checkbox.kt:11)");
         }

         // Only the four parameter fields of dirty are passed on. The colors are looked up through
         // the current composer on every run that is not skipped.
         BaseCheckbox.Checkbox(checked, onCheckedChange, resolvedModifier, enabled, null, CheckboxStyle.INSTANCE.colors(AppTheme.INSTANCE.colors(composer, AppTheme.STABILITY).primary(), ThemeExtensions.extendedColors(AppTheme.INSTANCE, composer, AppTheme.STABILITY).border(), AppTheme.INSTANCE.colors(composer, AppTheme.STABILITY).surface(), 0L, 0L, composer, CheckboxStyle.STABILITY << 15, 24), composer, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168, 16);
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd();
         }
      }

      RestartScope scope = composer.endGroup();
      // When the scope is null, no restart lambda is registered.
      if (scope != null) {
         // Restart keeps modifier and enabled as resolved in this call. It stores the caller's
         // original changed and defaults values, not dirty.
         final class Restart extends ArityLambda implements Callback2 {
            private final boolean checkedValue;
            private final Callback1<? super Boolean, UnitValue> checkedChange;
            private final UiModifier modifierValue;
            private final boolean enabledValue;
            private final int changedFlags;
            private final int defaultFlags;

            Restart(boolean checkedValue, Callback1<? super Boolean, UnitValue> checkedChange, UiModifier modifierValue, boolean enabledValue, int changedFlags, int defaultFlags) {
               super(2);
               this.checkedValue = checkedValue;
               this.checkedChange = checkedChange;
               this.modifierValue = modifierValue;
               this.enabledValue = enabledValue;
               this.changedFlags = changedFlags;
               this.defaultFlags = defaultFlags;
            }

            public final void invoke(UiComposer restartComposer, int force) {
               // A rerun sets the lowest changed bit through ChangedFlags.update and keeps the
               // original defaults.
               CheckboxKt.Checkbox(this.checkedValue, this.checkedChange, this.modifierValue, this.enabledValue, restartComposer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               invoke((UiComposer)restartComposer, ((Number)force).intValue());
               return UnitValue.INSTANCE;
            }
         }

         scope.updateScope(new Restart(checked, onCheckedChange, resolvedModifier, enabled, changed, defaults));
      }
   }
}
