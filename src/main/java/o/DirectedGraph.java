/*
 * Keeps a graph in which each node maps to a list of edge targets, and orders the nodes so that
 * every target comes before the node that lists it. Nodes must be added before any edge that uses
 * them. Edge lists are created lazily from a pool and go back to it on clear. topologicalSort
 * reuses one result list and one visited set held in fields, so each call overwrites the list an
 * earlier call returned.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DirectedGraph<T> {
  /**
   * Holds recycled edge lists; newList takes from here and recycle puts cleared lists back.
   */
  private final setChipCornerRadiusResource.values<ArrayList<T>> pool = new setChipCornerRadiusResource.valueOf<>(10);
  
  /**
   * Maps each node to its edge list, or to null while it has no edges.
   */
  private final setTrackDrawable<T, ArrayList<T>> adjacency = new setTrackDrawable();
  
  private final ArrayList<T> sortedList = new ArrayList<>();
  
  private final HashSet<T> visited = new HashSet<>();
  
  public void addNode(T node) {
    // Adding a node that is already present does nothing, so its edges survive.
    if (!this.adjacency.containsKey(node))
      this.adjacency.put(node, null); 
  }
  
  public boolean hasNode(T node) {
    return this.adjacency.containsKey(node);
  }
  
  public void addEdge(T node, T incomingEdge) {
    if (!this.adjacency.containsKey(node) || !this.adjacency.containsKey(incomingEdge))
      throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge"); 
    // This stores incomingEdge in node's list, so the sort emits incomingEdge before node; for
    // example, addEdge(a, b) followed by a sort gives [b, a]. Duplicate edges are kept.
    ArrayList<T> existing = this.adjacency.get(node);
    ArrayList<T> edges = existing;
    if (existing == null) {
      edges = newList();
      this.adjacency.put(node, edges);
    } 
    edges.add(incomingEdge);
  }
  
  public List successors(T node) {
    // Returns the stored list itself, or null for a node with no edges, so changes made through it
    // alter the graph.
    return this.adjacency.get(node);
  }
  
  public List<T> predecessors(T node) {
    int size = this.adjacency.size();
    // Scans every node's list and collects the nodes whose list contains node; the result stays
    // null, not empty, when none do.
    ArrayList<T> result = null;
    int i = 0;
    while (true) {
      ArrayList<T> current = result;
      if (i < size) {
        ArrayList<T> edges = (ArrayList)this.adjacency.values(i);
        current = result;
        if (edges != null) {
          current = result;
          if (edges.contains(node)) {
            current = result;
            if (result == null)
              current = new ArrayList<>(); 
            current.add(this.adjacency.invokeSuspend(i));
          } 
        } 
        i++;
        result = current;
        continue;
      } 
      break;
    } 
    return result;
  }
  
  public boolean hasIncoming(T node) {
    int size = this.adjacency.size();
    int i = 0;
    while (true) {
      if (i < size) {
        ArrayList<T> edges = (ArrayList)this.adjacency.values(i);
        // Stops at the first list that contains node.
        if (edges != null && edges.contains(node))
          return true; 
        i++;
        continue;
      } 
      return false;
    } 
  }
  
  public void clear() {
    int size = this.adjacency.size();
    int i = 0;
    while (true) {
      if (i < size) {
        ArrayList<T> edges = (ArrayList)this.adjacency.values(i);
        // Edge lists go back to the pool before the map is emptied, so later addEdge calls can
        // reuse them.
        if (edges != null)
          recycle(edges); 
        i++;
        continue;
      } 
      this.adjacency.clear();
      return;
    } 
  }
  
  public ArrayList<T> topologicalSort() {
    // Both shared fields are reset, which discards the results of an earlier call.
    this.sortedList.clear();
    this.visited.clear();
    int size = this.adjacency.size();
    int i = 0;
    while (i < size) {
      // Starting from every node covers nodes that no edge reaches; a node already placed returns
      // at once.
      visit(this.adjacency.invokeSuspend(i), this.sortedList, this.visited);
      i++;
    } 
    return this.sortedList;
  }
  
  // Depth-first visit; a node met again while still in progress means a cycle.
  private void visit(T node, ArrayList<T> result, HashSet<T> inProgress) {
    // A node already placed is skipped, which keeps each node only once in the output.
    if (result.contains(node))
      return; 
    if (inProgress.contains(node))
      throw new RuntimeException("This graph contains cyclic dependencies"); 
    inProgress.add(node);
    ArrayList<T> edges = this.adjacency.get(node);
    if (edges != null) {
      int size = edges.size();
      int i = 0;
      while (i < size) {
        visit(edges.get(i), result, inProgress);
        i++;
      } 
    } 
    // The mark lasts only for this call, so another branch can still reach this node later without
    // a false cycle report.
    inProgress.remove(node);
    // The node is added after all its edge targets, so the targets come first.
    result.add(node);
  }
  
  private ArrayList<T> newList() {
    // This can return null when the pool is empty, and then a fresh list is made.
    ArrayList<T> pooled = this.pool.invokeSuspend();
    ArrayList<T> list = pooled;
    if (pooled == null)
      list = new ArrayList<>(); 
    return list;
  }
  
  private void recycle(ArrayList<T> list) {
    // The list is cleared before pooling so that a reused list starts empty.
    list.clear();
    this.pool.invoke(list);
  }
}
