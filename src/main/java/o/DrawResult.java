/*
 * Wraps one mapper from ContentDrawScope to setCertificate; the constructor passes it to
 * KotlinIntrinsics.values before storing it, and the getter casts it to the narrower generic type.
 */
package o;

public final class DrawResult {

    @SuppressWarnings("unchecked")
    public final animateTransform<ContentDrawScope, setCertificate> getMapper() {
        return (animateTransform<ContentDrawScope, setCertificate>) mapper;
    }
    private animateTransform<? super ContentDrawScope, setCertificate> mapper;

    public DrawResult(animateTransform<? super ContentDrawScope, setCertificate> mapper) {
        KotlinIntrinsics.values(mapper, "");
        this.mapper = mapper;
    }
}
