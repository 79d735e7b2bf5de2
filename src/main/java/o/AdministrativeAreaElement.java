/*
 * Wraps a field identifier and an area controller as one form element. It exposes the controller
 * both as its own type and as the generic field controller the base element expects. Equality,
 * hashing and the text form are all built from just these two values.
 */
package o;

public final class AdministrativeAreaElement extends SingleFieldElement {
    private final FieldIdentifier identifier;
    private final AreaController controller;

    public final AreaController getController() {
        return this.controller;
    }

    public AdministrativeAreaElement(FieldIdentifier identifier, AreaController controller) {
        super(identifier);
        // Both arguments are rejected when null, so the getters, toString and hashCode can use
        // them without further checks.
        RuntimeChecks.checkNotNullParameter(identifier, "");
        RuntimeChecks.checkNotNullParameter(controller, "");
        this.identifier = identifier;
        this.controller = controller;
    }

    @Override
    public final FieldIdentifier getIdentifier() {
        return this.identifier;
    }

    @Override
    public final FieldController getFieldController() {
        // Relies on the area controller also being a FieldController; otherwise the cast fails
        // when this is called.
        return (FieldController) getController();
    }

    public final String toString() {
        return "AdministrativeAreaElement(identifier=" + getIdentifier() + ", controller=" + this.controller + ")";
    }

    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, so an identifier hash of 2 and
        // a controller hash of 5 give 2*31+5 = 67.
        return (getIdentifier().hashCode() * 31) + this.controller.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdministrativeAreaElement)) {
                return false;
            }
            AdministrativeAreaElement administrativeAreaElement = (AdministrativeAreaElement) obj;
            // Instances of any other class are unequal. Two elements match only when both their
            // identifiers and their controllers are equal.
            if (!RuntimeChecks.areEqual(getIdentifier(), administrativeAreaElement.getIdentifier()) || !RuntimeChecks.areEqual(this.controller, administrativeAreaElement.controller)) {
                return false;
            }
        }
        return true;
    }
}
