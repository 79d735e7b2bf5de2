/*
 * An array adapter that applies a font named by a string resource to each row's TextView, using a
 * separate resource for drop-down rows. When the font asset opens, the main row also passes its
 * view and trimmed text to a static method that is loaded by reflection and cached in
 * ReflectionBridge.methodCache. When the resource is empty or the asset cannot be opened, the row
 * is returned with its default typeface.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TypefaceArrayAdapter extends ArrayAdapter {
    InputStream stream;
    InputStream dropDownStream;
    /**
     * Holds the most recent view returned by styleView.
     */
    TextView textView;

    @Override
    public View getDropDownView(int position, View pConvertView, ViewGroup pParent) {
        return styleDropDownView(position, pConvertView, pParent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return styleView(position, convertView, parent);
    }


    public TypefaceArrayAdapter(Context ctx, int res) {
        super(ctx, res);
    }

    public TypefaceArrayAdapter(Context ctx, int res, ArrayList<String> list) {
        super(ctx, res, list);
    }

    public TextView styleView(int position, View convertView, ViewGroup parent) {
        try {
            textView = (TextView) super.getView(position, convertView, parent);
            AssetManager assets = getContext().getResources().getAssets();
            String custom_font = getContext().getResources().getString(R.string.custom_font);
            if (!TextUtils.isEmpty(custom_font)) {
                try {
                    // AssetManager.open throws when the asset is missing, and the empty catch
                    // below absorbs that, so opening and closing the stream acts as an existence
                    // check.
                    stream = assets.open(custom_font);
                    stream.close();
                    if (stream != null) {
                        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), custom_font);
                        textView.setTypeface(typeFace);
                        TextView label = textView;
                        String text = label.getText().toString().trim();
                        try {
                            Object[] args = {label, text};
                            // Shares cache key -775547626 with ItemListAdapter, so whichever class
                            // resolves it first supplies the Method that both invoke.
                            Object method = ReflectionBridge.methodCache.get(-775547626);
                            if (method == null) {
                                // The class arguments are computed from platform calls, only on
                                // first use.
                                method = ((Class) ReflectionBridge.loadClass(AndroidCharacter.getMirror('0') + 2035,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.indexOf("", '0') + 16))
                                        .getMethod("values", View.class, String.class);
                                ReflectionBridge.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // An unwrapped cause that is an Exception is caught and dropped by the
                            // handler below, so only Errors reach the outer rethrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Exception e) {
                }
            }
            return textView;
        } catch (Throwable t) {
            // Rethrows without wrapping or declaring, keeping the original exception type.
            throw sneakyThrow(t);
        }
    }
    /**
     * Builds drop-down rows through super.getView and applies only the spinner_custom_font
     * typeface; no reflective call is made here.
     */
    public TextView styleDropDownView(int position, View pConvertView, ViewGroup pParent) {
        TextView textView = (TextView) super.getView(position, pConvertView, pParent);
        AssetManager assets = getContext().getResources().getAssets();
        String custom_font = getContext().getResources().getString(R.string.spinner_custom_font);
        if (!TextUtils.isEmpty(custom_font)) {
            try {
                dropDownStream = assets.open(custom_font);
                dropDownStream.close();
                if (dropDownStream != null) {
                    Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), custom_font);
                    textView.setTypeface(typeFace);
                }
            } catch (Exception e) {
            }
        }
        return textView;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
