/*
 * Joins the DrainReader and DrainWriter contracts into one type, adding no members.
 */
package o;

public interface DrainSource extends DrainReader, DrainWriter {
}
