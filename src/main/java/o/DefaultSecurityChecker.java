/*
 * Holds an ordered list of finishAfterTransition rules and, for each rule whose create() returns
 * true, reports the value its invokeSuspend() gives. With no arguments it uses a shared default
 * list of five rules, built once when the class loads.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DefaultSecurityChecker implements recreate {
    private static final DefaultMarker marker = new DefaultMarker(null);
    @Deprecated
    private static final List<finishAfterTransition> DEFAULT_RULES;
    private final List<finishAfterTransition> rules;

    static {
        finishAfterTransition[] defaultRules = new finishAfterTransition[5];
        defaultRules[0] = new finishAfterTransition.valueOf();
        defaultRules[1] = new finishAfterTransition.create();
        defaultRules[2] = new finishAfterTransition.invoke();
        defaultRules[3] = new finishAfterTransition.values(false, 1, null);
        defaultRules[4] = new finishAfterTransition.invokeSuspend();
        // DEFAULT_RULES is shared by every instance made with the defaults.
        DEFAULT_RULES = setSmoothScrollbarEnabled.invoke(defaultRules);
    }

    public DefaultSecurityChecker(List<? extends finishAfterTransition> list) {
        KotlinIntrinsics.values(list, "");
        this.rules = (List<finishAfterTransition>) list;
    }

    public DefaultSecurityChecker(List list, int i, setProgressTintList defaultMarker) {
        // When bit 0 of i is set, the defaults are used and list is ignored; with i = 0 the given
        // list is used. The third argument is not read.
        this((i & 1) != 0 ? DEFAULT_RULES : list);
    }

    @Override
    public List<finishActivityFromChild> values() {
        Iterable source = this.rules;
        // The first pass keeps only rules whose create() is true, in list order. The second pass
        // maps each kept rule to invokeSuspend(), so the result is empty when no rule is enabled.
        Collection enabled = new ArrayList();
        for (Object element : source) {
            finishAfterTransition rule = (finishAfterTransition) element;
            if (rule.create()) {
                enabled.add(element);
            }
        }
        Iterable enabledRules = (List) enabled;
        Collection results = new ArrayList(setSmoothScrollbarEnabled.invoke(enabledRules, 10));
        for (finishAfterTransition item : (Iterable<finishAfterTransition>) enabledRules) {
            results.add(item.invokeSuspend());
        }
        return (List) results;
    }

    public DefaultSecurityChecker() {
        this(null, 1, null);
    }

    static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(setProgressTintList defaultMarker) {
            this();
        }
    }
}
