/*
 * Supplies one slide page per SlideItem to a SlideViewPager. Each page is inflated from a layout
 * and gets its image in one of two ways: from an app drawable found by name, or from a URL handed
 * to a loader method found by reflection. Margins are then applied and the page is added at index
 * 0 of the pager. Reflected Method objects are cached in ReflectionCache.methods under fixed
 * integer keys, so each lookup runs once per key. Failures inside reflective calls are unwrapped
 * and thrown again unchecked through rethrow.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ImagePagerAdapter extends BasePagerAdapter {
    private static final byte[] NAME_TABLE = {};
    /**
     * These three keys are each XORed with one shared 64-bit constant and folded into every output
     * character in decode, so changing any of them changes every string decode produces.
     */
    private static long longKey = -5706978401646590540L;
    private static int intKey = 1111481120;
    private static char charKey = '\u45b4';

    private final Context context;
    private LayoutInflater inflater;

    private final ArrayList<SlideItem> items;
    /**
     * Applied as left and right margins of each page's title, in pixels as passed by the caller.
     */
    int horizontalMargin;
    /**
     * Applied as top and bottom margins of the pager container each time a page is created.
     */
    int verticalMargin;

    boolean useLocalImages;

    public ImagePagerAdapter(Context context, ArrayList<SlideItem> items, int horizontalMargin, int width, boolean useLocalImages) {
        this.context = context;
        // The caller's list is stored by reference, not copied, so getCount follows later changes
        // to it.
        this.items = items;
        this.horizontalMargin = horizontalMargin;
        // The vertical margin is 1.3% of the given width, cast to int, which truncates; for
        // example a width of 1080 gives 14.04, stored as 14.
        this.verticalMargin = (int) (width * 0.013);
        this.useLocalImages = useLocalImages;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // The inflater is fetched again on every page and kept in the field, so the field always
        // holds the service from the latest call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent means the root's layout params from XML are not applied
        // here; the page is attached by the addView call at the end.
        View imageLayout = inflater.inflate(SliderResources.layout.slide_item, null);
        final ImageView imageView = imageLayout.findViewById(SliderResources.id.slide_image);
        final TitleTextView titleText = imageLayout.findViewById(SliderResources.id.slide_title);

        // Local mode turns the item's local image name into a drawable resource id, while remote
        // mode passes the item's URL to the reflected loader.
        if (useLocalImages) {
            Resources resources = context.getResources();
            String imageName = items.get(position).getImage().getLocalimagename();
            Object[] resourceType = new Object[1];
            decode(new char[]{}, new char[]{}, (char) 0, 0, new char[]{}, resourceType);
            // Resources.getIdentifier returns 0 when no resource of that name and type exists in
            // the app package.
            final int resourceId = resources.getIdentifier(imageName, ((String) resourceType[0]).intern(),
                    context.getPackageName());
            // Posting to the image view queues the Glide load on the UI thread to run after the
            // current pass, by which time the view's layout params are set.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    int height = imageView.getLayoutParams().height;
                    ((ImageLoadRequest) ((ImageLoadRequest) ((ImageLoadRequest) ((ImageLoadRequest) Glide
                            .with(ImagePagerAdapter.this.context.getApplicationContext())
                            .load(Integer.valueOf(resourceId))
                            .placeholder(CommonResources.drawable.image_placeholder)).applyDefaults())
                            .diskCacheStrategy(ImageCacheStrategy.DEFAULT))
                            .error(SwipeDismissBehavior.Bi_(ImagePagerAdapter.this.context,
                                    CommonResources.drawable.image_placeholder)))
                            .into(imageView);
                }
            });
        } else {
            Context context = this.context;
            String str = items.get(position).getImage().getUrl();
            // Loads the remote image through a method resolved at runtime.
            try {
                // The loader Method is resolved on the first remote page and reused from the cache
                // for every later page.
                Object loader = ReflectionCache.methods.get(1726532495);
                if (loader == null) {
                    loader = ((Class) ReflectionCache.loadClass(2083, (char) 0, 15))
                            .getMethod("", Context.class, String.class, ImageView.class);
                    ReflectionCache.methods.put(1726532495, loader);
                }
                ((Method) loader).invoke(null, context, str, imageView);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException; taking
                // its cause throws the loader's own exception instead, and falls back to the
                // throwable itself when there is no cause.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        // These margins go on the pager container's own params, not on the page, and the cast
        // requires the pager to have RelativeLayout params.
        RelativeLayout.LayoutParams currentImagePadding = (RelativeLayout.LayoutParams) view.getLayoutParams();
        currentImagePadding.setMargins(0, this.verticalMargin, 0, this.verticalMargin);
        view.setLayoutParams(currentImagePadding);

        // The cast requires the title view to sit in a TitleLayout; the title gets horizontal
        // margins only.
        TitleLayout.LayoutParams titletxtParam = (TitleLayout.LayoutParams) titleText.getLayoutParams();
        titletxtParam.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
        titleText.setLayoutParams(titletxtParam);

        ((SlideViewPager) view).addView(imageLayout, 0);
        // Returning the page view itself lets isViewFromObject compare by identity and lets
        // destroyItem remove it directly.
        return imageLayout;
    }

    // Decodes an obfuscated string into result[0]; the per-character steps are resolved by reflection.
    private static void decode(char[] seed, char[] data, char mask, int offset, char[] table, Object[] result) {
        // Works on copies of seed and table, so the caller's arrays stay unchanged. In each pass,
        // reflected helpers derive a table index and a seed index from the shared state. The state
        // is then updated and a table entry is mixed. Finally the chosen seed character is XORed
        // with the data character and the static keys.
        DecodeState state = new DecodeState();
        int seedLength = seed.length;
        char[] seedCopy = new char[seedLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        // This step needs seed to have at least one element and table at least three, or it throws
        // ArrayIndexOutOfBoundsException.
        seedCopy[0] ^= mask;
        tableCopy[2] += (char) offset;
        int dataLength = data.length;
        char[] output = new char[dataLength];
        state.position = 0;
        // One output character is produced per data character; state.position is both the loop
        // counter and input the helpers read.
        while (state.position < dataLength) {
            try {
                Object indexMethod = ReflectionCache.methods.get(-266178177);
                if (indexMethod == null) {
                    indexMethod = ((Class) ReflectionCache.loadClass(131, (char) 0, 19))
                            .getMethod("", Object.class);
                    ReflectionCache.methods.put(-266178177, indexMethod);
                }
                int tableIndex = (Integer) ((Method) indexMethod).invoke(null, state);

                Object seedMethod = ReflectionCache.methods.get(-1004295071);
                if (seedMethod == null) {
                    Class seedClass = (Class) ReflectionCache.loadClass(1187, (char) 0, 27);
                    Object[] name = new Object[1];
                    decodeName(0, (byte) 0x37, (byte) 0, name);
                    seedMethod = seedClass.getMethod((String) name[0], Object.class);
                    ReflectionCache.methods.put(-1004295071, seedMethod);
                }
                int seedIndex = (Integer) ((Method) seedMethod).invoke(null, state);

                // position % 4 cycles through the first four seed slots, so seed must hold at
                // least four characters.
                int scrambled = seedCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                Object updateMethod = ReflectionCache.methods.get(1698453740);
                if (updateMethod == null) {
                    Class updateClass = (Class) ReflectionCache.loadClass(847, (char) 10020, 27);
                    Object[] name = new Object[1];
                    decodeName(0, (byte) 0, (byte) 0, name);
                    updateMethod = updateClass.getMethod((String) name[0], Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1698453740, updateMethod);
                }
                ((Method) updateMethod).invoke(null, state, scrambled, (int) tableChar);

                int mixed = seedCopy[seedIndex] * 32718;
                char mixChar = tableCopy[tableIndex];
                Object mixMethod = ReflectionCache.methods.get(577561178);
                if (mixMethod == null) {
                    Class mixClass = (Class) ReflectionCache.loadClass(1291, (char) 0, 46);
                    Object[] name = new Object[1];
                    decodeName(0, (byte) 0x36, (byte) 0, name);
                    mixMethod = mixClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(577561178, mixMethod);
                }
                char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixed, (int) mixChar);

                // Writing back into both working arrays makes each character depend on all earlier
                // ones, so the passes must run in order from the start.
                tableCopy[seedIndex] = mixedChar;
                seedCopy[seedIndex] = state.current;
                output[state.position] = (char) (int) (seedCopy[seedIndex] ^ data[state.position]
                        ^ (longKey ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (intKey ^ 0xb0ccbd616d0745b4L)
                        ^ (char) (int) (charKey ^ 0xb0ccbd616d0745b4L));
                state.position++;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        // The output array is exactly as long as data, so the result string has data's length.
        result[0] = new String(output);
    }

    // Decodes a method name into result[0].
    private static void decodeName(int start, byte base, byte count, Object[] result) {
        // The length is 1 minus three times count, so count 0 gives a single byte and the loop
        // stores it and returns before reading the table.
        int length = 1 - count * 3;
        int value = 122 - base;
        int index = 4 - start * 2;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value += -length;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // This String constructor puts each byte in the low half of a char, with 0 as the
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((SlideViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view as its key object.
        return view == object;
    }
}
