package o;

/**
 * Start and stop hooks called with the challenge activity; only start also gets an event.
 */
public interface PageCallback {
    void onStart(PxChallengeActivity activity, ChallengeEvent event) throws InterruptedException;

    void onStop(PxChallengeActivity activity);
}
