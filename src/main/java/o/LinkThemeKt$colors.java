package o;

final class LinkThemeKt$colors extends setProgressDrawableTiled<checkAndUpdate> implements getImageMatrix<checkAndUpdate> {
    public static final LinkThemeKt$colors INSTANCE = new LinkThemeKt$colors();

    LinkThemeKt$colors() {
        super(0);
    }

    @Override
    public final checkAndUpdate invoke() {
        return addField.create.invokeSuspend(false);
    }
}
