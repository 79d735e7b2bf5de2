/*
 * Applies a continuation that itself returns a task. Failures are reported through
 * getU.invokeSuspend(...).values, and a getSavedGiftCardsList with an Exception cause reports that
 * cause instead. A null task fails this object with a NullPointerException. A non-null task is
 * given this object through its valueOf, values and create methods, each with getTime.invoke.
 */
package o;

final class ContinueWithTaskRunnable implements Runnable {
    final getU create;
    final getShort_id values;

    ContinueWithTaskRunnable(getU getU, getShort_id getShort_id) {
        this.create = getU;
        this.values = getShort_id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        getShort_id getShort_id;
        try {
            getShort_id = (getShort_id) getU.values(this.create).create(this.values);
        } catch (getSavedGiftCardsList e) {
            if (e.getCause() instanceof Exception) {
                getU.invokeSuspend(this.create).values((Exception) e.getCause());
                return;
            }
            getU.invokeSuspend(this.create).values(e);
            return;
        } catch (Exception e) {
            getU.invokeSuspend(this.create).values(e);
            return;
        }
        if (getShort_id == null) {
            this.create.create(new NullPointerException("Continuation returned null"));
        } else {
            getShort_id.valueOf(getTime.invoke, this.create);
            getShort_id.values(getTime.invoke, this.create);
            getShort_id.create(getTime.invoke, this.create);
        }
    }
}
