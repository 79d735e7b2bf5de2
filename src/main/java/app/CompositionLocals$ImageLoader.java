/*
 * Singleton provider whose invoke always throws IllegalStateException; CompositionLocals passes it
 * to LocalValues.of for the image loader.
 */
package app;

final class CompositionLocals$ImageLoader
  extends BaseLambda<PictureLoader>
  implements ValueProvider<PictureLoader>
{
  public static final CompositionLocals$ImageLoader INSTANCE = new CompositionLocals$ImageLoader();
  
  CompositionLocals$ImageLoader()
  {
    super(0);
  }
  
  @Override
  public final PictureLoader invoke()
  {
    throw new IllegalStateException("No ImageLoader provided".toString());
  }
}
