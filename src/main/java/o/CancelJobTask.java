/*
 * Builds a two-argument task that cancels the job stored in JobHolder.job, if one is set, using
 * the token of source's session. invoke makes a fresh copy through create, which carries over only
 * source, and runs invokeSuspend on it. The result is setCertificate.values whether or not a job
 * was present.
 */
package o;

public final class CancelJobTask extends setHorizontalSpacing implements setOverscrollHeader {
    public final Source source;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CancelJobTask)(Object)this.create((isTitleCase)o, (setOnDateChangedListener)o2)).invokeSuspend(setCertificate.values);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        setDescendantFocusability.values(o);
        // Cancels the held job, if any, with the session's token.
        final findValue job = JobHolder.job;
        if (job != null) {
            // The session and token are read when the task runs, not when it is built, so a token
            // changed in between is the one used.
            job.values(this.source.getSession().getToken());
        }
        return setCertificate.values;
    }

    @Override
    public final setOnDateChangedListener<setCertificate> create(final Object o, final setOnDateChangedListener<?> continuation) {
        return (setOnDateChangedListener<setCertificate>)(setOnDateChangedListener)new CancelJobTask(this.source, (setOnDateChangedListener<? super CancelJobTask>)continuation);
    }

    public CancelJobTask(final Source $source, final setOnDateChangedListener<? super CancelJobTask> $completion) {
        super(2, (setOnDateChangedListener)$completion);
        this.source = $source;
    }
}
