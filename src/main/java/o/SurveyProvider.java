/*
 * Base for providers that test a GuestConfig and return an Identity array for it.
 */
package o;

public abstract class SurveyProvider extends Survey {

    public SurveyProvider(int code) {
        super(code);
    }

    public abstract boolean matches(GuestConfig reason);

    public abstract Identity[] provide(GuestConfig reason);
}
