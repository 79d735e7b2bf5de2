/*
 * Singleton provider whose invoke always throws IllegalStateException; CompositionLocals passes it
 * to LocalValues.of for the navigation controller.
 */
package app;

final class CompositionLocals$NavController
  extends BaseLambda<NavigationController>
  implements ValueProvider<NavigationController>
{
  public static final CompositionLocals$NavController INSTANCE = new CompositionLocals$NavController();
  
  CompositionLocals$NavController()
  {
    super(0);
  }
  
  @Override
  public final NavigationController invoke()
  {
    throw new IllegalStateException("No NavHostController provided".toString());
  }
}
