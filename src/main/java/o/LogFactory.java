/*
 * Builds a LogWriter after filling in defaults chosen by a bit mask, then delegates to
 * LogWriterFactory.
 */
package o;

public final class LogFactory
{
  /**
   * Bit 0x4 replaces the third int with the default timeout, 0x8 forces the flag to true, and 0x10
   * substitutes the default options; other bits have no effect. For example, mask 0x18 keeps the
   * given timeout but forces the flag and the default options.
   */
  public static LogWriter create(int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, LogOptions paramLogOptions, int paramInt4, Object paramObject)
  {
    if ((paramInt4 & 0x4) != 0)
      paramInt3 = LogDefaults.DEFAULTS.timeout();
    if ((paramInt4 & 0x8) != 0)
      paramBoolean = true;
    if ((paramInt4 & 0x10) != 0)
      paramLogOptions = (LogOptions)OptionsHolder.DEFAULTS.defaultOptions();
    return newWriter(paramInt1, paramInt2, paramInt3, paramBoolean, paramLogOptions);
  }

  public static final LogWriter newWriter(int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, LogOptions paramLogOptions)
  {
    Preconditions.checkNotNull(paramLogOptions, "");

    return LogWriterFactory.create(paramInt1, paramInt2, paramInt3, paramBoolean, paramLogOptions);
  }
}
