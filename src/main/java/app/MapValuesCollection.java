/*
 * Collection view over a BackingMap's values: size, contains and clear act directly on the map,
 * and iteration walks it through a MapValuesIterator.
 */
package app;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection<K, V> extends BaseCollection<V> implements Collection<V>
{
    private final BackingMap<K, V> map;

    public MapValuesCollection(BackingMap<K, V> map)
    {
        super();
        NullChecks.checkParameterNotNull(map, "");
        this.map = map;
    }

    @Override
    public int getSize()
    {
        return map.size();
    }

    @Override
    public boolean contains(Object o)
    {
        return map.containsValue(o);
    }

    @Override
    public boolean add(V value)
    {
        // Values cannot be added without keys, so adding always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        map.clear();
    }

    @Override
    public Iterator<V> iterator()
    {
        return (Iterator)(new MapValuesIterator(map));
    }
}
