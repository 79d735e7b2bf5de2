/*
 * Holds one shared returnType instance named RESUME_TOKEN, created when the class loads.
 */
package o;

public final class ResumeToken {

  public static final returnType RESUME_TOKEN =
      new returnType("RESUME_TOKEN");
}
