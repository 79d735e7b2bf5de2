/*
 * Runs one continuation step for a getTotalFees. If the source reports true from valueOf(), the
 * result holder is completed through read(). Otherwise the continuation is applied to the source,
 * and its result goes to invokeSuspend while any failure goes to values(Exception). A
 * getSavedGiftCardsList is unwrapped so that an Exception cause is reported in its place.
 */
package o;

final class ContinueWithRunnable implements Runnable {
    final getTotalFees valueOf;
    final getShort_id values;

    ContinueWithRunnable(getTotalFees getTotalFees, getShort_id getShort_id) {
        this.valueOf = getTotalFees;
        this.values = getShort_id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.values.valueOf()) {
            getTotalFees.create(this.valueOf).read();
            return;
        }
        Object create;
        try {
            create = getTotalFees.invoke(this.valueOf).create(this.values);
        } catch (getSavedGiftCardsList e) {
            if (e.getCause() instanceof Exception) {
                getTotalFees.create(this.valueOf).values((Exception) e.getCause());
                return;
            }
            getTotalFees.create(this.valueOf).values(e);
            return;
        } catch (Exception e) {
            getTotalFees.create(this.valueOf).values(e);
            return;
        }
        getTotalFees.create(this.valueOf).invokeSuspend(create);
    }
}
