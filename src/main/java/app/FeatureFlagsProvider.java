/*
 * Supplies a FeatureFlags value from a source built over FeatureFlagsImpl and wrapped by
 * SourceUtil.cache. The static instance is created when the class loads and isEnabled reads its
 * value; get casts the result, so a value of another type fails there.
 */
package app;

public final class FeatureFlagsProvider implements ValueSource {
	private final ValueSource<FeatureFlags> delegate;
	private static FeatureFlagsProvider instance = new FeatureFlagsProvider();

	public static boolean isEnabled() {
		return ((FeatureFlags)instance.get()).enabled();
	}

	private FeatureFlagsProvider(ValueSource<FeatureFlags> source) {
		this.delegate = SourceUtil.cache(source);
	}

	public FeatureFlagsProvider() {
		this(SourceUtil.of(new FeatureFlagsImpl()));
	}

	@Override
	public final Object get() {
		return (FeatureFlags)this.delegate.get();
	}
}
