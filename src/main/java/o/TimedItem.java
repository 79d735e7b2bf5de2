/*
 * Holds one item with start and end times in milliseconds, a title and a subtitle, plus a mutable
 * list position and selection flag.
 */
package o;

public class TimedItem {
  long startMillis;
  long endMillis;
  String title;
  String subtitle;
  /**
   * Neither constructor sets the position; it stays 0 until setPosition is called.
   */
  int position = 0;
  boolean selected = false;

  public TimedItem(long startMillis, long endMillis, String title, String subtitle) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Same as the four-argument constructor but sets the initial selection; the other one leaves it
   * false.
   */
  public TimedItem(long startMillis, long endMillis, String title, String subtitle, boolean selected) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.title = title;
    this.subtitle = subtitle;
    this.selected = selected;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public long getStartMillis() {
    return startMillis;
  }

  public long getEndMillis() {
    return endMillis;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
