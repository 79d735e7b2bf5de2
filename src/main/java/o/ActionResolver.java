/*
 * Maps an item kind plus its settings to an integer result code. The code is 0 for skipped or
 * unhandled kinds, 1 or 2 from an enabled flag via toResult, and 3 when a kind's settings group is
 * missing or its parent item is blocked. resolveResult branches on the kind's ordinal. Its
 * group-dependent branches first consult canProceed or canProceedRead, which call isBlocked on the
 * parent id. isBlocked resolves the kind found at id - 1 through FACTORY with the same settings,
 * so one resolution can lead to further resolutions of neighbouring items that share this settings
 * object.
 */
package o;

/**
 * This class takes {@link ItemKind} and {@link ItemSettings} to resolve them to a result code.
 * <p>
 * The {@link #FACTORY} is used to instantiate this class.
 */
public final class ActionResolver {
    /**
     * Shared entry point that isBlocked uses to resolve a neighbouring kind in a fresh resolver,
     * leaving this instance's fields untouched.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * state drives every ordinal switch and config supplies the group objects and enabled flags;
     * both are public and non-final, so reassigning either changes later results from the same
     * instance.
     */
    public ItemKind state;
    public ItemSettings config;

    // true maps to 1, false to 2
    public final int toResult(boolean enabled) {
        return enabled ? 1 : 2;
    }

    // true when the first group is absent or the parent item is blocked
    public final boolean canProceed(ItemKind kind) {
        if (this.config.firstGroup != null) {
            // Reached only when the first group exists; the answer then depends solely on
            // isBlocked, e.g. group present and parent not blocked gives false.
            ItemId parentId = kind.getParentId();
            Checks.checkNotNull(parentId);
            if (!isBlocked(parentId.getValue())) {
                return false;
            }
        }
        return true;
    }

    // true when the second group is absent or the parent item is blocked
    public final boolean canProceedRead(ItemKind kind) {
        // Same rule as canProceed but keyed on the second group; the ordinal 16 to 19 branches of
        // resolveResult use it.
        if (this.config.secondGroup != null) {
            ItemId parentId = kind.getParentId();
            Checks.checkNotNull(parentId);
            if (!isBlocked(parentId.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ordinals 1, 4 and 15 make resolveResult return 0 before its switch runs.
     */
    public final boolean isSkippable() {
        switch (this.state.ordinal()) {
            case 1:
            case 4:
            case 15:
                return true;
            default:
                return false;
        }
    }

    /**
     * isBlocked checks this against the resolver's own state, not the kind looked up from the id,
     * so an inline state here makes isBlocked false whenever fromId(id) finds a kind.
     */
    public final boolean isInlineState() {
        switch (this.state.ordinal()) {
            case 2:
            case 5:
            case 11:
            case 16:
            case 19:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true only when a kind exists at id - 1 and it resolves to 2 or 3. For example, if
     * that neighbour's enabled flag is false, toResult gives 2 and the item counts as blocked; if
     * no kind is found there, the result is false.
     */
    public final boolean isBlocked(int id) {
        ItemKind kind = ItemKind.Companion.fromId(id);
        if (kind != null) {
            if (isInlineState()) {
                return false;
            }
        }
        // The variable is reused; the earlier fromId(id) result only matters for the inline check
        // above.
        if ((kind = ItemKind.Companion.fromId(ItemId.of(id - 1))) != null) {
            // The neighbour is resolved with the shared config, so its own canProceed checks may
            // call isBlocked again on further ids.
            int result = FACTORY.resolve(kind, this.config);
            if (result == 2) return true;
            if (result == 3) return true;
            return false;
        }
        return false;
    }

    public final boolean isHeader() {
        return this.state == ItemKind.HEADER;
    }

    /**
     * Cases 6 to 14 return 3 when canProceed is true, which includes an absent first group, so
     * their later group checks are reached only with a non-null group. Example: ordinal 7, first
     * group present, parent not blocked and kind7Enabled true gives canProceed false, then
     * toResult(true) = 1.
     */
    public final int resolveResult() {
        if (this.isSkippable()) {
            return 0;
        }
        switch (this.state.ordinal()) {
            case 2: {
                return this.toResult(this.config.kind2Enabled);
            }
            case 3: {
                return this.toResult(this.config.kind3Enabled);
            }
            case 5: {
                // Case 5 skips canProceed and only tests that the first group exists, giving 3
                // without it.
                FirstGroupSettings group = this.config.firstGroup;
                return group != null ? this.toResult(group.kind5Enabled) : 3;
            }
            case 6: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind6Enabled);
            }
            case 7: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind7Enabled);
            }
            case 8: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind8Enabled);
            }
            case 9: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind9Enabled);
            }
            case 10: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind10Enabled);
            }
            case 11: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind11Enabled);
            }
            case 12: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind12Enabled);
            }
            case 13: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind13Enabled);
            }
            case 14: {
                if (this.canProceed(this.state)) return 3;
                FirstGroupSettings group = this.config.firstGroup;
                // Kind 14 also needs its configured flag; without it, or without a group, the
                // branch returns 3 instead of unboxing the flag.
                if (group != null && group.kind14Configured) {
                    Boolean enabled = group != null ? group.kind14Enabled : null;
                    Checks.checkNotNull(enabled);
                    return this.toResult(enabled.booleanValue());
                }
                return 3;
            }
            case 16: {
                if (this.canProceedRead(this.state)) return 3;
                SecondGroupSettings group = this.config.secondGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind16Enabled);
            }
            case 17: {
                if (this.canProceedRead(this.state)) return 3;
                SecondGroupSettings group = this.config.secondGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind17Enabled);
            }
            case 18: {
                if (this.canProceedRead(this.state)) return 3;
                SecondGroupSettings group = this.config.secondGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind18Enabled);
            }
            case 19: {
                if (this.canProceedRead(this.state)) return 3;
                SecondGroupSettings group = this.config.secondGroup;
                Checks.checkNotNull(group);
                return this.toResult(group.kind19Enabled);
            }
            // Ordinal 0 and any ordinal above 19 end here with 0.
            default: {
                return 0;
            }
        }
    }

    public ActionResolver(ItemKind state, ItemSettings config) {
        Checks.checkNotNullParameter(state, "");
        Checks.checkNotNullParameter(config, "");
        this.state = state;
        this.config = config;
    }

    public static final class Factory {
        /**
         * Wraps one resolution in a throwaway resolver; nothing is kept between calls.
         */
        public final int resolve(ItemKind kind, ItemSettings settings) {
            Checks.checkNotNullParameter(kind, "");
            Checks.checkNotNullParameter(settings, "");
            return new ActionResolver(kind, settings).resolveResult();
        }
    }
}
