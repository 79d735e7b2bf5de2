/*
 * Packs two floats into one long and works on such packed pairs: interpolating them, checking that
 * both are finite, and comparing against a fixed value.
 */
package o;

public final class OffsetKt  {

	public static final long packFloats(float val1,float val2){
		// The first float's bits fill the high 32 bits and the second's the low 32. The mask stops
		// a negative int's sign extension from overwriting the high half.
		return setRetryPolicy.values(((long)Float.floatToIntBits(val1)<<32|(long)Float.floatToIntBits(val2) &0xFFFFFFFFL));
	}
	
	public static final long lerp(long resourcesLoader,long reader,float eventEntry){
		
		return packFloats(MathHelpers.create(setRetryPolicy.IconCompatParcelizer(resourcesLoader), setRetryPolicy.IconCompatParcelizer(reader), eventEntry)
				, MathHelpers.create(setRetryPolicy.read(resourcesLoader),setRetryPolicy.read(reader), eventEntry));
		
	}
	
	public static final boolean isFinite(long loc){
		float id = setRetryPolicy.IconCompatParcelizer(loc);
		return Float.isInfinite(id)||Float.isNaN(id)?false:!(Float.isInfinite(id=setRetryPolicy.read(loc))||Float.isNaN(id));
		
		
	}
	
	public static final boolean isSpecified(long loc){
		return loc!=setRetryPolicy.values.create();
	}
}
