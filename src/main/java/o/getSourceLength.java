/*
 * Holds an openDirectByteBuffer source, which is passed to KotlinIntrinsics.values before it is
 * stored. The nested Companion has no members besides its constructors.
 */
package o;

public final class getSourceLength implements getNumberOfFrames {
   private static final Companion Companion = new Companion(null);
   private final openDirectByteBuffer source;

   public getSourceLength(openDirectByteBuffer source) {
      KotlinIntrinsics.values(source, "");
      this.source = source;
   }

   static final class Companion {
      private Companion() {
      }

      /**
       * marker is ignored; this constructor only delegates to the private one.
       */
      public Companion(setProgressTintList marker) {
         this();
      }
   }
}
