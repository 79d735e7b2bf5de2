/*
 * Singleton serializer for int arrays that works through a setBit builder. Decoding starts from an
 * empty array or wraps an existing one. Each element read decodes the int at index i and passes it
 * to the builder.
 */
package o;

public final class IntArraySerializer extends getHostString {
    public static final IntArraySerializer create = new IntArraySerializer();

    @Override // o.getHostString
    public Object valueOf(Object obj) {
        return values((int[]) obj);
    }

    @Override // o.getHostString
    public Object values() {
        return invoke();
    }

    @Override // o.getHostString
    public void values(movePointLeft movepointleft, int i, Object obj, boolean z) {
        invoke(movepointleft, i, (setBit) obj, z);
    }

    private IntArraySerializer() {
        // Builds the parent with an element descriptor derived from
        // setSecondaryProgressTintList.valueOf.
        super(setInt.create(setSecondaryProgressTintList.valueOf));
    }

    protected setBit values(int[] iArr) {
        KotlinIntrinsics.values(iArr, "");
        // The array is null-checked and wrapped; later reads add to this builder.
        return new setBit(iArr);
    }

    protected void invoke(movePointLeft movepointleft, int i, setBit setbit, boolean z) {
        KotlinIntrinsics.values(movepointleft, "");
        KotlinIntrinsics.values(setbit, "");
        // Decodes element i against this serializer's descriptor and hands the int to the builder.
        setbit.valueOf(movepointleft.MediaBrowserCompatCustomActionResultReceiver(create(), i));
    }

    protected int[] invoke() {
        return new int[0];
    }
}
