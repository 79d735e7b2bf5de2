/*
 * Supplies a color scheme, chosen from a dark-theme flag, to nested content in a composer-driven
 * UI, and lets that content read it back. DefaultLinkTheme works out change flags from its
 * arguments and skips its body when the composer reports nothing to redo. Otherwise it picks
 * colors through addField.create and runs the content with those colors provided under
 * colorsState. getLinkColors reads colorsState from the current composer, so it sees those colors
 * only when called inside that content. After each run, DefaultLinkTheme registers a lambda that
 * lets the composer call it again with the same arguments.
 */
package o;

public final class LinkThemeKt {
    /**
     * Sizes computed once when the class loads; topSize and bottomSize are both built from 56.
     */
    private static final float minSize;
    private static final float topSize;
    private static final float bottomSize;
    private static final float padding;
    private static final getLocalMatrix<checkAndUpdate> colorsState;

    static {
        minSize = zzdh.invoke(48);
        topSize = zzdh.invoke(56);
        bottomSize = zzdh.invoke(56);
        padding = zzdh.invoke(20);
        // The default for colorsState comes from LinkThemeKt$colors when no value is provided higher
        // up.
        colorsState = setShadowDrawable.valueOf((getImageMatrix)LinkThemeKt$colors.INSTANCE);
    }

    public static final void DefaultLinkTheme(boolean darkTheme, setOverscrollHeader<? super release,? super Integer,setCertificate> content, release $composer, int $changed, int $default) {
        release $composer2;
        KotlinIntrinsics.values(content, "");
        release composer = $composer.invoke(-327817747);
        int dirty;
        // When the caller sets none of the bits in 0xE, darkTheme's flag is computed: 4 if
        // darkTheme was passed and composer.invokeSuspend(darkTheme) returns true, otherwise 2.
        // Example: $changed 0, $default 0 and a true result give dirty 4.
        if(($changed&0xE) == 0) {
            dirty = (($default&1) == 0 && composer.invokeSuspend(darkTheme) ? 4 : 2) | $changed;
        }
        else {
            dirty = $changed;
        }
        // Bit 2 of $default marks content as defaulted and sets 0x30. Otherwise, when the caller
        // sets none of the bits in 0x70, content adds 0x20 if composer.invoke(content) is true and
        // 16 if it is false.
        if(($default&2) != 0) {
            dirty |= 0x30;
        }
        else if(($changed&0x70) == 0) {
            dirty |= (composer.invoke(content) ? 0x20 : 16);
        }

        // 0x5B selects bits 0x1, 0x2, 0x8, 0x10 and 0x40, and the result equals 18 only when 0x2
        // and 0x10 are set and the rest are clear, as in dirty 2 | 16 = 18. The body is then
        // skipped, but only if composer.MediaSessionCompatQueueItem() also returns true.
        if((dirty&0x5B) == 18 && composer.MediaSessionCompatQueueItem()) {
            composer.PlaybackStateCompatCustomAction();
            $composer2 = composer;
        }
        else {
            composer.PlaybackStateCompat();
            // -15 equals ~0xE, so it clears darkTheme's flag bits. When bit 1 of $changed is set
            // and MediaSessionCompatResultReceiverWrapper() is false, darkTheme keeps its passed
            // value; otherwise a defaulted darkTheme is replaced by isCaptured.values(composer,
            // 0).
            if(($changed&1) != 0 && !composer.MediaSessionCompatResultReceiverWrapper()) {
                composer.PlaybackStateCompatCustomAction();
                if(($default&1) != 0) {
                    dirty &= -15;
                }
            }
            else if(($default&1) != 0) {
                darkTheme = isCaptured.values(composer, 0);
                dirty &= -15;
            }

            composer.valueOf();
            // The trace uses -327817747, the same key that was passed to composer.invoke at the
            // start, and runs only while setLockMode.MediaDescriptionCompat() is true.
            if(setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-327817747, dirty, -1, "com.stripe.android.link.theme.DefaultLinkTheme (Theme.kt:18)");
            }

            checkAndUpdate colors = addField.create.invokeSuspend(darkTheme);

            // Keeps the chosen colors, the content and the dirty flags so that the content can run
            // later with the colors provided.
            class ThemeContent extends setProgressDrawableTiled implements setOverscrollHeader {
                final checkAndUpdate colors;
                final setOverscrollHeader<release,Integer,setCertificate> content;
                final int dirtyFlags;

                ThemeContent(checkAndUpdate colors, setOverscrollHeader<? super release,? super Integer,setCertificate> content, int dirtyFlags) {
                    super(2);
                    this.colors = colors;
                    this.content = (setOverscrollHeader<release,Integer,setCertificate>)content;
                    this.dirtyFlags = dirtyFlags;
                }

                @Override  // o.setOverscrollHeader
                public Object invoke(Object p1, Object p2) {
                    // Unpacks the generic two-argument call into the typed overload and returns
                    // setCertificate.values.
                    this.invoke(((release)p1), ((Number)p2).intValue());
                    return setCertificate.values;
                }

                public final void invoke(release $composer, int $changed) {
                    // Skips when the 0xB bits of $changed equal exactly 2 and the composer allows
                    // skipping.
                    if(($changed&0xB) == 2 && $composer.MediaSessionCompatQueueItem()) {
                        $composer.PlaybackStateCompatCustomAction();
                    }
                    else {
                        if(setLockMode.MediaDescriptionCompat()) {
                            setLockMode.invokeSuspend(1467984557, $changed, -1, "com.stripe.android.link.theme.DefaultLinkTheme.<anonymous> (Theme.kt:24)");
                        }

                        // Shifting dirty left by 6 moves content's flags from 0x70 into 0x1C00.
                        // Example: dirty 0x20 becomes 0x800, so 0x830 is passed, including the
                        // fixed 0x30.
                        setItemViewCacheSize.values(this.colors.create(), setPeriodInternal.invoke(), setLayoutFrozen.values.create($composer, setLayoutFrozen.create), this.content, $composer, (this.dirtyFlags << 6 & 0x1C00) | 0x30, 0);
                        setLockMode.MediaDescriptionCompat();
                    }
                }
            }

            // colorsState.invokeSuspend(colors) pairs the chosen colors with colorsState, so
            // getLinkColors called from inside the content returns them. The content lambda is
            // wrapped by AsyncNetworkOnRequestComplete.invoke under key 1467984557, the same key
            // ThemeContent traces with.
            setShadowDrawable.invoke(new setTrimPathEnd[]{LinkThemeKt.colorsState.invokeSuspend(colors)}, ((setOverscrollHeader)AsyncNetworkOnRequestComplete.invoke(composer, 1467984557, true, new ThemeContent(colors, content, dirty))), composer, 56);
            setLockMode.MediaDescriptionCompat();

            $composer2 = composer;
        }

