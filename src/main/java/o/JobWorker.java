/*
 * Worker contract with a create step and an interruptible, per-Request process step.
 */
package o;

public
interface JobWorker
{
    void create();

    void process(Request r) throws InterruptedException;
}
