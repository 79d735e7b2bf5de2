package o;

final class willNotDraw extends isLetter {
    public static final willNotDraw values = new willNotDraw();

    private willNotDraw() {
    }

    @Override // o.isLetter
    public boolean invoke(setOnGroupClickListener listener) {
        setSecondaryProgressTintBlendMode.values(listener, "");
        return true;
    }

    @Override // o.isLetter
    public void valueOf(setOnGroupClickListener listener, Runnable runnable) {
        setSecondaryProgressTintBlendMode.values(listener, "");
        setSecondaryProgressTintBlendMode.values(runnable, "");
        runnable.run();
    }
}
