package o;

final class addPeriod$colors extends setProgressDrawableTiled<checkAndUpdate> implements getImageMatrix<checkAndUpdate> {
    public static final addPeriod$colors INSTANCE = new addPeriod$colors();

    addPeriod$colors() {
        super(0);
    }

    @Override
    public final checkAndUpdate invoke() {
        return addField.create.invokeSuspend(false);
    }
}
