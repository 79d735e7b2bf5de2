/*
 * Placement callback that PainterModifier.invokeSuspend hands to the layout result. When run, it
 * passes the captured placeable to initNativePlugin.valueOf.create with arguments 0, 0 and 0.0f.
 * The bridge invoke casts its argument and returns setCertificate.values.
 */
package o;

final class PainterModifier$measure$1 extends setProgressDrawableTiled implements animateTransform {
    final /* synthetic */ initNativePlugin $placeable;

    @Override
    public /* bridge */ Object invoke(final Object o) {
        this.invoke((initNativePlugin.valueOf)o);
        return setCertificate.values;
    }

    public final void invoke(final initNativePlugin.valueOf placementScope) {
        KotlinIntrinsics.values((Object)placementScope, "");
        initNativePlugin.valueOf.create(placementScope, this.$placeable, 0, 0, 0.0f, 4, (Object)null);
    }

    PainterModifier$measure$1(final initNativePlugin $placeable) {
        super(1);
        this.$placeable = $placeable;
    }
}
