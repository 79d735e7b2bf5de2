/*
 * Singly linked list node pairing a fixed index with an OrderNode; only the next link can change.
 */
package o;

final class updateOrderFromPush {
   final OrderNode node;
   final int index;
   updateOrderFromPush next;

   updateOrderFromPush(int index, OrderNode node, updateOrderFromPush next) {
      this.index = index;
      this.node = node;
      this.next = next;
   }
}
