/*
 * Binds one inflated layout to a BaseBinding: a static table gives each view id a slot,
 * mapBindings fills a 66-slot array from the view tree, and the private constructor hands the
 * typed views to the superclass. Slots 0 and 1 hold the root LinearLayout and an inner
 * RelativeLayout, which are not in the id table and are kept here. A dirty-flag field guarded by
 * the instance lock tracks whether a rebind is pending; invalidateAll sets it and requests one,
 * while executeBindings clears it without setting any view values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LayoutDataBinding extends BaseBinding {
   /**
    * Null means no included layouts are mapped, so only views of this layout itself fill the
    * array.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Shared by every instance and filled once in the static block below, before any constructor
    * can run.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout mboundView0;
   private final RelativeLayout mboundView1;
   /**
    * Non-zero means bindings are pending; after construction it is read and written only under
    * synchronized(this).
    */
   private long mDirtyFlags;

   static {
      // Each entry maps a view id to its slot in the bindings array; the slots run from 2 to 65,
      // which leaves 0 and 1 free for the two views without ids.
      sViewsWithIds.put(R.id.view_2, 2);
      sViewsWithIds.put(R.id.linear_layout_3, 3);
      sViewsWithIds.put(R.id.text_view_4, 4);
      sViewsWithIds.put(R.id.text_view_5, 5);
      sViewsWithIds.put(R.id.text_view_6, 6);
      sViewsWithIds.put(R.id.linear_layout_7, 7);
      sViewsWithIds.put(R.id.text_view_8, 8);
      sViewsWithIds.put(R.id.text_view_9, 9);
      sViewsWithIds.put(R.id.text_view_10, 10);
      sViewsWithIds.put(R.id.linear_layout_11, 11);
      sViewsWithIds.put(R.id.text_view_12, 12);
      sViewsWithIds.put(R.id.text_view_13, 13);
      sViewsWithIds.put(R.id.text_view_14, 14);
      sViewsWithIds.put(R.id.linear_layout_15, 15);
      sViewsWithIds.put(R.id.text_view_16, 16);
      sViewsWithIds.put(R.id.text_view_17, 17);
      sViewsWithIds.put(R.id.text_view_18, 18);
      sViewsWithIds.put(R.id.linear_layout_19, 19);
      sViewsWithIds.put(R.id.text_view_20, 20);
      sViewsWithIds.put(R.id.recycler_view_21, 21);
      sViewsWithIds.put(R.id.button_22, 22);
      sViewsWithIds.put(R.id.frame_layout_23, 23);
      sViewsWithIds.put(R.id.relative_layout_24, 24);
      sViewsWithIds.put(R.id.relative_layout_25, 25);
      sViewsWithIds.put(R.id.relative_layout_26, 26);
      sViewsWithIds.put(R.id.linear_layout_27, 27);
      sViewsWithIds.put(R.id.check_box_28, 28);
      sViewsWithIds.put(R.id.text_view_29, 29);
      sViewsWithIds.put(R.id.relative_layout_30, 30);
      sViewsWithIds.put(R.id.relative_layout_31, 31);
      sViewsWithIds.put(R.id.edit_text_32, 32);
      sViewsWithIds.put(R.id.text_view_33, 33);
      sViewsWithIds.put(R.id.text_view_34, 34);
      sViewsWithIds.put(R.id.relative_layout_35, 35);
      sViewsWithIds.put(R.id.edit_text_36, 36);
      sViewsWithIds.put(R.id.text_view_37, 37);
      sViewsWithIds.put(R.id.image_view_38, 38);
      sViewsWithIds.put(R.id.relative_layout_39, 39);
      sViewsWithIds.put(R.id.view_40, 40);
      sViewsWithIds.put(R.id.text_view_41, 41);
      sViewsWithIds.put(R.id.view_42, 42);
      sViewsWithIds.put(R.id.relative_layout_43, 43);
      sViewsWithIds.put(R.id.relative_layout_44, 44);
      sViewsWithIds.put(R.id.linear_layout_45, 45);
      sViewsWithIds.put(R.id.check_box_46, 46);
      sViewsWithIds.put(R.id.text_view_47, 47);
      sViewsWithIds.put(R.id.relative_layout_48, 48);
      sViewsWithIds.put(R.id.relative_layout_49, 49);
      sViewsWithIds.put(R.id.edit_text_50, 50);
      sViewsWithIds.put(R.id.text_view_51, 51);
      sViewsWithIds.put(R.id.relative_layout_52, 52);
      sViewsWithIds.put(R.id.edit_text_53, 53);
      sViewsWithIds.put(R.id.text_view_54, 54);
      sViewsWithIds.put(R.id.relative_layout_55, 55);
      sViewsWithIds.put(R.id.text_view_56, 56);
      sViewsWithIds.put(R.id.text_view_57, 57);
      sViewsWithIds.put(R.id.frame_layout_58, 58);
      sViewsWithIds.put(R.id.relative_layout_59, 59);
      sViewsWithIds.put(R.id.linear_layout_60, 60);
      sViewsWithIds.put(R.id.text_view_61, 61);
      sViewsWithIds.put(R.id.image_view_62, 62);
      sViewsWithIds.put(R.id.linear_layout_63, 63);
      sViewsWithIds.put(R.id.text_view_64, 64);
      sViewsWithIds.put(R.id.image_view_65, 65);
   }

   public LayoutDataBinding(BindingComponent component, View root) {
      // 66 is one more than the highest slot in the table, so every mapped index fits in the
      // array.
      this(component, root, mapBindings(component, root, 66, sIncludes, sViewsWithIds));
   }

   private LayoutDataBinding(BindingComponent component, View root, Object[] bindings) {
      // Each slot is cast to the widget type its layout entry must have, for example slot 15, from
      // linear_layout_15, becomes a LinearLayout; a layout whose view type differs makes a cast
      // throw during construction, and the argument order must match the superclass constructor's
      // parameters.
      super(component, root, 0, (LinearLayout)bindings[15], (TextView)bindings[16], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[17], (TextView)bindings[13], (Button)bindings[22], (TextView)bindings[56], (RelativeLayout)bindings[55], (TextView)bindings[57], (EditText)bindings[50], (FrameLayout)bindings[23], (EditText)bindings[53], (RelativeLayout)bindings[24], (TextView)bindings[47], (TextView)bindings[8], (LinearLayout)bindings[7], (ImageView)bindings[62], (ImageView)bindings[65], (LinearLayout)bindings[63], (TextView)bindings[64], (FrameLayout)bindings[58], (RelativeLayout)bindings[59], (LinearLayout)bindings[60], (TextView)bindings[61], (ImageView)bindings[38], (CheckBox)bindings[46], (TextView)bindings[51], (LinearLayout)bindings[11], (TextView)bindings[12], (View)bindings[40], (RelativeLayout)bindings[43], (RelativeLayout)bindings[44], (LinearLayout)bindings[27], (LinearLayout)bindings[45], (EditText)bindings[32], (EditText)bindings[36], (TextView)bindings[29], (TextView)bindings[34], (TextView)bindings[33], (RelativeLayout)bindings[25], (TextView)bindings[37], (CheckBox)bindings[28], (RelativeLayout)bindings[39], (TextView)bindings[41], (LinearLayout)bindings[3], (TextView)bindings[4], (androidx.recyclerview.widget.RecyclerView)bindings[21], (TextView)bindings[54], (RelativeLayout)bindings[31], (RelativeLayout)bindings[52], (RelativeLayout)bindings[49], (RelativeLayout)bindings[35], (View)bindings[42], (RelativeLayout)bindings[48], (RelativeLayout)bindings[30], (RelativeLayout)bindings[26], (LinearLayout)bindings[19], (TextView)bindings[20], (View)bindings[2], (TextView)bindings[18], (TextView)bindings[10], (TextView)bindings[14], (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      // Once mapBindings has located these two views, their tags are cleared.
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (RelativeLayout)bindings[1];
      this.mboundView1.setTag((Object)null);
      // Registers this binding on the root view before the first rebind is requested.
      this.setRootTag(root);
      // invalidateAll overwrites the -1 set above with 2, so a new binding reports pending
      // bindings until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No binding expressions are evaluated; the call only clears the flags, which turns
         // hasPendingBindings false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Only an exact zero means nothing is pending; the constructor's -1 and invalidateAll's 2
         // both count as pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      // The rebind is requested after the lock is released.
      this.requestRebind();
   }

   @Override
   public void setModel(BindingModel model) {
      // Stores the model only; the dirty flags are left as they are and no rebind is requested, so
      // setting a model alone does not make hasPendingBindings true.
      this.model = model;
   }
}
