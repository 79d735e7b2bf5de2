/*
 * Default value factory for ActivityLocator's LocalActivity; invoke always returns null, so an
 * unprovided local sends the lookup on to the view and context fallbacks.
 */
package o;

final class DefaultActivityProvider extends Lambda<BaseComponentActivity> implements Function0<BaseComponentActivity> {
    public static final DefaultActivityProvider INSTANCE = new DefaultActivityProvider();

    DefaultActivityProvider() {
        super(0);
    }

    @Override
    public final BaseComponentActivity invoke() {
        return null;
    }
}
