/*
 * Wraps a list of Item objects behind the List interface. Reads delegate to the backing list, and
 * every List mutator throws UnsupportedOperationException. Iterators and subList come through
 * Collections.unmodifiableList, so they cannot change it either. The Object-typed lookups
 * contains, indexOf and lastIndexOf filter out non-Item arguments before calling the Item-typed
 * methods.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.markers.KMappedMarker;

import o.CollectionArrays;

/**
 * List that rejects the mutating {@link List} operations; items are added and removed
 * only through {@link #addItem(Item)} and {@link #removeItem(Item)}.
 */
public final class ReadOnlyList implements List, KMappedMarker
{
	private final List<Item> items;

	private ReadOnlyList( final List<Item> items )
	{
		this.items = items;
	}

	public ReadOnlyList()
	{
		// The public constructor starts from an empty ArrayList, so the list stays empty until
		// addItem is called.
		this( (List) new ArrayList() );
	}

	public interface Item
	{
		int getCode();

		Object getValue();
	}

	public final void addItem( final Item of )
	{
		Checks.checkNotNull( of, "" );
		// Appends without checking for an equal element, so duplicates are kept and indexOfItem
		// and lastIndexOfItem can differ for the same item.
		items.add( of );
	}

	public final void removeItem( final Item of )
	{
		Checks.checkNotNull( of, "" );
		// Removes only the first equal element and does nothing if none matches, as
		// List.remove(Object) does.
		items.remove( of );
	}

	@Override
	public Object[] toArray( Object[] os )
	{
		Checks.checkNotNull( os, "" );
		return CollectionArrays.toArray( this, os );
	}

	@Override
	public Object[] toArray()
	{
		return CollectionArrays.toArray( (Collection) this );
	}

	@Override
	public List<Item> subList( int i, int i1 )
	{
		// The view is backed by items, so with this ArrayList any later addItem or removeItem
		// makes the view throw ConcurrentModificationException on use.
		return Collections.unmodifiableList( items.subList( i, i1 ) );
	}

	@Override
	public void sort( Comparator comparator )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public Object set( int i, Object o )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public boolean retainAll( Collection collection )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public void replaceAll( UnaryOperator operator )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public boolean removeAll( Collection collection )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public boolean remove( Object o )
	{
		// remove(Object) throws too, unlike removeItem, so code that holds this only as a List
		// cannot remove items.
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public Object remove( int i )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public ListIterator<Item> listIterator( int i )
	{
		return Collections.unmodifiableList( items ).listIterator( i );
	}

	@Override
	public ListIterator<Item> listIterator()
	{
		return Collections.unmodifiableList( items ).listIterator();
	}

	public int lastIndexOfItem( final Item of )
	{
		Checks.checkNotNull( of, "" );
		return items.lastIndexOf( of );
	}

	@Override
	public Iterator<Item> iterator()
	{
		// Iterators are fail-fast over the ArrayList, so calling addItem during iteration makes
		// the next step throw ConcurrentModificationException.
		return Collections.unmodifiableList( items ).iterator();
	}

	@Override
	public boolean isEmpty()
	{
		return items.isEmpty();
	}

	public int indexOfItem( final Item of )
	{
		Checks.checkNotNull( of, "" );
		return items.indexOf( of );
	}

	public int getItemCount()
	{
		return items.size();
	}

	public Item getItem( int i )
	{
		// Leaves index checks to the backing list, so an index outside 0..size-1 throws
		// IndexOutOfBoundsException.
		return items.get( i );
	}

	@Override
	public boolean containsAll( Collection collection )
	{
		Checks.checkNotNull( collection, "" );
		// Unlike contains, this passes elements of any type straight to the backing list's
		// containsAll, whose equals calls decide the result.
		return items.containsAll( collection );
	}

	public boolean containsItem( final Item of )
	{
		Checks.checkNotNull( of, "" );
		return items.contains( of );
	}

	@Override
	public void clear()
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public boolean addAll( Collection collection )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public boolean addAll( int i, Collection collection )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public boolean add( Object o )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public void add( int i, Object o )
	{
		throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
	}

	@Override
	public final boolean contains( Object o )
	{
		// A null or non-Item argument returns false here before containsItem's null check can run;
		// for example, contains("x") is false.
		if( !( o instanceof Item ) )
		{
			return false;
		}
		return containsItem( (Item) o );
	}

	@Override
	public final int indexOf( Object o )
	{
		// Returns -1 for null or non-Item arguments, the same as the not-found result of
		// List.indexOf.
		if( !( o instanceof Item ) )
		{
			return -1;
		}
		return indexOfItem( (Item) o );
	}

	@Override
	public final int lastIndexOf( Object o )
	{
		if( !( o instanceof Item ) )
		{
			return -1;
		}
		return lastIndexOfItem( (Item) o );
	}

	@Override
	public final int size()
	{
		return getItemCount();
	}

	@Override
	public Object get( int i )
	{
		return getItem( i );
	}
}
