/*
 * A task bound to a GoogleApiClientState that, when it runs, calls valueOf(1) on the
 * getUpdatePaymentInfo it was given.
 */
package o;

final class getUserInformation extends GoogleApiClientStateTask {
    final getUpdatePaymentInfo invokeSuspend;

    getUserInformation(getUpdatePaymentInfo getupdatepaymentinfo, GoogleApiClientState postsubscribeaccount) {
        this.invokeSuspend = getupdatepaymentinfo;
        super(postsubscribeaccount);
    }

    @Override
    public final void invoke() {
        this.invokeSuspend.valueOf(1);
    }
}
