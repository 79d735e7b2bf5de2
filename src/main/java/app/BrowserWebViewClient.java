/*
 * Mirrors a WebView's page lifecycle into shared PageState and NavigationState objects.
 * onPageStarted resets progress, errors, title and icon. onPageFinished marks loading finished and
 * copies back/forward availability from the view. doUpdateVisitedHistory and
 * shouldOverrideUrlLoading write new URLs into the page address, and onReceivedError appends to
 * the error list. Both state fields must be set before any callback runs, because their getters
 * throw when a field is null. Names for reflective calls are built at runtime by decodeString and
 * decodeName, and resolved Method objects are kept in ReflectionCache.cache under integer keys so
 * later calls can reuse them.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class BrowserWebViewClient extends WebViewClient {
    /**
     * Byte table read by decodeName: the first output byte comes from the base argument, and each
     * later byte comes from subtracting the next table entry.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int BYTE_SEED;
    /**
     * Source table for decodeString; every entry is first mapped through a reflective one-argument
     * call, and only then is the requested slice taken.
     */
    private static char[] encodedChars;
    /**
     * Public and null until assigned; getPageState and getNavigationState throw rather than return
     * null.
     */
    public PageState pageState;
    public NavigationState navigationState;

    static {
        BYTE_SEED = 151;
        encodedChars = new char[]{};
    }

    // Decodes a string from the shared character table; the result is stored in out[0].
    private static void decodeString(int[] params, byte[] mask, boolean reverse, Object[] out) {
        // The whole body sits inside one catch, so any Throwable, checked or not, leaves through
        // sneakyThrow without a throws clause.
        try {
            Counter counter = new Counter();
            // params needs at least four entries in the order offset, length, shift, rotation; a
            // shorter array throws ArrayIndexOutOfBoundsException, which propagates unchanged.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Any reflective failure breaks out of this block with failure set, which skips the
            // remaining transforms and leaves out[0] unassigned.
            decode: {
                // The first pass maps the whole table, not only the slice that is used later.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char ch = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The Method is resolved once from a class obtained through
                            // ReflectionCache.resolveClass and then cached under this key; later
                            // calls skip the lookup.
                            Object method = ReflectionCache.cache.get(-1563397367);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass(77
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (26904 - TextUtils.getOffsetBefore("", 0)),
                                        27 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                ReflectionCache.cache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies source[offset, offset+length); a range past the end throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // Each mask entry chooses one of two reflective two-argument transforms: 1 picks
                // the first, and any other value picks the second. Both receive the current char
                // and the previously produced char, which starts at '\0', so each output depends
                // on the one before it. The mask must be at least length long.
                if (mask != null) {
                    char[] unmasked = new char[length];
                    counter.value = 0;
                    char previous = '\0';
                    while (counter.value < length) {
                        if (mask[counter.value] == 1) {
                            int position = counter.value;
                            char current = chars[counter.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1775548813);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass(1337 - Color.argb(0, 0, 0, 0),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            13 - KeyEvent.getDeadChar(0, 0));
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 2);
                                    Object[] name = new Object[1];
                                    // With count 0, decodeName returns a one-character name built
                                    // from base alone, without reading NAME_BYTES.
                                    decodeName(start, base, (byte) (base - 2), name);
                                    method = targetClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = counter.value;
                            char current = chars[counter.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-601661733);
                                if (method == null) {
                                    int classKey = KeyEvent.keyCodeFromString("") + 1572;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class targetClass = (Class) ReflectionCache.resolveClass(classKey,
                                            (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 21069),
                                            28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 3);
                                    Object[] name = new Object[1];
                                    decodeName(start, base, (byte) (base - 3), name);
                                    method = targetClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        }
                        // The freshly produced char becomes the chain input for the next position.
                        previous = unmasked[counter.value];
                        // The loop ends only when counter.value reaches length, and this
                        // reflective call, which receives the Counter twice, is the only step
                        // inside the loop that can change it.
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.cache.get(-1694209110);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.resolveClass(1617 - Color.argb(0, 0, 0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.MeasureSpec.getSize(0) + 28);
                                byte start = (byte) 0;
                                byte base = (byte) start;
                                Object[] name = new Object[1];
                                decodeName(start, base, (byte) base, name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places. For example, with "abcde" and rotation 2, split
                // is 3, "ab" moves to indices 3..4 and "cde" moves to 0..2, giving "cdeab". A
                // rotation larger than length makes split negative and throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the array after the rotation, so the order of these two steps changes
                // the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    counter.value = 0;
                    while (counter.value < length) {
                        reversed[counter.value] = chars[length - counter.value - 1];
                        counter.value++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    counter.value = 0;
                    while (counter.value < length) {
                        // Subtracts the shift from each char; for example, 'd' with shift 3
                        // becomes 'a'.
                        chars[counter.value] = (char) (chars[counter.value] - params[2]);
                        counter.value++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when present, which surfaces the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PageState getPageState() {
        PageState state = this.pageState;
        if (state != null) {
            return state;
        }
        // The trailing return null is reached only if throwUninitialized returns normally.
        RuntimeChecks.throwUninitialized("");
        return null;
    }

    public void setPageState(PageState state) {
        // Rejects a null state before storing it.
        RuntimeChecks.checkNotNullParameter(state, "");
        this.pageState = state;
    }

    public NavigationState getNavigationState() {
        NavigationState state = this.navigationState;
        if (state != null) {
            return state;
        }
        RuntimeChecks.throwUninitialized("");
        return null;
    }

    public void setNavigationState(NavigationState state) {
        RuntimeChecks.checkNotNullParameter(state, "");
        this.navigationState = state;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Progress restarts at 0.0, and errors from the previous page are cleared. Title and icon
        // are reset to null until the new page supplies them.
        getPageState().setLoadingState(new LoadingState.Progress(0.0F));
        getPageState().getErrors().clear();
        getPageState().setTitle(null);
        getPageState().setIcon(null);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        getPageState().setLoadingState(LoadingState.Finished.INSTANCE);
        // A null WebView reports false for both directions.
        getNavigationState().setCanGoBack(webView != null ? webView.canGoBack() : false);
        getNavigationState().setCanGoForward(webView != null ? webView.canGoForward() : false);
    }

    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        super.doUpdateVisitedHistory(webView, str, z);
        // Skips the update when there is no URL, when the URL is an inline data:text/html
        // document, or when it already equals the stored address URL, so no redundant address
        // change is made.
        if (str == null || TextMatching.startsWith(str, "data:text/html", false, 2, (Object) null) || RuntimeChecks.areEqual((Object) getPageState().getAddress().getUrl(), (Object) str)) {
            return;
        }
        // The new address is derived from the current one by replacing its URL through
        // PageAddresses.withUrl.
        getPageState().setAddress((PageAddress) PageAddresses.withUrl(getPageState().getAddress(), str));
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Callbacks without an error object are ignored, while a null request is stored as given.
        if (webResourceError != null) {
            getPageState().getErrors().add(new WebError(webResourceRequest, webResourceError));
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // String.valueOf turns a null request URL into the text "null", so that text is what
            // is compared with the view's current URL. When the two match, false lets the WebView
            // load the request itself.
            if (RuntimeChecks.areEqual(webView != null ? (Object) webView.getUrl() : (Object) null,
                    (Object) String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null))) {
                return false;
            }
            // For any other request the method returns true, taking over the load: the request's
            // URL text is written into the page address instead of being loaded here. True is
            // returned even when the request is null.
            if (webResourceRequest != null) {
                PageState state = getPageState();
                PageAddress address = getPageState().getAddress();
                Uri url = webResourceRequest.getUrl();
                String result;
                try {
                    int[] classParams = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    // The class name is decoded with a mask and reversal, and the method name
                    // below is decoded with reversal only.
                    decodeString(classParams, classMask, true, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodParams, null, true, methodName);
                    // Invokes a no-argument method on the request's Uri and casts the result to
                    // String.
                    result = (String) targetClass.getMethod((String) methodName[0], null).invoke(url, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null result is rejected before it reaches the address.
                RuntimeChecks.checkNotNullValue(result, "");
                state.setAddress((PageAddress) PageAddresses.withUrl(address, result));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table; the result is stored in out[0].
    private static void decodeName(int start, int base, byte count, Object[] out) {
        byte[] data = NAME_BYTES;
        // Reading starts at index start*2+4, and the output holds count*2+1 bytes. For example,
        // count 1 yields three bytes and reads data[position] and data[position+1].
        int position = start * 2 + 4;
        int last = count * 2;
        // The first output byte is 112 minus base; each later byte subtracts the next table byte
        // from the running value.
        int value = 112 - base;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = position++ + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so 0 maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // callers write throw sneakyThrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
