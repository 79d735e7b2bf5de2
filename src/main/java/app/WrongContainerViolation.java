/*
 * Records a fragment violation for adding a fragment to a ViewGroup that is not a
 * FragmentContainerView, and keeps that container for getContainer.
 */
package app;

import android.view.ViewGroup;

public final class WrongContainerViolation extends FragmentViolation {
	private final ViewGroup container;

	public WrongContainerViolation(BaseFragment Fragment, ViewGroup container) {
		NullChecks.checkParameter(Fragment, "");
		NullChecks.checkParameter(container, "");
		super(Fragment, "Attempting to add fragment " + Fragment + " to container " + container + " which is not a FragmentContainerView");
		this.container = container;
	}

	public final ViewGroup getContainer() {
		return this.container;
	}
}
