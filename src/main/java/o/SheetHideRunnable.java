/*
 * SheetController posts this after the sheet's first layout; it calls invokeSuspend(false) on that
 * controller's behavior through the static accessor.
 */
package o;

final class SheetHideRunnable implements Runnable {

    SheetHideRunnable(SheetController sheetController) {
        this.sheetController = sheetController;
    }

    @Override
    public final void run() {
        SheetController.getBehavior(this.sheetController).invokeSuspend(false);
    }

    final SheetController sheetController;
}
