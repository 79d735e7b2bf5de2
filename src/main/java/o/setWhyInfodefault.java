package o;

/**
 * The callback a screen hands to the view helper it builds by reflection: values and objects
 * passed back under a key (no file held it; only the two members its implementers declare).
 */
public interface setWhyInfodefault {
    <T> void values(T value, String key);

    void create(Object value, String key);
}
