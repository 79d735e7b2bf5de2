/*
 * One shared instance builds a getRawUserInfo accumulator from an int[]-backed getCurrentIndex and
 * fills it from a movePointLeft source one index at a time.
 */
package o;

public final class UIntArraySerializer extends getHostString {
    /**
     * The constructor is private, so this field holds the only instance.
     */
    public static final UIntArraySerializer create = new UIntArraySerializer();

    private UIntArraySerializer() {
        super(setInt.valueOf(setLayoutAnimationListener.create));
    }

    @Override
    public final Object values() {
        // The starting value wraps the array that valueOf() creates.
        return getCurrentIndex.create(valueOf());
    }

    protected final int[] valueOf() {
        return getCurrentIndex.invokeSuspend(0);
    }

    @Override
    public final void values(movePointLeft movepointleft, int i, Object obj, boolean z) {
        // obj must be a getRawUserInfo, as made by valueOf(int[]); any other type throws
        // ClassCastException.
        getRawUserInfo getrawuserinfo = (getRawUserInfo) obj;
        KotlinIntrinsics.values((Object) movepointleft, "");
        KotlinIntrinsics.values((Object) getrawuserinfo, "");
        // Reads index i through this object's create() value, converts it with
        // setLayoutAnimationListener.values, and hands it to the accumulator.
        getrawuserinfo.invoke(setLayoutAnimationListener.values(movepointleft.IconCompatParcelizer(create(), i).MediaBrowserCompatCustomActionResultReceiver()));
    }

    @Override
    public final Object valueOf(Object obj) {
        // Unwraps the int[] held by the getCurrentIndex argument.
        return valueOf(((getCurrentIndex) obj).create());
    }

    protected final getRawUserInfo valueOf(int[] iArr) {
        KotlinIntrinsics.values((Object) iArr, "");
        return new getRawUserInfo(iArr, null);
    }
}
