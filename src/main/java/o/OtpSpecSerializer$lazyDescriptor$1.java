/*
 * Stateless zero-argument factory, shared through INSTANCE. It builds the SingletonSerializer for
 * OtpSpecSerializer.INSTANCE, using the fixed serial name and an empty annotation array.
 * OtpSpecSerializer passes it to LazyFactory as the initializer of its cached serializer.
 */
package o;

import java.lang.annotation.Annotation;

final class OtpSpecSerializer$lazyDescriptor$1 extends LambdaBase<Serializer<Object>> implements ValueFactory<Serializer<Object>> {
    public static final OtpSpecSerializer$lazyDescriptor$1 INSTANCE = new OtpSpecSerializer$lazyDescriptor$1();

    OtpSpecSerializer$lazyDescriptor$1() {
        super(0);
    }

    @Override
    public final Serializer<Object> invoke() {
        return new SingletonSerializer("com.stripe.android.ui.core.elements.OTPSpec", OtpSpecSerializer.INSTANCE, new Annotation[0]);
    }
}
