package o;

/**
 * Lists the four compaction modes a caller can pick: automatic, text, byte and numeric.
 */
public enum CompactionMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
