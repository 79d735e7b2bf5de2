/*
 * Abstract base holding a width and height that subclasses set, exposed read-only.
 */
package o;

public abstract class Dimensions
{
  protected int width;
  protected int height;

  public int getHeight()
  {
    return this.height;
  }

  public int getWidth()
  {
    return this.width;
  }
}
