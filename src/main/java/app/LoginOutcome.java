/*
 * Immutable value holding an access token, an optional authentication token and two permission
 * sets, one recently granted and one recently denied. equals and hashCode cover all four fields,
 * but only the access token and the granted set have getters.
 */
package app;

import java.util.Set;

public final class LoginOutcome {
    private final AccessTokenInfo accessToken;
    private final AuthenticationTokenInfo authenticationToken;
    private final Set<String> recentlyGrantedPermissions;
    private final Set<String> recentlyDeniedPermissions;

    public LoginOutcome(AccessTokenInfo accessToken, AuthenticationTokenInfo authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        // The authentication token is the only argument not passed to checkParameterNotNull, so it
        // is the one field that may hold null.
        RuntimeChecks.checkParameterNotNull(accessToken, "");
        RuntimeChecks.checkParameterNotNull(recentlyGrantedPermissions, "");
        RuntimeChecks.checkParameterNotNull(recentlyDeniedPermissions, "");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        // Both sets are kept by reference, so if the caller later changes one, the getters, equals
        // and hashCode see the change.
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    public final AccessTokenInfo getAccessToken() {
        return this.accessToken;
    }

    public final Set<String> getRecentlyGrantedPermissions() {
        return this.recentlyGrantedPermissions;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoginResult(accessToken=");
        // Each field prints through its own toString, and a null authentication token prints as
        // null.
        stringBuilder.append(this.accessToken);
        stringBuilder.append(", authenticationToken=");
        stringBuilder.append(this.authenticationToken);
        stringBuilder.append(", recentlyGrantedPermissions=");
        stringBuilder.append(this.recentlyGrantedPermissions);
        stringBuilder.append(", recentlyDeniedPermissions=");
        stringBuilder.append(this.recentlyDeniedPermissions);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in field order with multiplier 31, and a null authentication
        // token counts as 0. For example, hashes 1, null, 2 and 3 give 1·31 = 31, then (31 + 0)·31
        // = 961, then (961 + 2)·31 = 29853, then 29853 + 3 = 29856.
        int hashCode = this.accessToken.hashCode() * 31;
        AuthenticationTokenInfo authenticationToken = this.authenticationToken;
        int i = 0;
        if (authenticationToken != null) {
            i = authenticationToken.hashCode();
        }
        i = (hashCode + i) * 31;
        return ((i + this.recentlyGrantedPermissions.hashCode()) * 31) + this.recentlyDeniedPermissions.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginOutcome)) {
            return false;
        }
        LoginOutcome other = (LoginOutcome) obj;
        // Each field is compared through RuntimeChecks.areEqual, and the first mismatch returns
        // false.
        if (!RuntimeChecks.areEqual(this.accessToken, other.accessToken) || !RuntimeChecks.areEqual(this.authenticationToken, other.authenticationToken) || !RuntimeChecks.areEqual(this.recentlyGrantedPermissions, other.recentlyGrantedPermissions) || !RuntimeChecks.areEqual(this.recentlyDeniedPermissions, other.recentlyDeniedPermissions)) {
            return false;
        }
        return true;
    }
}
