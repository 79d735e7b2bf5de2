/*
 * Node type that receives a getPriority value through its single invoke method.
 */
package o;

public interface FocusPropertiesModifierNode extends createEvent {
    void invoke(getPriority dragAndDropPermissionsCompat);
}
