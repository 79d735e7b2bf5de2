package o;

/**
 * The value picker whose listener is SignUpDropdownFormActivity$10; written from that listener, its only caller.
 */
final class RemoteSitesDataStorefetch4 {
    private RemoteSitesDataStorefetch4() {
    }

    interface values {
        void valueOf(ContextExtensionsKt source, int first, int second, String text);
    }
}
