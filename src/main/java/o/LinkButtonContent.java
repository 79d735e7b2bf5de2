/*
 * Draws the link button body as a Buttons call. onClick and enabled come from LinkButton, and the
 * modifier is clipped to the button shape and tagged "LinkButtonTestTag". All elevations are zero,
 * the theme button colour fills both colour slots, and the view's horizontal and vertical paddings
 * are used. The content is a LinkButtonLabel for the email.
 */
package o;

final class LinkButtonContent extends LambdaBase implements Callback2 {
    final Producer<UnitResult> $onClick;
    final UiModifier $modifier;
    final boolean $enabled;
    final int $$dirty;
    final String $email;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ComposeContext) obj, ((Number) obj2).intValue());
        return UnitResult.values;
    }

    public final void invoke(ComposeContext composer, int i) {
        // The body runs unless the flags masked with 11 equal 2 (first slot unchanged, bit 0
        // clear) and the composer can skip.
        if ((i & 11) != 2 || !composer.isSkipping()) {
            if (Tracing.isTraceInProgress()) {
                Tracing.invokeSuspend(-707323124, i, -1, "com.stripe.android.link.ui.LinkButton.<anonymous>.<anonymous> (LinkButtonView.kt:80)");
            }
            // The captured flags are re-slotted for Buttons. onClick's bits 7-9 shift right by 6
            // to bits 1-3, its first parameter, and enabled's bits 4-6 shift left by 3 to bits
            // 7-9, its third parameter. For example, a captured 0x100 for onClick becomes 0x4.
            Buttons.invoke(this.$onClick, TestTags.valueOf(Clips.invoke(this.$modifier, (UiShape) LinkButtonView.getButtonShape()), "LinkButtonTestTag"), this.$enabled, null, ButtonStyles.create.values(FloatUtils.invoke((float) 0), FloatUtils.invoke((float) 0), FloatUtils.invoke((float) 0), FloatUtils.invoke((float) 0), FloatUtils.invoke((float) 0), composer, ButtonStyles.values << 15 | 28086, 0), (UiShape) LinkButtonView.getButtonShape(), null, ButtonStyles.create.values(MaterialThemeRef.values.invoke(composer, MaterialThemeRef.create).buttonColor(), 0L, MaterialThemeRef.values.invoke(composer, MaterialThemeRef.create).buttonColor(), 0L, composer, ButtonStyles.values << 12, 10), Paddings.valueOf(LinkButtonView.getHorizontalPadding(), LinkButtonView.getVerticalPadding(), LinkButtonView.getHorizontalPadding(), LinkButtonView.getVerticalPadding()), (Callback3) AsyncNetworkOnRequestComplete.invoke(composer, -1084891396, true, new LinkButtonLabel(this.$email)), composer, ((this.$$dirty >> 6) & 14) | 905969664 | ((this.$$dirty << 3) & 896), 72);
            Tracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    LinkButtonContent(Producer<UnitResult> ghostMatrix, UiModifier modifier, boolean z, int i, String str) {
        super(2);
        this.$onClick = ghostMatrix;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$$dirty = i;
        this.$email = str;
    }
}
