/*
 * Adds a shadow to a UiModifier chain. shadow$default fills omitted arguments from a bit mask, and
 * shadow wraps the modifier only when elevation is positive or clip is set. The wrapper pairs an
 * inspector callback, which records the five parameters under the name shadow, with a layer
 * callback that applies them. Otherwise the input modifier is returned unchanged.
 */
package app;

import o.InspectableValueKt;
import o.VolleyError;

public final class ShadowModifier {
    /**
     * Mask bit 2 picks the default shape, bit 4 derives clip from elevation, and bits 8 and 16
     * take the default colors; bit 1 and obj are not read. For example, i = 4 with elevation 8
     * gives clip true, and with elevation 0 gives false.
     */
    public static UiModifier shadow$default(UiModifier $this$shadow, float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor, int i, Object obj) {
        OutlineShape shapeValue;
        boolean clipValue = clip;
        if ((i & 2) != 0) {
            shapeValue = DefaultShapeProvider.shape();
        } else {
            shapeValue = shape;
        }
        if ((i & 4) != 0) {
            clipValue = false;
            // Default clip is true only for elevation above 0, so with that default a zero
            // elevation adds nothing at all in shadow.
            if (FloatUtils.compare(elevation, FloatUtils.of(0)) > 0) {
                clipValue = true;
            }
        }
        return shadow($this$shadow, elevation, shapeValue, clipValue, (i & 8) != 0 ? ShadowDefaults.color() : ambientColor, (i & 16) != 0 ? ShadowDefaults.color() : spotColor);
    }

    public static final UiModifier shadow(UiModifier $this$shadow, float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        ParamChecks.checkNotNull($this$shadow, "");
        ParamChecks.checkNotNull(shape, "");
        // Records the shadow parameters for inspection
        final class MultiplierShadowAction extends FunctionBase implements UnaryFunction {
            final float elevation;
            final OutlineShape shape;
            final boolean clip;
            final long ambientColor;
            final long spotColor;

            @Override
            public Object invoke(Object obj) {
                // Generic entry point: casts the argument to PropertyInspector, lets the typed
                // overload do the work, and returns VoidResult.INSTANCE.
                invoke((PropertyInspector) obj);
                return VoidResult.INSTANCE;
            }

            public final void invoke(PropertyInspector inspector) {
                ParamChecks.checkNotNull(inspector, "");
                inspector.setName("shadow");
                // Primitive values are boxed before storing, with elevation going through
                // FloatUtils and both colors through ResponseListener.box.
                inspector.properties().set("elevation", FloatUtils.box(elevation));
                inspector.properties().set("shape", shape);
                inspector.properties().set("clip", clip);
                inspector.properties().set("ambientColor", ResponseListener.box(ambientColor));
                inspector.properties().set("spotColor", ResponseListener.box(spotColor));
            }

            public MultiplierShadowAction(float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
                // Passes 1 to FunctionBase, matching the single argument invoke takes.
                super(1);
                this.elevation = elevation;
                this.shape = shape;
                this.clip = clip;
                this.ambientColor = ambientColor;
                this.spotColor = spotColor;
            }
        }
        // Applies the shadow parameters to the layer
        final class ShadowAction extends FunctionBase implements UnaryFunction {
            final float elevation;
            final OutlineShape shape;
            final boolean clip;
            final long ambientColor;
            final long spotColor;

            @Override
            public Object invoke(Object obj) {
                invoke((LayerScope) obj);
                return VoidResult.INSTANCE;
            }

            public final void invoke(LayerScope scope) {
                ParamChecks.checkNotNull(scope, "");
                // Elevation is converted with scope.toPixels before it is set on the layer; the
                // shape and colors pass through unchanged.
                scope.setShadowElevation(scope.toPixels(elevation));
                scope.setShape(shape);
                scope.setClip(clip);
                scope.setAmbientShadowColor(ambientColor);
                scope.setSpotShadowColor(spotColor);
            }

            ShadowAction(float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
                super(1);
                this.elevation = elevation;
                this.shape = shape;
                this.clip = clip;
                this.ambientColor = ambientColor;
                this.spotColor = spotColor;
            }
        }
        // When elevation is 0 or less and clip is false, $this$shadow is returned as is. Otherwise
        // the inspector callback is built only when InspectableValueKt.values() is true, with
        // InspectableValueKt.create() used in its place otherwise.
        return (FloatUtils.compare(elevation, FloatUtils.of(0)) > 0 || clip) ? InspectableValueKt.values($this$shadow, InspectableValueKt.values() ? (UnaryFunction) new MultiplierShadowAction(elevation, shape, clip, ambientColor, spotColor) : InspectableValueKt.create(), VolleyError.values((UiModifier) UiModifier.Companion, (UnaryFunction) new ShadowAction(elevation, shape, clip, ambientColor, spotColor))) : $this$shadow;
    }
}
