/*
 * Builds a setURLStreamHandlerFactory by running a block against a fresh getPermission builder
 * seeded with a factory. Two values read back from the builder are wrapped in getCodeSigners.
 */
package o;

public final class ValueBuilder {
    public static setURLStreamHandlerFactory buildDefault(setURLStreamHandlerFactory factory, animateTransform block, int mask, Object marker) {
        // When bit 0 of mask is set, the passed factory is replaced by
        // setURLStreamHandlerFactory.values; marker is unused.
        if ((mask & 1) != 0) {
            factory = setURLStreamHandlerFactory.values;
        }
        return build(factory, block);
    }

    public static final setURLStreamHandlerFactory build(setURLStreamHandlerFactory factory, animateTransform<? super getPermission, setCertificate> block) {
        KotlinIntrinsics.values(factory, "");
        KotlinIntrinsics.values(block, "");
        getPermission builder = new getPermission(factory);
        // The block must run before the builder is read, so its configuration reaches both
        // results.
        block.invoke(builder);
        getCharsetName charsetName = builder.invokeSuspend();
        return new getCodeSigners(charsetName, builder.create());
    }

}
