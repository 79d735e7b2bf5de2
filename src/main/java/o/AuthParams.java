/*
 * Carries four strings (token, secret, code and state) as a plain mutable holder, which
 * AccountApi.postDeleteAddCardRecharge takes as its argument. Each field stays null until its
 * setter runs.
 */
package o;

public class AuthParams {
    private String token;
    private String secret;
    private String code;
    private String state;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setState(String authlyticanState) {
        this.state = authlyticanState;
    }

    public String getState() {
        return state;
    }

}
