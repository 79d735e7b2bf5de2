/*
 * Provider-style factory: values() and build() read a context, a name and a version from three
 * animate providers on every call and construct a new setCreditCardType from them. of() wraps the
 * providers in a factory, and createCreditCardType performs the construction directly from plain
 * values.
 */
package o;

import android.content.Context;

public final class SchemaManagerFactory implements getUniqueIdentifier {
    private final animate<Context> contextProvider;
    private final animate<String> nameProvider;
    private final animate<Integer> versionProvider;

    @Override // o.getUniqueIdentifier
    public Object values() {
        return build();
    }

    public SchemaManagerFactory(animate<Context> contextProvider, animate<String> nameProvider, animate<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    public setCreditCardType build() {
        // The providers are queried again on each build, not cached. The Integer is unboxed, so a
        // null version throws NullPointerException.
        return createCreditCardType(this.contextProvider.values(), this.nameProvider.values(), this.versionProvider.values().intValue());
    }

    public static SchemaManagerFactory of(animate<Context> contextProvider, animate<String> nameProvider, animate<Integer> versionProvider) {
        return new SchemaManagerFactory(contextProvider, nameProvider, versionProvider);
    }

    public static setCreditCardType createCreditCardType(Context context, String name, int version) {
        return new setCreditCardType(context, name, version);
    }
}
