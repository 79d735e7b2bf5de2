/*
 * Zero-argument function that reads the StateHolder's value on every invoke, so callers get the
 * current item provider rather than one captured when the lambda was built.
 */
package app;

final class CurrentItemProviderLambda extends LambdaBase<ItemProvider> implements Fn0<ItemProvider> {
	final StateHolder<ItemProvider> currentItemProvider;

	CurrentItemProviderLambda(StateHolder<? extends ItemProvider> currentItemProvider) {
		super(0);
		this.currentItemProvider = (StateHolder<ItemProvider>) currentItemProvider;
	}

	@Override
	public final ItemProvider invoke() {
		return this.currentItemProvider.value();
	}
}
