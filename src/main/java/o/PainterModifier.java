/*
 * Sizes and draws a BasicNetwork painter inside a layout node. The three-argument invokeSuspend
 * measures the child with constraints rewritten by modifyConstraints, reports the measured size
 * and places it through PainterModifier$measure$1. The four intrinsic queries can raise the
 * child's answer to the size derived from the painter, but only while hasIntrinsicSize holds.
 * Drawing scales the painter's size with contentScale, offsets it with alignment, and draws it
 * with alpha and colorFilter. Setters only replace fields, and every pass reads them afresh, so a
 * change shows on the next measure or draw.
 */
package o;

public final class PainterModifier extends getCurrentRetryCount.valueOf implements getReleaseStage, getApp {
    private BasicNetwork painter;
    private boolean sizeToIntrinsics;
    private Alignment alignment;
    private JsonRequest contentScale;
    private float alpha;
    private onErrorResponse colorFilter;

    public PainterModifier(final BasicNetwork painter, final boolean sizeToIntrinsics, final Alignment alignment, final JsonRequest contentScale, final float alpha, final onErrorResponse colorFilter) {
        super();
        KotlinIntrinsics.values((Object)painter, "");
        KotlinIntrinsics.values((Object)alignment, "");
        KotlinIntrinsics.values((Object)contentScale, "");
        this.painter = painter;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    public final BasicNetwork getPainter() {
        return this.painter;
    }

    public final void setPainter(final BasicNetwork painter) {
        KotlinIntrinsics.values((Object)painter, "");
        this.painter = painter;
    }

    public final boolean getSizeToIntrinsics() {
        return this.sizeToIntrinsics;
    }

    public final void setSizeToIntrinsics(final boolean sizeToIntrinsics) {
        this.sizeToIntrinsics = sizeToIntrinsics;
    }

    public final void setAlignment(final Alignment alignment) {
        KotlinIntrinsics.values((Object)alignment, "");
        this.alignment = alignment;
    }

    public final void setContentScale(final JsonRequest contentScale) {
        KotlinIntrinsics.values((Object)contentScale, "");
        this.contentScale = contentScale;
    }

    public final void setAlpha(final float alpha) {
        this.alpha = alpha;
    }

    public final void setColorFilter(final onErrorResponse colorFilter) {
        this.colorFilter = colorFilter;
    }

    private final boolean hasIntrinsicSize() {
        // False when sizeToIntrinsics is off or the painter's packed size equals
        // RequestPriority.invokeSuspend.valueOf(). Every intrinsic query and calculateScaledSize
        // branch on this result.
        return this.sizeToIntrinsics && this.painter.create() != RequestPriority.invokeSuspend.valueOf();
    }

    @Override
    public newFuture invokeSuspend(final isCancelled measureScope, final expand measurable, final long n) {
        KotlinIntrinsics.values((Object)measureScope, "");
        KotlinIntrinsics.values((Object)measurable, "");
        // Constraints go through modifyConstraints before the child is measured. The node then
        // reports the child's own MediaBrowserCompatSearchResultReceiver() and l_() values
        // unchanged.
        final initNativePlugin measure = measurable.create(this.modifyConstraints(n));
        return isCancelled.invokeSuspend(measureScope, measure.MediaBrowserCompatSearchResultReceiver(), measure.l_(), null, (animateTransform)new PainterModifier$measure$1(measure), 4, null);
    }

    @Override
    public int invoke(final setErrorImageDrawable intrinsicMeasureScope, final setDefaultImageResId intrinsicMeasurable, final int n) {
        KotlinIntrinsics.values((Object)intrinsicMeasureScope, "");
        KotlinIntrinsics.values((Object)intrinsicMeasurable, "");
        int max;
        if (this.hasIntrinsicSize()) {
            // Width queries put n in the fourth argument of zzde.values, while the two height
            // queries below put it in the second. The derived width is then read back with
            // zzdf.RemoteActionCompatParcelizer.
            final long modifyConstraints = this.modifyConstraints(zzde.values(0, 0, 0, n, 7, null));
            final int minIntrinsicWidth = intrinsicMeasurable.values(n);
            // Taking the max means the painter can only raise the child's answer. For example, a
            // derived 120 against a child value of 80 gives 120, and 80 against 120 also gives
            // 120.
            max = Math.max(zzdf.RemoteActionCompatParcelizer(modifyConstraints), minIntrinsicWidth);
        }
        else {
            max = intrinsicMeasurable.values(n);
        }
        return max;
    }

    @Override
    public int create(final setErrorImageDrawable intrinsicMeasureScope, final setDefaultImageResId intrinsicMeasurable, final int n) {
        KotlinIntrinsics.values((Object)intrinsicMeasureScope, "");
        KotlinIntrinsics.values((Object)intrinsicMeasurable, "");
        int max;
        if (this.hasIntrinsicSize()) {
            final long modifyConstraints = this.modifyConstraints(zzde.values(0, 0, 0, n, 7, null));
            final int maxIntrinsicWidth = intrinsicMeasurable.create(n);
            max = Math.max(zzdf.RemoteActionCompatParcelizer(modifyConstraints), maxIntrinsicWidth);
        }
        else {
            max = intrinsicMeasurable.create(n);
        }
        return max;
    }

    @Override
    public int valueOf(final setErrorImageDrawable intrinsicMeasureScope, final setDefaultImageResId intrinsicMeasurable, final int n) {
        KotlinIntrinsics.values((Object)intrinsicMeasureScope, "");
        KotlinIntrinsics.values((Object)intrinsicMeasurable, "");
        int max;
        if (this.hasIntrinsicSize()) {
            final long modifyConstraints = this.modifyConstraints(zzde.values(0, n, 0, 0, 13, null));
            final int minIntrinsicHeight = intrinsicMeasurable.invokeSuspend(n);
            // Height variant of the same rule: the derived height is read with zzdf.write and
            // compared against the measurable's invokeSuspend(n).
            max = Math.max(zzdf.write(modifyConstraints), minIntrinsicHeight);
        }
        else {
            max = intrinsicMeasurable.invokeSuspend(n);
        }
        return max;
    }

    @Override
    public int invokeSuspend(final setErrorImageDrawable intrinsicMeasureScope, final setDefaultImageResId intrinsicMeasurable, final int n) {
        KotlinIntrinsics.values((Object)intrinsicMeasureScope, "");
        KotlinIntrinsics.values((Object)intrinsicMeasurable, "");
        int max;
        if (this.hasIntrinsicSize()) {
            final long modifyConstraints = this.modifyConstraints(zzde.values(0, n, 0, 0, 13, null));
            final int maxIntrinsicHeight = intrinsicMeasurable.invoke(n);
            max = Math.max(zzdf.write(modifyConstraints), maxIntrinsicHeight);
        }
        else {
            max = intrinsicMeasurable.invoke(n);
        }
        return max;
    }

    private final long calculateScaledSize(long times) {
        // Without an intrinsic size, times is returned unchanged.
        if (this.hasIntrinsicSize()) {
            // Each finite painter dimension replaces the matching one in times. For example, a
            // painter with infinite width and height 50 against times of 300 by 400 packs 300 by
            // 50.
            final long packed = RequestMethod.valueOf(this.hasFiniteWidth(this.painter.create()) ? RequestPriority.invoke(this.painter.create()) : RequestPriority.invoke(times), this.hasFiniteHeight(this.painter.create()) ? RequestPriority.create(this.painter.create()) : RequestPriority.create(times));
            // A zero width or height in times skips contentScale entirely and returns
            // RequestPriority.invokeSuspend.invoke().
            if (RequestPriority.invoke(times) == 0.0f || RequestPriority.create(times) == 0.0f) {
                times = RequestPriority.invokeSuspend.invoke();
            }
            else {
                times = notifyAnrDetected.invoke(packed, this.contentScale.invokeSuspend(packed, times));
            }
        }
        return times;
    }

    private final long modifyConstraints(final long n) {
        // Because && binds tighter than ||, b2 alone takes the shortcut even when hasIntrinsicSize
        // is true, while b only does when it is false. With hasIntrinsicSize false and neither
        // flag set, the else branch still runs, but calculateScaledSize then returns its input
        // unchanged.
        final boolean b = zzdf.invoke(n) && zzdf.valueOf(n);
        final boolean b2 = zzdf.MediaBrowserCompatCustomActionResultReceiver(n) && zzdf.invokeSuspend(n);
        long packInts;
        if (!this.hasIntrinsicSize() && b || b2) {
            packInts = zzdf.invoke(n, zzdf.IconCompatParcelizer(n), 0, zzdf.read(n), 0, 10, null);
        }
        else {
            final long intrinsicSize = this.painter.create();
            int calculateScaledSize;
            // Each dimension uses the painter's size, rounded with setTextScaleX.valueOf, when it
            // is finite, and falls back to the constraint's own value otherwise.
            if (this.hasFiniteWidth(intrinsicSize)) {
                calculateScaledSize = setTextScaleX.valueOf(RequestPriority.invoke(intrinsicSize));
            }
            else {
                calculateScaledSize = zzdf.RemoteActionCompatParcelizer(n);
            }
            int calculateScaledSize2;
            if (this.hasFiniteHeight(intrinsicSize)) {
                calculateScaledSize2 = setTextScaleX.valueOf(RequestPriority.create(intrinsicSize));
            }
            else {
                calculateScaledSize2 = zzdf.write(n);
            }
            // Both candidate dimensions pass through zzde.create and zzde.valueOf with n before
            // scaling. The scaled result is rounded again and passed through them once more on the
            // next line.
            final long calculateScaledSize3 = this.calculateScaledSize(RequestMethod.valueOf(zzde.create(n, calculateScaledSize), zzde.valueOf(n, calculateScaledSize2)));
            packInts = zzdf.invoke(n, zzde.create(n, setTextScaleX.valueOf(RequestPriority.invoke(calculateScaledSize3))), 0, zzde.valueOf(n, setTextScaleX.valueOf(RequestPriority.create(calculateScaledSize3))), 0, 10, null);
        }
        return packInts;
    }

    @Override
    public void create(final ContentDrawScope contentDrawScope) {
        KotlinIntrinsics.values((Object)contentDrawScope, "");
        final long intrinsicSize = this.painter.create();
        // The source size takes each finite painter dimension and falls back to the matching
        // draw-area dimension from contentDrawScope.read().
        final long packFloats = RequestMethod.valueOf(this.hasFiniteWidth(intrinsicSize) ? RequestPriority.invoke(intrinsicSize) : RequestPriority.invoke(contentDrawScope.read()), this.hasFiniteHeight(intrinsicSize) ? RequestPriority.create(intrinsicSize) : RequestPriority.create(contentDrawScope.read()));
        long packed;
        // The same zero guard as calculateScaledSize applies here. A draw area with zero width or
        // height skips contentScale and uses RequestPriority.invokeSuspend.invoke().
        if (RequestPriority.invoke(contentDrawScope.read()) == 0.0f || RequestPriority.create(contentDrawScope.read()) == 0.0f) {
            packed = RequestPriority.invokeSuspend.invoke();
        }
        else {
            packed = notifyAnrDetected.invoke(packFloats, this.contentScale.invokeSuspend(packFloats, contentDrawScope.read()));
        }
        // The scaled size and the draw area are each rounded to ints and packed with zzdq.invoke.
        // alignment then turns them, together with contentDrawScope.values(), into an offset whose
        // x and y are read on the next lines.
        final long align = this.alignment.valueOf(zzdq.invoke(setTextScaleX.valueOf(RequestPriority.invoke(packed)), setTextScaleX.valueOf(RequestPriority.create(packed))), zzdq.invoke(setTextScaleX.valueOf(RequestPriority.invoke(contentDrawScope.read())), setTextScaleX.valueOf(RequestPriority.create(contentDrawScope.read()))), contentDrawScope.values());
        final float x = zzdo.create(align);
        final float y = zzdo.RemoteActionCompatParcelizer(align);
        ((AsyncHttpStack1)contentDrawScope).invoke().invoke().values(x, y);
        this.painter.invoke((AsyncHttpStack1)contentDrawScope, packed, this.alpha, this.colorFilter);
        ((AsyncHttpStack1)contentDrawScope).invoke().invoke().values(-x, -y);
        contentDrawScope.invokeSuspend();
    }

    private final boolean hasFiniteWidth(final long n) {
        // False when the whole packed value equals RequestPriority.invokeSuspend.valueOf(), or
        // when the width is infinite or NaN. For example, a width of Float.POSITIVE_INFINITY makes
        // callers fall back to the constraint or draw-area width.
        return !RequestPriority.create(n, RequestPriority.invokeSuspend.valueOf()) && !Float.isInfinite(RequestPriority.invoke(n)) && !Float.isNaN(RequestPriority.invoke(n));
    }

    private final boolean hasFiniteHeight(final long n) {
        // Height counterpart of hasFiniteWidth, with the same three checks applied to the height
        // component.
        return !RequestPriority.create(n, RequestPriority.invokeSuspend.valueOf()) && !Float.isInfinite(RequestPriority.create(n)) && !Float.isNaN(RequestPriority.create(n));
    }

    @Override
    public String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
