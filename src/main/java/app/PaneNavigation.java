/*
 * Maps each pane to the navigation command that opens it, as a pure lookup with no state. Only
 * MANUAL_ENTRY_SUCCESS uses the argument map, but every call still requires the map to be
 * non-null. Panes without a destination fail at once with an exception instead of returning null.
 */
package app;

import java.util.Map;

public final class PaneNavigation {
    public static final NavigationCommand toNavigationCommand(Panes.Pane pane, Map<String, ? extends Object> map) {
        NullChecks.checkParameterNotNull(pane, "");
        NullChecks.checkParameterNotNull(map, "");
        switch (pane) {
            case INSTITUTION_PICKER:
                return NavigationDestinations.commands.institutionPicker();
            case PARTNER_AUTH:
                return NavigationDestinations.commands.partnerAuth();
            case MANUAL_ENTRY:
                return NavigationDestinations.commands.manualEntry();
            case MANUAL_ENTRY_SUCCESS:
                // This is the only branch whose command carries arguments: the map is handed to
                // withArgs, while every other branch ignores it.
                return NavigationDestinations.ManualEntrySuccess.command.withArgs(map);
            case ACCOUNT_PICKER:
                return NavigationDestinations.commands.accountPicker();
            case AUTH_OPTIONS:
            case LINK_CONSENT:
            case LINK_LOGIN:
            case UNEXPECTED_ERROR:
                // These four panes share one failure. The message names the pane's value, so a
                // LINK_LOGIN request reports which pane had no command before
                // UnimplementedOperationError is thrown.
                String concat = "Unimplemented navigation command: ".concat(String.valueOf(pane.getValue()));
                throw new UnimplementedOperationError("An operation is not implemented: " + concat);
            case CONSENT:
                return NavigationDestinations.commands.consent();
            case RESET:
                return NavigationDestinations.commands.reset();
            case ATTACH_LINKED_PAYMENT_ACCOUNT:
                return NavigationDestinations.commands.attachLinkedPaymentAccount();
            case SUCCESS:
                return NavigationDestinations.commands.success();
            case NETWORKING_LINK_SIGNUP_PANE:
                return NavigationDestinations.commands.networkingLinkSignupPane();
            case NETWORKING_SAVE_TO_LINK_VERIFICATION:
                return NavigationDestinations.commands.networkingSaveToLinkVerification();
            case LINK_ACCOUNT_PICKER:
                return NavigationDestinations.commands.linkAccountPicker();
            case LINK_STEP_UP_VERIFICATION:
                return NavigationDestinations.commands.linkStepUpVerification();
            case NETWORKING_LINK_VERIFICATION:
                return NavigationDestinations.commands.networkingLinkVerification();
            case NETWORKING_LINK_LOGIN_WARMUP:
                return NavigationDestinations.commands.networkingLinkLoginWarmup();
            // Reached only by a constant with no case above, such as a new Panes.Pane value; it
            // throws rather than returning null.
            default:
                throw new UnmatchedBranchException();
        }
    }
}
