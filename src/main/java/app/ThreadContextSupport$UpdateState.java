/*
 * Fold step that, for each ThreadStateElement, calls updateState with the snapshot's context and
 * appends the element with that result to the snapshot. Other elements are skipped, and the same
 * snapshot object is returned and reused.
 */
package app;

final class ThreadContextSupport$UpdateState extends ArityLambda<ThreadStateSnapshot> implements BinaryFunction<ThreadStateSnapshot, ExecutionContext.Element, ThreadStateSnapshot> {
    public static final ThreadContextSupport$UpdateState INSTANCE = new ThreadContextSupport$UpdateState();

    ThreadContextSupport$UpdateState() {
        super(2);
    }

    @Override
    public final ThreadStateSnapshot invoke(ThreadStateSnapshot snapshot, ExecutionContext.Element element) {
        if (element instanceof ThreadStateElement) {
            ThreadStateElement stateElement = (ThreadStateElement) element;
            snapshot.append(stateElement, stateElement.updateState(snapshot.context));
        }
        return snapshot;
    }
}
