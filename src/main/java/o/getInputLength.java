package o;

/**
 * Combines precision and movePointLeft with two extra accessors.
 */
public interface getInputLength extends precision, movePointLeft {
    newPermissionCollection MediaBrowserCompatMediaItem();

    setURLStreamHandlerFactory MediaDescriptionCompat();
}
