/*
 * Supplies the string-backed character source for the updatePushToken parsing base. values stores
 * the input text and its length, then calls create(setpickuptype). The overridden hooks share a
 * cursor field and a current-character field. Three of the hooks advance the cursor by one and
 * load the next char. values(int,int) and invoke(int,int) put a trimmed or a raw substring into a
 * shared field.
 */
package o;

// Reader over an in-memory string; '\u001a' (26) marks the end of input.
class JsonStringParser extends updatePushToken {
    private String createFullyDrawnExecutor;

    public JsonStringParser(int i) {
        super(i);
    }

    /**
     * Parses using the type descriptor getAllLiveData.invoke.values.
     */
    public Object create(String str) throws updateFromPushData {
        return values(str, getAllLiveData.invoke.values);
    }

    /**
     * Replaces any previous text and length. Every cursor hook reads both, so they must be set
     * before create runs.
     */
    public <T> T values(String str, setPickupType<T> setpickuptype) throws updateFromPushData {
        this.MediaBrowserCompatSearchResultReceiver = setpickuptype.MediaSessionCompatToken;
        this.createFullyDrawnExecutor = str;
        this.PlaybackStateCompat = str.length();
        return (T) create(setpickuptype);
    }

    @Override
    protected void invoke(int i, int i2) {
        // Start is inclusive and end exclusive, as in String.substring.
        this.ParcelableVolumeInfo = this.createFullyDrawnExecutor.substring(i, i2);
    }

    /**
     * Trims whitespace at both ends, but the loops stop one character apart, so an all-whitespace
     * range keeps one char: "  " over (0,2) leaves i=1, i2=2 and yields " ". An empty range yields
     * "".
     */
    @Override
    protected void values(int i, int i2) {
        while (i < i2 - 1 && Character.isWhitespace(this.createFullyDrawnExecutor.charAt(i))) {
            i++;
        }
        while (i2 - 1 > i && Character.isWhitespace(this.createFullyDrawnExecutor.charAt(i2 - 1))) {
            i2--;
        }
        invoke(i, i2);
    }

    @Override
    protected int create(char c, int i) {
        // Returns -1 when c does not occur at or after i.
        return this.createFullyDrawnExecutor.indexOf(c, i);
    }

    @Override
    protected void invoke() {
        // Moving past the last index stores 26 instead of throwing, so callers can test for end of
        // input.
        int i = this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 1;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = i;
        if (i >= this.PlaybackStateCompat) {
            this.MediaBrowserCompatItemReceiver = 26;
        } else {
            this.MediaBrowserCompatItemReceiver = this.createFullyDrawnExecutor.charAt(this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        }
    }

    @Override
    protected void IconCompatParcelizer() {
        // Same advance as invoke(): 26 past the end, otherwise the next character.
        int i = this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 1;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = i;
        if (i >= this.PlaybackStateCompat) {
            this.MediaBrowserCompatItemReceiver = 26;
        } else {
            this.MediaBrowserCompatItemReceiver = this.createFullyDrawnExecutor.charAt(this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        }
    }

    @Override
    protected void create() throws updateFromPushData {
        // Unlike the other two advance hooks, running off the end throws after still storing 26.
        // The exception carries the previous position.
        int i = this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 1;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = i;
        if (i >= this.PlaybackStateCompat) {
            this.MediaBrowserCompatItemReceiver = 26;
            throw new updateFromPushData(this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver - 1, 3, "EOF");
        }
        this.MediaBrowserCompatItemReceiver = this.createFullyDrawnExecutor.charAt(this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
    }
}
