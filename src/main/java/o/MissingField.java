/*
 * Interface with one String accessor and a shared singleton Values instance.
 */
package o;

public interface MissingField {

    static final Values invoke = MissingField.Values.INSTANCE;

    String values();

    final class Values {
        static final Values INSTANCE = new Values();

        private Values() { }
    }
}
