/*
 * Final subclass of BaseComponent that adds no members of its own.
 */
package o;

public final class DefaultComponent extends BaseComponent {
}
