/*
 * Plain mutable holder of public int and char fields, with no behavior.
 */
package o;

public class LinkPattern {
	public int index;
	public int length;
	public char openChar;
	public char closeChar;
	public int start;
	public int end;
	public int count;
}
