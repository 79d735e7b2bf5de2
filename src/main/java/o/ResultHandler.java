/*
 * Contract for handling activity results given as a request code plus an Intent. The parse and
 * dispatch operations each take a setOnDateChangedListener continuation and return Object.
 */
package o;

import android.content.Intent;

public interface ResultHandler {
    Object dispatch(getGregorianMonth source, getWeeksInYear target, getActions.valueOf action, setOnDateChangedListener<? super setCertificate> continuation);

    /**
     * Both checks take the same request code and Intent pair; callers pick a handler by them
     * before parsing.
     */
    boolean handlesResult(int requestCode, Intent intent);

    boolean matchesRequest(int requestCode, Intent intent);

    Object parseResult(Intent intent, setOnDateChangedListener<? super generateDisplayHash<accessgetProtocolp>> continuation);

    Object parseResultAsync(Intent intent, setOnDateChangedListener<? super generateDisplayHash<bytes>> continuation);
}
