package o;

final class willNotDraw extends isLetter {
    public static final willNotDraw values = new willNotDraw();

    private willNotDraw() {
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
