/*
 * Applies a percentage to a total cost through the owning BalanceChecker when run, then tells the
 * owner's callback it finished before handing it the result and the percent.
 */
package o;

final class BalanceCheckRunnable implements Runnable
{
    private final BalanceChecker owner;
    private final TotalCost totalCost;
    private final PercentValue percent;

    BalanceCheckRunnable(BalanceChecker owner, TotalCost totalCost, PercentValue percent)
    {
        this.owner = owner;
        this.totalCost = totalCost;
        this.percent = percent;
    }

    public final void run()
    {
        TotalCost result = owner.applyPercent(totalCost, percent);

        owner.callback.onFinished();
        owner.callback
                .onResult(result, percent);
    }
}
