/*
 * Declares run, plus next, which yields a StepState and may throw IOException.
 */
package app;

import java.io.IOException;

public interface ProcessingStep {
    void run();

    StepState next() throws IOException;
}
