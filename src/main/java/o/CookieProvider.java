/*
 * Looks up HTTP cookies for a URL, as lists or one header string.
 */
package o;

import java.net.HttpCookie;
import java.util.ArrayList;

public interface CookieProvider {
    ArrayList<HttpCookie> getCookies(String url);

    String getCookieHeader(String url);

    ArrayList<HttpCookie> getDomainCookies(String url);
}
