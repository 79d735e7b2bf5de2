/*
 * A Throwable with a message, which is passed to KotlinIntrinsics.values after super.
 */
package o;

public final class setImportantForAutofill extends Throwable {
    public setImportantForAutofill(String str) {
        super(str);
        KotlinIntrinsics.values(str, "");
    }
}
