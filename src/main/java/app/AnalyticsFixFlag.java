/*
 * Exposes one boolean feature flag, read through a FlagValue that is built for a package-scoped
 * flag URI with false passed alongside its name.
 */
package app;

public final class AnalyticsFixFlag
  implements BooleanFlag
{
  private static final FlagValue<Boolean> ANALYTICS_FIX = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.service.update_with_analytics_fix", false);
  
  @Override
  public final boolean isEnabled()
  {
    // Unboxes the Boolean from get(), so a null from get() would throw NullPointerException here.
    return ANALYTICS_FIX.get().booleanValue();
  }
}
