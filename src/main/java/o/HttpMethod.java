/*
 * Lists the three request verbs callers can choose: GET, POST and DELETE.
 */
package o;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
