package o;

final class DefaultInsetsProvider extends setProgressDrawableTiled<Insets> implements getImageMatrix<Insets> {
    public static final DefaultInsetsProvider INSTANCE = new DefaultInsetsProvider();

    @Override
    public final Insets invoke() {
        return RemoteActionCompat.invoke(0, 0, 0, 0);
    }

    DefaultInsetsProvider() {
        super(0);
    }
}
