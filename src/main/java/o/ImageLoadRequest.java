package o;

/**
 * invoke is overloaded: one takes no argument, one takes another ImageLoadRequest.
 */
public interface ImageLoadRequest {
    boolean isEnabled();

    boolean isAvailable();

    boolean create();

    void invoke();

    boolean invoke(ImageLoadRequest u);

    boolean invokeSuspend();

    void read();

    void values();

    boolean write();
}
