/*
 * Observer that clears its owner's callback by passing null when its ON_DESTROY method runs.
 */
package o;

public final class contentLength$1 implements FieldNamingPolicy2 {

    contentLength owner;

    @FieldNamingStrategy(valueOf = getAnnotation.valueOf.ON_DESTROY)
    public final void onDestroy() {
        this.owner.create(null);
    }
}
