package o;

final class savedrecharge implements Runnable {
    final saleConfigGuest values;
    final int invoke;
    savedrecharge(final saleConfigGuest values, final int invoke) {
        this.values = values;
        this.invoke = invoke;
    }

    public final void run() {
        saleConfigGuest.access$3100(this.values, this.invoke);
    }
}
