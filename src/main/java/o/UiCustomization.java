/*
 * Interface returning a string, a getLocalClassName, a createPendingResult, and an
 * onActivityReenter chosen by a button action. The lookup by action may throw getReferrer.
 */
package o;

public interface UiCustomization {

    public enum valueOf {
        SUBMIT,
        CONTINUE,
        NEXT,
        CANCEL,
        RESEND,
        SELECT
    }

    String create();

    onActivityReenter invokeSuspend(valueOf action) throws getReferrer;

    getLocalClassName valueOf();

    createPendingResult values();
}
