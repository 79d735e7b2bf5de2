/*
 * Declares what a composition driver offers beyond CompositionHandle: skip, insert and change
 * queries, composing content, scheduling and flushing blocks, recording references and used
 * values, and applying state. Implementations carry all behavior, and nothing here fixes an order
 * of calls.
 */
package app;

import java.util.List;
import java.util.Set;

public interface ControlledComposition extends CompositionHandle {
   boolean isSkipping();

   boolean hasChanged(Set<?> values);

   boolean isInserting();

   void compose(Callback2<? super UiComposer, ? super Integer, UnitValue> content);

   void scheduleBlock(Callback0<UnitValue> block);

   void flush();

   void useNode(Object node);

   void skipRemainingGroup();

   <R> R runWithContext(ControlledComposition composition, int groupIndex, Callback0<? extends R> block);

   void recordChanges(List<ValuePair<ContentReference, ContentReference>> references);

   void recordUsed(Set<? extends Object> values);

   void markDirty();

   void endGroup();

   void updateValue(Object value);

   void apply(ContentState state);
}
