package o;

/**
 * Combines SerialDecoder and movePointLeft with two extra accessors.
 */
public interface JsonDecoder extends SerialDecoder, movePointLeft {
    newPermissionCollection MediaBrowserCompatMediaItem();

    setURLStreamHandlerFactory MediaDescriptionCompat();
}
