/*
 * Maps the views of an inflated layout into typed fields and tracks whether a rebind is pending.
 * The public constructor collects views into a 93-slot array using the id-to-index table, then the
 * private constructor casts each slot and passes it to the superclass, keeping slot 0 as the root.
 * mDirtyFlags is the shared state, always read and written under the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class GuideFrameBinding extends GuideFrameBindingBase {
  /**
   * Passing null tells mapBindings that this layout has no included sub-layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Filled once by the static block below, and read only by mapBindings in the public constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll call runs.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Comes from slot 0, which the constructor reads directly; no id in the table maps to 0.
   */
  private final RelativeLayout boundView0;
  
  // Maps each view id to its index in the bindings array.
  static {
    // Indices run without gaps from 1 to 92, so the array size passed in the constructor must stay
    // one above the highest index.
    sViewsWithIds.put(R.id.view_1, 1);
    sViewsWithIds.put(R.id.custom_view_2, 2);
    sViewsWithIds.put(R.id.linear_3, 3);
    sViewsWithIds.put(R.id.text_4, 4);
    sViewsWithIds.put(R.id.text_5, 5);
    sViewsWithIds.put(R.id.linear_6, 6);
    sViewsWithIds.put(R.id.linear_7, 7);
    sViewsWithIds.put(R.id.image_8, 8);
    sViewsWithIds.put(R.id.text_9, 9);
    sViewsWithIds.put(R.id.text_10, 10);
    sViewsWithIds.put(R.id.linear_11, 11);
    sViewsWithIds.put(R.id.text_12, 12);
    sViewsWithIds.put(R.id.text_13, 13);
    sViewsWithIds.put(R.id.text_14, 14);
    sViewsWithIds.put(R.id.text_15, 15);
    sViewsWithIds.put(R.id.view_16, 16);
    sViewsWithIds.put(R.id.relative_17, 17);
    sViewsWithIds.put(R.id.text_18, 18);
    sViewsWithIds.put(R.id.text_19, 19);
    sViewsWithIds.put(R.id.view_20, 20);
    sViewsWithIds.put(R.id.relative_21, 21);
    sViewsWithIds.put(R.id.text_22, 22);
    sViewsWithIds.put(R.id.text_23, 23);
    sViewsWithIds.put(R.id.view_24, 24);
    sViewsWithIds.put(R.id.relative_25, 25);
    sViewsWithIds.put(R.id.text_26, 26);
    sViewsWithIds.put(R.id.text_27, 27);
    sViewsWithIds.put(R.id.view_28, 28);
    sViewsWithIds.put(R.id.relative_29, 29);
    sViewsWithIds.put(R.id.text_30, 30);
    sViewsWithIds.put(R.id.text_31, 31);
    sViewsWithIds.put(R.id.text_32, 32);
    sViewsWithIds.put(R.id.view_33, 33);
    sViewsWithIds.put(R.id.relative_34, 34);
    sViewsWithIds.put(R.id.text_35, 35);
    sViewsWithIds.put(R.id.text_36, 36);
    sViewsWithIds.put(R.id.view_37, 37);
    sViewsWithIds.put(R.id.relative_38, 38);
    sViewsWithIds.put(R.id.linear_39, 39);
    sViewsWithIds.put(R.id.text_40, 40);
    sViewsWithIds.put(R.id.relative_41, 41);
    sViewsWithIds.put(R.id.text_42, 42);
    sViewsWithIds.put(R.id.text_43, 43);
    sViewsWithIds.put(R.id.view_44, 44);
    sViewsWithIds.put(R.id.list_45, 45);
    sViewsWithIds.put(R.id.relative_46, 46);
    sViewsWithIds.put(R.id.text_47, 47);
    sViewsWithIds.put(R.id.text_48, 48);
    sViewsWithIds.put(R.id.text_49, 49);
    sViewsWithIds.put(R.id.view_50, 50);
    sViewsWithIds.put(R.id.relative_51, 51);
    sViewsWithIds.put(R.id.text_52, 52);
    sViewsWithIds.put(R.id.text_53, 53);
    sViewsWithIds.put(R.id.view_54, 54);
    sViewsWithIds.put(R.id.linear_55, 55);
    sViewsWithIds.put(R.id.relative_56, 56);
    sViewsWithIds.put(R.id.text_57, 57);
    sViewsWithIds.put(R.id.text_58, 58);
    sViewsWithIds.put(R.id.view_59, 59);
    sViewsWithIds.put(R.id.list_60, 60);
    sViewsWithIds.put(R.id.text_61, 61);
    sViewsWithIds.put(R.id.text_62, 62);
    sViewsWithIds.put(R.id.list_63, 63);
    sViewsWithIds.put(R.id.linear_64, 64);
    sViewsWithIds.put(R.id.text_65, 65);
    sViewsWithIds.put(R.id.edit_66, 66);
    sViewsWithIds.put(R.id.text_67, 67);
    sViewsWithIds.put(R.id.linear_68, 68);
    sViewsWithIds.put(R.id.image_69, 69);
    sViewsWithIds.put(R.id.text_70, 70);
    sViewsWithIds.put(R.id.view_71, 71);
    sViewsWithIds.put(R.id.list_72, 72);
    sViewsWithIds.put(R.id.linear_73, 73);
    sViewsWithIds.put(R.id.image_74, 74);
    sViewsWithIds.put(R.id.text_75, 75);
    sViewsWithIds.put(R.id.frame_76, 76);
    sViewsWithIds.put(R.id.relative_77, 77);
    sViewsWithIds.put(R.id.text_78, 78);
    sViewsWithIds.put(R.id.text_79, 79);
    sViewsWithIds.put(R.id.text_80, 80);
    sViewsWithIds.put(R.id.text_81, 81);
    sViewsWithIds.put(R.id.frame_82, 82);
    sViewsWithIds.put(R.id.relative_83, 83);
    sViewsWithIds.put(R.id.text_84, 84);
    sViewsWithIds.put(R.id.relative_85, 85);
    sViewsWithIds.put(R.id.text_86, 86);
    sViewsWithIds.put(R.id.text_87, 87);
    sViewsWithIds.put(R.id.text_88, 88);
    sViewsWithIds.put(R.id.text_89, 89);
    sViewsWithIds.put(R.id.web_90, 90);
    sViewsWithIds.put(R.id.frame_91, 91);
    sViewsWithIds.put(R.id.web_92, 92);
  }
  
  public GuideFrameBinding(BindingComponent bindingComponent, View root) {
    // 93 slots means index 0 for the root plus indices 1 to 92 from the table; adding a view needs
    // both a table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
  }
  
  private GuideFrameBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor's parameters, not the slot numbers;
    // the first view argument is slot 74. If one position is shifted, the wrong view lands in a
    // field, or the cast fails with ClassCastException when the types differ.
    super(bindingComponent, root, 0, (ImageView)bindings[74], (LinearLayout)bindings[73], (TextView)bindings[75], (TextView)bindings[49], (LinearLayout)bindings[39], (TextView)bindings[88], (TextView)bindings[40], (RelativeLayout)bindings[38], (LinearLayout)bindings[11], (LinearLayout)bindings[7], (TextView)bindings[12], (TextView)bindings[80], (View)bindings[59], (LinearLayout)bindings[55], (TextView)bindings[57], (RelativeLayout)bindings[56], (TextView)bindings[58], (LinearLayout)bindings[64], (TextView)bindings[14], (View)bindings[33], (RelativeLayout)bindings[29], (TextView)bindings[30], (TextView)bindings[31], (TextView)bindings[32], (View)bindings[37], (RelativeLayout)bindings[34], (TextView)bindings[35], (TextView)bindings[36], (View)bindings[54], (RelativeLayout)bindings[51], (TextView)bindings[52], (TextView)bindings[53], (View)bindings[71], (ImageView)bindings[69], (LinearLayout)bindings[68], (TextView)bindings[70], (View)bindings[1], (RelativeLayout)bindings[77], (FrameLayout)bindings[76], (TextView)bindings[79], (TextView)bindings[78], (CustomView)bindings[2], (View)bindings[24], (RelativeLayout)bindings[21], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[4], (TextView)bindings[61], (LinearLayout)bindings[3], (EditText)bindings[66], (TextView)bindings[65], (TextView)bindings[5], (View)bindings[20], (RelativeLayout)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (ImageView)bindings[8], (LinearLayout)bindings[6], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[15], (androidx.recyclerview.widget.RecyclerView)bindings[72], (View)bindings[16], (androidx.recyclerview.widget.RecyclerView)bindings[60], (androidx.recyclerview.widget.RecyclerView)bindings[63], (TextView)bindings[89], (androidx.recyclerview.widget.RecyclerView)bindings[45], (RelativeLayout)bindings[85], (RelativeLayout)bindings[83], (FrameLayout)bindings[82], (TextView)bindings[84], (TextView)bindings[87], (TextView)bindings[86], (TextView)bindings[67], (TextView)bindings[81], (TextView)bindings[62], (TextView)bindings[13], (View)bindings[28], (RelativeLayout)bindings[25], (TextView)bindings[26], (TextView)bindings[27], (View)bindings[44], (RelativeLayout)bindings[41], (TextView)bindings[42], (TextView)bindings[43], (View)bindings[50], (RelativeLayout)bindings[46], (TextView)bindings[47], (TextView)bindings[48], (WebView)bindings[92], (WebView)bindings[90], (FrameLayout)bindings[91]);
    this.boundView0 = (RelativeLayout)bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right after construction, so the first rebind is scheduled without
    // any setter call.
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // Only whether this value is zero matters elsewhere, so any nonzero value means a rebind is
      // pending.
      this.mDirtyFlags = 2L;
    } 
    // Called outside the synchronized block, so the lock is not held while the rebind is
    // scheduled.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use when they write the
    // flag.
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public void setPickupConfig(PickupConfigKt pickupConfig) {
    // Stores the value only: it neither sets mDirtyFlags nor calls requestRebind.
    this.pickupConfig = pickupConfig;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind step; no view is changed here, and pickupConfig is
      // not read.
      this.mDirtyFlags = 0L;
    } 
  }
}
