/*
 * Stores one Transform from T to R in a final field and declares nothing else.
 */
package o;

public final class MapperAdapter<T, R> implements gU.create<R, T> {
    final Transform<? super T, ? extends R> transform;

    public MapperAdapter(Transform<? super T, ? extends R> transformVar) {
        this.transform = transformVar;
    }
}
