/*
 * Pools values by key, one group per key, with the groups kept on a circular doubly linked list
 * around a sentinel head, ordered from most recently read at the front to least at the back. put
 * appends a new key's group at the back, get moves the key's group to the front and pops its
 * newest value, and removeLast takes from the back, dropping groups that have run empty. When the
 * map already holds a group for a key, offer is called on the key the caller passed, so the first
 * key instance stays stored.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel whose next is the front and prev the back; when no groups exist, both point back to
     * the sentinel itself.
     */
    private final Node<K, V> head = new Node();
    private final Map<K, Node<K, V>> keyToNode = new HashMap();

    static class Node<K, V> {
        final K key;
        private List<V> items;
        /**
         * A fresh node points to itself, so the unlink done by addLast or makeFirst before first
         * linking leaves everything unchanged.
         */
        Node<K, V> next = this;
        Node<K, V> prev = this;

        Node() {
            this(null);
        }

        Node(K k) {
            this.key = k;
        }

        public V pop() {
            int size = size();
            if (size > 0) {
                // Takes from the end of the list, so values in one group come out last-in
                // first-out.
                return this.items.remove(size - 1);
            }
            return null;
        }

        public int size() {
            return this.items != null ? this.items.size() : 0;
        }

        public void add(V v) {
            if (this.items == null) {
                this.items = new ArrayList();
            }
            this.items.add(v);
        }
    }

    public void put(K k, V v) {
        Node<K, V> node = this.keyToNode.get(k);
        if (node == null) {
            node = new Node<>(k);
            addLast(node);
            this.keyToNode.put(k, node);
        } else {
            k.offer();
        }
        node.add(v);
    }

    public V get(K k) {
        Node<K, V> node = this.keyToNode.get(k);
        if (node == null) {
            // An unknown key still gets an empty group placed at the front, so this call returns
            // null and removeLast later drops the group.
            node = new Node<>(k);
            this.keyToNode.put(k, node);
        } else {
            k.offer();
        }
        makeFirst(node);
        return node.pop();
    }

    public V removeLast() {
        Node<K, V> node = this.head.prev;
        // Walks from the back toward the front until it reaches the sentinel, so an empty map
        // returns null.
        while (!node.equals(this.head)) {
            V pop = node.pop();
            if (pop != null) {
                return pop;
            }
            unlink(node);
            this.keyToNode.remove(node.key);
            ((Poolable) node.key).offer();
            // unlink leaves the node's own prev untouched, so stepping to it still continues
            // toward the front.
            node = node.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
        Object obj = null;
        for (Node node = this.head.next; !node.equals(this.head); node = node.next) {
            stringBuilder.append('{').append(node.key).append(':').append(node.size()).append("}, ");
            // Marks that at least one entry was written, so the trailing ", " gets cut.
            obj = 1;
        }
        if (obj != null) {
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }
        return stringBuilder.append(" )").toString();
    }

    private void makeFirst(Node<K, V> node) {
        unlink(node);
        node.prev = this.head;
        node.next = this.head.next;
        link(node);
    }

    private void addLast(Node<K, V> node) {
        unlink(node);
        node.prev = this.head.prev;
        node.next = this.head;
        link(node);
    }

    private static <K, V> void link(Node<K, V> node) {
        node.next.prev = node;
        node.prev.next = node;
    }

    private static <K, V> void unlink(Node<K, V> node) {
        node.prev.next = node.next;
        node.next.prev = node.prev;
    }
}
