/*
 * Contract for a controller that attaches and detaches sessions, reports whether it is running,
 * and can be started, stopped and reset. Its run method takes a prefix, a descriptor, a writer and
 * arguments.
 */
package o;

public interface SessionController
{
    public Token.Session attach(Token.Session session);

    public Token.Session detach(Token.Session session);

    public boolean isRunning();

    public void start();

    public void stop();

    public void reset();

    public void run(java.lang.String prefix, java.io.FileDescriptor fd, java.io.PrintWriter writer,
            java.lang.String[] args);
}
