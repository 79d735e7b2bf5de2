/*
 * Implements CFComponentsInjector by giving each injected object the one Bus held by the injector.
 * The Builder must receive a CFComponentsModule before build(). The constructor then runs
 * initialize, which wraps the module's bus factory in DoubleCheck, so provideBus runs at most
 * once, at the first injection, and later injections reuse that Bus. Each public inject overload
 * forwards to a private helper that sets the object's bus field through its MembersInjector class.
 * The TwoFactorAuthDialog and StoreInfoView overloads have empty bodies and leave their argument
 * untouched.
 */
package com.ixverix.android.cardfreecomponents.dagger;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.CAFApplication_MembersInjector;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity_MembersInjector;
import com.ixverix.android.cardfreecomponents.dialogs.ChangeOrderModeDialog;
import com.ixverix.android.cardfreecomponents.dialogs.ChangeOrderModeDialog_MembersInjector;
import com.ixverix.android.cardfreecomponents.dialogs.CheckGiftCardBalanceDialog;
import com.ixverix.android.cardfreecomponents.dialogs.CheckGiftCardBalanceDialog_MembersInjector;
import com.ixverix.android.cardfreecomponents.dialogs.FavoriteOrderDialog;
import com.ixverix.android.cardfreecomponents.dialogs.FavoriteOrderDialog_MembersInjector;
import com.ixverix.android.cardfreecomponents.dialogs.TimePickerDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TimePickerDialog_MembersInjector;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment_MembersInjector;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment_MembersInjector;
import com.ixverix.android.cardfreecomponents.fragments.OrderTypeBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.fragments.OrderTypeBottomSheetDialogFragment_MembersInjector;
import com.ixverix.android.cardfreecomponents.square.SquareCardEntryBackgroundHandler;
import com.ixverix.android.cardfreecomponents.square.SquareCardEntryBackgroundHandler_MembersInjector;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.MenuUtility_MembersInjector;
import com.ixverix.android.cardfreecomponents.views.StoreInfoView;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCFComponentsInjector implements CFComponentsInjector {
  /**
   * Memoizing provider for the bus. It is assigned once in initialize and read by every inject
   * helper, so it is non-null for the life of any injector that build() returned.
   */
  private Provider<Bus> provideBusProvider;

  private final DaggerCFComponentsInjector cFComponentsInjector = this;

  /**
   * Private, so instances come only from Builder.build(), which guarantees a non-null module.
   */
  private DaggerCFComponentsInjector(CFComponentsModule cFComponentsModule) {
    initialize(cFComponentsModule);
  }

  /**
   * The required call order is builder(), then cFComponentsModule(module), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider only wraps the factory. The module's provideBus is not called here but on
   * the first get(), and DoubleCheck makes that first creation thread-safe, so concurrent first
   * injections still share one Bus.
   */
  private void initialize(final CFComponentsModule cFComponentsModule) {
    this.provideBusProvider = DoubleCheck.provider(CFComponentsModule_ProvideBusFactory.create(cFComponentsModule));
  }

  @Override
  public void inject(CAFApplication cafApplication) {
    injectCAFApplication(cafApplication);
  }

  @Override
  public void inject(CAFActivity cafActivity) {
    injectCAFActivity(cafActivity);
  }

  @Override
  public void inject(CAFFragment cafFragment) {
    injectCAFFragment(cafFragment);
  }

  @Override
  public void inject(MenuUtility menuUtility) {
    injectMenuUtility(menuUtility);
  }

  @Override
  public void inject(ChangeOrderModeDialog changeOrderModeDialog) {
    injectChangeOrderModeDialog(changeOrderModeDialog);
  }

  @Override
  public void inject(OrderTypeBottomSheetDialogFragment orderTypeBottomSheetDialogFragment) {
    injectOrderTypeBottomSheetDialogFragment(orderTypeBottomSheetDialogFragment);
  }

  @Override
  public void inject(
      MainOrderInitBottomSheetDialogFragment mainOrderInitBottomSheetDialogFragment) {
    injectMainOrderInitBottomSheetDialogFragment(mainOrderInitBottomSheetDialogFragment);
  }

  @Override
  public void inject(FavoriteOrderDialog favoriteOrderDialog) {
    injectFavoriteOrderDialog(favoriteOrderDialog);
  }

  @Override
  public void inject(TimePickerDialog timePickerDialog) {
    injectTimePickerDialog(timePickerDialog);
  }

  /**
   * Empty body, so calling this sets nothing on the dialog.
   */
  @Override
  public void inject(TwoFactorAuthDialog twoFactorAuthDialog) {
  }

  @Override
  public void inject(SquareCardEntryBackgroundHandler squareCardEntryBackgroundHandler) {
    injectSquareCardEntryBackgroundHandler(squareCardEntryBackgroundHandler);
  }

  @Override
  public void inject(CheckGiftCardBalanceDialog checkGiftCardBalanceDialog) {
    injectCheckGiftCardBalanceDialog(checkGiftCardBalanceDialog);
  }

  /**
   * Empty body, so calling this sets nothing on the view.
   */
  @Override
  public void inject(StoreInfoView storeInfoView) {
  }

  /**
   * Each helper takes provideBusProvider.get(), which is the same Bus for all of them, and assigns
   * it through the type's MembersInjector. The public inject overload ignores the returned
   * instance.
   */
  private CAFApplication injectCAFApplication(CAFApplication instance) {
    CAFApplication_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private CAFActivity injectCAFActivity(CAFActivity instance) {
    CAFActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private CAFFragment injectCAFFragment(CAFFragment instance) {
    CAFFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private MenuUtility injectMenuUtility(MenuUtility instance) {
    MenuUtility_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private ChangeOrderModeDialog injectChangeOrderModeDialog(ChangeOrderModeDialog instance) {
    ChangeOrderModeDialog_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private OrderTypeBottomSheetDialogFragment injectOrderTypeBottomSheetDialogFragment(
      OrderTypeBottomSheetDialogFragment instance) {
    OrderTypeBottomSheetDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private MainOrderInitBottomSheetDialogFragment injectMainOrderInitBottomSheetDialogFragment(
      MainOrderInitBottomSheetDialogFragment instance) {
    MainOrderInitBottomSheetDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private FavoriteOrderDialog injectFavoriteOrderDialog(FavoriteOrderDialog instance) {
    FavoriteOrderDialog_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private TimePickerDialog injectTimePickerDialog(TimePickerDialog instance) {
    TimePickerDialog_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private SquareCardEntryBackgroundHandler injectSquareCardEntryBackgroundHandler(
      SquareCardEntryBackgroundHandler instance) {
    SquareCardEntryBackgroundHandler_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private CheckGiftCardBalanceDialog injectCheckGiftCardBalanceDialog(
      CheckGiftCardBalanceDialog instance) {
    CheckGiftCardBalanceDialog_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Collects the module before construction, because the injector needs it to build the bus
   * provider.
   */
  public static final class Builder {
    private CFComponentsModule cFComponentsModule;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException from checkNotNull rather than later in
     * build(); calling this twice keeps the last module.
     */
    public Builder cFComponentsModule(CFComponentsModule cFComponentsModule) {
      this.cFComponentsModule = Preconditions.checkNotNull(cFComponentsModule);
      return this;
    }

    /**
     * Without a module, throws IllegalStateException whose message is the module's canonical name
     * followed by "must be set". Each call returns a new injector with its own memoizing provider,
     * so every injector calls provideBus once for itself.
     */
    public CFComponentsInjector build() {
      if (cFComponentsModule == null) {
        throw new IllegalStateException(CFComponentsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCFComponentsInjector(cFComponentsModule);
    }
  }
}
