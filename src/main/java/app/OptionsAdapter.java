/*
 * Binds a list of MainActivity.Option entries to RecyclerView rows and sends each row's click to a
 * handler chosen by the option's type. A handler can be a MainActivity callback, a store page, an
 * order screen or a helper class reached through reflection. The constructor derives pixel sizes
 * from the screen dimensions before any holder exists, and each OptionViewHolder applies them to
 * its icon and title when it is built. Reflective calls go through invokeStatic, which caches
 * looked-up methods in ClassResolver.methodCache. Class and member names come from decryptString
 * and decodeName, which read the cipherKey and NAME_DATA tables.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Encoded data for the reflective member names and the string cipher key
    private static final byte[] NAME_DATA = {};
    private static final int DECODE_CONSTANT = 171;
    /**
     * Round keys for decryptString. The rounds and final whitening read indices 0 through 17, so
     * this table must hold at least 18 values.
     */
    private static int[] cipherKey = {};

    /**
     * These pixel sizes are set by computeDimensions and read later by OptionViewHolder's
     * constructor.
     */
    int verticalMargin;
    int textStartMargin;
    int iconWidth;
    int iconHeight;
    int horizontalPadding;
    int verticalPadding;
    int screenWidth;
    int screenHeight;
    private Activity activity;
    private List<MainActivity.Option> options;
    private boolean isLarge = false;
    private ThemeSupport.Builder adapter;

    LayoutInflater inflater;

    public OptionsAdapter(Activity activity, List<MainActivity.Option> options, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.options = options;
        this.adapter = new ThemeSupport.Builder(new ThemedContext(this.activity, R.style.AppTheme));
        this.inflater = activity.getLayoutInflater();

        // This call must come before any holder is created, because OptionViewHolder copies these
        // fields in its constructor.
        computeDimensions();

        // A boolean resource can differ per configuration qualifier. The value decides which order
        // screen a type 3 option opens.
        this.isLarge = activity.getResources().getBoolean(
                R.bool.is_large
        );
    }

    /**
     * Each size is a fixed fraction of a screen side, truncated by the int cast. For a 1080x1920
     * screen, verticalMargin = (int) 13.44 = 13, horizontalPadding = 26, textStartMargin = (int)
     * 39.96 = 39, icon side = (int) 80.03 = 80, and verticalPadding = 59.
     */
    private void computeDimensions() {
        verticalMargin = (int) (0.007 * screenHeight);
        horizontalPadding = (int) (0.014 * screenHeight);
        textStartMargin = (int) (0.037 * screenWidth);
        iconWidth = iconHeight = (int) (0.0741 * screenWidth);
        verticalPadding = (int) (0.055 * screenWidth);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns an OptionViewHolder for every view
        // type.
        bindItem((OptionViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public OptionViewHolder createOptionView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_option, parent, false);
        return new OptionViewHolder(view);
    }


    public void bindItem(OptionViewHolder viewHolder, int position) {
        String displayText = options.get(position).getTitle();
        int iconResource = options.get(position).getIconResId();

        viewHolder.titleView.setText(displayText);
        viewHolder.iconView.setImageResource(iconResource);

        // Holders are recycled, so the tag is rewritten on each bind to give the listener the
        // row's current position.
        viewHolder.rootLayout.setTag(position);
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shadows the bind-time position with the tag, so the click acts on whatever
                // position the row was last bound to.
                int position = (int) view.getTag();
                // A null entry in the list makes the click do nothing, and so does a type outside
                // 0 to 4.
                if (options.get(position) != null) {
                    int type = options.get(position).getType();
                    if (type == 0) {
                        // Static invokeSuspend(View) of a class resolved at runtime
                        invokeStatic(-2111813338, 2083, (char) 0, 15, "invokeSuspend",
                                new Class<?>[]{View.class}, view);
                        // For type 0 the reflective call runs first, and MainActivity's
                        // second-option callback follows it.
                        handleSecond();
                    } else if (type == 1) {
                        handleFirst();
                    } else if (type == 2) {
                        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                        // The store address is the prefix resource followed by this app's package
                        // name.
                        String address = activity.getString(R.string.store_url_prefix)
                                + activity.getPackageName();
                        Uri uri;
                        try {
                            // Class and factory method names are stored encrypted
                            Class<?> targetClass = Class.forName(decryptString(new int[]{}, 15));
                            uri = (Uri) targetClass.getMethod(decryptString(new int[]{}, 5), String.class)
                                    .invoke(null, address);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                        shareIntent.setData(uri);
                        // Restricting the intent to one package keeps other apps that accept VIEW
                        // URIs from handling it.
                        shareIntent.setPackage("com.android.vending");
                        // If nothing can handle the intent, startActivity would throw. In that
                        // case a helper is given the store_unavailable message instead.
                        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(shareIntent);
                        } else {
                            invokeStatic(1820556453, 2083, (char) 0, 15, "",
                                    new Class<?>[]{Activity.class, String.class, boolean.class},
                                    activity, activity.getString(R.string.store_unavailable), false);
                        }
                    } else if (type == 4) {
                        handleThird();
                    } else if (type == 3) {
                        // Large layouts open LargeOrderActivity, unless MainActivity.isRestricted
                        // is set; then the option_unavailable message goes to a helper.
                        if (isLarge) {
                            if (!MainActivity.isRestricted) {
                                Intent myIntent = new Intent(activity, LargeOrderActivity.class);
                                // This cast has none of the instanceof checks the handle methods
                                // use, so a type 3 option needs the adapter to be built with a
                                // MainActivity.
                                myIntent.putExtra(LargeOrderActivity.EXTRA_ORDER_ID, ((MainActivity) activity).getOrderId());
                                activity.startActivity(myIntent);
                            } else {
                                invokeStatic(579776222, 2063, (char) 47906, 20, "read",
                                        new Class<?>[]{Context.class, String.class},
                                        activity, activity.getString(R.string.option_unavailable));
                            }
                        } else {
                            Intent myIntent = new Intent(activity, OrderActivity.class);
                            myIntent.putExtra("OrderIdArg", ((MainActivity) activity).getOrderId());
                            activity.startActivity(myIntent);
                        }
                    }
                }
            }
        });

    }

    /**
     * Each of the three handlers does nothing when the activity is not a MainActivity.
     */
    private void handleFirst() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onFirstOption();
        }
    }

    private void handleSecond() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onSecondOption();
        }
    }

    private void handleThird() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onThirdOption();
        }
    }

    /**
     * Calls a static method of a class resolved at runtime, caching the looked-up method under the given key.
     */
    private static Object invokeStatic(int cacheKey, int classIndex, char classSeed, int classLength,
            String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // The first call with a given cacheKey resolves the class and method and stores them.
            // Later calls skip the lookup, so each key must always be paired with the same class,
            // name and signature.
            Object method = ClassResolver.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ClassResolver.resolve(classIndex, classSeed, classLength))
                        .getMethod(methodName, parameterTypes);
                ClassResolver.methodCache.put(cacheKey, method);
            }
            // A null receiver works because the target is static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * Decrypts an encrypted string block by block and keeps its first length characters.
     */
    private static String decryptString(int[] data, int length) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each int of data carries two chars, so the buffer holds every decrypted char before
        // trimming to length.
        char[] chars = new char[data.length * 2];
        int[] key = cipherKey;
        if (key != null) {
            key = transformKey(key);
        }
        // The transformed key array is used here for its length. The round keys are filled from a
        // separate transformed copy, so permute never touches cipherKey.
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = cipherKey;
        if (source != null) {
            source = transformKey(source);
        }
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.index = 0;
        while (state.index < data.length) {
            // Two ints form a 64-bit block. Each int is split into its high and low 16 bits and
            // then rebuilt as the left and right halves.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.permute(roundKeys);
            // Sixteen rounds: left is mixed with round key i, passed through mix and the
            // reflective round function, and the halves are swapped.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                int mixed = CipherState.mix(state.left);
                int next = (Integer) invokeStatic(1536727898, 1350, (char) 0, 18,
                        decodeName((byte) 0, (byte) 0, (byte) 0),
                        new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                        state, mixed, state, state);
                state.left = state.right;
                state.right = next;
            }
            // The last round's swap is undone before the halves are whitened with round keys 16
            // and 17.
            int left = state.left;
            state.left = state.right;
            state.right = left;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.permute(roundKeys);
            // state.index counts ints, so each block's four chars land at twice that index.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            // Nothing in this method increments state.index, so the loop ends only if the
            // reflective calls that receive state move it forward.
            invokeStatic(2117338156, 446, (char) 0, 29,
                    decodeName((byte) 0, (byte) 0, (byte) 1),
                    new Class<?>[]{Object.class, Object.class},
                    state, state);
        }
        // Padding chars past the requested length are dropped.
        return new String(chars, 0, length);
    }

    /**
     * Passes every key value through a method resolved at runtime.
     */
    private static int[] transformKey(int[] key) {
        int length = key.length;
        int[] transformed = new int[length];
        for (int i = 0; i < length; i++) {
            // Each value goes through one reflective call. After the first lookup, the method
            // comes from the cache.
            transformed[i] = (Integer) invokeStatic(-566196624, 664, (char) 0, 24,
                    decodeName((byte) 0, (byte) 0, (byte) NAME_DATA.length),
                    new Class<?>[]{int.class}, key[i]);
        }
        return transformed;
    }

    /**
     * Decodes a reflective member name from NAME_DATA.
     */
    @SuppressWarnings("deprecation")
    private static String decodeName(byte lengthKey, byte startKey, short valueKey) {
        // The length is 1 - 4 * lengthKey and the start offset is 4 - 4 * startKey. Each later
        // byte is the previous one minus the next NAME_DATA byte, so lengthKey = -1 yields five
        // bytes built from four differences.
        int value = 118 - valueKey;
        int length = 1 - lengthKey * 4;
        int position = 4 - startKey * 4;
        byte[] source = NAME_DATA;
        byte[] bytes = new byte[length];
        int count = 0;
        if (source == null) {
            value -= position;
            position++;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (++count == length) {
                // The deprecated constructor uses each byte as a char's low eight bits, with the
                // high-byte value 0.
                return new String(bytes, 0);
            }
            value -= source[position];
            position++;
        }
    }

    /**
     * Rethrows the cause of a failed reflective call, or the failure itself when it has none.
     */
    private static RuntimeException rethrowCause(Throwable thrown) {
        // InvocationTargetException carries the real exception as its cause, so callers see the
        // exception the target method threw.
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * This is an inner class, so it reads the adapter's dimensions and activity, which must be set
     * before the first holder is built.
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView iconView;
        private TextView titleView;

        public OptionViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.option_root);
            iconView = itemView.findViewById(R.id.option_icon);
            titleView = itemView.findViewById(R.id.option_title);

            // The casts need option_icon and option_title to sit directly inside a LinearLayout in
            // item_option.
            LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            iconLayoutParams.width = iconWidth;
            iconLayoutParams.height = iconHeight;
            iconView.setLayoutParams(iconLayoutParams);

            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            textLayoutParams.setMargins(textStartMargin, verticalMargin, 0, verticalMargin);
            titleView.setLayoutParams(textLayoutParams);

            // Hands the title view to a helper class resolved at runtime, together with its static field value
            Object key;
            try {
                // get(null) reads a static field. Its value is passed on as the helper's String
                // argument, and invoke checks the type at run time.
                key = ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20))
                        .getField("setHasDecor").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            invokeStatic(1617979531, 2063, (char) 47906, 20, "valueOf",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    activity, key, new View[]{titleView});

        }
    }

}
