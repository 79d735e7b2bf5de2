/*
 * Maps three-component values into and out of this space with 3x3 matrices. Going in,
 * valueOf(float[]) and invokeSuspend apply the forward matrix, take signed cube roots and apply
 * the constant matrix. Coming out, create(float[]), invoke and valueOf(r, g, b) clamp, apply the
 * matrix derived from that constant, cube, then apply the one derived from the forward matrix.
 */
package o;

public final class OklabColorSpace extends setLogAuthTokensInCurlCommands {
    public static final invokeSuspend values;
    /**
     * Forward matrix, built once in the static block; invoke holds the matrix
     * setUrlRewriter.create derives from it, and invokeSuspend the one derived from the constant
     * matrix below.
     */
    private static final float[] valueOf;
    private static final float[] MediaBrowserCompatCustomActionResultReceiver = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    private static final float[] invoke;
    private static final float[] invokeSuspend;

    static {
        values = new invokeSuspend(null);
        // The constant matrix is combined by setUrlRewriter.valueOf with a matrix built from three
        // values taken from other objects, so the forward matrix depends on them at class load.
        float[] forward = setUrlRewriter.valueOf(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, setUrlRewriter.create(CronetHttpStackBuilder.create.values().valueOf(), CronetHttpStackCurlCommandLogger.invokeSuspend.invokeSuspend().valueOf(), CronetHttpStackCurlCommandLogger.invokeSuspend.invoke().valueOf()));
        valueOf = forward;
        invoke = setUrlRewriter.create(forward);
        invokeSuspend = setUrlRewriter.create(MediaBrowserCompatCustomActionResultReceiver);
    }

    public OklabColorSpace(String name, int id) {
        super(name, setCurlCommandLogger.valueOf.create(), id, null);
        KotlinIntrinsics.values(name, "");
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public float[] create(float[] components) {
        KotlinIntrinsics.values(components, "");
        // Inputs are clamped to the same ranges that valueOf(int) and values(int) report before
        // any matrix is applied.
        components[0] = setFocusedSearchResultIndex.invoke(components[0], 0.0f, 1.0f);
        components[1] = setFocusedSearchResultIndex.invoke(components[1], -0.5f, 0.5f);
        components[2] = setFocusedSearchResultIndex.invoke(components[2], -0.5f, 0.5f);
        setUrlRewriter.create(invokeSuspend, components);
        float first = components[0];
        // Cubing undoes the cube roots taken on the way in, e.g. 0.5 becomes 0.125.
        components[0] = first * first * first;
        float second = components[1];
        components[1] = second * second * second;
        float third = components[2];
        components[2] = third * third * third;
        setUrlRewriter.create(invoke, components);
        return components;
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public long invoke(float r, float g, float b) {
        float clampedR = setFocusedSearchResultIndex.invoke(r, 0.0f, 1.0f);
        float clampedG = setFocusedSearchResultIndex.invoke(g, -0.5f, 0.5f);
        float clampedB = setFocusedSearchResultIndex.invoke(b, -0.5f, 0.5f);
        float[] matrix = invokeSuspend;
        float row0 = setUrlRewriter.invokeSuspend(matrix, clampedR, clampedG, clampedB);
        float row1 = setUrlRewriter.invoke(matrix, clampedR, clampedG, clampedB);
        float row2 = setUrlRewriter.valueOf(matrix, clampedR, clampedG, clampedB);
        float cube0 = row0 * row0 * row0;
        float cube1 = row1 * row1 * row1;
        float cube2 = row2 * row2 * row2;
        float[] outMatrix = invoke;
        // Same steps as create(float[]) without an array; only the first two output rows are
        // computed and returned packed.
        float x = setUrlRewriter.invokeSuspend(outMatrix, cube0, cube1, cube2);
        float y = setUrlRewriter.invoke(outMatrix, cube0, cube1, cube2);
        // Packs both floats' bits into one long: x high, y low.
        return (Float.floatToIntBits(y) & 4294967295L) | (((long) Float.floatToIntBits(x)) << 32);
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public float valueOf(float r, float g, float b) {
        float clampedR = setFocusedSearchResultIndex.invoke(r, 0.0f, 1.0f);
        float clampedG = setFocusedSearchResultIndex.invoke(g, -0.5f, 0.5f);
        float clampedB = setFocusedSearchResultIndex.invoke(b, -0.5f, 0.5f);
        float[] matrix = invokeSuspend;
        float row0 = setUrlRewriter.invokeSuspend(matrix, clampedR, clampedG, clampedB);
        float row1 = setUrlRewriter.invoke(matrix, clampedR, clampedG, clampedB);
        float row2 = setUrlRewriter.valueOf(matrix, clampedR, clampedG, clampedB);
        // Only the third output row is returned, the value left out of invoke's packed pair.
        return setUrlRewriter.valueOf(invoke, row0 * row0 * row0, row1 * row1 * row1, row2 * row2 * row2);
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public long invokeSuspend(float r, float g, float b, float a, setLogAuthTokensInCurlCommands colorSpace) {
        KotlinIntrinsics.values(colorSpace, "");
        float[] matrix = valueOf;
        float row0 = setUrlRewriter.invokeSuspend(matrix, r, g, b);
        float row1 = setUrlRewriter.invoke(matrix, r, g, b);
        float row2 = setUrlRewriter.valueOf(matrix, r, g, b);
        // Sign-preserving cube roots.
        float root0 = Math.signum(row0) * ((float) Math.pow(Math.abs(row0), 0.33333334f));
        float root1 = Math.signum(row1) * ((float) Math.pow(Math.abs(row1), 0.33333334f));
        float root2 = Math.signum(row2) * ((float) Math.pow(Math.abs(row2), 0.33333334f));
        float[] outMatrix = MediaBrowserCompatCustomActionResultReceiver;
        // The three results, alpha and the target colorSpace go to RetryPolicy.valueOf, which
        // produces the returned long.
        return RetryPolicy.valueOf(setUrlRewriter.invokeSuspend(outMatrix, root0, root1, root2), setUrlRewriter.invoke(outMatrix, root0, root1, root2), setUrlRewriter.valueOf(outMatrix, root0, root1, root2), a, colorSpace);
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public float[] valueOf(float[] components) {
        KotlinIntrinsics.values(components, "");
        // components is overwritten in place and returned, so callers get back the same array they
        // passed.
        setUrlRewriter.create(valueOf, components);
        // Sign-preserving cube roots.
        components[0] = Math.signum(components[0]) * ((float) Math.pow(Math.abs(components[0]), 0.33333334f));
        components[1] = Math.signum(components[1]) * ((float) Math.pow(Math.abs(components[1]), 0.33333334f));
        components[2] = Math.signum(components[2]) * ((float) Math.pow(Math.abs(components[2]), 0.33333334f));
        setUrlRewriter.create(MediaBrowserCompatCustomActionResultReceiver, components);
        return components;
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public float valueOf(int i) {
        // Component 0 has maximum 1 and minimum 0; components 1 and 2 span -0.5 to 0.5, e.g.
        // valueOf(2) is 0.5 and values(2) is -0.5.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override // o.setLogAuthTokensInCurlCommands
    public float values(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    /**
     * Empty nested type whose only instance here is the static field values, made through the
     * constructor that ignores its argument.
     */
    public static final class invokeSuspend {
        private invokeSuspend() {
        }

        public invokeSuspend(setProgressTintList marker) {
            this();
        }
    }
}
