/*
 * Login handler that starts a login activity built by appendField.createLoginIntent, and can be
 * written to and rebuilt from a Parcel. Its name is "instagram_login" and both constructors set
 * its rating constant to INSTAGRAM_APPLICATION_WEB. valueOf(result) gathers the request's fields
 * into the intent, records an e2e value, then tries to start the activity.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;

public final class InstagramAppLoginMethodHandler extends getStoredValueBalance {
   public static final InstagramAppLoginMethodHandler.invoke invoke = new InstagramAppLoginMethodHandler.invoke((setProgressTintList)null);
   /**
    * CREATOR rebuilds instances through the Parcel constructor, so writeToParcel and the super
    * Parcel constructor have to agree on what is stored.
    */
   public static final Parcelable.Creator<InstagramAppLoginMethodHandler> CREATOR = new Parcelable.Creator<InstagramAppLoginMethodHandler>() {
      @Override
      public InstagramAppLoginMethodHandler createFromParcel(Parcel parcel) {
         return this.createAccount(parcel);
      }

      @Override
      public InstagramAppLoginMethodHandler[] newArray(int i) {
         return this.invoke(i);
      }

      public InstagramAppLoginMethodHandler createAccount(Parcel parcel) {
         KotlinIntrinsics.values(parcel, "");
         return new InstagramAppLoginMethodHandler(parcel);
      }

      public InstagramAppLoginMethodHandler[] invoke(int i) {
         return new InstagramAppLoginMethodHandler[i];
      }
   };
   private final String value = "instagram_login";
   private final PlaceDetailsReviewAspectRating aspectRating;

   public InstagramAppLoginMethodHandler(getAdditionalCards dataErrorHandler) {
      KotlinIntrinsics.values(dataErrorHandler, "");
      super(dataErrorHandler);
      this.aspectRating = PlaceDetailsReviewAspectRating.INSTAGRAM_APPLICATION_WEB;
   }

   public InstagramAppLoginMethodHandler(Parcel parcel) {
      KotlinIntrinsics.values(parcel, "");
      super(parcel);
      this.aspectRating = PlaceDetailsReviewAspectRating.INSTAGRAM_APPLICATION_WEB;
   }

   @Override
   public String valueOf() {
      return this.value;
   }

   @Override
   public PlaceDetailsReviewAspectRating values() {
      return this.aspectRating;
   }

   /**
    * Returns 1 when tryStartActivityForResult reports the activity started and 0 otherwise, with
    * getAdditionalCards.Companion.invoke() as the request code.
    */
   @Override
   public int valueOf(getAdditionalCards.invokeSuspend result) {
      KotlinIntrinsics.values(result, "");
      String e2e = getAdditionalCards.Companion.invokeSuspend();
      appendField welcome = appendField.values;
      setPasswordVisibilityToggleDrawable host = read().invokeSuspend();
      android.content.Context context;
      // With no host from read().invokeSuspend(), the context falls back to TransitLine.create();
      // otherwise the host itself is cast to Context.
      if (host == null) {
         TransitLine transitLine = TransitLine.valueOf;
         context = TransitLine.create();
      } else {
         context = (android.content.Context)host;
      }

      setFont audience = result.write();
      // A null audience from the request becomes setFont.NONE before it goes into the intent.
      Intent intent = appendField.createLoginIntent(context, result.valueOf(), (Collection)result.MediaBrowserCompatSearchResultReceiver(), e2e, result.MediaSessionCompatQueueItem(), result.MediaSessionCompatToken(), audience == null ? setFont.NONE : audience, this.create(result.invoke()), result.create(), result.MediaBrowserCompatItemReceiver(), result.MediaBrowserCompatMediaItem(), result.MediaSessionCompatResultReceiverWrapper(), result.RatingCompat());
      // The generated e2e value is saved under the key "e2e" before the launch, so it is stored
      // whether or not the activity starts.
      this.invokeSuspend("e2e", e2e);
      return this.tryStartActivityForResult(intent, getAdditionalCards.Companion.invoke()) ? 1 : 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      KotlinIntrinsics.values(dest, "");
      super.writeToParcel(dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final class invoke {
      private invoke() {
      }

      public invoke(setProgressTintList constructorMarker) {
         this();
      }
   }
}
