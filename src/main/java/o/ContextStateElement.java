package o;

/**
 * Element whose state of type S is read and written through a given ExecutionContext.
 */
public interface ContextStateElement<S> extends ExecutionContext.Element {

  S get(ExecutionContext context);

  void set(ExecutionContext context, S state);
}
