/*
 * Registers a screen destination on a GraphBuilder. apply looks up the ScreenNavigator in the
 * graph's registry and wraps the content in a new entry. It sets the route, adds each named
 * argument and deep link, and stores any non-null transition in one of four maps keyed by route.
 * It then adds the entry to the graph. applyDefaults is a bit-mask front end that fills in omitted
 * parameters before calling apply.
 */
package o;

import java.util.List;

public final class NavGraphBuilderKt {
    // Bits of the mask mark parameters that take their default value.
    public static void applyDefaults(GraphBuilder graph, String str, List list, List list2, Transform transform, Transform transform2, Transform transform3, Transform transform4, ContentFunction composable, int i, Object obj) {
        List list3;
        List list4;
        Transform transform5;
        Transform transform6;
        Transform transform7;
        Transform transform8;
        // Bits 2 and 4 replace the argument and deep-link lists with empty lists, and bits 8 and
        // 16 set the enter and exit transitions to null; bit 1 is never tested, so graph and str
        // are always used as passed, and obj is ignored.
        if ((i & 2) != 0) {
            list3 = ListDefaults.empty();
        } else {
            list3 = list;
        }
        if ((i & 4) != 0) {
            list4 = ListDefaults.empty();
        } else {
            list4 = list2;
        }
        if ((i & 8) != 0) {
            transform5 = null;
        } else {
            transform5 = transform;
        }
        if ((i & 16) != 0) {
            transform6 = null;
        } else {
            transform6 = transform2;
        }
        // Bits 32 and 64 make the pop transitions reuse the already resolved enter and exit values
        // rather than null; for example, mask 32 with an enter transition given makes that same
        // transition the pop-enter one as well.
        if ((i & 32) != 0) {
            transform7 = transform5;
        } else {
            transform7 = transform3;
        }
        if ((i & 64) != 0) {
            transform8 = transform6;
        } else {
            transform8 = transform4;
        }
        apply(graph, str, list3, list4, transform5, transform6, transform7, transform8, composable);
    }

    public static final void apply(GraphBuilder graph, String rcId, List<NamedArgument> keyframes, List<LinkPattern> actions,
            Transform<? super TransitionScope<StackEntry>, ? extends EnterSpec> customDistribution,
            Transform<? super TransitionScope<StackEntry>, ? extends ExitSpec> transform,
            Transform<? super TransitionScope<StackEntry>, ? extends EnterSpec> transform2,
            Transform<? super TransitionScope<StackEntry>, ? extends ExitSpec> transform3,
            ContentFunction<? super ContentScope, ? super StackEntry, ? super ComposeContext, ? super Integer, NoResult> content) {
        NullChecks.checkParameter(graph, "");
        NullChecks.checkParameter(rcId, "");
        NullChecks.checkParameter(keyframes, "");
        NullChecks.checkParameter(actions, "");
        NullChecks.checkParameter(content, "");
        // The navigator comes from the graph's registry, so the entry is built against whatever
        // ScreenNavigator the graph already holds.
        ScreenNavigator raw = graph.getRegistry().lookup(ScreenNavigator.class);
        ScreenNavigator.Entry builder = new ScreenNavigator.Entry(raw, content);
        builder.setRoute(rcId);
        for (NamedArgument keyframe : keyframes) {
            builder.addArgument(keyframe.getName(), keyframe.getArgument());
        }
        for (LinkPattern action : actions) {
            builder.addDeepLink(action);
        }
        // Each map gets a put only for a non-null transition, so a null leaves any earlier entry
        // for the same route in place, while a repeated route overwrites it.
        if (customDistribution != null) {
            TransitionMaps.enterMap().put(rcId, customDistribution);
        }
        if (transform != null) {
            TransitionMaps.exitMap().put(rcId, transform);
        }
        if (transform2 != null) {
            TransitionMaps.popEnterMap().put(rcId, transform2);
        }
        if (transform3 != null) {
            TransitionMaps.popExitMap().put(rcId, transform3);
        }
        // The destination is added last, after the route, arguments, deep links and transitions
        // are all set.
        graph.addDestination((Destination) builder);
    }
}
