/*
 * Renders a full-width box holding one picker item, as a three-argument UI callback whose shared
 * INSTANCE is wrapped in InstitutionPickerSingletons. The boxed invoke overload unboxes its
 * arguments and calls the typed invoke. The typed invoke emits a layout node, sets its measure
 * policy, density, direction and view settings, then renders PickerItem inside it.
 */
package app;

final class InstitutionPickerSingletons$BoxContent extends ArityLambda implements ThreeArgFunction {
    public static final InstitutionPickerSingletons$BoxContent INSTANCE = new InstitutionPickerSingletons$BoxContent();

    InstitutionPickerSingletons$BoxContent() {
        super(3);
    }

    public final void invoke(ItemScope scope, UiComposer composer, int changed) {
        NullChecks.checkParameter((Object) scope, "");
        // The body runs unless the masked change bits equal 16 and the composer may skip. For
        // example, changed=16 with skipping on jumps to skipToGroupEnd, while changed=0 masks to 0
        // and renders.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(938781038, changed, -1, "com.stripe.android.financialconnections.features.institutionpicker.ComposableSingletons$InstitutionPickerScreenKt.lambda-3.<anonymous> (InstitutionPickerScreen.kt:278)");
            }
            ContentAlignment alignment = ContentAlignment.defaults.standard();
            UiModifier modifier = SizeModifiers.fillMaxWidth((UiModifier) UiModifier.EMPTY, 0.0f, 1, null);
            // This group and the next are closed by the two trailing endReplaceableGroup calls, in
            // reverse order, after the node is ended; keep the pairs balanced.
            composer.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxPolicies.remember(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composer.consume((LocalKey) LocalKeys.density());
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume((LocalKey) LocalKeys.layoutDirection());
            ViewSettings viewSettings = (ViewSettings) composer.consume((LocalKey) LocalKeys.viewSettings());
            NodeFactory<UiNode> factory = UiNode.setters.factory();
            ThreeArgFunction<SkippableUpdate<UiNode>, UiComposer, Integer, UnitValue> materializer = Materializers.of(modifier);
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ApplierErrors.invalidApplier();
            }
            // Emit the layout node, creating it only while inserting.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Reusing is turned off only while the updater writes the four node properties, then
            // turned back on.
            composer.disableReusing();
            UiComposer updater = Updaters.of(composer);
            Updaters.set(updater, policy, UiNode.setters.measurePolicySetter());
            Updaters.set(updater, density, UiNode.setters.densitySetter());
            Updaters.set(updater, layoutDirection, UiNode.setters.layoutDirectionSetter());
            Updaters.set(updater, viewSettings, UiNode.setters.viewSettingsSetter());
            composer.enableReusing();
            materializer.invoke(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            LayoutScope boxScope = (LayoutScope) DefaultLayoutScope.INSTANCE;
            // PickerItem is rendered with zero change bits inside the node, before the node and
            // its groups are closed.
            PickerItem.render(composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComposeTracing.isTraceInProgress();
            return;
        }
        // Nothing is emitted on this path; the composer moves past the whole group.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts each boxed argument and unboxes the Number to an int; a wrong type fails with
        // ClassCastException. It always returns UnitValue.INSTANCE.
        invoke((ItemScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
