/*
 * Searches outward from an interval for something a caller's transform finds. valueOf widens the
 * interval by one index per step in the requested direction and calls the transform after each
 * step, until the transform returns non-null or no further step fits. The reader supplies the item
 * count, an enabled flag and the starting bounds. The searcher builds each interval and receives
 * every interval left behind, including the last, and reader.valueOf runs alongside each
 * hand-back. The greedy flag and layout direction decide which end grows for four of the
 * directions, mode makes one axis pair stop at once, and the class serves as its own provided
 * value.
 */
package o;

public final class LazyLayoutBeyondBoundsModifierLocal implements ModifierLocalProvider, JsonObjectRequest {

    public static final Companion Companion = new Companion(null);
    // Scope handed to the transform when there is nothing to search through
    private static final JsonObjectRequest.create NEVER = new JsonObjectRequest.create() {
        private boolean hasMore;

        @Override
        public boolean valueOf() {
            return hasMore;
        }
    };
    private final isEmpty reader;
    private final copyRootViewBounds searcher;
    /**
     * Swaps which end grows for every direction except the two matched by invokeSuspend and
     * invoke.
     */
    private final boolean greedy;
    private final LayoutDirection direction;
    /**
     * Compared with Horizontal and Vertical in isTerminal.
     */
    private final setOnDensityChangedui_release mode;

    public LazyLayoutBeyondBoundsModifierLocal(isEmpty reader, copyRootViewBounds searcher, boolean greedy, LayoutDirection direction, setOnDensityChangedui_release mode) {
        KotlinIntrinsics.values((Object) reader, "");
        KotlinIntrinsics.values((Object) searcher, "");
        KotlinIntrinsics.values((Object) direction, "");
        KotlinIntrinsics.values((Object) mode, "");
        this.reader = reader;
        this.searcher = searcher;
        this.greedy = greedy;
        this.direction = direction;
        this.mode = mode;
    }

    /**
     * Static bridge used by the per-step scope to reach the private check.
     */
    public static final boolean checkFrom(LazyLayoutBeyondBoundsModifierLocal matcher, copyRootViewBounds.invokeSuspend interval, int searchDirection) {
        return matcher.check(interval, searchDirection);
    }

    @Override
    public Object valueOf() {
        return this.values();
    }

    @Override
    public ModifierLocalKey<JsonObjectRequest> create() {
        return getResizedDimension.invoke();
    }

    public JsonObjectRequest values() {
        return (JsonObjectRequest) this;
    }

    @Override
    public <T> T valueOf(final int searchDirection, final animateTransform<? super JsonObjectRequest.create, ? extends T> transform) {
        KotlinIntrinsics.values((Object) transform, "");
        Object found = null;
        // When there are no items or the reader flag is off, the transform runs once with NEVER,
        // which reports no further extension.
        if (this.reader.values() > 0 && this.reader.invoke()) {
            // A mutable holder is needed because the anonymous scope may only capture effectively
            // final locals, yet it must see the interval as it moves.
            final setShrinkAllColumns.values<copyRootViewBounds.invokeSuspend> current = new setShrinkAllColumns.values<>();
            current.element = this.searcher.invoke(this.reader.create(), this.reader.invokeSuspend());

            // Extend the interval step by step until the transform yields a result or nothing is left
            while (found == null && check(current.element, searchDirection)) {
                // The next interval is built from the current one before the current one is handed
                // back to the searcher.
                copyRootViewBounds.invokeSuspend next = advance(current.element, searchDirection);
                this.searcher.valueOf(current.element);
                current.element = next;
                this.reader.valueOf();
                // Each scope reads current.element only when queried, so it reports whether the
                // interval can still grow from wherever the loop stands at that moment.
                found = transform.invoke(new JsonObjectRequest.create() {
                    @Override
                    public boolean valueOf() {
                        return LazyLayoutBeyondBoundsModifierLocal.checkFrom(LazyLayoutBeyondBoundsModifierLocal.this, current.element, searchDirection);
                    }
                });
            }

            // The interval reached last is also handed back, whether or not it produced a result,
            // and found stays null when every step failed.
            this.searcher.valueOf(current.element);
            this.reader.valueOf();
            return (T) found;
        } else {
            return transform.invoke(NEVER);
        }
    }

