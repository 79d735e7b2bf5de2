/*
 * Copies share attachments, either bitmaps or URIs, into files under a per-call directory inside
 * the application's cache directory, and builds the URL each attachment is later referenced by.
 * The Attachment constructor inspects its URI or bitmap to decide whether a local copy with a
 * generated name is needed. addAttachments then writes each such attachment through
 * getAttachmentFile and the private writers, and deletes the files it created if an IOException
 * occurs. The shared attachmentsDir is set lazily by getAttachmentsDirectory, and getCallDirectory
 * returns null until that has run. Some class and method names are produced at runtime by the
 * decode helpers, and the resolved Method objects are cached in ReflectionCache.methods.
 */
package app;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

/**
 * Static-only store; the private constructor means INSTANCE is the one object, used as the
 * receiver for the private writer methods.
 */
public final class AttachmentStore {
    private static char[] alphabet;
    private static char gridSize;
    /**
     * Root attachment directory, null until getAttachmentsDirectory sets it under the class lock;
     * getCallDirectory and getAttachmentFile return null while it is unset.
     */
    private static File attachmentsDir;
    private static final byte[] byteKeys = {};
    private static final int intKey;
    public static final AttachmentStore INSTANCE;
    private static final String className;

    static {
        intKey = 192;
        // Must run before any decode call, because decode reads alphabet and gridSize; the static
        // initializer runs it before INSTANCE is built.
        initDecoder();
        INSTANCE = new AttachmentStore();
        String name = AttachmentStore.class.getName();
        Checks.checkNotNullExpressionValue(name, "");
        className = name;
    }

    private AttachmentStore() {
    }

    public static final Attachment createBitmapAttachment(UUID uuid, Bitmap bitmap) {
        // The Attachment constructor sets generateName to true for a bitmap with no URI, so
        // addAttachments writes this bitmap into a file with a random UUID name.
        Checks.checkNotNullParameter(uuid, "");
        Checks.checkNotNullParameter(bitmap, "");
        return new Attachment(uuid, bitmap, null);
    }

    public static final Attachment createUriAttachment(UUID uuid, Uri uri) {
        // The constructor classifies the URI by scheme and throws SdkException for schemes it does
        // not support, so this call can fail on valid non-null input.
        Checks.checkNotNullParameter(uuid, "");
        Checks.checkNotNullParameter(uri, "");
        return new Attachment(uuid, null, uri);
    }

