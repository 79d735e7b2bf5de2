/*
 * Declares read access to two counts, a list of CloseError entries and an ErrorInfo.
 */
package o;

import java.util.ArrayList;

public interface ErrorSource {
    int firstCount();
    int secondCount();
    ArrayList<CloseError> errors();
    ErrorInfo info();
}
