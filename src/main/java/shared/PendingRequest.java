package shared;

/**
 * What HomeActivityMEB hides when one of its pending requests has ended (HomeActivityMEB$8 holds
 * it); no file held it or calls a member of it.
 */
public class PendingRequest {
}