        // A non-null scope gets a lambda that can rerun DefaultLinkTheme later; with a null scope
        // nothing is registered.
        setPivotX scope = $composer2.IconCompatParcelizer();
        if(scope != null) {

            class ThemeDefaults extends setProgressDrawableTiled implements setOverscrollHeader {
                final boolean darkTheme;
                final setOverscrollHeader<release,Integer,setCertificate> content;
                final int changed;
                final int defaultMask;

                ThemeDefaults(boolean darkTheme, setOverscrollHeader<? super release,? super Integer,setCertificate> content, int changed, int defaultMask) {
                    super(2);
                    this.darkTheme = darkTheme;
                    this.content = (setOverscrollHeader<release,Integer,setCertificate>)content;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }

                @Override  // o.setOverscrollHeader
                public Object invoke(Object p1, Object p2) {
                    this.invoke(((release)p1), ((Number)p2).intValue());
                    return setCertificate.values;
                }

                public final void invoke(release $composer, int $changed) {
                    // Passes the saved flags with bit 1 set, through getScaleX.invokeSuspend,
                    // together with the original default mask and the darkTheme value in effect
                    // when the call ended.
                    LinkThemeKt.DefaultLinkTheme(this.darkTheme, this.content, $composer, getScaleX.invokeSuspend(this.changed | 1), this.defaultMask);
                }
            }

            scope.valueOf((setOverscrollHeader)new ThemeDefaults(darkTheme, content, $changed, $default));
        }
    }

    public static final checkAndUpdate getLinkColors(setLayoutFrozen $this$linkColors, release $composer, int $changed) {
        KotlinIntrinsics.values($this$linkColors, "");
        if(setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-1842304894, $changed, -1, "com.stripe.android.link.theme.<get-linkColors> (Theme.kt:37)");
        }

        // Reads the colors provided by DefaultLinkTheme, or the LinkThemeKt$colors default when none
        // are provided.
        checkAndUpdate colors = (checkAndUpdate)$composer.valueOf((setShadowDrawableRight)LinkThemeKt.colorsState);
        setLockMode.MediaDescriptionCompat();

        return colors;
    }

    public static final addFieldInto getLinkShapes(setLayoutFrozen $this$linkShapes, release $composer, int $changed) {
        KotlinIntrinsics.values($this$linkShapes, "");
        if(setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-174507836, $changed, -1, "com.stripe.android.link.theme.<get-linkShapes> (Theme.kt:42)");
        }

        // Shapes do not depend on the theme: every call returns the same addFieldInto.valueOf.
        addFieldInto shapes = addFieldInto.valueOf;
        setLockMode.MediaDescriptionCompat();

        return shapes;
    }
}
