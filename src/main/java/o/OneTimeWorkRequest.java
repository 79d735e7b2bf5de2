/*
 * Work request for one worker class, built through the nested create builder. The builder presets
 * an input merger class name, checks one forbidden setting in valueOf() and passes its parts to
 * the base constructor; the static valueOf(Class) builds a request with defaults through the
 * companion.
 */
package o;

/**
 * Work request built from a OneTimeWorkRequest.create builder.
 */
public final class OneTimeWorkRequest extends ObjectTypeAdapter2 {
   public static final OneTimeWorkRequest.valueOf invokeSuspend = new OneTimeWorkRequest.valueOf((setProgressTintList)null);

   public OneTimeWorkRequest(OneTimeWorkRequest.create builder) {
      KotlinIntrinsics.values(builder, "");
      super(builder.write(), builder.RemoteActionCompatParcelizer(), builder.read());
   }

   public static final OneTimeWorkRequest valueOf(Class<? extends JsonTreeWriter1> workerClass) {
      return invokeSuspend.invokeSuspend(workerClass);
   }

   public static final class create extends ObjectTypeAdapter2.create {
      @Override
      public ObjectTypeAdapter2.create invokeSuspend() {
         return (ObjectTypeAdapter2.create)this.invoke();
      }

      @Override
      public ObjectTypeAdapter2 values() {
         // Build override that returns the OneTimeWorkRequest from valueOf() as the base type.
         return (ObjectTypeAdapter2)this.valueOf();
      }

      public create(Class workerClass) {
         KotlinIntrinsics.values(workerClass, "");
         super(workerClass);
         // Every builder starts with androidx.work.OverwritingInputMerger's class name in this
         // field.
         this.RemoteActionCompatParcelizer().MediaDescriptionCompat = androidx.work.OverwritingInputMerger.class.getName();
      }

      public OneTimeWorkRequest valueOf() {
         // Throws IllegalArgumentException when IconCompatParcelizer() is true and the nested
         // create.write() check is also true, the combination the message names; otherwise a new
         // request is built from this builder.
         if (this.IconCompatParcelizer() && this.RemoteActionCompatParcelizer().create.write()) {
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
         }

         return new OneTimeWorkRequest(this);
      }

      /**
       * Returns this builder, which invokeSuspend() hands back as the base builder type.
       */
      public OneTimeWorkRequest.create invoke() {
         return this;
      }
   }

   public static final class valueOf {
      private valueOf() {
      }

      public final OneTimeWorkRequest invokeSuspend(Class<? extends JsonTreeWriter1> workerClass) {
         KotlinIntrinsics.values(workerClass, "");
         return (OneTimeWorkRequest)new OneTimeWorkRequest.create(workerClass).create();
      }

      public valueOf(setProgressTintList constructorMarker) {
         this();
      }
   }
}
