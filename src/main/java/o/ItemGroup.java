/*
 * Immutable layout result that pairs a list of item infos and per-group values with an underlying
 * LayoutResult. Width, height, line values and apply all defer to that LayoutResult, while the
 * list, item count, flags, ratio and index come straight from constructor arguments.
 */
package o;

import java.util.List;
import java.util.Map;

public final class ItemGroup implements ItemsLayoutInfo, LayoutResult {
   private final int firstIndex;
   private final int index;
   private final boolean enabled;
   private final ItemAnchor anchor;
   private final float ratio;
   private final int source;
   private final boolean reversed;
   private final List<ItemInfo> values;
   private final int itemCount;
   private final LayoutMode layoutMode;
   private final int extraOffset;
   private final int spacing;
   private final LayoutResult layoutResult;

   /**
    * layoutResult, values and layoutMode are null-checked; anchor is not, so source() may return
    * null.
    */
   public ItemGroup(ItemAnchor anchor, int index, boolean enabled, float ratio, LayoutResult layoutResult, List<? extends ItemInfo> values, int firstIndex, int source, int itemCount, boolean reversed, LayoutMode layoutMode, int extraOffset, int spacing) {
      super();
      Checks.checkNotNull(layoutResult, "");
      Checks.checkNotNull(values, "");
      Checks.checkNotNull(layoutMode, "");
      this.anchor = anchor;
      this.index = index;
      this.enabled = enabled;
      this.ratio = ratio;
      // The list is kept by reference under an unchecked cast, so later changes to the caller's
      // list show through Cast().
      this.values = (List<ItemInfo>)values;
      this.firstIndex = firstIndex;
      this.source = source;
      this.itemCount = itemCount;
      this.reversed = reversed;
      this.layoutMode = layoutMode;
      this.extraOffset = extraOffset;
      this.spacing = spacing;
      this.layoutResult = layoutResult;
   }

   @Override
   public List<ItemInfo> Cast() {
      return this.values;
   }

   /**
    * Read from the wrapped result on every call rather than fixed at construction, as are height
    * and lineValues.
    */
   @Override
   public int width() {
      return this.layoutResult.width();
   }

   @Override
   public int height() {
      return this.layoutResult.height();
   }

   public final boolean enabled() {
      return this.enabled;
   }

   public final float ratio() {
      return this.ratio;
   }

   @Override
   public int itemCount() {
      return this.itemCount;
   }

   @Override
   public Map<LineKey, Integer> lineValues() {
      return this.layoutResult.lineValues();
   }

   @Override
   public void apply() {
      this.layoutResult.apply();
   }

   public final int index() {
      return this.index;
   }

   /**
    * Despite its name, returns the anchor passed first to the constructor, not the int source
    * field.
    */
   public final ItemAnchor source() {
      return this.anchor;
   }
}
