/*
 * Exception that carries an item offset and an animation snapshot; being a CancellationException,
 * it can end a cancellable operation while handing both values through its two getters to whatever
 * catches it.
 */
package app;

import java.util.concurrent.CancellationException;

final class ItemFoundException extends CancellationException {
    private final int itemOffset;
    private final AnimationSnapshot<Float, SingleFloatVector> previousAnimation;

    public ItemFoundException(int i, AnimationSnapshot<Float, SingleFloatVector> previousAnimation) {
        super();
        this.itemOffset = i;
        this.previousAnimation = previousAnimation;
    }

    public final int getItemOffset() {
        return this.itemOffset;
    }

    public final AnimationSnapshot<Float, SingleFloatVector> getPreviousAnimation() {
        return this.previousAnimation;
    }
}
