/*
 * Holds a LinearLayout root and its RecyclerView child. inflate builds the layout and passes it to
 * bind, which finds the RecyclerView and keeps both references.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements BindingRoot {
  private final LinearLayout rootLayout;
  
  public final RecyclerView recyclerView;
  
  private RecyclerListBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
  
  public static RecyclerListBinding bind(View view) {
    int id = ModuleR.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildView(view, id);
    // A missing child fails at once, with the resource name in the message, instead of leaving a
    // null field.
    if (recyclerView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } 
    // The cast requires the given view itself to be a LinearLayout; any other type throws
    // ClassCastException.
    return new RecyclerListBinding((LinearLayout)view, recyclerView);
  }
  
  public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, so bind always receives
    // it, even when it is then added to parent.
    View view = inflater.inflate(ModuleR.layout.recycler_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public View getRoot() {
    return getRootLayout();
  }
  
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }
}
