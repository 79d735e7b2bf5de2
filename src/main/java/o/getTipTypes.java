/*
 * Interface with two methods that return setRewardItems and setMinQuanity, and either may throw
 * IOException.
 */
package o;

import java.io.IOException;

public interface getTipTypes {
    setRewardItems invokeSuspend() throws IOException;

    setMinQuanity values() throws IOException;
}
