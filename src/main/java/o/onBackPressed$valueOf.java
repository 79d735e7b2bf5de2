/*
 * A shared, stateless function object that reads a view's tag under the
 * lambdanew0androidxactivityComponentActivity.invoke.invoke key. It returns the tag when it is a
 * lambdanew2androidxactivityComponentActivity, and null otherwise.
 */
package o;

import android.view.View;

final class onBackPressed$valueOf extends setProgressDrawableTiled<lambdanew2androidxactivityComponentActivity> implements animateTransform<View, lambdanew2androidxactivityComponentActivity> {
    public static final onBackPressed$valueOf INSTANCE = new onBackPressed$valueOf();

    @Override
    public final lambdanew2androidxactivityComponentActivity invoke(View it) {
        KotlinIntrinsics.values(it, "");
        Object tag = it.getTag(lambdanew0androidxactivityComponentActivity.invoke.invoke);
        // A missing tag is null, which fails instanceof, so views without a tag and views tagged
        // with some other type both give null.
        if (tag instanceof lambdanew2androidxactivityComponentActivity) {
            return (lambdanew2androidxactivityComponentActivity) tag;
        } else {
            return null;
        }
    }

    onBackPressed$valueOf() {
        super(1);
    }
}
