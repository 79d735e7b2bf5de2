/*
 * Immutable vector image description, plus the single-use builder that assembles its group tree.
 * The builder keeps a stack of open GroupData records with the root at the bottom. addGroup pushes
 * a group, and addPath appends a PathData leaf to the group on top. popGroup turns the top group
 * into a GroupNode and appends it to its parent's children. build pops any groups still open,
 * converts the root into the image's root node and marks the builder used, after which every
 * mutating call throws. The static ...Default helpers and the mask constructors fill unset
 * arguments from a bit mask.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class VectorImage {
    /**
     * Holds no members beyond its constructors and is created once here.
     */
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final GroupNode root;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;

    /**
     * Stores every value as given with no checks; outside code reaches it through the
     * ConstructorMarker overload.
     */
    private VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, GroupNode root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    public final String name() {
        return this.name;
    }

    public final float defaultWidth() {
        return this.defaultWidth;
    }

    public final float defaultHeight() {
        return this.defaultHeight;
    }

    public final float viewportWidth() {
        return this.viewportWidth;
    }

    public final float viewportHeight() {
        return this.viewportHeight;
    }

    public final GroupNode root() {
        return this.root;
    }

    public final long tintColor() {
        return this.tintColor;
    }

    public final int tintBlendMode() {
        return this.tintBlendMode;
    }

    public final boolean autoMirror() {
        return this.autoMirror;
    }

    /**
     * Equal only when all nine fields match: name and root through Checks.areEqual, the viewport
     * sizes by primitive !=, and the rest through the FloatUtils, LongUtils and IntUtils helpers.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VectorImage) {
            VectorImage vectorImage = (VectorImage) obj;
            if (!Checks.areEqual((Object) this.name, (Object) vectorImage.name) || !FloatUtils.equal(this.defaultWidth, vectorImage.defaultWidth) || !FloatUtils.equal(this.defaultHeight, vectorImage.defaultHeight) || this.viewportWidth != vectorImage.viewportWidth || this.viewportHeight != vectorImage.viewportHeight || !Checks.areEqual(this.root, vectorImage.root) || !LongUtils.equal(this.tintColor, vectorImage.tintColor) || !IntUtils.equal(this.tintBlendMode, vectorImage.tintBlendMode) || this.autoMirror != vectorImage.autoMirror) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals in the same order, multiplying the running value by
        // 31 before each addition.
        return (((((((((((((((this.name.hashCode() * 31) + FloatUtils.hash(this.defaultWidth)) * 31) + FloatUtils.hash(this.defaultHeight)) * 31) + Float.hashCode(this.viewportWidth)) * 31) + Float.hashCode(this.viewportHeight)) * 31) + this.root.hashCode()) * 31) + LongUtils.hash(this.tintColor)) * 31) + IntUtils.hash(this.tintBlendMode)) * 31) + Boolean.hashCode(this.autoMirror);
    }

    /**
     * The marker argument is ignored; build passes null.
     */
    public VectorImage(String str, float f, float f2, float f3, float f4, GroupNode groupNode, long j, int i, boolean z, ConstructorMarker constructorMarker) {
        this(str, f, f2, f3, f4, groupNode, j, i, z);
    }

    public static final class Builder {
        private final float defaultWidth;
        private final float defaultHeight;
        private final float viewportWidth;
        private final float viewportHeight;
        /**
         * Open groups with the innermost last, starting from rootGroup.
         */
        private final ArrayList<GroupData> groupStack;
        private final String name;
        private final long tintColor;
        private final int tintBlendMode;
        private final boolean autoMirror;
        private GroupData rootGroup;
        /**
         * Set by build, after which checkNotBuilt rejects further calls.
         */
        private boolean built;

        // Each set bit of the mask replaces the matching argument with its default value.
        public Builder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z, int i2, ConstructorMarker constructorMarker) {
            // Bits 1, 32, 64 and 128 cover the name, tint color, blend mode and autoMirror; the
            // four size arguments have no bit and are always taken as passed. Example: mask 224
            // keeps the name but takes the default tint color, the default blend mode and false
            // for autoMirror.
            this((i2 & 1) != 0 ? "" : str, f, f2, f3, f4, (i2 & 32) != 0 ? LongUtils.Companion.defaultValue() : j, (i2 & 64) != 0 ? IntUtils.Companion.defaultValue() : i, (i2 & 128) != 0 ? false : z, (ConstructorMarker) null);
        }

        private Builder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z) {
            this.name = str;
            this.defaultWidth = f;
            this.defaultHeight = f2;
            this.viewportWidth = f3;
            this.viewportHeight = f4;
            this.tintColor = j;
            this.tintBlendMode = i;
            this.autoMirror = z;
            // The stack starts with the root group in it, so paths added before any addGroup land
            // directly in the root.
            this.groupStack = new ArrayList<>();
            // Mask 1023 sets all ten bits, so every argument here is replaced: empty name, zero
            // rotate, pivot and translation, scale 1, an empty clip list and a fresh children
            // list.
            this.rootGroup = new GroupData(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 1023, null);
            ListStack.add(this.groupStack, this.rootGroup);
        }

        /**
         * Top of the stack; addPath adds to it, and popGroup attaches the popped group to it.
         */
        private final GroupData currentGroup() {
            return (GroupData) ListStack.last(this.groupStack);
        }

        /**
         * Bit values 1 to 256 map in order to the name through the clip list; each set bit takes
         * the default below, with 16 and 32 giving scaleX and scaleY 1.0 rather than 0. Example:
         * mask 510 keeps the given name and yields an untransformed group with no clip.
         */
        public static  Builder addGroupDefault(Builder builder, String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i, Object obj) {
            String str2 = str;
            float f8 = f;
            float f9 = f2;
            float f10 = f3;
            float f11 = f4;
            float f12 = f5;
            float f13 = f6;
            float f14 = f7;
            List emptyList = list;
            if ((i & 1) != 0) {
                str2 = "";
            }
            if ((i & 2) != 0) {
                f8 = 0.0f;
            }
            if ((i & 4) != 0) {
                f9 = 0.0f;
            }
            if ((i & 8) != 0) {
                f10 = 0.0f;
            }
            if ((i & 16) != 0) {
                f11 = 1.0f;
            }
            if ((i & 32) != 0) {
                f12 = 1.0f;
            }
            if ((i & 64) != 0) {
                f13 = 0.0f;
            }
            if ((i & 128) != 0) {
                f14 = 0.0f;
            }
            if ((i & 256) != 0) {
                emptyList = Defaults.emptyList();
            }
            return builder.addGroup(str2, f8, f9, f10, f11, f12, f13, f14, emptyList);
        }

        /**
         * The group is only pushed here and joins its parent when popGroup or build pops it. Mask
         * 512 defaults only the children list to a new ArrayList, so each group collects its own
         * children.
         */
        public final Builder addGroup(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List<? extends PathCommand> list) {
            Checks.checkNotNull(str, "");
            Checks.checkNotNull(list, "");
            checkNotBuilt();
            ListStack.add(this.groupStack, new GroupData(str, f, f2, f3, f4, f5, f6, f7, list, null, 512, null));
            return this;
        }

        /**
         * Attaching at pop time keeps call order: paths added to the parent before this addGroup
         * come first, and the parent can't take other children while this group is open.
         */
        public final Builder popGroup() {
            checkNotBuilt();
            GroupData removeLast = (GroupData) ListStack.removeLast(this.groupStack);
            currentGroup().children().add(toGroupNode(removeLast));
            return this;
        }

        /**
         * Bit 1 is never tested, so the path command list is always taken as passed. Bits 2 to
         * 8192 follow the remaining parameters in order: fill type, cap and join come from
         * Defaults, the name becomes empty, both brushes null, and the floats default to 1.0, 1.0,
         * 0.0, 4.0, 0.0, 1.0 and 0.0 in parameter order.
         */
        public static  Builder addPathDefault(Builder builder, List list, int i, String str, PaintSource brush, float f, PaintSource brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7, int i4, Object obj) {
            List list2 = list;
            int i5 = i;
            String str2 = str;
            PaintSource brush3 = brush;
            float f8 = f;
            PaintSource brush4 = brush2;
            float f9 = f2;
            float f10 = f3;
            int i6 = i2;
            int i7 = i3;
            float f11 = f4;
            float f12 = f5;
            float f13 = f6;
            float f14 = f7;
            if ((i4 & 2) != 0) {
                i5 = Defaults.defaultFillType();
            }
            if ((i4 & 4) != 0) {
                str2 = "";
            }
            if ((i4 & 8) != 0) {
                brush3 = null;
            }
            if ((i4 & 16) != 0) {
                f8 = 1.0f;
            }
            if ((i4 & 32) != 0) {
                brush4 = null;
            }
            if ((i4 & 64) != 0) {
                f9 = 1.0f;
            }
            if ((i4 & 128) != 0) {
                f10 = 0.0f;
            }
            if ((i4 & 256) != 0) {
                i6 = Defaults.defaultStrokeCap();
            }
            if ((i4 & 512) != 0) {
                i7 = Defaults.defaultStrokeJoin();
            }
            if ((i4 & 1024) != 0) {
                f11 = 4.0f;
            }
            if ((i4 & 2048) != 0) {
                f12 = 0.0f;
            }
            if ((i4 & 4096) != 0) {
                f13 = 1.0f;
            }
            if ((i4 & 8192) != 0) {
                f14 = 0.0f;
            }
            return builder.addPath(list2, i5, str2, brush3, f8, brush4, f9, f10, i6, i7, f11, f12, f13, f14);
        }

        /**
         * Adds a leaf to the open group without pushing anything, so no matching popGroup is
         * needed.
         */
        public final Builder addPath(List<? extends PathCommand> list, int i, String str, PaintSource brush, float f, PaintSource brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
            Checks.checkNotNull(list, "");
            Checks.checkNotNull(str, "");
            checkNotBuilt();
            currentGroup().children().add(new PathData(str, list, i, brush, f, brush2, f2, f3, i2, i3, f4, f5, f6, f7, null));
            return this;
        }

        /**
         * Example: addGroup A, addGroup B, addPath, then build pops B into A and A into the root,
         * nesting root, A, B, path.
         */
        public final VectorImage build() {
            checkNotBuilt();
            // Pops until only the root remains, closing any groups the caller left open.
            while (this.groupStack.size() > 1) {
                popGroup();
            }
            VectorImage vectorImage = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, toGroupNode(this.rootGroup), this.tintColor, this.tintBlendMode, this.autoMirror, null);
            // From here on every mutating call and any second build throw.
            this.built = true;
            return vectorImage;
        }

        /**
         * Guards each mutating method and build, throwing once built is true.
         */
        private final void checkNotBuilt() {
            if (!(!this.built)) {
                throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector".toString());
            }
        }

        /**
         * Copies each GroupData field into a GroupNode in constructor order, passing the children
         * list that addPath and popGroup filled.
         */
        private final GroupNode toGroupNode(GroupData groupData) {
            return new GroupNode(groupData.name(), groupData.rotate(), groupData.pivotX(), groupData.pivotY(), groupData.scaleX(), groupData.scaleY(), groupData.translationX(), groupData.translationY(), groupData.clipPathData(), groupData.children());
        }

        /**
         * The marker argument is ignored.
         */
        public Builder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z, ConstructorMarker constructorMarker) {
            this(str, f, f2, f3, f4, j, i, z);
        }

        /**
         * Mutable record for a group that is still open; it becomes a GroupNode when popped.
         */
        static final class GroupData {
            private String name;
            private float rotate;
            private float pivotX;
            private float pivotY;
            private float scaleX;
            private float scaleY;
            private float translationX;
            private float translationY;
            private List<? extends PathCommand> clipPathData;
            private List<VectorElement> children;

            public GroupData(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, List list2, int i, ConstructorMarker constructorMarker) {
                // Bits 1 to 512 cover the ten arguments in order; scaleX and scaleY default to
                // 1.0, the clip list to Defaults.emptyList() and the children to a new ArrayList.
                this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? 0.0f : f, (i & 4) != 0 ? 0.0f : f2, (i & 8) != 0 ? 0.0f : f3, (i & 16) != 0 ? 1.0f : f4, (i & 32) != 0 ? 1.0f : f5, (i & 64) != 0 ? 0.0f : f6, (i & 128) != 0 ? 0.0f : f7, (i & 256) != 0 ? Defaults.emptyList() : list, (i & 512) != 0 ? new ArrayList() : list2);
            }

            public final String name() {
                return this.name;
            }

            public final float rotate() {
                return this.rotate;
            }

            public final float pivotX() {
                return this.pivotX;
            }

            public final float pivotY() {
                return this.pivotY;
            }

            public final float scaleX() {
                return this.scaleX;
            }

            public final float scaleY() {
                return this.scaleY;
            }

            public final float translationX() {
                return this.translationX;
            }

            public final float translationY() {
                return this.translationY;
            }

            /**
             * All three references must be non-null; the children list stays mutable because
             * addPath and popGroup append to it.
             */
            public GroupData(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List<? extends PathCommand> list, List<VectorElement> list2) {
                Checks.checkNotNull(str, "");
                Checks.checkNotNull(list, "");
                Checks.checkNotNull(list2, "");
                this.name = str;
                this.rotate = f;
                this.pivotX = f2;
                this.pivotY = f3;
                this.scaleX = f4;
                this.scaleY = f5;
                this.translationX = f6;
                this.translationY = f7;
                this.clipPathData = list;
                this.children = list2;
            }

            /**
             * Builds the same all-defaults group the Builder uses for its root.
             */
            public GroupData() {
                this(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 1023, null);
            }

            public final List<PathCommand> clipPathData() {
                return (List<PathCommand>) this.clipPathData;
            }

            public final List<VectorElement> children() {
                return this.children;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
