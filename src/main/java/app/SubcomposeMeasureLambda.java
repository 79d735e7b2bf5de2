/*
 * Measure callback for the subcomposition: the generic invoke unboxes the constraints to a long,
 * and measure builds a fresh ItemMeasureScopeImpl over the item factory and the given scope on
 * each call, then reboxes the constraints for the wrapped measure policy and returns its outcome.
 */
package app;

final class SubcomposeMeasureLambda extends LambdaBase implements Fn2 {
	final ItemContentFactory itemContentFactory;
	final Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome> measurePolicy;

	SubcomposeMeasureLambda(ItemContentFactory itemContentFactory, Fn2<? super ItemMeasureScope, ? super ConstraintsValue, ? extends MeasureOutcome> measurePolicy) {
		super(2);
		this.itemContentFactory = itemContentFactory;
		this.measurePolicy = (Fn2<ItemMeasureScope, ConstraintsValue, MeasureOutcome>) measurePolicy;
	}

	@Override
	public Object invoke(Object scope, Object constraints) {
		return measure((SubcomposeScope) scope, ((ConstraintsValue) constraints).unbox());
	}

	public final MeasureOutcome measure(final SubcomposeScope scope, final long constraints) {
		NullChecks.checkNotNull(scope, "");
		final ItemMeasureScopeImpl measureScope = new ItemMeasureScopeImpl(this.itemContentFactory, scope);
		return this.measurePolicy.invoke(measureScope, ConstraintsValue.box(constraints));
	}
}
