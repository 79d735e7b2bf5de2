package o;

/**
 * Single callback; implementations decide what onTrim releases.
 */
public interface addOnTrimMemoryListener {
    void onTrim();
}
