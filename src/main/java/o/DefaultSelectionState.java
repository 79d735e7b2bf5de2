/*
 * Read-only view of a selection made of a result, a mode, entries, indices and an enabled flag,
 * each returned by one accessor; the two arrays are handed out as the stored references, so
 * callers share them and can change them.
 */
package o;

final class DefaultSelectionState implements SelectionState {
    private SelectionResult result;
    private SelectionMode mode;
    private SelectionEntry[] entries;
    private int[] indices;
    private boolean enabled;

    @Override
    public SelectionMode valueOf() {
        return this.mode;
    }

    public int[] values() {
        return this.indices;
    }

    public SelectionEntry[] invokeSuspend() {
        return this.entries;
    }

    @Override
    public SelectionResult invoke() {
        return this.result;
    }

    @Override
    public boolean create() {
        return this.enabled;
    }
}
