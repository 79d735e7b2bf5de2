/*
 * Builds padding modifiers and padding-value holders. Each padding overload null-checks the
 * modifier, builds an inspector object describing its arguments only when
 * InspectableValueKt.values() is true, and returns what create on the modifier gives for a new
 * padding element. The $default variants take a bitmask where each set bit replaces one argument
 * with zzdh.invoke(0) before delegating to the full overload. calculateStartPadding and
 * calculateEndPadding pick a side of a setId by layout direction, and the paddingValues factories
 * build setElevation holders with the same side mapping as the matching padding overloads.
 */
package o;

public final class Padding {

    /**
     * Bit 1 resets start, 2 top, 4 end and 8 bottom to zzdh.invoke(0); for example mask 5 keeps
     * top and bottom as passed and resets start and end. marker is never read.
     */
    public static getCurrentRetryCount padding$default(getCurrentRetryCount modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = zzdh.invoke(0);
        }
        if ((mask & 2) != 0) {
            top = zzdh.invoke(0);
        }
        if ((mask & 4) != 0) {
            end = zzdh.invoke(0);
        }
        if ((mask & 8) != 0) {
            bottom = zzdh.invoke(0);
        }
        return Padding.padding(modifier, start, top, end, bottom);
    }

    public static final getCurrentRetryCount padding(getCurrentRetryCount modifier, float start, float top, float end, float bottom) {
        KotlinIntrinsics.values(modifier, "");
        // Describes the four sides to the inspector
        final class SidesInspector extends setProgressDrawableTiled implements animateTransform {
            final float start;
            final float top;
            final float end;
            final float bottom;

            public SidesInspector(float start, float top, float end, float bottom) {
                super(1);
                this.start = start;
                this.top = top;
                this.end = end;
                this.bottom = bottom;
            }

            @Override
            public Object invoke(Object info) {
                invoke((getMultiplier) info);
                // The Object-typed invoke records through the typed overload, then returns
                // setCertificate.values as its result.
                return setCertificate.values;
            }

            public final void invoke(getMultiplier info) {
                KotlinIntrinsics.values(info, "");
                // Names the entry padding and stores each side under its own key, wrapping each
                // float with zzdh.values.
                info.create("padding");
                info.valueOf().valueOf("start", zzdh.values(start));
                info.valueOf().valueOf("top", zzdh.values(top));
                info.valueOf().valueOf("end", zzdh.values(end));
                info.valueOf().valueOf("bottom", zzdh.values(bottom));
            }
        }
        // A SidesInspector is built only when InspectableValueKt.values() is true; otherwise InspectableValueKt.create() is
        // passed instead.
        animateTransform inspector = InspectableValueKt.values() ? new SidesInspector(start, top, end, bottom) : InspectableValueKt.create();
        // The sides go in start, top, end, bottom order, followed by true and the inspector chosen
        // above.
        return modifier.create(new setMinWidth(start, top, end, bottom, true, inspector, null));
    }

    /**
     * Bit 1 resets horizontal and bit 2 resets vertical to zzdh.invoke(0); marker is not read.
     */
    public static getCurrentRetryCount padding$default(getCurrentRetryCount modifier, float horizontal, float vertical, int mask, Object marker) {
        if ((mask & 1) != 0) {
            horizontal = zzdh.invoke(0);
        }
        if ((mask & 2) != 0) {
            vertical = zzdh.invoke(0);
        }
        return Padding.padding(modifier, horizontal, vertical);
    }

    public static final getCurrentRetryCount padding(getCurrentRetryCount modifier, float horizontal, float vertical) {
        KotlinIntrinsics.values(modifier, "");
        // Describes the horizontal and vertical padding to the inspector
        final class SymmetricInspector extends setProgressDrawableTiled implements animateTransform {
            final float horizontal;
            final float vertical;

            public SymmetricInspector(float horizontal, float vertical) {
                super(1);
                this.horizontal = horizontal;
                this.vertical = vertical;
            }

            @Override
            public Object invoke(Object info) {
                invoke((getMultiplier) info);
                return setCertificate.values;
            }

            public final void invoke(getMultiplier info) {
                KotlinIntrinsics.values(info, "");
                info.create("padding");
                info.valueOf().valueOf("horizontal", zzdh.values(horizontal));
                info.valueOf().valueOf("vertical", zzdh.values(vertical));
            }
        }
        animateTransform inspector = InspectableValueKt.values() ? new SymmetricInspector(horizontal, vertical) : InspectableValueKt.create();
        // Horizontal fills both start and end, vertical both top and bottom, so padding(m, 4, 8)
        // passes start 4, top 8, end 4, bottom 8.
        return modifier.create(new setMinWidth(horizontal, vertical, horizontal, vertical, true, inspector, null));
    }

    public static final getCurrentRetryCount padding(getCurrentRetryCount modifier, float all) {
        KotlinIntrinsics.values(modifier, "");
        // Describes the uniform padding to the inspector
        final class AllSidesInspector extends setProgressDrawableTiled implements animateTransform {
            final float all;

            public AllSidesInspector(float all) {
                super(1);
                this.all = all;
            }

            @Override
            public Object invoke(Object info) {
                invoke((getMultiplier) info);
                return setCertificate.values;
            }

            public final void invoke(getMultiplier info) {
                KotlinIntrinsics.values(info, "");
                info.create("padding");
                // Unlike the other inspectors, this one records one value through info.invoke
                // instead of named keys.
                info.invoke(zzdh.values(all));
            }
        }
        animateTransform inspector = InspectableValueKt.values() ? new AllSidesInspector(all) : InspectableValueKt.create();
        // One value fills all four sides, so padding(m, 6) matches padding(m, 6, 6, 6, 6).
        return modifier.create(new setMinWidth(all, all, all, all, true, inspector, null));
    }

    public static final getCurrentRetryCount padding(getCurrentRetryCount modifier, setId paddingValues) {
        KotlinIntrinsics.values(modifier, "");
        KotlinIntrinsics.values(paddingValues, "");
        // Describes the padding values to the inspector
        final class ValuesInspector extends setProgressDrawableTiled implements animateTransform {
            final setId paddingValues;

            public ValuesInspector(setId paddingValues) {
                super(1);
                this.paddingValues = paddingValues;
            }

            @Override
            public Object invoke(Object info) {
                invoke((getMultiplier) info);
                return setCertificate.values;
            }

            public final void invoke(getMultiplier info) {
                KotlinIntrinsics.values(info, "");
                info.create("padding");
                info.valueOf().valueOf("paddingValues", paddingValues);
            }
        }
        animateTransform inspector = InspectableValueKt.values() ? new ValuesInspector(paddingValues) : InspectableValueKt.create();
        // Hands the holder itself to setOnConstraintsChanged instead of four floats to
        // setMinWidth, so the sides come from paddingValues when that element reads them.
        return modifier.create(new setOnConstraintsChanged(paddingValues, inspector));
    }

    /**
     * For Ltr this returns paddingValues.valueOf, for any other direction paddingValues.values;
     * calculateEndPadding swaps the two, so start under Ltr uses the same accessor as end under
     * any other direction.
     */
    public static final float calculateStartPadding(setId paddingValues, zzds layoutDirection) {
        KotlinIntrinsics.values(paddingValues, "");
        KotlinIntrinsics.values(layoutDirection, "");
        if (layoutDirection == zzds.Ltr) {
            return paddingValues.valueOf(layoutDirection);
        }
        return paddingValues.values(layoutDirection);
    }

    public static final float calculateEndPadding(setId paddingValues, zzds layoutDirection) {
        KotlinIntrinsics.values(paddingValues, "");
        KotlinIntrinsics.values(layoutDirection, "");
        if (layoutDirection == zzds.Ltr) {
            return paddingValues.values(layoutDirection);
        }
        return paddingValues.valueOf(layoutDirection);
    }

    /**
     * All four sides of the holder get the same amount.
     */
    public static final setId paddingValues(float all) {
        return new setElevation(all, all, all, all, null);
    }

    public static setId paddingValues$default(float horizontal, float vertical, int mask, Object marker) {
        if ((mask & 1) != 0) {
            horizontal = zzdh.invoke(0);
        }
        if ((mask & 2) != 0) {
            vertical = zzdh.invoke(0);
        }
        return Padding.paddingValues(horizontal, vertical);
    }

    public static final setId paddingValues(float horizontal, float vertical) {
        // Same mapping as the symmetric padding overload: start and end get horizontal, top and
        // bottom get vertical.
        return new setElevation(horizontal, vertical, horizontal, vertical, null);
    }

    /**
     * Bits mean the same as in the four-side padding$default: 1 start, 2 top, 4 end, 8 bottom; the
     * order of the checks does not change the result because each bit touches one argument.
     */
    public static setId paddingValues$default(float start, float top, float end, float bottom, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = zzdh.invoke(0);
        }
        if ((mask & 8) != 0) {
            bottom = zzdh.invoke(0);
        }
        if ((mask & 2) != 0) {
            top = zzdh.invoke(0);
        }
        if ((mask & 4) != 0) {
            end = zzdh.invoke(0);
        }
        return Padding.paddingValues(start, top, end, bottom);
    }

    public static final setId paddingValues(float start, float top, float end, float bottom) {
        // Arguments pass straight through in start, top, end, bottom order.
        return new setElevation(start, top, end, bottom, null);
    }
}
