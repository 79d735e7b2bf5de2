/*
 * Declares no members and only implements the Serializable marker interface.
 */
package app;

import java.io.Serializable;

public class SerializableAnnotations implements Serializable {}
