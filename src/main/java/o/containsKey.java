/*
 * Interface extending getCurrentCallbackSetCounts whose constant valueOf points to the single
 * holder instance. The holder returns its static field through values().
 */
package o;

public interface containsKey extends getCurrentCallbackSetCounts {
    containsKey.invokeSuspend valueOf = containsKey.invokeSuspend.invoke;
    final class invokeSuspend {
        private static animateTransform<? super containsKey, setCertificate> invokeSuspend;

        static final containsKey.invokeSuspend invoke = new containsKey.invokeSuspend();

        private invokeSuspend() {
        }

        public final animateTransform<containsKey, setCertificate> values() {
            // This cast is unchecked; with erased generics nothing is checked here.
            return (animateTransform<containsKey, setCertificate>) invokeSuspend;
        }
    }
}