    /**
     * Returns an interval one index wider. invokeSuspend shrinks start and invoke grows end;
     * values grows end when greedy and otherwise shrinks start, while create does the reverse. For
     * valueOf, Ltr grows end when greedy and Rtl grows end when not, and the other case shrinks
     * start; the remaining direction mirrors this. Unknown directions throw, and an unlisted
     * layout direction returns the same bounds.
     */
    private final copyRootViewBounds.invokeSuspend advance(copyRootViewBounds.invokeSuspend interval, int searchDirection) {
        int start = interval.invokeSuspend();
        int end = interval.values();
        extendStart:
        {
            // Leaving this labeled block, either by falling out or by break extendStart, shrinks
            // start; an early return grows end instead.
            if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.invokeSuspend())) {
                if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.invoke())) {
                    if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.values())) {
                        if (!this.greedy) {
                            break extendStart;
                        }
                    } else if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.create())) {
                        if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.valueOf())) {
                            switch (this.direction) {
                                case Ltr:
                                    if (this.greedy) {
                                        ++end;
                                        return this.searcher.invoke(start, end);
                                    }
                                    break;
                                case Rtl:
                                    if (this.greedy) {
                                        break;
                                    }

                                    ++end;
                                    return this.searcher.invoke(start, end);
                                default:
                                    return this.searcher.invoke(start, end);
                            }
                            break extendStart;
                        }

                        if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.MediaBrowserCompatCustomActionResultReceiver())) {
                            startsWith.create();
                            throw new removeOnUnhandledKeyEventListener();
                        }

                        switch (this.direction) {
                            case Ltr:
                                if (this.greedy) {
                                    break;
                                }

                                ++end;
                                return this.searcher.invoke(start, end);
                            case Rtl:
                                if (this.greedy) {
                                    ++end;
                                    return this.searcher.invoke(start, end);
                                }
                                break;
                            default:
                                return this.searcher.invoke(start, end);
                        }
                        break extendStart;
                    } else if (this.greedy) {
                        break extendStart;
                    }
                }

                ++end;
                return this.searcher.invoke(start, end);
            }
        }

        --start;
        return this.searcher.invoke(start, end);
    }

    private static final boolean hasPrevious(copyRootViewBounds.invokeSuspend interval) {
        return interval.invokeSuspend() > 0;
    }

    /**
     * The last index is count minus one, so with 5 items an end of 4 has no next item.
     */
    private static final boolean hasNext(copyRootViewBounds.invokeSuspend interval, LazyLayoutBeyondBoundsModifierLocal matcher) {
        return interval.values() < matcher.reader.values() - 1;
    }

    /**
     * Picks hasPrevious or hasNext with the same case split as advance, so an interval is extended
     * only where check confirms there is room; a terminal direction stops at once, and unknown
     * layout directions throw onViewTranslationResponse.
     */
    private final boolean check(copyRootViewBounds.invokeSuspend interval, int searchDirection) {
        boolean result;
        if (this.isTerminal(searchDirection)) {
            return false;
        }

        if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.invokeSuspend())) {
            result = hasPrevious(interval);
        } else if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.invoke())) {
            result = hasNext(interval, this);
        } else if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.values())) {
            result = this.greedy ? hasNext(interval, this) : hasPrevious(interval);
        } else if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.create())) {
            result = this.greedy ? hasPrevious(interval) : hasNext(interval, this);
        } else if (JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.valueOf())) {
            switch (this.direction) {
                case Ltr:
                    result = this.greedy ? hasNext(interval, this) : hasPrevious(interval);
                    break;
                case Rtl:
                    result = this.greedy ? hasPrevious(interval) : hasNext(interval, this);
                    break;
                default:
                    throw new onViewTranslationResponse();
            }
        } else {
            if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.MediaBrowserCompatCustomActionResultReceiver())) {
                startsWith.create();
                throw new removeOnUnhandledKeyEventListener();
            }

            switch (this.direction) {
                case Ltr:
                    result = this.greedy ? hasPrevious(interval) : hasNext(interval, this);
                    break;
                case Rtl:
                    result = this.greedy ? hasNext(interval, this) : hasPrevious(interval);
                    break;
                default:
                    throw new onViewTranslationResponse();
            }
        }

        return result;
    }

    // True when the search direction runs across the configured orientation
    private final boolean isTerminal(int searchDirection) {
        // values and create stop in Horizontal mode, and valueOf and the remaining layout-relative
        // direction stop in Vertical mode; invokeSuspend and invoke never stop here, and any other
        // value throws.
        if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.values()) && !JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.create())) {
            if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.valueOf()) && !JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.MediaBrowserCompatCustomActionResultReceiver())) {
                if (!JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.invokeSuspend()) && !JsonObjectRequest.invoke.invoke(searchDirection, JsonObjectRequest.invoke.values.invoke())) {
                    startsWith.create();
                    throw new removeOnUnhandledKeyEventListener();
                } else {
                    return false;
                }
            } else {
                return this.mode == setOnDensityChangedui_release.Vertical;
            }
        } else {
            return this.mode == setOnDensityChangedui_release.Horizontal;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
