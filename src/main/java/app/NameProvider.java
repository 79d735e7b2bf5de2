package app;

/**
 * Implementations supply a name; nothing here constrains its value.
 */
public interface NameProvider {
    String getName();
}
