/*
 * Dispatcher-like singleton: after its argument checks it reports that every listener needs
 * dispatch, then runs each runnable at once on the calling thread, with no queue or thread switch.
 */
package o;

final class InlineCoroutineDispatcher extends isLetter {
    public static final InlineCoroutineDispatcher values = new InlineCoroutineDispatcher();

    private InlineCoroutineDispatcher() {
    }

    @Override // o.isLetter
    public boolean invoke(setOnGroupClickListener listener) {
        KotlinIntrinsics.values(listener, "");
        return true;
    }

    @Override // o.isLetter
    public void valueOf(setOnGroupClickListener listener, Runnable runnable) {
        KotlinIntrinsics.values(listener, "");
        KotlinIntrinsics.values(runnable, "");
        runnable.run();
    }
}
