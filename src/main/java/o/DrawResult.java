package o;

public final class DrawResult {

    /**
     * This unchecked cast narrows the stored wildcard type and is not verified at runtime.
     */
    @SuppressWarnings("unchecked")
    public final animateTransform<Authenticator, setCertificate> getMapper() {
        return (animateTransform<Authenticator, setCertificate>) mapper;
    }
    private animateTransform<? super Authenticator, setCertificate> mapper;

    public DrawResult(animateTransform<? super Authenticator, setCertificate> mapper) {
        KotlinIntrinsics.values(mapper, "");
        this.mapper = mapper;
    }
}
