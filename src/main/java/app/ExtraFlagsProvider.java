/*
 * Supplies an ExtraFlags value from a source built over ExtraFlagsImpl and wrapped by
 * SourceUtil.cache. The static instance is created when the class loads and isEnabled reads its
 * value; get casts the result, so a value of another type fails there.
 */
package app;

public final class ExtraFlagsProvider implements ValueSource {
	private final ValueSource<ExtraFlags> delegate;
	private static ExtraFlagsProvider instance = new ExtraFlagsProvider();

	public static boolean isEnabled() {
		return ((ExtraFlags)instance.get()).enabled();
	}

	private ExtraFlagsProvider(ValueSource<ExtraFlags> source) {
		this.delegate = SourceUtil.cache(source);
	}

	public ExtraFlagsProvider() {
		this(SourceUtil.of(new ExtraFlagsImpl()));
	}

	@Override
	public final Object get() {
		return (ExtraFlags)this.delegate.get();
	}
}
