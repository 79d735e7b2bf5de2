package o;

/**
 * Three error categories. getEntries returns a list built once from values(). Companion holds no
 * state, and its public constructor ignores its marker argument.
 */
public enum ErrorKind {
    InternalError,
    DeveloperError,
    NetworkError;

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of((Enum[]) values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntryList<ErrorKind> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
