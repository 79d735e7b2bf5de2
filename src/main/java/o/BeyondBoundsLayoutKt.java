/*
 * Runs block through the request taken from a FocusTargetModifierNode, after turning a compareTo
 * direction into the matching JsonObjectRequest layout-direction value. When node.RatingCompat()
 * yields null, block is never called and null is returned.
 */
package o;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public final class BeyondBoundsLayoutKt {
   public static final <T> T invoke(FocusTargetModifierNode node, int direction, animateTransform<? super JsonObjectRequest.create, ? extends T> block) {
      KotlinIntrinsics.values(node, "");
      KotlinIntrinsics.values(block, "");
      JsonObjectRequest request = node.RatingCompat();
      Object result = null;
      if (request != null) {
         int layoutDirection;
         // Six directions are recognized and tested in this order with compareTo.invoke. Each maps
         // to one accessor on JsonObjectRequest.invoke.values, and any other direction throws
         // IllegalStateException.
         if (compareTo.invoke(direction, compareTo.invoke.write())) {
            layoutDirection = JsonObjectRequest.invoke.values.values();
         } else if (compareTo.invoke(direction, compareTo.invoke.valueOf())) {
            layoutDirection = JsonObjectRequest.invoke.values.create();
         } else if (compareTo.invoke(direction, compareTo.invoke.invokeSuspend())) {
            layoutDirection = JsonObjectRequest.invoke.values.valueOf();
         } else if (compareTo.invoke(direction, compareTo.invoke.MediaBrowserCompatCustomActionResultReceiver())) {
            layoutDirection = JsonObjectRequest.invoke.values.MediaBrowserCompatCustomActionResultReceiver();
         } else if (compareTo.invoke(direction, compareTo.invoke.invoke())) {
            layoutDirection = JsonObjectRequest.invoke.values.invoke();
         } else {
            if (!compareTo.invoke(direction, compareTo.invoke.RemoteActionCompatParcelizer())) {
               throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
            }

            layoutDirection = JsonObjectRequest.invoke.values.invokeSuspend();
         }

         result = request.valueOf(layoutDirection, block);
      }

      // The cast to T is unchecked, so a type mismatch shows up only where the caller uses the
      // value.
      return (T)result;
   }
}
