/*
 * Singleton function that returns its Transformable argument unchanged after passing it to
 * Checks.checkParameterIsNotNull; INSTANCE is created once during class initialization.
 */
package o;

final class TransformableIdentity extends LambdaBase<Transformable>
    implements UnaryFunction<Transformable, Transformable>
{

    public static final TransformableIdentity INSTANCE;

    @Override
    public final Transformable invoke(Transformable transformable)
    {
        Checks.checkParameterIsNotNull(transformable, "");
        return transformable;
    }

    static 
    {
        INSTANCE = new TransformableIdentity();
    }

    TransformableIdentity()
    {
        super(1);
    }
}
