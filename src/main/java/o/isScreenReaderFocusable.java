package o;

public abstract class isScreenReaderFocusable {

   private isScreenReaderFocusable() {}

   public abstract static class values extends isScreenReaderFocusable {

      values() {
         super();
      }

      public static isScreenReaderFocusable.values invokeSuspend(setDefaultFocusHighlightEnabled boundaries) {
         ArgumentPreconditions.valueOf(boundaries, "bucketBoundaries");
         return new focusSearch(boundaries);
      }

      public abstract setDefaultFocusHighlightEnabled invoke();
   }

   public abstract static class invokeSuspend extends isScreenReaderFocusable {

      private static final isScreenReaderFocusable.invokeSuspend instance = new isAccessibilityHeading();

      invokeSuspend() {
         super();
      }

      public static isScreenReaderFocusable.invokeSuspend values() {
         return instance;
      }
   }
}
