/*
 * Gives loggers a base where each marker-taking level check ignores the marker and returns the
 * answer of the same level's no-argument check, which subclasses must supply.
 */
package o;

public abstract class AbstractLogger extends BaseLogger {
  private static final long serialVersionUID = -7041884104854048950L;

  @Override
  public boolean isTraceEnabled(LogMarker marker) {
    return isTraceEnabled();
  }

  @Override
  public boolean isDebugEnabled(LogMarker marker) {
    return isDebugEnabled();
  }

  @Override
  public boolean isInfoEnabled(LogMarker marker) {
    return isInfoEnabled();
  }

  @Override
  public boolean isWarnEnabled(LogMarker marker) {
    return isWarnEnabled();
  }

  @Override
  public boolean isErrorEnabled(LogMarker marker) {
    return isErrorEnabled();
  }

}
