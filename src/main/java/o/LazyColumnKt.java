/*
 * Provides two valueOf overloads that build a vertical and a horizontal list through one shared
 * call, isConsumed.invoke. They differ in the direction flag and in which alignment and
 * arrangement slots they fill. Each first folds its arguments into dirty, three bits per
 * parameter. It does not call isConsumed.invoke at all when every slot reads unchanged and
 * restartComposer.MediaSessionCompatQueueItem() is true. Otherwise it resolves defaulted arguments
 * and remaps the dirty bits to isConsumed.invoke's argument order. Finally it registers, with the
 * scope from restartComposer.IconCompatParcelizer(), a local class that reruns the same overload
 * with the resolved values.
 */
package o;

public final class LazyColumnKt {
    public static final void valueOf(getCurrentRetryCount modifier, loadReflectionField state, setId contentPadding,
            boolean reverseLayout, setMaxElementsWrap.MediaDescriptionCompat verticalArrangement,
            Alignment.invoke horizontalAlignment, invokeXNhUCwk flingBehavior, boolean userScrollEnabled,
            animateTransform<? super getVisibleInsets, setCertificate> content, release composer, int changed,
            int defaults) {
        KotlinIntrinsics.values(content, "");
        // The same key is given to setLockMode.invokeSuspend below; the row overload uses its own
        // key.
        release restartComposer = composer.invoke(-740714857);
        // Change-tracking bits: each parameter uses three bits of "dirty"
        int modifierDefault = defaults & 1;
        int dirty;
        // Modifier uses bits 1–3 (0xe). It gets 6 when defaulted, and 4 or 2 from
        // restartComposer.valueOf(modifier); the caller's bits are kept when changed already has
        // them. Later slots follow at 0x70, 0x380 and so on, up to content at 0xe000000.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.valueOf(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // State is never checked when defaulted: the && short-circuits and the slot gets 16,
            // which is 2 shifted into bits 4–6.
            dirty |= (defaults & 2) == 0 && restartComposer.valueOf(state) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        setId padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x380) == 0) {
            padding = contentPadding;
            dirty |= restartComposer.valueOf(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int reverseDefault = defaults & 8;
        if (reverseDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.invokeSuspend(reverseLayout) ? 2048 : 1024;
        }
        setMaxElementsWrap.MediaDescriptionCompat arrangement;
        // A defaulted arrangement writes 8192, which is 2 in bits 13–15, whereas defaulted padding
        // or reverse writes 6. That slot is cleared again later, when the default is computed.
        if ((0xe000 & changed) == 0) {
            int arrangementDirty;
            if ((defaults & 0x10) == 0) {
                arrangement = verticalArrangement;
                if (restartComposer.valueOf(verticalArrangement)) {
                    arrangementDirty = 16384;
                } else {
                    arrangementDirty = 8192;
                }
            } else {
                arrangement = verticalArrangement;
                arrangementDirty = 8192;
            }
            dirty |= arrangementDirty;
        } else {
            arrangement = verticalArrangement;
        }
        int alignmentDefault = defaults & 0x20;
        Alignment.invoke alignment;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
            alignment = horizontalAlignment;
        } else {
            alignment = horizontalAlignment;
            if ((changed & 0x70000) == 0) {
                dirty |= restartComposer.valueOf(horizontalAlignment) ? 131072 : 65536;
            }
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && restartComposer.valueOf(flingBehavior) ? 1048576 : 524288;
        }
        int userScrollDefault = defaults & 0x80;
        if (userScrollDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.invokeSuspend(userScrollEnabled) ? 8388608 : 4194304;
        }
        // Content's slot is 0xe000000: 100663296 is 6 there, 67108864 is 4 and 33554432 is 2. Its
        // check uses restartComposer.invoke rather than valueOf.
        int contentDirty;
        if ((defaults & 0x100) != 0) {
            contentDirty = 100663296;
            dirty |= contentDirty;
        } else if ((changed & 0xe000000) == 0) {
            contentDirty = restartComposer.invoke(content) ? 67108864 : 33554432;
            dirty |= contentDirty;
        }
        getCurrentRetryCount actualModifier;
        loadReflectionField actualState;
        invokeXNhUCwk actualFling;
        // 0xb6db6db keeps bit 0 and, in each of the nine slots, the lowest and highest bit;
        // 38347922 is 0x2492492, which has only the lowest bit of every slot set. So this path is
        // taken only if bit 0 is clear, every slot holds 2 or 6 (the middle bit is ignored) and no
        // top bit is set. Example: a new content gives 4, which sets bit 26; bit 25 is then 0, the
        // test fails and the list is built.
        if ((0xb6db6db & dirty) == 38347922 && restartComposer.MediaSessionCompatQueueItem()) {
            restartComposer.PlaybackStateCompatCustomAction();
            actualModifier = modifier;
            actualState = state;
            actualFling = flingBehavior;
        } else {
            restartComposer.PlaybackStateCompat();
            // With bit 0 of changed set and MediaSessionCompatResultReceiverWrapper() false, the
            // passed values are used as given, and no defaults are recomputed. Values arriving
            // from ColumnRecompose are already resolved. The state, arrangement and fling slots
            // are still zeroed for defaulted arguments, as in the other branch.
            if ((changed & 1) != 0 && !restartComposer.MediaSessionCompatResultReceiverWrapper()) {
                restartComposer.PlaybackStateCompatCustomAction();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                actualModifier = modifier;
                actualState = state;
                actualFling = flingBehavior;
            } else {
                actualModifier = modifierDefault != 0
                        ? (getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer : modifier;
                // actualReverse starts false and takes reverseLayout only when its default bit is
                // clear, so a defaulted reverse is false. It must be settled before the
                // arrangement default, which picks read() when not reversed and create() when
                // reversed.
                boolean actualReverse = false;
                if ((defaults & 2) != 0) {
                    // Defaults for state, arrangement and fling are made here, partly with
                    // restartComposer. Their slots are zeroed so that no same-or-changed claim
                    // about the caller's argument is passed on for a value built here.
                    actualState = WindowInsetsCompatImpl21.valueOf(0, 0, restartComposer, 0, 3);
                    dirty &= ~0x70;
                } else {
                    actualState = state;
                }
                padding = paddingDefault != 0 ? setDesignInformation.valueOf(zzdh.invoke(0)) : padding;
                if (reverseDefault == 0) {
                    actualReverse = reverseLayout;
                }
                if ((defaults & 0x10) != 0) {
                    setMaxElementsWrap arrangements = setMaxElementsWrap.valueOf;
                    arrangement = !actualReverse ? arrangements.read() : arrangements.create();
                    dirty &= ~0xe000;
                }
                alignment = alignmentDefault != 0 ? Alignment.create.write() : alignment;
                if ((defaults & 0x40) != 0) {
                    actualFling = r8lambdaJXoaVF9OClD3ZCS4KFDhHwVH8.invokeSuspend.invoke(restartComposer, 6);
                    dirty &= ~0x380000;
                } else {
                    actualFling = flingBehavior;
                }
                userScrollEnabled = userScrollDefault != 0 ? true : userScrollEnabled;
                reverseLayout = actualReverse;
            }
            restartComposer.valueOf();
            // Only when setLockMode.MediaDescriptionCompat() is true are the key, dirty and the
            // source label passed to setLockMode.invokeSuspend.
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-740714857, dirty, -1,
                        "androidx.compose.foundation.lazy.LazyColumn (LazyDsl.kt:345)");
            }
            // shifted moves each slot down one place. Fling's 0x380000 becomes 0x70000 and
            // userScrollEnabled's 0x1c00000 becomes 0x380000, the slots of arguments 5 and 6 of
            // isConsumed.invoke. Slots 0–3 keep their place, 0x6000 puts 6 in slot 4 for the
            // constant true, and nothing is set for the 0 in slot 7.
            int shifted = dirty >> 3;
            // Alignment's 0x70000 shifted left 9 becomes 0xe000000, and arrangement's 0xe000
            // shifted left 15 becomes 0x70000000; these are the slots of arguments 8 and 9.
            // Arguments from 10 on use the second int, where content's 0xe000000 shifted right 18
            // is 0x380, slot 2, for argument 12. 3200 sets bits 7, 10 and 11, the positions of the
            // 0 and the two nulls.
            isConsumed.invoke(actualModifier, actualState, padding, reverseLayout, true, actualFling,
                    userScrollEnabled, 0, alignment, arrangement, null, null, content, restartComposer,
                    shifted & 0x380000
                    | (dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted)
                    | dirty << 9 & 0xe000000 | dirty << 15 & 0x70000000, dirty >> 18 & 0x380, 3200);
            setLockMode.MediaDescriptionCompat();
        }
        // A null scope means nothing is registered to rerun. Otherwise the local class captures
        // the resolved values together with the original changed and defaults.
        setPivotX scope = restartComposer.IconCompatParcelizer();
        if (scope != null) {
            final class ColumnRecompose extends setProgressDrawableTiled implements setOverscrollHeader {
                final getCurrentRetryCount modifier;
                final loadReflectionField state;
                final setId contentPadding;
                final boolean reverseLayout;
                final setMaxElementsWrap.MediaDescriptionCompat verticalArrangement;
                final Alignment.invoke horizontalAlignment;
                final invokeXNhUCwk flingBehavior;
                final boolean userScrollEnabled;
                final animateTransform<getVisibleInsets, setCertificate> content;
                final int changed;
                final int defaults;

                /**
                 * Reruns this overload with the captured values; the Alignment.invoke and
                 * setMaxElementsWrap.MediaDescriptionCompat field types select it over the row
                 * overload.
                 */
                public final void invoke(release composer, int force) {
                    LazyColumnKt.valueOf(modifier, state, contentPadding, reverseLayout,
                            verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content,
                            composer, getScaleX.invokeSuspend(changed | 1), defaults);
                }

                /**
                 * Generic entry point: it unboxes force to an int, runs the typed invoke and
                 * returns setCertificate.values.
                 */
                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((release) composer, ((Number) force).intValue());
                    return setCertificate.values;
                }

                ColumnRecompose(getCurrentRetryCount modifier, loadReflectionField state, setId contentPadding,
                        boolean reverseLayout, setMaxElementsWrap.MediaDescriptionCompat verticalArrangement,
                        Alignment.invoke horizontalAlignment, invokeXNhUCwk flingBehavior, boolean userScrollEnabled,
                        animateTransform<? super getVisibleInsets, setCertificate> content, int changed,
                        int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.state = state;
                    this.contentPadding = contentPadding;
                    this.reverseLayout = reverseLayout;
                    this.verticalArrangement = verticalArrangement;
                    this.horizontalAlignment = horizontalAlignment;
                    this.flingBehavior = flingBehavior;
                    this.userScrollEnabled = userScrollEnabled;
                    // This cast is unchecked; because generics are erased, nothing is checked here
                    // at runtime.
                    this.content = (animateTransform<getVisibleInsets, setCertificate>) content;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            scope.valueOf(new ColumnRecompose(actualModifier, actualState, padding, reverseLayout, arrangement,
                    alignment, actualFling, userScrollEnabled, content, changed, defaults));
        }
    }

    /**
     * Follows the same flow as the column overload, with its own key and label, false as the
     * direction flag, and the horizontal arrangement and vertical alignment types.
     */
    public static final void valueOf(getCurrentRetryCount modifier, loadReflectionField state, setId contentPadding,
            boolean reverseLayout, setMaxElementsWrap.invokeSuspend horizontalArrangement,
            Alignment.create verticalAlignment, invokeXNhUCwk flingBehavior, boolean userScrollEnabled,
            animateTransform<? super getVisibleInsets, setCertificate> content, release composer, int changed,
            int defaults) {
        KotlinIntrinsics.values(content, "");
        release restartComposer = composer.invoke(-1724297413);
        // Change-tracking bits: each parameter uses three bits of "dirty"
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.valueOf(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.valueOf(state) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        setId padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x380) == 0) {
            padding = contentPadding;
            dirty |= restartComposer.valueOf(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int reverseDefault = defaults & 8;
        if (reverseDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.invokeSuspend(reverseLayout) ? 2048 : 1024;
        }
        setMaxElementsWrap.invokeSuspend arrangement;
        if ((0xe000 & changed) == 0) {
            int arrangementDirty;
            if ((defaults & 0x10) == 0) {
                arrangement = horizontalArrangement;
                if (restartComposer.valueOf(horizontalArrangement)) {
                    arrangementDirty = 16384;
                } else {
                    arrangementDirty = 8192;
                }
            } else {
                arrangement = horizontalArrangement;
                arrangementDirty = 8192;
            }
            dirty |= arrangementDirty;
        } else {
            arrangement = horizontalArrangement;
        }
        int alignmentDefault = defaults & 0x20;
        Alignment.create alignment;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
            alignment = verticalAlignment;
        } else {
            alignment = verticalAlignment;
            if ((changed & 0x70000) == 0) {
                dirty |= restartComposer.valueOf(verticalAlignment) ? 131072 : 65536;
            }
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && restartComposer.valueOf(flingBehavior) ? 1048576 : 524288;
        }
        int userScrollDefault = defaults & 0x80;
        if (userScrollDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.invokeSuspend(userScrollEnabled) ? 8388608 : 4194304;
        }
        int contentDirty;
        if ((defaults & 0x100) != 0) {
            contentDirty = 100663296;
            dirty |= contentDirty;
        } else if ((0xe000000 & changed) == 0) {
            contentDirty = restartComposer.invoke(content) ? 67108864 : 33554432;
            dirty |= contentDirty;
        }
        getCurrentRetryCount actualModifier;
        loadReflectionField actualState;
        invokeXNhUCwk actualFling;
        if ((0xb6db6db & dirty) == 38347922 && restartComposer.MediaSessionCompatQueueItem()) {
            restartComposer.PlaybackStateCompatCustomAction();
            actualModifier = modifier;
            actualState = state;
            actualFling = flingBehavior;
        } else {
            restartComposer.PlaybackStateCompat();
            if ((changed & 1) != 0 && !restartComposer.MediaSessionCompatResultReceiverWrapper()) {
                restartComposer.PlaybackStateCompatCustomAction();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                actualModifier = modifier;
                actualState = state;
                actualFling = flingBehavior;
            } else {
                actualModifier = modifierDefault != 0
                        ? (getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer : modifier;
                boolean actualReverse = false;
                if ((defaults & 2) != 0) {
                    actualState = WindowInsetsCompatImpl21.valueOf(0, 0, restartComposer, 0, 3);
                    dirty &= ~0x70;
                } else {
                    actualState = state;
                }
                padding = paddingDefault != 0 ? setDesignInformation.valueOf(zzdh.invoke(0)) : padding;
                if (reverseDefault == 0) {
                    actualReverse = reverseLayout;
                }
                // The arrangement default depends on reverse here too:
                // MediaBrowserCompatCustomActionResultReceiver() when not reversed and
                // invokeSuspend() when reversed. The alignment default is
                // Alignment.create.MediaBrowserCompatSearchResultReceiver().
                if ((defaults & 0x10) != 0) {
                    setMaxElementsWrap arrangements = setMaxElementsWrap.valueOf;
                    arrangement = !actualReverse ? arrangements.MediaBrowserCompatCustomActionResultReceiver()
                            : arrangements.invokeSuspend();
                    dirty &= ~0xe000;
                }
                alignment = alignmentDefault != 0 ? Alignment.create.MediaBrowserCompatSearchResultReceiver()
                        : alignment;
                if ((defaults & 0x40) != 0) {
                    actualFling = r8lambdaJXoaVF9OClD3ZCS4KFDhHwVH8.invokeSuspend.invoke(restartComposer, 6);
                    dirty &= ~0x380000;
                } else {
                    actualFling = flingBehavior;
                }
                userScrollEnabled = userScrollDefault != 0 ? true : userScrollEnabled;
                reverseLayout = actualReverse;
            }
            restartComposer.valueOf();
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-1724297413, dirty, -1,
                        "androidx.compose.foundation.lazy.LazyRow (LazyDsl.kt:289)");
            }
            int shifted = dirty >> 3;
            // Slots 0–6 map as in the column overload, but slots 7–9 stay empty for the 0 and the
            // two nulls. In the second int, alignment's 0x70000 shifted right 15 and masked with
            // 0xe lands in slot 0 for argument 10. Arrangement's 0xe000 shifted right 9 and masked
            // with 0x70 lands in slot 1 for argument 11, and content goes to slot 2. 896 sets bits
            // 7, 8 and 9.
            isConsumed.invoke(actualModifier, actualState, padding, reverseLayout, false, actualFling,
                    userScrollEnabled, 0, null, null, alignment, arrangement, content, restartComposer,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted
                    | shifted & 0x380000,
                    dirty >> 15 & 0xe | dirty >> 9 & 0x70 | dirty >> 18 & 0x380, 896);
            setLockMode.MediaDescriptionCompat();
        }
        setPivotX scope = restartComposer.IconCompatParcelizer();
        if (scope != null) {
            final class RowRecompose extends setProgressDrawableTiled implements setOverscrollHeader {
                final getCurrentRetryCount modifier;
                final loadReflectionField state;
                final setId contentPadding;
                final boolean reverseLayout;
                final setMaxElementsWrap.invokeSuspend horizontalArrangement;
                final Alignment.create verticalAlignment;
                final invokeXNhUCwk flingBehavior;
                final boolean userScrollEnabled;
                final animateTransform<getVisibleInsets, setCertificate> content;
                final int changed;
                final int defaults;

                /**
                 * Passes the captured setMaxElementsWrap.invokeSuspend and Alignment.create
                 * values, so overload resolution picks the row overload again.
                 */
                public final void invoke(release composer, int force) {
                    LazyColumnKt.valueOf(modifier, state, contentPadding, reverseLayout,
                            horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content,
                            composer, getScaleX.invokeSuspend(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((release) composer, ((Number) force).intValue());
                    return setCertificate.values;
                }

                RowRecompose(getCurrentRetryCount modifier, loadReflectionField state, setId contentPadding,
                        boolean reverseLayout, setMaxElementsWrap.invokeSuspend horizontalArrangement,
                        Alignment.create verticalAlignment, invokeXNhUCwk flingBehavior, boolean userScrollEnabled,
                        animateTransform<? super getVisibleInsets, setCertificate> content, int changed,
                        int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.state = state;
                    this.contentPadding = contentPadding;
                    this.reverseLayout = reverseLayout;
                    this.horizontalArrangement = horizontalArrangement;
                    this.verticalAlignment = verticalAlignment;
                    this.flingBehavior = flingBehavior;
                    this.userScrollEnabled = userScrollEnabled;
                    this.content = (animateTransform<getVisibleInsets, setCertificate>) content;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            scope.valueOf(new RowRecompose(actualModifier, actualState, padding, reverseLayout, arrangement,
                    alignment, actualFling, userScrollEnabled, content, changed, defaults));
        }
    }
}
