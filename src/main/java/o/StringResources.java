/*
 * Resolves a StringType index to an Android string resource inside a composer group. The Context
 * comes from the composer, and an unknown index yields an empty string.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class StringResources {
    public static final String stringResource(int type, release composer, int flags) {
        // This call and composer.MediaBrowserCompatCustomActionResultReceiver() at the end bracket
        // the body. Any new early return must also make the closing call.
        composer.invokeSuspend(-726638443);
        // The trace call runs only when setLockMode.MediaDescriptionCompat() reports true.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-726638443, flags, -1, "androidx.compose.material.getString (Strings.android.kt:24)");
        }
        // The result of this first composer read is discarded. The second read supplies the
        // Context whose Resources load the string.
        composer.valueOf((setShadowDrawableRight) addMetadataDouble.invokeSuspend());
        Resources resources = ((Context) composer.valueOf((setShadowDrawableRight) addMetadataDouble.invoke())).getResources();
        // Compares type with the seven indices 0 to 6 in order and loads the matching
        // ClientError.valueOf resource id. For example, type 2 matches index2 and loads
        // ClientError.valueOf.values. Any type outside 0 to 6 falls through to "" and does not
        // throw.
        String string = StringType.sameValue(type, StringType.companion.index0()) ? resources.getString(ClientError.valueOf.IconCompatParcelizer) : StringType.sameValue(type, StringType.companion.index1()) ? resources.getString(ClientError.valueOf.create) : StringType.sameValue(type, StringType.companion.index2()) ? resources.getString(ClientError.valueOf.values) : StringType.sameValue(type, StringType.companion.index3()) ? resources.getString(ClientError.valueOf.invokeSuspend) : StringType.sameValue(type, StringType.companion.index4()) ? resources.getString(ClientError.valueOf.invoke) : StringType.sameValue(type, StringType.companion.index5()) ? resources.getString(ClientError.valueOf.MediaBrowserCompatMediaItem) : StringType.sameValue(type, StringType.companion.index6()) ? resources.getString(ClientError.valueOf.MediaBrowserCompatSearchResultReceiver) : "";
        KotlinIntrinsics.create(string, "");
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        return string;
    }
}
