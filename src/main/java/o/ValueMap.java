/*
 * Holds a lookup array sized to the length of Maps.invokeSuspend(1), with slot 0 set to 1.
 */
package o;

public final class ValueMap
{
    public static final int[] values;

    static {
        final int[] mapping = new int[Maps.invokeSuspend(1).length];
        try {
            mapping[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        values = mapping;
    }
}
