/*
 * Keeps a list of throwables for each throwable under weak keys, so entries can go once their key
 * is collected. Each lookup first purges those entries, then returns the existing list or installs
 * a new one.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
   private final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> cache = new ConcurrentHashMap(16, 0.75F, 10);
   private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue();

   public final List<Throwable> getSuppressed(Throwable throwable, boolean flag) {
      while(true) {
         // Drop entries whose throwables have been garbage collected.
         Reference cleared = this.referenceQueue.poll();
         // The loop runs until the queue is empty, so each lookup first removes every collected
         // key.
         if (cleared == null) {
            // A queue-free key serves only for the lookup; the stored key below registers with the
            // queue.
            WeakThrowableKey lookupKey = new WeakThrowableKey(throwable, (ReferenceQueue)null);
            List list = (List)this.cache.get(lookupKey);
            if (list == null) {
               // A synchronized list with room for two. If another thread stores a list first,
               // putIfAbsent returns that list and it is used instead.
               Vector vector = new Vector(2);
               list = (List)this.cache.putIfAbsent(new WeakThrowableKey(throwable, this.referenceQueue), vector);
               if (list == null) {
                  list = vector;
               }

               return list;
            }

            return list;
         }

         this.cache.remove(cleared);
      }
   }
}
