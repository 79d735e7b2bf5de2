/*
 * Adapts a callback-style request to a continuation. A failure resumes the continuation with a
 * value built from the call and the IOException. A response resumes it with the response itself.
 */
package o;

import java.io.IOException;

final class ContinuationCallback implements applyLocalizedPattern {
   private final toFloat call;
   private final compareUnsigned<addTo> continuation;

   public ContinuationCallback(toFloat call, compareUnsigned<? super addTo> continuation) {
      KotlinIntrinsics.values(call, "");
      KotlinIntrinsics.values(continuation, "");
      this.call = call;
      this.continuation = (compareUnsigned<addTo>)continuation;
   }

   @Override
   public void onFailure(applyPattern pattern, IOException e) {
      KotlinIntrinsics.values(pattern, "");
      KotlinIntrinsics.values(e, "");
      // If values() on the continuation returns true, the failure is dropped and nothing is
      // resumed.
      if(this.continuation.values()) {
         return;
      }
      setOnDateChangedListener<addTo> continuation = (setOnDateChangedListener)this.continuation;
      generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
      // The call and the exception pass through nested helpers into a result value before
      // resumeWith runs.
      continuation.resumeWith(generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(getThreadPriority.create(this.call, e))));
   }

   @Override
   public void onResponse(applyPattern pattern, addTo response) {
      KotlinIntrinsics.values(pattern, "");
      KotlinIntrinsics.values(response, "");
      // The response is delivered only when invokeSuspend() on the pattern is false; otherwise the
      // callback resumes nothing.
      if(!pattern.invokeSuspend()) {
         setOnDateChangedListener<addTo> continuation = (setOnDateChangedListener)this.continuation;
         generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
         continuation.resumeWith(generateDisplayHash.constructor_impl(response));
      }

   }
}
