/*
 * Builds the CountryViewModel for the country picker on demand. invoke uses the activity both as
 * the view-model owner and as the source of the Application, which is passed to
 * CountryViewModel.Factory, and Gson4 then creates the model.
 */
package o;

import android.app.Application;

final class CountryPickerView$viewModel$2 extends setProgressDrawableTiled<CountryViewModel>
        implements getImageMatrix<CountryViewModel> {
    final setPasswordVisibilityToggleDrawable activity;

    CountryPickerView$viewModel$2(setPasswordVisibilityToggleDrawable activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final CountryViewModel invoke() {
        setPasswordVisibilityToggleDrawable drawable = this.activity;
        // The activity is cast to setDelegate here, so an activity that is not one throws
        // ClassCastException.
        setDelegate owner = (setDelegate) drawable;
        Application application = drawable.getApplication();
        KotlinIntrinsics.create(application, "");
        Gson4.invoke factory = (Gson4.invoke) new CountryViewModel.Factory(application);
        return new Gson4(owner, factory).create(CountryViewModel.class);
    }
}
