/*
 * Single conversion contract: given a zzdd value and an object, it returns a converted object.
 */
package o;

public interface DensityConverter extends getCurrentRetryCount.invoke {
    Object convert(zzdd density, Object obj);
}
