/*
 * Factory for addQueryParam that holds four providers, for a Context, an openDirectByteBuffer and
 * two string matrices. Calling values() goes through build, which reads the current value from
 * each provider and passes all four to create. of and create are static shortcuts: of makes a
 * factory from the providers, and create builds an addQueryParam directly from the four values.
 */
package o;

import android.content.Context;

public final class addPathParam implements DaggerFactory {
    private final animate<Context> contextProvider;
    private final animate<openDirectByteBuffer> bufferProvider;
    private final animate<getImageMatrix<String>> matrixProvider;
    private final animate<getImageMatrix<String>> altMatrixProvider;

    public addPathParam(animate<Context> contextProvider, animate<openDirectByteBuffer> bufferProvider, animate<getImageMatrix<String>> matrixProvider, animate<getImageMatrix<String>> altMatrixProvider) {
        super();
        this.contextProvider = contextProvider;
        this.bufferProvider = bufferProvider;
        this.matrixProvider = matrixProvider;
        this.altMatrixProvider = altMatrixProvider;
    }

    @Override  // o.DaggerFactory
    public Object values() {
        return this.build();
    }

    /**
     * Every call reads all four providers again, in constructor order, and returns a new
     * addQueryParam; nothing is cached here.
     */
    public addQueryParam build() {
        Context context = this.contextProvider.values();
        openDirectByteBuffer buffer = this.bufferProvider.values();
        getImageMatrix<String> matrix = this.matrixProvider.values();
        getImageMatrix<String> altMatrix = this.altMatrixProvider.values();
        return addPathParam.create(context, buffer, matrix, altMatrix);
    }

    public static addPathParam of(animate<Context> contextProvider, animate<openDirectByteBuffer> bufferProvider, animate<getImageMatrix<String>> matrixProvider, animate<getImageMatrix<String>> altMatrixProvider) {
        return new addPathParam(contextProvider, bufferProvider, matrixProvider, altMatrixProvider);
    }

    /**
     * Builds the object straight from the given values, with no providers involved.
     */
    public static addQueryParam create(Context context, openDirectByteBuffer buffer, getImageMatrix<String> matrix, getImageMatrix<String> altMatrix) {
        return new addQueryParam(context, buffer, matrix, altMatrix);
    }
}
