/*
 * When run, passes the stored Context to three getCardHolder calls in a fixed order, handing the
 * first call's result to setCategories.valueOf.invoke.
 */
package o;

import android.content.Context;

public class setCardSecurityCode implements Runnable {
    public final Context context;

    @Override
    public void run() {
        setCategories.valueOf.invoke(getCardHolder.invokeSuspend(this.context));
        getCardHolder.values(this.context);
        getCardHolder.create(this.context);
    }

    public setCardSecurityCode(Context context) {
        this.context = context;
    }
}
