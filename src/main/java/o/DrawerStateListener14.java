package o;

class DrawerStateListener14 implements ActivityCallbacks.Listener {
    final DrawerActivity outer;

    DrawerStateListener14(DrawerActivity activity) {
        this.outer = activity;
    }
}
