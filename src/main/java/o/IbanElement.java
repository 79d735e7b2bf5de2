/*
 * Form element that pairs a field identifier with its controller and compares by value. equals and
 * hashCode use both fields, and toString prints both. Both arguments are checked for null on
 * construction.
 */
package o;

public final class IbanElement extends FieldElement {
    private final FieldIdentifier identifier;
    private final FieldController controller;

    @Override
    public ElementController getFieldController() {
        // Casts the stored FieldController to ElementController. If the controller is not of that
        // type, this throws ClassCastException.
        return (ElementController) getController();
    }

    public IbanElement(FieldIdentifier identifier, FieldController controller) {
        // The super call must come first in Java, so the identifier reaches the superclass before
        // it is checked.
        super(identifier);
        ObjectChecks.checkNotNullParameter(identifier, "");
        ObjectChecks.checkNotNullParameter(controller, "");
        this.identifier = identifier;
        this.controller = controller;
    }

    @Override
    public FieldIdentifier getIdentifier() {
        return this.identifier;
    }

    public FieldController getController() {
        return this.controller;
    }

    @Override
    public String toString() {
        return "IbanElement(identifier=" + getIdentifier() + ", controller=" + getController() + ')';
    }

    @Override
    public int hashCode() {
        // Neither field can be null after construction, so no null guard is needed. The two hashes
        // are combined with the usual multiplier of 31.
        return (getIdentifier().hashCode() * 31) + getController().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IbanElement)) {
            return false;
        }
        IbanElement ibanElement = (IbanElement) obj;
        if (!ObjectChecks.areEqual(getIdentifier(), ibanElement.getIdentifier())) {
            return false;
        }
        return ObjectChecks.areEqual(getController(), ibanElement.getController());
    }
}
