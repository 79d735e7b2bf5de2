/*
 * Builds a chain of providers from one application context and exposes two of them. A Builder
 * obtained from valueOf() receives the context, then its invoke() constructs the component, whose
 * constructor runs initialize once. The component's invoke() reads from the final fax provider and
 * create() from the shared posItems provider.
 */
package o;

import java.util.concurrent.Executor;

final class DaggerTransportRuntimeComponent extends setExternalIdentifier {
   private animate<Executor> executor;
   private animate<getMenuItem> menuItem;
   private animate closeTime;
   private animate<getContextCode> contextCode;
   private animate<setContextLabel> contextLabel;
   private animate<setContextLink> contextLink;
   private animate<getContextImageCode> contextImage;
   private animate<setFax> faxProvider;
   private animate tokenProvider;
   private animate<String> stringSource;
   private animate rootProvider;
   private animate<android.content.Context> context;
   private animate<getPosOrableItems> posItems;

   private DaggerTransportRuntimeComponent(android.content.Context applicationContextParam) {
      this.initialize(applicationContextParam);
   }

   public static setExternalIdentifier.invokeSuspend valueOf() {
      return new DaggerTransportRuntimeComponent.Builder();
   }

   /**
    * Each provider takes earlier ones as arguments, so the order is fixed: context before
    * closeTime, closeTime before rootProvider, tokenProvider and stringSource before posItems, and
    * contextLabel before menuItem, contextImage and contextLink, which all feed faxProvider last.
    * Moving a line above its inputs would pass a still-null field.
    */
   private void initialize(final android.content.Context applicationContextParam) {
      this.executor = setCashier.valueOf(setCustom3.invokeSuspend());
      this.context = getSeatCount.valueOf(applicationContextParam);
      this.closeTime = getCloseTime.create(this.context, getEligibleForCardUpdater.valueOf(), getCountryCode.create());
      // closeTime is declared raw, so it is cast back to getCloseTime for this factory.
      this.rootProvider = setCashier.valueOf(getRevenueCenterName.values(this.context, (getCloseTime)this.closeTime));
      this.tokenProvider = SchemaManagerFactory.invokeSuspend(this.context, setSenderAvatarCode.invoke(), setPullImageLink.valueOf());
      this.stringSource = setCashier.valueOf(setSourceType.create(this.context));
      this.posItems = setCashier.valueOf(getTokenLastFour.valueOf(getEligibleForCardUpdater.valueOf(), getCountryCode.create(), setSenderName.create(), this.tokenProvider, this.stringSource));
      this.contextCode = getTenderItem.invoke(getEligibleForCardUpdater.valueOf());
      this.contextLabel = getDivider.invokeSuspend(this.context, (animate)this.posItems, (getTenderItem)this.contextCode, getCountryCode.create());
      this.menuItem = getComboItem.valueOf(this.executor, this.rootProvider, (getDivider)this.contextLabel, (animate)this.posItems, (animate)this.posItems);
      this.contextImage = isSelect.invokeSuspend(this.context, this.rootProvider, (animate)this.posItems, this.contextLabel, this.executor, (animate)this.posItems, getEligibleForCardUpdater.valueOf(), getCountryCode.create(), (animate)this.posItems);
      this.contextLink = setContextDescription.invoke(this.executor, (animate)this.posItems, this.contextLabel, (animate)this.posItems);
      this.faxProvider = setCashier.valueOf(setMobilePhone.values(getEligibleForCardUpdater.valueOf(), getCountryCode.create(), (animate)this.menuItem, this.contextImage, this.contextLink));
   }

   @Override
   setFax invoke() {
      return this.faxProvider.values();
   }

   @Override
   setContextType create() {
      return this.posItems.values();
   }

   /**
    * Holds the context between the setter and invoke(); valueOf(Context) delegates to
    * invokeSuspend, which returns this for chaining.
    */
   static final class Builder implements setExternalIdentifier.invokeSuspend {
      private android.content.Context context;

      private Builder() {
      }

      @Override
      public setExternalIdentifier.invokeSuspend valueOf(android.content.Context applicationContextParam) {
         return this.invokeSuspend(applicationContextParam);
      }

      public DaggerTransportRuntimeComponent.Builder invokeSuspend(final android.content.Context applicationContextParam) {
         this.context = setRevenueCenterNumber.valueOf(applicationContextParam);
         return this;
      }

      @Override
      public setExternalIdentifier invoke() {
         // The stored context goes to setRevenueCenterNumber.create with Context.class before the
         // component is built, so invoke() is meant to follow a call that set the context.
         setRevenueCenterNumber.create(this.context, android.content.Context.class);
         return new DaggerTransportRuntimeComponent(this.context);
      }
   }
}
