/*
 * Implements BodyObservable by holding a required Source supplied through an injectable
 * constructor.
 */
package o;

public final class Unsubscribed implements BodyObservable {
    private final Source source;
    @Injectable
    public Unsubscribed(Source source){
        Checks.requireNonNull(source, "");
        this.source = source;
    }
}
