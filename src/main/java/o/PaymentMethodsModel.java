/*
 * Holds state for loading a list of getOffsetToAdd items from a stored session result and for
 * building display messages about one item. asLiveData either starts a load tagged with tags and
 * reported through a PaymentMethodsModel$LoadListener, or posts an immediate failure to the
 * returned live data. handleFirst and handleSecond wrap textFactory's text for an item in a
 * resource string and post it on stringEvents. Factory builds instances from the same four
 * arguments.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import java.util.Set;

public final class PaymentMethodsModel extends TransportRegistrar {
   private final Object sessionResult;
   private final boolean paymentSessionActive;
   private final fieldName textFactory;
   private final Set<String> tags;
   /**
    * The only mutable field; callers read and replace it through the getter and setter.
    */
   private String selectedId;
   private final atomicLongArrayAdapter<String> stringEvents;
   private final Resources resources;
   private final atomicLongArrayAdapter<Boolean> booleanEvents;

   /**
    * When bit 4 of mask is set the given selectedId is replaced by null; the other bits change
    * nothing here.
    */
   public PaymentMethodsModel(Application application, Object sessionResult, String selectedId, boolean paymentSessionActive, int mask, setProgressTintList marker) {
      this(application, sessionResult, (mask & 4) != 0 ? null : selectedId, paymentSessionActive);
   }

   public PaymentMethodsModel(Application application, Object sessionResult, String selectedId, boolean paymentSessionActive) {
      super(application);
      KotlinIntrinsics.values(application, "");
      this.sessionResult = sessionResult;
      this.selectedId = selectedId;
      this.paymentSessionActive = paymentSessionActive;
      this.resources = application.getResources();
      this.textFactory = new fieldName((Context)application);
      // The set holds "PaymentMethodsActivity" and, when paymentSessionActive is true, also
      // "PaymentSession"; otherwise the first array entry is null.
      this.tags = setSmoothScrollbarEnabled.RatingCompat((Iterable)setSmoothScrollbarEnabled.create(new String[]{!paymentSessionActive ? null : "PaymentSession", "PaymentMethodsActivity"}));
      this.stringEvents = new atomicLongArrayAdapter();
      this.booleanEvents = new atomicLongArrayAdapter();
   }

   public final String getSelectedId() {
      return this.selectedId;
   }

   public final void setSelectedId(String selectedId) {
      this.selectedId = selectedId;
   }

   public final Set<String> getTags() {
      return this.tags;
   }

   public final atomicLongArrayAdapter<String> getStringEvents() {
      return this.stringEvents;
   }

   public final atomicLongArrayAdapter<Boolean> getBooleanEvents() {
      return this.booleanEvents;
   }

   public final void handleFirst(getOffsetToAdd paymentMethod) {
      KotlinIntrinsics.values(paymentMethod, "");
      String text = this.stringFor(paymentMethod, consumeSource.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver);
      if (text != null) {
         // The message is followed by a null on the same stream; nothing is posted when the item
         // has no details.
         this.stringEvents.valueOf(text);
         this.stringEvents.valueOf((String)null);
      }

   }

   public final void handleSecond(getOffsetToAdd paymentMethod) {
      KotlinIntrinsics.values(paymentMethod, "");
      String text = this.stringFor(paymentMethod, consumeSource.RemoteActionCompatParcelizer.startIntentSenderForResult);
      if (text != null) {
         this.stringEvents.valueOf(text);
         this.stringEvents.valueOf((String)null);
      }

   }

   /**
    * Returns null when the item's read field is null; otherwise the textFactory text for it is the
    * single format argument to the resource string resId.
    */
   private final String stringFor(getOffsetToAdd paymentMethod, int resId) {
      getOffsetToAdd.valueOf details = paymentMethod.read;
      String text;
      if (details != null) {
         text = this.resources.getString(resId, new Object[]{this.textFactory.valueOf(details)});
      } else {
         text = null;
      }

      return text;
   }

   public final LiveData asLiveData() {
      atomicLongArrayAdapter liveData = new atomicLongArrayAdapter();
      // True is posted before the result is checked, so it is sent even when the failure path
      // below follows it with false.
      this.booleanEvents.valueOf(true);
      Object result = this.sessionResult;
      Throwable error = generateDisplayHash.exceptionOrNull_impl(result);
      // The session result is cast and used to start the load only when no error comes out of it;
      // the LoadListener carries liveData so the outcome can reach the returned object.
      if (error == null) {
         exceptionTransparencyViolated.values((exceptionTransparencyViolated)result, getOffsetToAdd.MediaMetadataCompat.Card, null, null, null, this.tags, new PaymentMethodsModel$LoadListener(liveData, this), 14, null);
      } else {
         liveData.valueOf(generateDisplayHash.box_impl(generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error))));
         this.booleanEvents.valueOf(false);
      }

      return (LiveData)liveData;
   }

   public static final class Factory implements Gson4.invoke {
      private final Application application;
      private final Object sessionResult;
      private final String selectedId;
      private final boolean paymentSessionActive;

      public Factory(Application application, Object sessionResult, String selectedId, boolean paymentSessionActive) {
         KotlinIntrinsics.values(application, "");
         this.application = application;
         this.sessionResult = sessionResult;
         this.selectedId = selectedId;
         this.paymentSessionActive = paymentSessionActive;
      }

      @Override
      public <T extends serializeNulls> T values(Class<T> modelClass) {
         KotlinIntrinsics.values(modelClass, "");
         return (T) new PaymentMethodsModel(this.application, this.sessionResult, this.selectedId, this.paymentSessionActive);
      }
   }
}
