package o;

import org.jetbrains.annotations.NotNull;

public final class ResultMapper {

    // Maps a source to its result state; an unhandled source type gives null.
    public static ResultState toResult(@NotNull Source source) {
        ResultState result;
        if (source instanceof Source.Loading) {
            result = ResultState.Loading.INSTANCE;
        } else if (source instanceof Source.Success) {
            result = ResultState.Success.INSTANCE;
        } else if (source instanceof Source.Failure) {
            String message = ((Source.Failure) source).getError().message;
            // A null error message becomes an empty string, so Failure always carries a non-null
            // message that callers can read without checking.
            result = new ResultState.Failure(message != null ? message : "");
        } else {
            result = null;
        }
        return result;
    }
}
