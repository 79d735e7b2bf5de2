/*
 * Supplies accent, primary, secondary and text colors as strings, extending BaseProvider.
 */
package o;

public interface ColorProvider extends BaseProvider {
	String accentColor();

	String primaryColor();

	String secondaryColor();

	String textColor();
}
