/*
 * Holds a label paired with a Boolean-returning action. Instances are compared, hashed and printed
 * using both fields.
 */
package app;

import kotlin.jvm.functions.Function0;

public final class LabeledAccessibilityAction {
    private Function0<Boolean> action;
    private String label;

    public final String getLabel() {
        return this.label;
    }

    public final Function0<Boolean> getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledAccessibilityAction)) {
            return false;
        }
        LabeledAccessibilityAction that = (LabeledAccessibilityAction) other;
        // Both fields must match, with the label compared first.
        if (!Checks.areEqual((Object) this.label, (Object) that.label)) {
            return false;
        }
        if (!Checks.areEqual(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; combining label·31 with action keeps the hash consistent with
        // equals, which uses the same two fields.
        return ((this.label == null ? 0 : this.label.hashCode()) * 31) + (this.action == null ? 0 : this.action.hashCode());
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
