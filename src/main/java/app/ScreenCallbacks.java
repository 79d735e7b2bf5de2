package app;

/**
 * The callbacks interface that ProtectedActivity, MembershipReferencesActivity and
 * RegisterCardActivity implement; no file calls any of its members, so it declares none.
 */
public interface ScreenCallbacks {
}
