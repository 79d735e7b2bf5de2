/*
 * Starts a registered request; the one-argument launch passes null options.
 */
package o;

public abstract class ActivityResultLauncher<I> {
    public abstract void unregister();

    public abstract void launch(I i, ActivityOptionsCompat activityOptionsCompat);

    public void launch(I i) {
        launch(i, null);
    }
}
