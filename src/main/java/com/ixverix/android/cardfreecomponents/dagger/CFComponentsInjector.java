/*
 * Declares the singleton-scoped dependency graph built from CFComponentsModule, with one
 * members-injection method for each type that takes injected fields. A caller passes an
 * already-created object to the matching inject overload, which fills its @Inject fields from the
 * graph. The overload is chosen by the argument's static type, so a subclass passed as one of
 * these types receives only the members declared by that type and its supertypes.
 * DaggerCFComponentsInjector implements it and is obtained through its builder.
 */
package com.ixverix.android.cardfreecomponents.dagger;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.dialogs.ChangeOrderModeDialog;
import com.ixverix.android.cardfreecomponents.dialogs.CheckGiftCardBalanceDialog;
import com.ixverix.android.cardfreecomponents.dialogs.FavoriteOrderDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TimePickerDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.fragments.OrderTypeBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.square.SquareCardEntryBackgroundHandler;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.views.StoreInfoView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { CFComponentsModule.class })
public interface CFComponentsInjector {

    void inject(CAFApplication cafApplication);

    void inject(CAFActivity cafActivity);

    void inject(CAFFragment cafFragment);

    void inject(MenuUtility menuUtility);

    void inject(ChangeOrderModeDialog changeOrderModeDialog);

    void inject(OrderTypeBottomSheetDialogFragment orderTypeBottomSheetDialogFragment);

    void inject(MainOrderInitBottomSheetDialogFragment mainOrderInitBottomSheetDialogFragment);

    void inject(FavoriteOrderDialog favoriteOrderDialog);

    void inject(TimePickerDialog timePickerDialog);

    void inject(TwoFactorAuthDialog twoFactorAuthDialog);

    void inject(SquareCardEntryBackgroundHandler squareCardEntryBackgroundHandler);

    void inject(CheckGiftCardBalanceDialog checkGiftCardBalanceDialog);

    void inject(StoreInfoView storeInfoView);
}
