/*
 * Reads a two-byte short from a setPreferKeepClearRects source. The fast path reads it in place
 * when the gap between RemoteActionCompatParcelizer() and write() exceeds 2. Otherwise the slow
 * path takes a two-byte segment and reads from that.
 */
package o;

public final class InputPrimitivesKt {
    public static final short valueOf(setPreferKeepClearRects setpreferkeeprects) {
        KotlinIntrinsics.values(setpreferkeeprects, "");
        // The test is strict. For example, 10 minus 8 is 2, which is not greater than 2, so that
        // case goes to the slow path.
        if (setpreferkeeprects.RemoteActionCompatParcelizer() - setpreferkeeprects.write() > 2) {
            // The old position is kept, because the short is read from that position after the
            // position has moved on by 2.
            int write = setpreferkeeprects.write();
            setpreferkeeprects.invoke(write + 2);
            return setpreferkeeprects.read().getShort(write);
        }
        short s = create(setpreferkeeprects);
        return s;
    }

    private static final short create(setPreferKeepClearRects setpreferkeeprects) {
        setAllowedHandwritingDelegatorPackage setallowedhandwritingdelegatorpackage = getRootWindowInsets.create(setpreferkeeprects, 2);
        if (setallowedhandwritingdelegatorpackage != null) {
            short valueOf = setPreferKeepClear.valueOf((dispatchApplyWindowInsets) setallowedhandwritingdelegatorpackage);
            // The segment is handed back only after its short has been read.
            getRootWindowInsets.invokeSuspend(setpreferkeeprects, setallowedhandwritingdelegatorpackage);
            return valueOf;
        }
        // No segment could be had, so the two-byte request is reported and the read fails.
        getHandwritingDelegatorCallback.invokeSuspend(2);
        throw new removeOnUnhandledKeyEventListener();
    }
}
