package internal;

/**
 * The reader of the order modes' labels that HomeActivityMEB$41 calls (read, by a key that comes
 * out of its string table); no file held it or tells what it reads them from.
 */
public interface TextResolver {
    String read(String key);
}
