/*
 * Closable component with three boolean check overloads, built by its nested Factory from a Config
 * and Options.
 */
package o;

public interface Connector {
    public interface Factory {
        Connector create(Config config, Options options);
    }

    void close();

    boolean check(int code, String message);

    boolean check(Request request);

    boolean check(String value);
}
