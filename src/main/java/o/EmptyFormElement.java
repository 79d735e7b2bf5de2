/*
 * Form element that holds only an identifier and an optional controller and contributes no values.
 * validationPairs yields an empty list, and errors is delegated to FormElement.ERRORS. Equality
 * and hashing compare only the identifier and the controller.
 */
package o;

import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;

public final class EmptyFormElement implements FormElement {
	private final FormIdentifier identifier;
	private final Controller controller;

	public EmptyFormElement(FormIdentifier identifier0, Controller controller) {
		super();
		Intrinsics.checkNotNullParameter(identifier0, "");
		this.identifier = identifier0;
		this.controller = controller;
	}

	/**
	 * Defaulting constructor. Bit 1 of flags replaces the identifier with
	 * FormIdentifier.Companion.of("empty_form"), and bit 2 replaces the controller with null. For
	 * example, flags 3, as the no-argument constructor passes, gives the "empty_form" identifier
	 * and no controller.
	 */
	public EmptyFormElement(FormIdentifier identifier, Controller controller, int flags, DefaultConstructorMarker defaultConstructorMarker) {
		this((flags & 1) != 0 ? FormIdentifier.Companion.of("empty_form") : identifier,
				(flags & 2) != 0 ? null : controller);
	}

	public EmptyFormElement() {
		this(null, null, 3, null);
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof EmptyFormElement)) {
			return false;
		}
		EmptyFormElement element = (EmptyFormElement)other;
		if(!Intrinsics.areEqual(this.getIdentifier(), element.getIdentifier())) {
			return false;
		}
		if(!Intrinsics.areEqual(this.getController(), element.getController())) {
			return false;
		}
		return true;
	}

	public Controller getController() {
		return this.controller;
	}

	@Override
	public FormIdentifier getIdentifier() {
		return this.identifier;
	}

	@Override
	public Flow<List<FormIdentifier>> errors() {
		return FormElement.ERRORS.errors(this);
	}

	@Override
	public int hashCode() {
		// 31 times the identifier hash plus the controller hash, or plus 0 for a null controller.
		// These are the same two fields equals compares.
		return this.getIdentifier().hashCode() * 0x1F + (this.getController() == null ? 0 : this.getController().hashCode());
	}

	@Override
	public Flow<List<Pair<FormIdentifier, FormValue>>> validationPairs() {
		// Each call builds a new state flow holding an empty list.
		return StateFlowKt.MutableStateFlow(Lists.empty());
	}

	@Override
	public String toString() {
		return "EmptyFormElement(identifier=" + this.getIdentifier() + ", controller=" + this.getController() + ")";
	}
}
