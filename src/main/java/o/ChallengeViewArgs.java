/*
 * Packs the seven values a challenge view needs into one Parcelable so they can travel inside an
 * Android Bundle under the key "extra_args". toBundle stores this object, and Companion.fromBundle
 * reads it back, throwing when the key holds nothing. writeToParcel and Creator.createFromParcel
 * have to handle the fields in the same order, because a Parcel is read back by position and not
 * by name.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ChallengeViewArgs implements Parcelable {

   /**
    * Built through the constructor that takes a marker argument, which is passed null here and not
    * used.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Android looks up this static CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<ChallengeViewArgs> CREATOR = new Creator();
   private final abortBroadcast cresData;
   private final getResultExtras creqData;
   private final setRequestedOrientation uiCustomization;
   private final navigateUpToFromChild.invokeSuspend creqExecutorConfig;
   private final navigateUpToFromChild.valueOf creqExecutorFactory;
   /**
    * The only constructor argument not passed to KotlinIntrinsics.values, and the only field
    * written as a primitive int.
    */
   private final int timeoutMins;
   private final onStartCommand intentData;


   public ChallengeViewArgs(abortBroadcast cresData, getResultExtras creqData, setRequestedOrientation uiCustomization, navigateUpToFromChild.invokeSuspend creqExecutorConfig, navigateUpToFromChild.valueOf creqExecutorFactory, int timeoutMins, onStartCommand intentData) {
      KotlinIntrinsics.values(cresData, "");
      KotlinIntrinsics.values(creqData, "");
      KotlinIntrinsics.values(uiCustomization, "");
      KotlinIntrinsics.values(creqExecutorConfig, "");
      KotlinIntrinsics.values(creqExecutorFactory, "");
      KotlinIntrinsics.values(intentData, "");
      this.cresData = cresData;
      this.creqData = creqData;
      this.uiCustomization = uiCustomization;
      this.creqExecutorConfig = creqExecutorConfig;
      this.creqExecutorFactory = creqExecutorFactory;
      this.timeoutMins = timeoutMins;
      this.intentData = intentData;
   }

   public final abortBroadcast getCresData() {
      return this.cresData;
   }

   public final getResultExtras getCreqData() {
      return this.creqData;
   }

   public final setRequestedOrientation getUiCustomization() {
      return this.uiCustomization;
   }

   public final navigateUpToFromChild.invokeSuspend getCreqExecutorConfig() {
      return this.creqExecutorConfig;
   }

   public final navigateUpToFromChild.valueOf getCreqExecutorFactory() {
      return this.creqExecutorFactory;
   }

   public final int getTimeoutMins() {
      return this.timeoutMins;
   }

   public final onStartCommand getIntentData() {
      return this.intentData;
   }

   /**
    * Read from creqData on each call, so it is not stored or parcelled separately from creqData.
    */
   public final stopForeground getSdkTransId() {
      return this.creqData.getSdkTransId();
   }

   public final Bundle toBundle() {
      // The key "extra_args" must match the key that Companion.fromBundle reads.
      return setSelectionRequired.EA_(TuplesKt.create("extra_args", this));
   }

   @Override
   public int describeContents() {
      // Returning 0 declares no special contents, such as file descriptors, in the flattened form.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      KotlinIntrinsics.values(parcel, "");
      // The write order is cresData, creqData, uiCustomization, creqExecutorConfig,
      // creqExecutorFactory, timeoutMins, intentData, and createFromParcel reads in that order;
      // changing one side alone would shift every later read.
      this.cresData.writeToParcel(parcel, flags);
      this.creqData.writeToParcel(parcel, flags);
      // The casts throw ClassCastException at write time if the stored objects are not Parcelable
      // or Serializable.
      parcel.writeParcelable((Parcelable)this.uiCustomization, flags);
      this.creqExecutorConfig.writeToParcel(parcel, flags);
      parcel.writeSerializable((Serializable)this.creqExecutorFactory);
      parcel.writeInt(this.timeoutMins);
      this.intentData.writeToParcel(parcel, flags);
   }

   @Override
   public String toString() {
      return "ChallengeViewArgs(cresData=" + this.cresData + ", creqData=" + this.creqData + ", uiCustomization=" + this.uiCustomization + ", creqExecutorConfig=" + this.creqExecutorConfig + ", creqExecutorFactory=" + this.creqExecutorFactory + ", timeoutMins=" + this.timeoutMins + ", intentData=" + this.intentData + ")";
   }

   @Override
   public int hashCode() {
      // Folds the same seven fields that equals compares, multiplying by 31 at each step, so equal
      // objects get equal hashes.
      return (((((this.cresData.hashCode() * 31 + this.creqData.hashCode()) * 31 + this.uiCustomization.hashCode()) * 31 + this.creqExecutorConfig.hashCode()) * 31 + this.creqExecutorFactory.hashCode()) * 31 + Integer.hashCode(this.timeoutMins)) * 31 + this.intentData.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChallengeViewArgs)) {
         return false;
      } else {
         ChallengeViewArgs args = (ChallengeViewArgs)other;
         if(!KotlinIntrinsics.values(this.cresData, args.cresData)) {
            return false;
         } else if(!KotlinIntrinsics.values(this.creqData, args.creqData)) {
            return false;
         } else if(!KotlinIntrinsics.values(this.uiCustomization, args.uiCustomization)) {
            return false;
         } else if(!KotlinIntrinsics.values(this.creqExecutorConfig, args.creqExecutorConfig)) {
            return false;
         } else if(!KotlinIntrinsics.values(this.creqExecutorFactory, args.creqExecutorFactory)) {
            return false;
         } else if(this.timeoutMins != args.timeoutMins) {
            return false;
         } else if(!KotlinIntrinsics.values(this.intentData, args.intentData)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(setProgressTintList marker) {
         this();
      }

      public final ChallengeViewArgs fromBundle(Bundle bundle) {
         KotlinIntrinsics.values(bundle, "");
         // getParcelable returns null when the key is absent, and that case ends in the exception
         // below.
         Parcelable parcelable = bundle.getParcelable("extra_args");
         if(parcelable != null) {
            return (ChallengeViewArgs)parcelable;
         } else {
            throw new IllegalArgumentException("Required value was null.".toString());
         }
      }
   }

   public static final class Creator implements Parcelable.Creator<ChallengeViewArgs> {

      @Override
      public ChallengeViewArgs createFromParcel(Parcel parcel) {
         KotlinIntrinsics.values(parcel, "");
         abortBroadcast cresData = abortBroadcast.CREATOR.createFromParcel(parcel);
         getResultExtras creqData = getResultExtras.CREATOR.createFromParcel(parcel);
         // The class loader of ChallengeViewArgs is used to find the concrete class, and the
         // result is cast at construction.
         Parcelable uiCustomization = parcel.readParcelable(ChallengeViewArgs.class.getClassLoader());
         navigateUpToFromChild.invokeSuspend creqExecutorConfig = navigateUpToFromChild.invokeSuspend.CREATOR.createFromParcel(parcel);
         Serializable creqExecutorFactory = parcel.readSerializable();
         // Java evaluates arguments left to right, so readInt runs before intentData is read,
         // matching the write order.
         return new ChallengeViewArgs(cresData, creqData, (setRequestedOrientation)uiCustomization, creqExecutorConfig, (navigateUpToFromChild.valueOf)creqExecutorFactory, parcel.readInt(), onStartCommand.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final ChallengeViewArgs[] newArray(int size) {
         return new ChallengeViewArgs[size];
      }
   }
}
