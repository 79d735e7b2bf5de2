package o;

/**
 * Pipeline step that reports each value to its delegate under a fixed name, then returns the same
 * value unchanged to the next step.
 */
final class NamedResultStep implements ResponseStep {
  private final NamedResultSink delegate;
  private final String name;

  NamedResultStep(NamedResultSink delegate, String name) {
    this.delegate = delegate;
    this.name = name;
  }

  @Override public Object apply(ResultValue value) throws Exception {
    delegate.onResult(name, value);
    return value;
  }
}
