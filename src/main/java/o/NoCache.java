package o;

/**
 * Adds no members of its own. NoAsyncCache implements it.
 */
public interface NoCache extends NetworkImageView11 {
}
