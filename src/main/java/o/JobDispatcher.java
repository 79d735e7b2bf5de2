/*
 * Contract for registering a JobWorker and scheduling a Job with a sender id.
 */
package o;

public
interface JobDispatcher
{
    void schedule(Job r, String senderId);

    void register(JobWorker w);
}
