package o;

import java.io.Serializable;

/**
 * One entry of a store's "metadata" list (StoreMetadataResponse, which Gson fills from a store's
 * JSON). No code reads an entry's fields; they come with the code that does.
 */
public class StoreMetaData implements Serializable {

    private static final long serialVersionUID = 1L;
}
