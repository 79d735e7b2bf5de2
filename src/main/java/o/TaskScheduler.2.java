package o;

public
interface TaskScheduler
{
    /**
     * Queues a job on behalf of the given sender.
     */
    void schedule(Job r, String senderId);

    void register(JobWorker w);
}
