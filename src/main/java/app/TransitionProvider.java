/*
 * Supplies transitions one at a time, built by a nested Builder that takes options.
 */
package app;

public interface TransitionProvider {

  Transition next();

  interface Builder {
    Builder withOptions(TransitionOptions options);

    TransitionProvider build();
  }
}
