/*
 * Binds the row layout's required label child. Unlike the other bindings, inflate requires a
 * non-null parent, inflates the row directly into it, and uses the parent itself as the binding's
 * root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RowBinding implements ViewBinding {
  private final View rootView;

  public final LabelView label;

  private RowBinding(View rootView, LabelView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.row, parent);
    return bind(parent);
  }

  /**
   * The labeled block lets the success path return early, while a missing label falls through to a
   * single throw that names the label resource.
   */
  public static RowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      LabelView label = (LabelView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new RowBinding(rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
