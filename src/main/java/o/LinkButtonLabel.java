/*
 * Lays out the button label in a row: a logo image tinted from the theme colour and, when an email
 * is present, a spacer and the email text. The email text sits inside a box node with a faint
 * background in the email shape. The box is built step by step: groups are opened, then a node is
 * created or reused. Its measure policy, density, layout direction and view configuration are set,
 * the modifier content runs, and the groups are closed in matching order.
 */
package o;

final class LinkButtonLabel extends LambdaBase implements Callback3 {
    final String $email;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowLayoutScope) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
        return UnitResult.values;
    }

    public final void invoke(RowLayoutScope rowScope, ComposeContext composer, int i) {
        NullChecks.values((Object) rowScope, "");
        // When the caller gave no flags for rowScope (bits 1-3 zero), they are computed here: 4 if
        // the composer reports a change, else 2. Mask 91 keeps bit 0 and the outer bits of the
        // first two slots; 18, for example 2 | 16, means both slots are unchanged, so the body may
        // be skipped.
        if ((((i & 14) == 0 ? (composer.valueOf((Object) rowScope) ? 4 : 2) | i : i) & 91) != 18 || !composer.isSkipping()) {
            if (Tracing.isTraceInProgress()) {
                Tracing.invokeSuspend(-1084891396, i, -1, "com.stripe.android.link.ui.LinkButton.<anonymous>.<anonymous>.<anonymous> (LinkButtonView.kt:99)");
            }
            // The tint combines the theme colour with the Float read from the local that
            // LinkButton provides from its enabled flag, so the logo follows that value.
            ImageViews.invokeSuspend(PainterLoader.create(DrawableIds.invoke.invoke, composer, 0), StringLoader.invoke(StringIds.shared.imageDescription, composer, 0), Paddings.invokeSuspend(Heights.values((UiModifier) UiModifier.EMPTY, FloatUtils.invoke(22)), FloatUtils.invoke(5), FloatUtils.invoke(3)), ResponseListener.invoke(LinkThemeSupport.create(MaterialThemeRef.values, composer, MaterialThemeRef.create).invokeSuspend(), ((Number) composer.valueOf((LocalKey) AudioAttributesCompat.invokeSuspend())).floatValue(), 0.0f, 0.0f, 0.0f, 14, null), composer, 392, 0);
            String str = this.$email;
            // A null email leaves only the logo.
            if (str != null) {
                // The Spacer is sized through the row scope with a 1.0f share before the email
                // box.
                Spacers.create(RowLayoutScope.valueOf(rowScope, (UiModifier) UiModifier.EMPTY, 1.0f, false, 2, null), composer, 0);
                // The background colour is taken at 0.05f and clipped to the email shape.
                UiModifier labelModifier = DrawBehindElement.create((UiModifier) UiModifier.EMPTY, ResponseListener.invoke(ResponseListener.invokeSuspend.valueOf(), 0.05f, 0.0f, 0.0f, 0.0f, 14, null), (UiShape) LinkButtonView.getEmailShape());
                // This is the first of three groups opened before the text; the three
                // endReplaceableGroup calls at the end close them.
                composer.invokeSuspend(733328855);
                LayoutPolicy measurePolicy = BoxPolicies.create(Alignments.create.defaultAlignment(), false, composer, 0);
                composer.invokeSuspend(-1323940314);
                Density density = (Density) composer.valueOf((LocalKey) UiLocals.invoke());
                LayoutDirection layoutDirection = (LayoutDirection) composer.valueOf((LocalKey) UiLocals.write());
                ViewConfig viewConfig = (ViewConfig) composer.valueOf((LocalKey) UiLocals.viewConfigLocal());
                Producer<UiNode> factory = UiNode.companion.invoke();
                Callback3<NodeUpdater<UiNode>, ComposeContext, Integer, UnitResult> content = Materializers.valueOf(labelModifier);
                if (!(composer.getApplier() instanceof UiApplier)) {
                    SavedStateRegistryExternalSyntheticLambda0.invoke();
                }
                composer.startReusableNode();
                // While inserting, a new node is built from the factory; otherwise the node
                // already at this position is reused.
                if (composer.isInserting()) {
                    composer.invokeSuspend(factory);
                } else {
                    composer.useNode();
                }
                composer.invoke();
                ComposeContext updater = Updaters.valueOf(composer);
                // Four updater calls set the measure policy, density, layout direction and view
                // configuration on the node.
                Updaters.create(updater, measurePolicy, UiNode.companion.valueOf());
                Updaters.create(updater, density, UiNode.companion.invokeSuspend());
                Updaters.create(updater, layoutDirection, UiNode.companion.create());
                Updaters.create(updater, viewConfig, UiNode.companion.write());
                composer.create();
                // The modifier's materialised content runs only after the node's properties are
                // set.
                content.invoke(NodeUpdater.valueOf(NodeUpdater.values(composer)), composer, 0);
                composer.invokeSuspend(2058660585);
                BoxLayoutScope boxScope = (BoxLayoutScope) BoxScopes.invoke;
                // The email is drawn with padding 6 and size 14 in the theme colour.
                TextViews.invokeSuspend(str, Paddings.invoke((UiModifier) UiModifier.EMPTY, FloatUtils.invoke(6)), LinkThemeSupport.create(MaterialThemeRef.values, composer, MaterialThemeRef.create).invokeSuspend(), Dimens.invokeSuspend(14), null, null, null, 0L, null, null, 0L, Overflows.values.valueOf(), false, 1, 0, null, null, composer, 3120, 3120, 120816);
                composer.endReplaceableGroup();
                composer.write();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            Tracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    LinkButtonLabel(String str) {
        super(3);
        this.$email = str;
    }
}
