/*
 * Picks a MagnifierFactory implementation by platform level: select returns
 * Api28MagnifierFactory.INSTANCE on API 28 exactly and
 * r8lambdafxmMOjfIK0OrAcx22ga9_XhotFQ.invokeSuspend on other levels, and it throws
 * UnsupportedOperationException when MagnifierSupport.isAvailable(0, 1, null) is false.
 */
package o;

import android.os.Build;
import android.view.View;

public interface MagnifierFactory {
    /**
     * Shared entry point; callers reach select through this single Factory instance.
     */
    Factory FACTORY = Factory.INSTANCE;

    boolean isSupported();

    MagnifierHandle createMagnifier(MagnifierOptions options, View view, zzdd density, float zoom);

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final MagnifierFactory select() {
            if (MagnifierSupport.isAvailable(0, 1, null)) {
                return Build.VERSION.SDK_INT == Build.VERSION_CODES.P ? (MagnifierFactory) Api28MagnifierFactory.INSTANCE : (MagnifierFactory) r8lambdafxmMOjfIK0OrAcx22ga9_XhotFQ.invokeSuspend;
            }
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
    }
}
