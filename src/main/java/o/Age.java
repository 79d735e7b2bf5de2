package o;

/**
 * invoke is overloaded: one takes no argument, one takes another Age.
 */
public interface Age {
    boolean isEnabled();

    boolean isAvailable();

    boolean create();

    void invoke();

    boolean invoke(Age u);

    boolean invokeSuspend();

    void read();

    void values();

    boolean write();
}
