/*
 * Single-method predicate answering true or false for an enterpriseCredentials value.
 */
package o;

public interface CreatePayload {
    boolean valueOf(enterpriseCredentials credentials);
}
