/*
 * Builds setAccess_token components that carry a getStartDay key/value pair. The value is either a
 * fixed string or one computed lazily from an Android Context, which the component declares as a
 * dependency.
 */
package o;

public class LibraryVersionComponent {

    public interface ValueResolver<TCTX> {
        String resolve(TCTX ctx);
    }

    public static setAccess_token<?> create(final String key, final String value) {
        return setAccess_token.values(
                        getStartDay.create(key, value),
                        getStartDay.class);
    }

    public static setAccess_token<?> create(final String key, final ValueResolver<android.content.Context> p) {
        // The resolver is called inside the factory only when the component is created, with the
        // Context that is fetched from the dependency container.
        return setAccess_token.create(getStartDay.class)
                .valueOf(getPostCheckInAltText.invoke(android.content.Context.class))
                .create(
                        c -> getStartDay.create(
                                key,
                                p.resolve(c.invokeSuspend(android.content.Context.class))
                        )
                ).create();
    }
}
