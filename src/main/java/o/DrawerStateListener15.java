package o;

class DrawerStateListener15 implements ActivityCallbacks.Listener {
    final DrawerActivity outer;

    DrawerStateListener15(DrawerActivity activity) {
        this.outer = activity;
    }
}
