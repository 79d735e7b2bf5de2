/*
 * A named value that passes its name, a getLowestSetBit descriptor and the count 1 to
 * createUnresolved, and is always marked valid. equals compares names, write() contents and
 * element counts, then each element's invoke() and create() results. hashCode is the parent's hash
 * times 31.
 */
package o;

import java.util.Arrays;

public final class NamedSequence extends createUnresolved {
    private final boolean valid;

    @Override
    public boolean values() {
        return this.valid;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31;
    }

    public NamedSequence(String name, getLowestSetBit<?> descriptor) {
        super(name, descriptor, 1);
        KotlinIntrinsics.values(name, "");
        KotlinIntrinsics.values(descriptor, "");
        this.valid = true;
    }

    @Override
    public boolean equals(Object other) {
        // The cast lets equals read the name, count and elements through the divideToIntegralValue
        // methods.
        divideToIntegralValue self = (divideToIntegralValue) this;
        if (self == other) {
            return true;
        }
        if (!(other instanceof NamedSequence)) {
            return false;
        }
        String name = self.invoke();
        divideToIntegralValue otherValue = (divideToIntegralValue) other;
        if (!KotlinIntrinsics.values((Object) name, (Object) otherValue.invoke())) {
            return false;
        }
        NamedSequence otherSequence = (NamedSequence) other;
        // Cheap checks come first, so the element loop only runs when counts already match.
        if (!otherSequence.values() || !Arrays.equals(write(), otherSequence.write()) || self.valueOf() != otherValue.valueOf()) {
            return false;
        }
        int count = self.valueOf();
        // For example, with a count of 2, elements 0 and 1 must both match on invoke() and on
        // create().
        for (int i = 0; i < count; i++) {
            if (!KotlinIntrinsics.values((Object) self.values(i).invoke(), (Object) otherValue.values(i).invoke()) || !KotlinIntrinsics.values(self.values(i).create(), otherValue.values(i).create())) {
                return false;
            }
        }
        return true;
    }
}
