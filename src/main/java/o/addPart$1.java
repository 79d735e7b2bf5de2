/*
 * ExclusionStrategy whose invoke calls addHeaders.state.create(null) and then runs the interface's
 * default invoke on the same model object.
 */
package o;

public final class addPart$1 implements ExclusionStrategy {
    addPart$1() {
    }

    @Override
    public void invoke(translateName modelObject) {
        KotlinIntrinsics.values(modelObject, "");
        addHeaders.state.create(null);
        ExclusionStrategy.super.invoke(modelObject);
    }
}
