/*
 * Returns the isTitleCase job stored on a view model under a fixed key, creating and storing one
 * when none is found.
 */
package o;

public final class ViewModelKt {
    public static final isTitleCase values(serializeNulls viewModel) {
        KotlinIntrinsics.values(viewModel, "");
        isTitleCase job = (isTitleCase) viewModel.values("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (job != null) {
            return job;
        }
        // The object that valueOf returns is what gets cast and returned, not the freshly built
        // lambdagetComponents0Registrar itself.
        Object stored = viewModel.valueOf("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new lambdagetComponents0Registrar(getResource.values(null, 1, null).plus((setOnGroupClickListener) isISOControl.values().invoke())));
        KotlinIntrinsics.create(stored, "");
        return (isTitleCase) stored;
    }
}
