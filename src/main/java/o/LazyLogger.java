/*
 * Logger that defers creating its backend until the first message. Each log overload formats its
 * arguments with String.format and passes the text to write. Under the instance lock, write
 * creates the LoggerHolder once and forwards the message.
 */
package o;

public class LazyLogger {

    private final Class<?> type;
    private LoggerHolder holder;

    private LazyLogger(Class<?> klass) {
        this.type = klass;

    }

    public static LazyLogger create(Class<?> type) {
        return new LazyLogger(type);
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object arg) {
        write(String.format(message, arg));
    }

    public void log(String message, Object arg1, Object arg2) {
        write(String.format(message, arg1, arg2));
    }

    private void write(String message) {
        synchronized (this) {
            if (holder == null) {
                holder = LoggerHolder.create(type);
            }
            holder.log(message);
        }
    }

    static class LoggerHolder {

        private final Token token;

        private LoggerHolder(Token token) {
            this.token = token;
        }

        public static LoggerHolder create(Class<?> klass) {

            try {
                return new LoggerHolder(TokenParser.valueOf(klass));
            } catch (Throwable throwable) {
                return new LoggerHolder(null);
            }
        }

        public void log(String message) {
            if (token != null) {
                token.warn(message);
            }
        }
    }
}
