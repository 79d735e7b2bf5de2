/*
 * Supplies button styling choices as singleton values. Each ButtonType resolves its color scheme
 * from the current AppTheme colors inside a composition, and ButtonSize.Regular gives a fixed
 * spacing and a fixed padding. Every color and padding method opens a replaceable group on the
 * given Composer and emits a trace event only while tracing is running. It then builds its result
 * and closes the group before returning, so start and end stay balanced on the single return path.
 * The int parameter is passed on only to the trace event.
 */
package o;

public final class ButtonStyles {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final ButtonStyles INSTANCE = new ButtonStyles();

    private ButtonStyles() {
    }

    public abstract static class ButtonType {
        private ButtonType() {
        }

        /**
         * Implementations must be called during composition with the active Composer; the int is
         * forwarded as the second argument of the trace event.
         */
        public abstract ButtonColorScheme buttonColors(Composer composer, int i);

        public static final class Primary extends ButtonType {
            public static final ButtonType.Primary INSTANCE = new ButtonType.Primary();

            private Primary() {
                // Passing null selects the ButtonType(ConstructorMarker) overload, which in turn
                // runs the private no-argument constructor.
                super(null);
            }

            @Override
            public ButtonColorScheme buttonColors(Composer composer, int i) {
                composer.startReplaceableGroup(-585272451);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-585272451, i, -1, "com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton.Type.Primary.buttonColors (Button.kt:115)");
                }
                // Arguments in order are the theme's primary color, its on-primary color, the
                // primary color again, and a copy of the on-primary color made by ColorHelper.copy
                // with 0.3f. The theme colors are looked up afresh for each argument.
                ButtonColorScheme buttonColors = ButtonColorDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.colors(composer, 6).primaryColor(), AppTheme.INSTANCE.colors(composer, 6).onPrimaryColor(), AppTheme.INSTANCE.colors(composer, 6).primaryColor(), ColorHelper.copy(AppTheme.INSTANCE.colors(composer, 6).onPrimaryColor(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), composer, (ButtonColorDefaults.stability << 12) | 0, 0);
                ComposeTrace.isTraceInProgress();
                composer.endReplaceableGroup();
                return buttonColors;
            }
        }

        public static final class Secondary extends ButtonType {
            public static final ButtonType.Secondary INSTANCE = new ButtonType.Secondary();

            private Secondary() {
                super(null);
            }

            @Override
            public ButtonColorScheme buttonColors(Composer composer, int i) {
                composer.startReplaceableGroup(-1339122933);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-1339122933, i, -1, "com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton.Type.Secondary.buttonColors (Button.kt:129)");
                }
                // Same layout as Primary but with the secondary pair, and the on-secondary copy
                // uses 0.12f instead of 0.3f.
                ButtonColorScheme buttonColors = ButtonColorDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.colors(composer, 6).secondaryColor(), AppTheme.INSTANCE.colors(composer, 6).onSecondaryColor(), AppTheme.INSTANCE.colors(composer, 6).secondaryColor(), ColorHelper.copy(AppTheme.INSTANCE.colors(composer, 6).onSecondaryColor(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), composer, (ButtonColorDefaults.stability << 12) | 0, 0);
                ComposeTrace.isTraceInProgress();
                composer.endReplaceableGroup();
                return buttonColors;
            }
        }

        public static final class Critical extends ButtonType {
            public static final ButtonType.Critical INSTANCE = new ButtonType.Critical();

            private Critical() {
                super(null);
            }

            @Override
            public ButtonColorScheme buttonColors(Composer composer, int i) {
                composer.startReplaceableGroup(-533923906);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-533923906, i, -1, "com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton.Type.Critical.buttonColors (Button.kt:143)");
                }
                // Unlike the other two types, the third argument is a 0.12f copy of the critical
                // color rather than the plain color, and the fourth is derived from the
                // on-secondary color, not from the critical pair.
                ButtonColorScheme buttonColors = ButtonColorDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.colors(composer, 6).criticalColor(), AppTheme.INSTANCE.colors(composer, 6).onPrimaryColor(), ColorHelper.copy(AppTheme.INSTANCE.colors(composer, 6).criticalColor(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), ColorHelper.copy(AppTheme.INSTANCE.colors(composer, 6).onSecondaryColor(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), composer, (ButtonColorDefaults.stability << 12) | 0, 0);
                ComposeTrace.isTraceInProgress();
                composer.endReplaceableGroup();
                return buttonColors;
            }
        }

        /**
         * Public entry point used by the nested subclasses through super(null); it only delegates
         * to the private constructor.
         */
        public ButtonType(ConstructorMarker marker) {
            this();
        }
    }

    public abstract static class ButtonSize {
        private ButtonSize() {
        }

        public abstract float getSpacing();

        public abstract Padding paddingValues(Composer composer, int i);

        public static final class Regular extends ButtonSize {
            public static final ButtonSize.Regular INSTANCE = new ButtonSize.Regular();
            /**
             * Computed once when Regular is first loaded, so getSpacing returns the same 12 dp
             * value on every call without touching composition.
             */
            private static final float SPACING_DP = FloatUtils.dp(12);

            private Regular() {
                super(null);
            }

            @Override
            public float getSpacing() {
                return SPACING_DP;
            }

            @Override
            public Padding paddingValues(Composer composer, int i) {
                composer.startReplaceableGroup(-982635024);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-982635024, i, -1, "com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton.Size.Regular.paddingValues (Button.kt:178)");
                }
                // The same 16 dp value is passed for all four padding arguments, so the padding is
                // uniform on every side.
                float size = 16;
                Padding padding = PaddingFactory.of(FloatUtils.dp(size), FloatUtils.dp(size), FloatUtils.dp(size), FloatUtils.dp(size));
                ComposeTrace.isTraceInProgress();
                composer.endReplaceableGroup();
                return padding;
            }
        }

        /**
         * Reached from Regular through super(null) and only delegates to the private constructor.
         */
        public ButtonSize(ConstructorMarker marker) {
            this();
        }
    }
}
