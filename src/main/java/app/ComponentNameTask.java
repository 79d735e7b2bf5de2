/*
 * Captures a ComponentName and an owner so the name can be handed to the owner's callback later,
 * when the task runs.
 */
package app;

import android.content.ComponentName;

final class ComponentNameTask implements Runnable
{
    private final ComponentName componentName;
    private final ComponentCallbackOwner itemName;
    
    ComponentNameTask(final ComponentCallbackOwner itemName, final ComponentName componentName) {
        this.itemName = itemName;
        this.componentName = componentName;
    }
    
    @Override
    public final void run() {
        // The callback field is read at run time, so whatever callback the owner holds at that
        // moment receives the name.
        this.itemName.callback.handleComponentName(this.componentName);
    }
}
