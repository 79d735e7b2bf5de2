/*
 * Singleton provider whose invoke always throws IllegalStateException; CompositionLocals passes it
 * to LocalValues.of for the reduced-branding value.
 */
package app;

final class CompositionLocals$ReducedBranding
  extends BaseLambda<Boolean>
  implements ValueProvider<Boolean>
{
  public static final CompositionLocals$ReducedBranding INSTANCE = new CompositionLocals$ReducedBranding();
  
  CompositionLocals$ReducedBranding()
  {
    super(0);
  }
  
  @Override
  public final Boolean invoke()
  {
    throw new IllegalStateException("No ReducedBranding provided".toString());
  }
}
