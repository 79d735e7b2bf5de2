/*
 * Result source exposing a stored function of a throwable, execution context and resume callback
 * through its getter.
 */
package app;

public final class ResultHolder implements ResultSource
{
    private TriFunction<Throwable, ExecutionContext, ResumeCallback<? super UnitValue>, Object> result;

    public final TriFunction<Throwable, ExecutionContext, ResumeCallback<? super UnitValue>, Object> getResult()
    {
        return result;
    }
}
