/*
 * Builds a destination for a pane and its arguments, logs the destination's route, hands it to the
 * navigator, and returns that same destination to the caller.
 */
package app;

import java.util.Map;

public final class NextPaneNavigation {
    private final PaneNavigator navigator;
    private final DebugLogger logger;

    @InjectConstructor
    public NextPaneNavigation(PaneNavigator navigatorarg, DebugLogger loggerarg) {
        Checks.checkNotNull(navigatorarg, "");
        Checks.checkNotNull(loggerarg, "");
        this.navigator = navigatorarg;
        this.logger = loggerarg;
    }

    // Bit 2 of the mask selects the default (empty) map argument.
    public static PaneDestination createDefault(NextPaneNavigation navigation, Panes.Pane pane, Map map, int i, Object obj) {
        // Example: a mask of 2 or 3 replaces the map with an empty one, while a mask of 0 passes
        // the given map through; obj is ignored.
        if ((i & 2) != 0) {
            map = MapHelpers.empty();
        }
        return navigation.create(pane, map);
    }

    public final PaneDestination create(Panes.Pane pane, Map<String, ? extends Object> map) {
        Checks.checkNotNull(pane, "");
        Checks.checkNotNull(map, "");
        PaneDestination values = PaneDestinations.forPane(pane, map);
        // Logging comes before navigation, so the route is recorded even if navigate throws.
        this.logger.log("Navigating to next pane: " + values.getRoute());
        this.navigator.navigate(values);
        return values;
    }
}
