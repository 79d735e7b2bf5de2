/*
 * A Runnable that, each time it runs, passes its stored flag to the handler held by the given
 * favorite target.
 */
package app;

final class FavoriteUpdater implements Runnable {
    FavoriteUpdater(final FavoriteTarget favorite, final boolean flag) {
        this.favorite = favorite;
        this.flag = flag;
    }

    @Override
    public final void run() {
        favorite.handler.handle(flag);
    }

    private final FavoriteTarget favorite;
    private final boolean flag;
}
