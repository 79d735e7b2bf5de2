/*
 * Defines a callback that takes a request string, a PrintWriter for output and a command array and
 * returns a boolean. It also exposes a shared Holder singleton whose get() returns one static
 * handler slot.
 */
package o;

import java.io.PrintWriter;

public interface CommandHandler {

    Holder HOLDER = Holder.INSTANCE;

    boolean invoke(String request, PrintWriter response, String[] command);

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private static CommandHandler handler;


        private Holder() {
        }


        public final CommandHandler get() {
            return handler;
        }
    }

}
