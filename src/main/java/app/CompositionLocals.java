/*
 * Creates three LocalValue holders once at class load, each from a provider singleton whose invoke
 * throws. The accessors return the same instance on every call.
 */
package app;

public final class CompositionLocals
{
  /**
   * The raw ValueProvider casts drop the type argument; each singleton already implements the
   * matching typed ValueProvider.
   */
  private static final LocalValue<NavigationController> NAV_CONTROLLER = LocalValues.of((ValueProvider)CompositionLocals$NavController.INSTANCE);
  private static final LocalValue<Boolean> REDUCED_BRANDING = LocalValues.of((ValueProvider)CompositionLocals$ReducedBranding.INSTANCE);
  private static final LocalValue<PictureLoader> IMAGE_LOADER = LocalValues.of((ValueProvider)CompositionLocals$ImageLoader.INSTANCE);
  
  public static final LocalValue<NavigationController> NavController()
  {
    return NAV_CONTROLLER;
  }
  
  public static final LocalValue<Boolean> ReducedBranding()
  {
    return REDUCED_BRANDING;
  }
  
  public static final LocalValue<PictureLoader> ImageLoader()
  {
    return IMAGE_LOADER;
  }
}
