package o;

import java.util.List;

public class AuthenticationMethodsException extends Exception {
    private List<AuthenticationMethod> authenticationMethods;
    private static final long serialVersionUID = -2842917713469894057L;

    /**
     * Has no message, so getMessage returns null. The list is stored as given.
     */
    public AuthenticationMethodsException(List<AuthenticationMethod> authenticationMethods) {
        this.authenticationMethods = authenticationMethods;
    }

    public List<AuthenticationMethod> getAuthenticationMethods() {
        return this.authenticationMethods;
    }
}
