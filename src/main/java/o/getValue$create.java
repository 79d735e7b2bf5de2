package o;

final class getValue$create extends setProgressDrawableTiled<r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI> implements getImageMatrix<r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI> {
    public static final getValue$create INSTANCE = new getValue$create();

    @Override
    public final r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI invoke() {
        return (r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI) DialogHostKtPopulateVisibleList11observer1.values;
    }

    getValue$create() {
        super(0);
    }
}
