/*
 * Reads seven getFileName values and one color from a styled-attribute set of the context's theme.
 * The constructor obtains a TypedArray for the style that setCheckedPriceMandatoryString.values
 * picks, takes one resource id per field and converts each through getFileName.valueOf. It then
 * reads a ColorStateList whose default color goes to a new Paint, and recycles the TypedArray only
 * after every read.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

final class TypefaceSet {
    final Paint paint;
    final getFileName boldItalicFont;
    final getFileName condensedFont;
    final getFileName italicFont;
    final getFileName regularFont;
    final getFileName boldFont;
    final getFileName mediumFont;
    final getFileName lightFont;

    TypefaceSet(Context context) {
        TypedArray defaultStyle = context.obtainStyledAttributes(setCheckedPriceMandatoryString.values(
                context,
                setScope.valueOf.addOnTrimMemoryListener,
                setMaxQuantity.class.getCanonicalName()
        ), setScope.MediaMetadataCompat.invokemzRDjE0);
        Context context3 = context;
        // 0 is the fallback id when the attribute is not set, and it is passed on to
        // getFileName.valueOf unchanged.
        int resId = defaultStyle.getResourceId(setScope.MediaMetadataCompat.accessinvokelambda2, 0);
        this.regularFont = getFileName.valueOf(context3, resId);
        this.mediumFont = getFileName
                .valueOf(context3, defaultStyle.getResourceId(setScope.MediaMetadataCompat.invokek4lQ0M, 0));
        this.boldFont = getFileName
                .valueOf(context3, defaultStyle.getResourceId(setScope.MediaMetadataCompat.accessinvokelambda3, 0));
        this.lightFont = getFileName
                .valueOf(context3, defaultStyle.getResourceId(setScope.MediaMetadataCompat.accessinvokelambda10, 0));
        ColorStateList colorStateList = setCheckedSelectedString
                .aLS_(context3, defaultStyle, setScope.MediaMetadataCompat.accessinvokelambda9);
        this.italicFont = getFileName
                .valueOf(context3, defaultStyle.getResourceId(setScope.MediaMetadataCompat.accessinvokeemitEnter, 0));
        this.boldItalicFont = getFileName
                .valueOf(context3, defaultStyle.getResourceId(setScope.MediaMetadataCompat.invokeZmokQxo, 0));
        this.condensedFont = getFileName
                .valueOf(context3, defaultStyle.getResourceId(setScope.MediaMetadataCompat.accessinvokeemitExit, 0));
        this.paint = new Paint();
        // Only the default color is used; state-specific colors in the list are not applied.
        this.paint.setColor(colorStateList.getDefaultColor());
        // Must come after all reads, because a recycled TypedArray must not be accessed again.
        defaultStyle.recycle();
    }
}
