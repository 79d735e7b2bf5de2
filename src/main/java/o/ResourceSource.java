/*
 * Named source of a readable input stream plus a registry entry type.
 */
package o;

import java.io.InputStream;

interface ResourceSource {

    String getName();

    InputStream openStream();

    Registry.Entry.Type getMetadata();

}
