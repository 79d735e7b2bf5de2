/*
 * Call that delegates to another handleMessage. Its request wraps the delegate's valueOf result,
 * and its response wraps the given setlabelfor together with the delegate's IconCompatParcelizer
 * result; both are bound to this call.
 */
package o;

public final class DelegatedCall extends handleMessage {
    public DelegatedCall(getBinderReceivedTransactions getbinderreceivedtransactions, setLabelFor setlabelfor, handleMessage handlemessage) {
        super(getbinderreceivedtransactions);
        KotlinIntrinsics.values(getbinderreceivedtransactions, "");
        KotlinIntrinsics.values(setlabelfor, "");
        KotlinIntrinsics.values(handlemessage, "");
        values((toHalf) new DelegatedRequest(this, handlemessage.valueOf()));
        create((createCount) new DelegatedResponse(this, setlabelfor, handlemessage.IconCompatParcelizer()));
    }
}
