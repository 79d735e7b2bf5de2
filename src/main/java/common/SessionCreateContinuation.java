package common;

import com.perimeterx.mobile_sdk.session.PXSessionsManager;
import java.util.Iterator;

/**
 * Saves create's locals and resume point across a suspension.
 */
public final class SessionCreateContinuation extends BaseContinuation {
    public SessionEntry L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final /* synthetic */ PXSessionsManager this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the state machine in create that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters create with this object so execution resumes at the saved label.
        return PXSessionsManager.create(this.this$0, null, this);
    }

    public SessionCreateContinuation(PXSessionsManager manager, ContinuationCallback<? super SessionCreateContinuation> completion) {
        super(completion);
        this.this$0 = manager;
    }
}
