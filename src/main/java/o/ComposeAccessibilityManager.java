package o;

/**
 * Compose's AccessibilityManager (what LayoutNodeOwner.valueOf gives; AccessibilityTimeout implements
 * it): the timeout to use, from the original one and whether the content has icons, text, controls.
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ComposeAccessibilityManager {
    long compute(long value, boolean firstFlag, boolean secondFlag, boolean thirdFlag);
}
