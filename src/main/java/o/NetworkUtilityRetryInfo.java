package o;

public final class NetworkUtilityRetryInfo implements UiModifier.Element {
    private BinaryFunction<NoCache, NoCache, UnitValue> action;
    private NullaryFunction<NoCache> state;

    public final void update(NoCache noCache) {
        Preconditions.checkNotNullParameter(noCache, "");
        // The action receives the current state first and the new value second.
        this.action.invoke(this.state.invoke(), noCache);
    }
}