    private final void writeBitmapToFile(Bitmap bitmap, File file) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // JPEG at quality 100, the highest the format accepts, written directly into the
            // attachment file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } finally {
            // Runs even when compress throws, so the output file handle is released on every path.
            Utils utils = Utils.INSTANCE;
            Utils.closeQuietly(fileOutputStream);
        }
    }

    private final void writeUriToFile(Uri uri, boolean flag, File file) throws IOException {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                InputStream inputStream;
                // flag comes from Attachment.isContentUri; when it is false, a string is read from
                // the URI and opened as a local filesystem path.
                if (!flag) {
                    String fileName;
                    try {
                        char[] encodedClass = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte classShift = (byte) (100 - (android.os.Process.myPid() >> 22));
                        Object[] classResult = new Object[1];
                        decode(encodedClass, classLength, classShift, classResult);
                        // classResult[0] holds the class name decode produced; Class.forName
                        // throws if no such class exists, and that exception is handled by the
                        // catch below.
                        Class<?> target = Class.forName((String) classResult[0]);
                        char[] encodedMethod = {};
                        int methodLength = View.MeasureSpec.getMode(0) + 7;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte methodShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 71);
                        Object[] methodResult = new Object[1];
                        decode(encodedMethod, methodLength, methodShift, methodResult);
                        // The decoded method is looked up with no parameter types and invoked on
                        // uri; its String result becomes the path opened below.
                        fileName = (String) target.getMethod((String) methodResult[0], null).invoke(uri, null);
                    } catch (Throwable e) {
                        // Reflective calls wrap the real exception in InvocationTargetException,
                        // so the cause is rethrown when present and the caller sees the underlying
                        // exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A missing path raises FileNotFoundException, which escapes through
                    // sneakyThrow and reaches addAttachments as an IOException.
                    inputStream = new FileInputStream(fileName);
                } else {
                    Sdk sdk = Sdk.INSTANCE;
                    // Content URIs are read through the application context's ContentResolver, so
                    // the provider decides access and content.
                    inputStream = Sdk.getApplicationContext().getContentResolver().openInputStream(uri);
                }
                Utils utils = Utils.INSTANCE;
                // Copies the whole input into the attachment file before the output stream is
                // closed.
                Utils.copyStream(inputStream, fileOutputStream);
            } finally {
                Utils utils = Utils.INSTANCE;
                Utils.closeQuietly(fileOutputStream);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged; checked exceptions keep their type without this
            // method having to declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a local copy of each attachment that needs a generated name, grouped by call id; null
     * or empty input is a no-op.
     */
    public static final void addAttachments(Collection<Attachment> collection) throws SdkException {
        if (collection != null) {
            if (!collection.isEmpty()) {
                // The first call in a process finds attachmentsDir unset; deleteAllAttachments
                // then sets it through getAttachmentsDirectory and removes files left from earlier
                // runs, so that cleanup happens only once per process.
                if (attachmentsDir == null) {
                    deleteAllAttachments();
                }
                // Recreates the root directory, which the deletion above may have removed.
                ensureAttachmentsDirectoryExists();
                // Each target file is recorded before anything is written to it, so a write that
                // fails partway still gets deleted below.
                ArrayList arrayList = new ArrayList();
                try {
                    for (Attachment next : collection) {
                        // Attachments without a generated name, such as media content URIs, are
                        // not copied; their URL is the original URI string.
                        if (next.shouldGenerateName()) {
                            AttachmentStore store = INSTANCE;
                            // Passing true creates the per-call directory on demand; a null result
                            // skips the attachment instead of failing.
                            File attachmentFile = getAttachmentFile(next.getCallId(), next.getAttachmentName(), true);
                            if (attachmentFile != null) {
                                arrayList.add(attachmentFile);
                                // When an attachment has both a bitmap and a URI, the bitmap is
                                // written and the URI is ignored.
                                if (next.getBitmap() != null) {
                                    store.writeBitmapToFile(next.getBitmap(), attachmentFile);
                                } else if (next.getContentUri() != null) {
                                    store.writeUriToFile(next.getContentUri(), next.isContentUri(), attachmentFile);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    Checks.stringPlus("Got unexpected exception:", e);
                    // Rollback on the first IOException: every file recorded so far, including the
                    // one being written, is deleted, and deletion errors are ignored.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        if (file != null) {
                            try {
                                file.delete();
                            } catch (Exception ignored) {
                                // best-effort cleanup of partially written files
                            }
                        }
                    }
                    // The IOException is wrapped as the cause so callers handle a single SDK
                    // exception type.
                    throw new SdkException((Throwable) e);
                }
            }
        }
    }

    public static final void deleteAttachments(UUID uuid) {
        Checks.checkNotNullParameter(uuid, "");
        // false means no directory is created; if the root has not been set in this process the
        // result is null and nothing is deleted.
        File callDirectory = getCallDirectory(uuid, false);
        if (callDirectory != null) {
            FileUtils.deleteDirectory(callDirectory);
        }
    }

    public static final File openAttachment(UUID uuid, String str) throws FileNotFoundException {
        Utils utils = Utils.INSTANCE;
        // A null or empty name, or a null id, counts as not found, before any file lookup.
        if (Utils.isNullOrEmpty(str) || uuid == null) {
            throw new FileNotFoundException();
        }
        try {
            // Resolves the path only, without creating directories or checking that the file
            // exists; the result is null if the root directory was never set in this process.
            return getAttachmentFile(uuid, str, false);
        } catch (IOException e) {
            // Any I/O failure while resolving the path is reported as FileNotFoundException, the
            // only checked exception this method declares.
            throw new FileNotFoundException();
        }
    }

    public static final File getAttachmentsDirectory() {
        File file;
        // The class lock lets only one thread create the File when several threads call this
        // method concurrently.
        synchronized (AttachmentStore.class) {
            if (attachmentsDir == null) {
                Sdk sdk = Sdk.INSTANCE;
                // Lives under the application cache directory, in a fixed subdirectory that
                // deleteAllAttachments removes as a whole.
                attachmentsDir = new File(Sdk.getApplicationContext().getCacheDir(), "com.facebook.NativeAppCallAttachmentStore.files");
            }
            file = attachmentsDir;
        }
        return file;
    }

    public static final File ensureAttachmentsDirectoryExists() {
        File directory = getAttachmentsDirectory();
        if (directory != null) {
            // Return value ignored; an already existing directory is not an error here.
            directory.mkdirs();
        }
        return directory;
    }

    public static final File getCallDirectory(UUID uuid, boolean flag) {
        Checks.checkNotNullParameter(uuid, "");
        if (attachmentsDir == null) {
            return null;
        }
        // One subdirectory per call, named by the UUID's string form, so deleteAttachments can
        // remove a whole call at once.
        File file = new File(attachmentsDir, uuid.toString());
        // With flag false, a directory that does not exist is still returned as a File; callers
        // must not assume it exists.
        if (flag && !file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static final File getAttachmentFile(UUID uuid, String str, boolean createDirectory) throws IOException {
        try {
            Checks.checkNotNullParameter(uuid, "");
            // A null call directory means the root is unset, and null is returned without touching
            // the name.
            File callDirectory = getCallDirectory(uuid, createDirectory);
            File attachmentFile = null;
            if (callDirectory == null) {
                return null;
            }
            try {
                String encodedName;
                try {
                    Object[] encodeArgs = {str, "UTF-8"};
                    // URL-encodes the name as UTF-8 so that it stays one path segment, for example
                    // "a/b c" becomes "a%2Fb+c", and cannot escape the call directory.
                    encodedName = (String) Class.forName("java.net.URLEncoder").getMethod("encode", String.class, String.class)
                            .invoke(null, encodeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // attachmentFile stays null unless encoding succeeded, and that null is what the
                // method returns in the failure case.
                attachmentFile = new File(callDirectory, encodedName);
            } catch (UnsupportedEncodingException e) {
                // an unsupported encoding leaves the file null
            }
            return attachmentFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] input, int length, byte shift, Object[] out) {
        // Builds a string from input by running alphabet through a reflectively resolved char
        // mapping, treating the mapped table as a size-by-size grid stored row by row, decoding
        // input two characters at a time against that grid, and finally XORing every character
        // with a constant.
        try {
            CipherState state = new CipherState();
            char[] table = AttachmentStore.alphabet;
            Integer charMapKey = -837624680;
            Throwable failure;
            decoding: {
                // Every alphabet character is passed through the same cached one-int-argument
                // method; the mapped copy replaces table for the grid lookups below.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] charArgs = {(int) original};
                            // The Method is cached in ReflectionCache.methods under charMapKey, so
                            // loadClass and decodeName run only while the cache has no entry for
                            // that key.
                            Object cached = ReflectionCache.methods.get(charMapKey);
                            if (cached == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 1564;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        TextUtils.indexOf("", "", 0) + 9);
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] nameResult = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                                cached = holder.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methods.put(charMapKey, cached);
                            }
                            mappedChar = (Character) ((Method) cached).invoke(null, charArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // gridSize goes through the same char mapping to give size, the grid's row length
                // used in every index computation below.
                char gridChar = AttachmentStore.gridSize;
                char size;
                try {
                    Object[] charArgs = {(int) gridChar};
                    Object cached = ReflectionCache.methods.get(charMapKey);
                    if (cached == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1563;
                        char classKey = (char) TextUtils.indexOf("", "");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8);
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] nameResult = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                        cached = holder.getMethod((String) nameResult[0], int.class);
                        ReflectionCache.methods.put(charMapKey, cached);
                    }
                    size = (Character) ((Method) cached).invoke(null, charArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] result = new char[length];
                int pairedLength;
                // With an odd length the last character has no partner, so it is decoded on its
                // own by subtracting shift; for example length 7 pairs indices 0 to 5 and handles
                // index 6 alone.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A pair of equal characters is not looked up in the grid; each character
                        // simply has shift subtracted.
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int locatedColumn;
                            try {
                                Object[] locateArgs = new Object[13];
                                // The state object is passed in several argument slots and size in
                                // the int slots; the called method stores both characters' rows
                                // and columns in state and returns a column to compare.
                                locateArgs[12] = state;
                                locateArgs[11] = (int) size;
                                locateArgs[10] = state;
                                locateArgs[9] = state;
                                locateArgs[8] = (int) size;
                                locateArgs[7] = state;
                                locateArgs[6] = state;
                                locateArgs[5] = (int) size;
                                locateArgs[4] = state;
                                locateArgs[3] = state;
                                locateArgs[2] = (int) size;
                                locateArgs[1] = state;
                                locateArgs[0] = state;
                                Object cached = ReflectionCache.methods.get(-1897188541);
                                if (cached == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class holder = (Class) ReflectionCache.loadClass(476
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24);
                                    byte nameOffset = (byte) 3;
                                    byte nameLength = (byte) (nameOffset - 3);
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                                    cached = holder.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1897188541, cached);
                                }
                                // Cached under its own key, separately from the char mapping,
                                // because it has a different thirteen-parameter signature.
                                locatedColumn = (Integer) ((Method) cached).invoke(null, locateArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // When the returned column equals the second character's column, a
                            // second reflective method supplies the first output index; the second
                            // index uses the grid formula row * size + column.
                            if (locatedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] indexArgs = new Object[11];
                                    indexArgs[10] = state;
                                    indexArgs[9] = (int) size;
                                    indexArgs[8] = state;
                                    indexArgs[7] = (int) size;
                                    indexArgs[6] = (int) size;
                                    indexArgs[5] = state;
                                    indexArgs[4] = state;
                                    indexArgs[3] = (int) size;
                                    indexArgs[2] = (int) size;
                                    indexArgs[1] = state;
                                    indexArgs[0] = state;
                                    Object cached = ReflectionCache.methods.get(-426534006);
                                    if (cached == null) {
                                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 447;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                                (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                29 - TextUtils.getOffsetBefore("", 0));
                                        byte nameOffset = (byte) 1;
                                        byte nameLength = (byte) (nameOffset - 1);
                                        Object[] nameResult = new Object[1];
                                        decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                                        cached = holder.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-426534006, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, indexArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // Row-major index: with size 5, row 2, column 3 gives 2 * 5 + 3 =
                                // 13.
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + size - 1) % size;
                                state.secondColumn = (state.secondColumn + size - 1) % size;
                                int firstIndex = state.firstRow * size + state.firstColumn;
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: the two columns are swapped, so each
                                // output comes from its own row at the other character's column.
                                int firstIndex = state.firstRow * size + state.secondColumn;
                                int secondIndex = state.secondRow * size + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    // Final pass over every character, including the unpaired one, before the
                    // result is stored in out[0].
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break after a reflective failure; the wrapped cause is
            // rethrown in place of the invocation wrapper when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void deleteAllAttachments() {
        // Removes the whole root directory, with every call's files; the next addAttachments
        // recreates the root through ensureAttachmentsDirectoryExists.
        File directory = getAttachmentsDirectory();
        if (directory != null) {
            FileUtils.deleteDirectory(directory);
        }
    }

    static void initDecoder() {
        // Sets the table and grid character that decode maps before use; the static initializer
        // calls this before the first decode.
        alphabet = new char[]{};
        gridSize = '\uc103';
    }

    // Builds a member name for the decoder's reflective lookups.
    private static void decodeName(short offset, int length, byte start, Object[] out) {
        // Produces length * 3 + 1 bytes, starting from 101 - offset and adding the next byteKeys
        // delta for each following byte; every call in decode passes length 0, so one byte is
        // written and the loop returns before byteKeys is read.
        int current = 101 - offset;
        int position = 4 - start * 4;
        byte[] data = byteKeys;
        int lastIndex = length * 3;
        byte[] bytes = new byte[lastIndex + 1];
        int index = -1;
        if (data == null) {
            current += position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == lastIndex) {
                // The hibyte constructor with 0 turns each byte into the char with the same
                // unsigned value in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            current = delta + current;
        }
    }

    /**
     * The cast is unchecked because of erasure, so the Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes one attachment and, at construction, fixes whether a local copy with a generated
     * name is needed and what URL refers to it.
     */
    public static final class Attachment {
        private static final byte[] byteKeys = {};
        private static final int intKey = 125;
        private static char[] keyChars = {};
        private static int key = -767118058;
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private final UUID id;
        private final Bitmap bitmap;
        private final Uri uri;
        /**
         * Set only when the URI scheme compares equal to "content"; writeUriToFile then reads
         * through ContentResolver instead of a file path.
         */
        private boolean content;
        /**
         * True for bitmaps, "file" URIs and content URIs whose read string does not match "media";
         * addAttachments copies only these attachments.
         */
        private boolean generateName;
        private final String name;
        private final String url;

        // Decodes an obfuscated string into out[0].
        private static void decode(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
            // Maps keyChars through a cached reflective char method, derives shift from key
            // through another cached int method, then fills the output in reverse input order; in
            // the byte branch, output index 0 comes from bytes[length - 1].
            try {
                DecodeState state = new DecodeState();
                char[] table = keyChars;
                Throwable failure;
                decoding: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char original = table[index];
                            char mappedChar;
                            try {
                                Object[] charArgs = {(int) original};
                                Object cached = ReflectionCache.methods.get(-1050885821);
                                if (cached == null) {
                                    int classId = 1384 - TextUtils.indexOf("", '0', 0, 0);
                                    char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 21334);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                            23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    byte nameOffset = (byte) (intKey & 3);
                                    byte nameLength = (byte) (nameOffset - 1);
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                                    cached = holder.getMethod((String) nameResult[0], int.class);
                                    ReflectionCache.methods.put(-1050885821, cached);
                                }
                                mappedChar = (Character) ((Method) cached).invoke(null, charArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    int keyValue = key;
                    int shift;
                    try {
                        Object[] keyArgs = {keyValue};
                        Object cached = ReflectionCache.methods.get(-604909866);
                        if (cached == null) {
                            int classId = MotionEvent.axisFromString("") + 1523;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 41319),
                                    Gravity.getAbsoluteGravity(0, 0) + 13);
                            byte nameOffset = (byte) 0;
                            byte nameLength = (byte) nameOffset;
                            Object[] nameResult = new Object[1];
                            decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                            cached = holder.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methods.put(-604909866, cached);
                        }
                        // shift is subtracted from every table lookup below, whichever input
                        // branch runs.
                        shift = (Integer) ((Method) cached).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    if (useByteInput) {
                        state.length = bytes.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            // The byte value plus offset selects the table entry; for example byte
                            // 3 with offset 127 reads table[130].
                            result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                            try {
                                // state.index is not advanced in this loop; only the reflective
                                // step method, which receives state in both arguments, can move it
                                // forward to end the loop.
                                Object[] stepArgs = {state, state};
                                Object cached = ReflectionCache.methods.get(-1778998400);
                                if (cached == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    cached = ((Class) ReflectionCache.loadClass(77
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 26905),
                                            27 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1778998400, cached);
                                }
                                ((Method) cached).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    if (useCharInput) {
                        state.length = chars.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            // Same reverse walk as the byte branch, except that the char branch
                            // subtracts offset from each character instead of adding it.
                            result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                            try {
                                Object[] stepArgs = {state, state};
                                Object cached = ReflectionCache.methods.get(-1778998400);
                                if (cached == null) {
                                    int classId = 76 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26904);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1778998400, cached);
                                }
                                ((Method) cached).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int next = 0;
                    state.length = ints.length;
                    char[] result = new char[state.length];
                    while (true) {
                        state.index = next;
                        if (state.index >= state.length) {
                            break;
                        }
                        // The int branch advances the index itself through next instead of using
                        // the reflective step method.
                        result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                        next = state.index + 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public Attachment(UUID uuid, Bitmap bitmap, Uri uri) {
            try {
                // uuid is the call id that names the attachment's directory and goes into the
                // generated URL.
                Checks.checkNotNullParameter(uuid, "");
                this.id = uuid;
                this.bitmap = bitmap;
                this.uri = uri;
                String str = null;
                boolean fallback = true;
                resolved: {
                    // A URI takes priority; the bitmap is only needed when uri is null, which the
                    // check at the end of this block enforces.
                    if (uri != null) {
                        Throwable failure;
                        failed: {
                            String scheme;
                            try {
                                byte[] encodedClass = {};
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                                Object[] classResult = new Object[1];
                                decode(null, encodedClass, null, classOffset, classResult);
                                Class<?> target = Class.forName((String) classResult[0]);
                                byte[] encodedMethod = {};
                                int methodOffset = 126 - TextUtils.lastIndexOf("", '0');
                                Object[] methodResult = new Object[1];
                                decode(null, encodedMethod, null, methodOffset, methodResult);
                                // The decoded method is invoked on the URI with no arguments, and
                                // its String result is compared to "content" and used in the
                                // SdkException message.
                                scheme = (String) target.getMethod((String) methodResult[0], null).invoke(uri, null);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // The comparison passes true as the third argument, the same flag used
                            // for the "file" check below.
                            if (StringUtils.equals("content", scheme, true)) {
                                this.content = true;
                                String detail;
                                try {
                                    byte[] encodedClass = {};
                                    int classOffset = KeyEvent.normalizeMetaState(0) + 127;
                                    Object[] classResult = new Object[1];
                                    decode(null, encodedClass, null, classOffset, classResult);
                                    Class<?> target = Class.forName((String) classResult[0]);
                                    byte[] encodedMethod = {};
                                    int methodOffset = TextUtils.getOffsetBefore("", 0) + 127;
                                    Object[] methodResult = new Object[1];
                                    decode(null, encodedMethod, null, methodOffset, methodResult);
                                    detail = (String) target.getMethod((String) methodResult[0], null).invoke(uri, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // A null result, or one accepted by the "media" prefix check,
                                // keeps the original URI with no local copy; any other value has
                                // the content copied under a generated name.
                                this.generateName = detail == null
                                        || StringUtils.startsWith(detail, "media", false, 2, null) ? false : fallback;
                                break resolved;
                            }
                            String fileScheme;
                            try {
                                byte[] encodedClass = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
                                Object[] classResult = new Object[1];
                                decode(null, encodedClass, null, classOffset, classResult);
                                Class<?> target = Class.forName((String) classResult[0]);
                                byte[] encodedMethod = {};
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int methodOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
                                Object[] methodResult = new Object[1];
                                decode(null, encodedMethod, null, methodOffset, methodResult);
                                fileScheme = (String) target.getMethod((String) methodResult[0], null).invoke(uri, null);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // A "file" URI always gets a local copy, which writeUriToFile reads
                            // through FileInputStream because content stays false.
                            if (StringUtils.equals("file", fileScheme, true)) {
                                this.generateName = true;
                                break resolved;
                            }
                            Utils utils = Utils.INSTANCE;
                            // Any other scheme must pass isSupportedMediaUri, otherwise
                            // construction fails; a supported one keeps generateName false and is
                            // referenced by its URI string.
                            if (!Utils.isSupportedMediaUri(uri)) {
                                throw new SdkException(Checks.stringPlus("Unsupported scheme for media Uri : ",
                                        (Object) scheme));
                            }
                            break resolved;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // With neither a URI nor a bitmap there is nothing to share, so construction
                    // fails here.
                    if (bitmap == null) {
                        throw new SdkException("Cannot share media without a bitmap or Uri set");
                    }
                    this.generateName = true;
                }
                // Generated names are random UUID strings; otherwise the name stays null, because
                // str is never assigned.
                this.name = this.generateName ? UUID.randomUUID().toString() : str;
                String attachmentUrl;
                if (!this.generateName) {
                    // Without a local copy the URL is the URI's own string form.
                    attachmentUrl = String.valueOf(uri);
                } else {
                    AttachmentProvider.Companion companion = AttachmentProvider.Companion;
                    Sdk sdk = Sdk.INSTANCE;
                    // A generated name produces a provider URL built from the application id, call
                    // id and name, the same values that place the file on disk.
                    attachmentUrl = companion.getAttachmentUrl(Sdk.getApplicationId(), uuid, this.name);
                }
                this.url = attachmentUrl;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final Uri getContentUri() {
            return this.uri;
        }

        public final UUID getCallId() {
            return this.id;
        }

        public final String getAttachmentUrl() {
            return this.url;
        }

        public final String getAttachmentName() {
            return this.name;
        }

        public final boolean isContentUri() {
            return this.content;
        }

        /**
         * addAttachments writes a file only when this returns true.
         */
        public final boolean shouldGenerateName() {
            return this.generateName;
        }

        // Builds a member name for the decoder's reflective lookups.
        private static void decodeName(short offset, byte length, byte start, Object[] out) {
            // Like the outer decodeName, but starting from offset * 3 + 113 and subtracting
            // byteKeys values; the only call passes intKey & 3, which is 125 & 3 = 1, with length
            // 0, so one byte is written and the loop returns before byteKeys is read.
            int position = 3 - start * 4;
            int current = offset * 3 + 113;
            byte[] data = byteKeys;
            int span = length * 3;
            byte[] bytes = new byte[1 - span];
            int lastIndex = 0 - span;
            int index;
            if (data == null) {
                current = lastIndex + -position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                if (index == lastIndex) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                index++;
                current += -data[position];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
