/*
 * Single-method contract that maps one object to another, with no type constraint on either side.
 */
package o;

interface ObjectTransformer {
    Object transform(Object obj);
}
