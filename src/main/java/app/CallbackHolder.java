/*
 * Holds a Callback, readable through the public field or the getter, plus an int mode that has
 * only a setter.
 */
package app;

public class CallbackHolder {

    public Callback callback;
    private int mode;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
