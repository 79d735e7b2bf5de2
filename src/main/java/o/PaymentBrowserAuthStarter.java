/*
 * Two implementations of a single-method launcher for an argument object. values rebuilds the
 * arguments with one field from its first collaborator, turns them into a Bundle and launches one
 * of two target classes. valueOf casts an untyped argument and forwards it to a wrapped launcher.
 */
package o;

import android.os.Bundle;

public interface PaymentBrowserAuthStarter extends getFieldCount<getLastConnectException.invoke> {

    public static final class values implements PaymentBrowserAuthStarter {
        private final getGregorianMonth create;
        private final restoreRemainder remainder;

        public values(getGregorianMonth create, restoreRemainder remainder) {
            KotlinIntrinsics.values(create, "");
            KotlinIntrinsics.values(remainder, "");
            this.create = create;
            this.remainder = remainder;
        }

        @Override
        public void invokeSuspend(getLastConnectException.invoke args) {
            KotlinIntrinsics.values(args, "");
            // In 7167 every bit from 0 to 12 is set except bit 10, the slot of
            // this.create.values(), the one argument not passed as a null, 0 or false placeholder.
            Bundle bundle = getLastConnectException.invoke.invokeSuspend(args, null, 0, null, null, null, false, null, null, false, false, this.create.values(), null, false, 7167, null).toBundle();
            // stopDecoderThread is chosen when args.create(remainder) or
            // args.MediaMetadataCompat() is true; getIDForWindowsID only when both are false.
            Class target = !args.create(this.remainder) && !args.MediaMetadataCompat() ? getIDForWindowsID.class : stopDecoderThread.class;
            this.create.launch(target, bundle, args.invoke());
        }
    }

    public static final class valueOf implements PaymentBrowserAuthStarter {
        private final onRetainCustomNonConfigurationInstance<getLastConnectException.invoke> invokeSuspend;

        public valueOf(onRetainCustomNonConfigurationInstance<getLastConnectException.invoke> delegate) {
            KotlinIntrinsics.values(delegate, "");
            this.invokeSuspend = delegate;
        }

        @Override
        public void invokeSuspend(Object obj) {
            values((getLastConnectException.invoke) obj);
        }

        public void values(getLastConnectException.invoke args) {
            KotlinIntrinsics.values(args, "");
            this.invokeSuspend.invokeSuspend(args);
        }
    }
}
