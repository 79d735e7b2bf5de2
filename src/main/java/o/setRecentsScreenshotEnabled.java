/*
 * One-method contract taking an actor scope, an actor and a listener, returning an untyped Object.
 */
package o;

public interface setRecentsScreenshotEnabled {
    Object valueOf(navigateUpToFromChild.invokeSuspend actorScope, getResultExtras actor, setOnDateChangedListener<? super startPostponedEnterTransition> onDateChangedListener);
}
