/*
 * Declares three no-argument boolean queries that implementers must answer.
 */
package o;

public interface ReceiptsListResponse {
    boolean invokeSuspend();

    boolean create();

    boolean invoke();
}
