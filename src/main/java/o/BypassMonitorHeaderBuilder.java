/*
 * Fluent builder contract in which each call adds, sets or puts one header value and returns the
 * builder for chaining, and any call may fail with an IOException.
 */
package o;

import java.io.IOException;

public interface BypassMonitorHeaderBuilder {
    /**
     * This form is deprecated; it is keyed by a plain string instead of a PXInterceptor.
     */
    @Deprecated
    BypassMonitorHeaderBuilder addHeader(String str, int i) throws IOException;

    BypassMonitorHeaderBuilder addHeader(PXInterceptor pXInterceptor, long j) throws IOException;

    BypassMonitorHeaderBuilder setHeader(PXInterceptor pXInterceptor, Object obj) throws IOException;

    BypassMonitorHeaderBuilder setHeaderFlag(PXInterceptor pXInterceptor, boolean z) throws IOException;

    @Deprecated
    BypassMonitorHeaderBuilder putHeader(String str, Object obj) throws IOException;

    BypassMonitorHeaderBuilder putHeader(PXInterceptor pXInterceptor, int i) throws IOException;
}
