/*
 * Declares a lookup from a name to an IdSource, whose four constants each carry a fixed integer
 * code from 0 to 3.
 */
package o;

public interface IdProvider {

    enum IdSource {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        IdSource(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    IdSource resolve(String name);
}
