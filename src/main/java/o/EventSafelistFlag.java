package o;

public interface EventSafelistFlag {

    boolean isEnabled();

}
