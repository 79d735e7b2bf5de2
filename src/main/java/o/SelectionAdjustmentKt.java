/*
 * Computes a packed range value with setShowAnimation.create(a, b). Each endpoint is start, end,
 * 0, or the result of one of two EmojiCompatInitializer helpers applied to input.
 */
package o;

public final class SelectionAdjustmentKt {
   public static final long range(String input, int start, int end, boolean includeWrongIndices, boolean staticLayoutAvailable) {
      KotlinIntrinsics.values(input, "");
      // An end of 0 gives a collapsed range at start.
      if (end == 0) {
         return setShowAnimation.create(start, start);
      } else if (start == 0) {
         return includeWrongIndices ? setShowAnimation.create(EmojiCompatInitializer.invokeSuspend(input, 0), 0) : setShowAnimation.create(0, EmojiCompatInitializer.invokeSuspend(input, 0));
      } else {
         // Equal start and end use EmojiCompatInitializer.create at end. Otherwise
         // staticLayoutAvailable picks invokeSuspend or create at start, and includeWrongIndices
         // again decides whether the helper result is the first or second argument.
         return start == end ? (includeWrongIndices ? setShowAnimation.create(EmojiCompatInitializer.create(input, end), end) : setShowAnimation.create(end, EmojiCompatInitializer.create(input, end))) : (includeWrongIndices ? (!staticLayoutAvailable ? setShowAnimation.create(EmojiCompatInitializer.create(input, start), start) : setShowAnimation.create(EmojiCompatInitializer.invokeSuspend(input, start), start)) : (!staticLayoutAvailable ? setShowAnimation.create(start, EmojiCompatInitializer.invokeSuspend(input, start)) : setShowAnimation.create(start, EmojiCompatInitializer.create(input, start))));
      }
   }
}
