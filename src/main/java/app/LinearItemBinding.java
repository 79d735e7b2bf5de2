/*
 * Binds the linear_item layout. inflate or bind looks up its two LabelView children and one
 * ListContentView by id and keeps them in final fields beside the LinearLayout root. If an id is
 * not found, it fails with a NullPointerException naming the first missing id.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearItemBinding implements LayoutBinding
{
	private final LinearLayout rootView;
	public final LabelView firstLabel;
	public final LabelView secondLabel;
	public final ListContentView content;

	@Override
	public View getRoot()
	{
		return getRootView();
	}

	private LinearItemBinding( LinearLayout rootView, LabelView firstLabel, LabelView secondLabel, ListContentView content )
	{
		this.rootView = rootView;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.content = content;
	}

	public LinearLayout getRootView()
	{
		return rootView;
	}

	public static LinearItemBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent )
	{
		// Inflates with attachToParent false and adds the view by hand, so bind always receives
		// the inflated root itself rather than the parent.
		final View view = inflater.inflate( R.layout.linear_item, parent, false );
		if( attachToParent )
		{
			parent.addView( view );
		}
		return bind( view );
	}

	public static LinearItemBinding bind( View view )
	{
		// i always holds the id of the view looked up last, so the error names the missing one
		int i = R.id.first_label;
		final LabelView drawable = (LabelView) ViewLookup.findChild( view, i );
		if( drawable != null )
		{
			i = R.id.second_label;
			final LabelView drawable2 = (LabelView) ViewLookup.findChild( view, i );
			if( drawable2 != null )
			{
				i = R.id.content;
				final ListContentView adapter = (ListContentView) ViewLookup.findChild( view, i );
				if( adapter != null )
				{
					// The root view must itself be a LinearLayout, otherwise this cast throws
					// ClassCastException.
					return new LinearItemBinding( (LinearLayout) view, drawable, drawable2, adapter );
				}
			}
		}
		final String resourceName = view.getResources().getResourceName( i );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
