/*
 * Callback contract: receives a card registration response, and answers a boolean for a long value
 * and status.
 */
package o;

interface CardRegisterListener {
    void onResult(CardRegisterRequest.Response result);

    boolean handle(long value, CardRegisterRequest.Status verifyState);
}
