package o;

public abstract class OpenCensusAggregation {

   private OpenCensusAggregation() {}

   public abstract static class values extends OpenCensusAggregation {

      values() {
         super();
      }

      public static OpenCensusAggregation.values invokeSuspend(setDefaultFocusHighlightEnabled boundaries) {
         ArgumentPreconditions.valueOf(boundaries, "bucketBoundaries");
         return new focusSearch(boundaries);
      }

      public abstract setDefaultFocusHighlightEnabled invoke();
   }

   public abstract static class invokeSuspend extends OpenCensusAggregation {

      private static final OpenCensusAggregation.invokeSuspend instance = new isAccessibilityHeading();

      invokeSuspend() {
         super();
      }

      public static OpenCensusAggregation.invokeSuspend values() {
         return instance;
      }
   }
}
