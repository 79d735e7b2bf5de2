/*
 * Stateless singleton resolver that returns null for every pair of strings.
 */
package o;

final class NullFieldId implements FieldIdResolver {
    static final FieldIdResolver INSTANCE = new NullFieldId();

    private NullFieldId() {
    }

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }
}
