/*
 * Callback that keeps a reference to the StringExtensionsKt instance that created it.
 */
package o;

class StringExtensionsKt$1 implements SourceCodeVerificationStatus.values {
    final StringExtensionsKt val$extensionsKt;

    StringExtensionsKt$1(StringExtensionsKt extensionsKt) {
        this.val$extensionsKt = extensionsKt;
    }
}
