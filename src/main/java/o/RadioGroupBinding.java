/*
 * Binds the radio group layout, a LinearLayout root holding a flow chip group and a radio group,
 * to typed fields. inflate inflates detached, attaches to the parent only on request, and then
 * calls bind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

public final class RadioGroupBinding implements ViewBinding {

    public final FlowChipGroup first;
    public final RadioGroup second;
    private final LinearLayout root;

    private RadioGroupBinding(LinearLayout linearLayout, FlowChipGroup flowChipGroup, RadioGroup radioGroup) {
        this.root = linearLayout;
        this.first = flowChipGroup;
        this.second = radioGroup;
    }

    public LinearLayout getRootLayout() {
        return root;
    }

    public static RadioGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.radio_group_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id always holds the lookup being attempted, so the exception names the first missing child.
     * A missing chip group reports flow_chip_group; if the chip group is found but the radio group
     * is not, the code reaches the throw with id reassigned to radio_group.
     */
    public static RadioGroupBinding bind(View view) {
        int id = R.id.flow_chip_group;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            FlowChipGroup chipGroup = (FlowChipGroup) findChildViewById;
            int radioGroupId = R.id.radio_group;
            View findChildViewById2 = ViewBindings.findChildViewById(view, radioGroupId);
            if (findChildViewById2 != null) {
                return new RadioGroupBinding((LinearLayout) view, chipGroup, (RadioGroup) findChildViewById2);
            }
            // Without this reassignment, the message would name the chip group even though it was
            // found.
            id = radioGroupId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
