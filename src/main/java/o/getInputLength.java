package o;

/**
 * Combines SerialDecoder and movePointLeft with two extra accessors.
 */
public interface getInputLength extends SerialDecoder, movePointLeft {
    newPermissionCollection MediaBrowserCompatMediaItem();

    setURLStreamHandlerFactory MediaDescriptionCompat();
}
