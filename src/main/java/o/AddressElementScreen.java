/*
 * Screen routes: each of the three subclasses passes a route string to the base constructor, and
 * valueOf() returns that string. invoke builds its route from a country code, while valueOf and
 * invokeSuspend are singletons exposed through static fields with fixed routes.
 */
package o;

public abstract class AddressElementScreen {
    public String valueOf() {
        return this.invoke;
    }

    private AddressElementScreen(String route) {
        this.invoke = route;
    }

    /**
     * The marker argument is ignored; this constructor only forwards the route to the private one.
     */
    public AddressElementScreen(String route, setProgressTintList marker) {
        this(route);
    }

    /**
     * Set once in the constructor and returned unchanged by valueOf().
     */
    private final String invoke;

    public static final class invoke extends AddressElementScreen {
        public static final invokeSuspend valueOf = new invokeSuspend(null);
        private final String invokeSuspend;

        public invoke(String country) {
            // The route is built by plain concatenation, so new invoke("US") yields
            // "Autocomplete?country=US". The country is also kept in its own field.
            super("Autocomplete?country=" + country, null);
            KotlinIntrinsics.values(country, "");
            this.invokeSuspend = country;
        }

        public static final class invokeSuspend {
            private invokeSuspend() {
            }

            public invokeSuspend(setProgressTintList marker) {
                this();
            }
        }
    }

    public static final class valueOf extends AddressElementScreen {
        public static final valueOf valueOf = new valueOf();

        private valueOf() {
            super("Loading", null);
        }
    }

    public static final class invokeSuspend extends AddressElementScreen {
        public static final invokeSuspend values = new invokeSuspend();

        private invokeSuspend() {
            super("InputAddress", null);
        }
    }
}
