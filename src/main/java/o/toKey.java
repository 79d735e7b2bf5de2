/*
 * Holds two observable states. A static one is shared by every instance and replaced by
 * invoke(int) with ImageLoader3.invoke of the int. A per-instance boolean, starting false, is set
 * by valueOf.
 */
package o;

public final class toKey implements isImplicit {
    public static final values invokeSuspend = new values(null);
    private static final MutableState<ImageLoader3> sharedInt = getAlpha.valueOf(ImageLoader3.invoke(addBody.values()), null, 2, null);
    private final MutableState<Boolean> booleanState = getAlpha.valueOf(Boolean.valueOf(false), null, 2, null);

    public static final class values {
        private values() {
        }

        public values(setProgressTintList marker) {
            this();
        }
    }

    public void valueOf(boolean z) {
        this.booleanState.create(z);
    }

    public void invoke(int i) {
        sharedInt.create(ImageLoader3.invoke(i));
    }
}
