package o;

/**
 * Listener whose onResponse receives each ListenerResponse.
 */
public interface ResponseListener extends ListenerBase {
	void onResponse(ListenerResponse response);
}
