/*
 * Declares a read() that returns a long and a generic valueOf that takes a block and a
 * continuation.
 */
package o;

public interface PointerInputScope extends zzdd {
   long read();

   <R> Object valueOf(setOverscrollHeader<? super combineHeaders, ? super setOnDateChangedListener<? super R>, ? extends Object> block, setOnDateChangedListener<? super R> continuation);
}
