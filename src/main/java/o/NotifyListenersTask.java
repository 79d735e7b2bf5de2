/*
 * Recomputes the flow controller's value and stores it in the controller's state. It then reports
 * that stored value, along with the controller's owner, to each listener in the given list.
 */
package o;

import java.util.ArrayList;

final class NotifyListenersTask extends ControllerTask {
    final FlowController owner;
    private final ArrayList<ListenerRegistry.Listener> tick;

    public NotifyListenersTask(FlowController flowController, ArrayList listeners) {
        super(flowController, null);
        this.owner = flowController;
        this.tick = listeners;
    }

    @Override
    public final void perform() {
        // The value is stored before the loop, so every listener sees the same freshly computed
        // value.
        FlowController.stateOf(this.owner).current.value = FlowController.computeValue(this.owner);
        ArrayList<ListenerRegistry.Listener> listeners = this.tick;
        int size = listeners.size();
        // The size is read once. Listeners added to the list during the loop are not notified in
        // this pass.
        for (int i = 0; i < size; i++) {
            ListenerRegistry.Listener listener = listeners.get(i);
            FlowController flowController = this.owner;
            listener.onChanged(FlowController.ownerOf(flowController), FlowController.stateOf(flowController).current.value);
        }
    }
}
