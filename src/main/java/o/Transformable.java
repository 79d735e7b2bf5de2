/*
 * Declares an interface whose companion singleton holds an identity function over Transformable,
 * taken from TransformableIdentity.INSTANCE when the companion class initializes.
 */
package o;

public interface Transformable
{
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion
    {

        private static UnaryFunction<? super Transformable, ? extends Transformable> identity;
        static final Companion INSTANCE = new Companion();

        static 
        {
            identity = (UnaryFunction)TransformableIdentity.INSTANCE;
        }

        private Companion()
        {
        }
    }
}
