/*
 * Holds a value object made of dispatchers, a settable error policy and a string transform, plus a
 * numeric id. Each constructor run draws the next id from one shared IdGenerator, which increments
 * the static lastId under the generator's monitor. Equality and hashing use the dispatchers, error
 * policy and transform but never the id, so two routes with different ids can be equal. The
 * five-argument constructor applies a defaults bit mask and then delegates to the main
 * constructor.
 */
package o;

import java.util.List;

public final class Route {
   /**
    * The single generator used by every constructor, so all Routes draw from the same counter.
    */
   public static final Route.IdGenerator ID_GENERATOR = new Route.IdGenerator((Marker) null);
   public static final int CAPACITY = 8;
   private static int lastId;
   private final List<NetworkDispatcher> dispatchers;
   private ErrorPolicy errorPolicy;
   private final ValueMapper<String, RouteTarget> transform;
   private final int id;

   public Route(List<? extends NetworkDispatcher> dispatchers, ErrorPolicy errorPolicy,
         ValueMapper<? super String, RouteTarget> transform) {
      Checks.checkNotNull(dispatchers, "");
      // The list is stored as given, with an unchecked cast and no copy in this code.
      this.dispatchers = (List<NetworkDispatcher>) dispatchers;
      this.errorPolicy = errorPolicy;
      this.transform = (ValueMapper<String, RouteTarget>) transform;
      // lastId starts at 0, so with no earlier setLastId call the first Route gets id 1 and the
      // second gets id 2.
      this.id = Route.IdGenerator.next(ID_GENERATOR);
   }

   public static final void setLastId(int lastId) {
      Route.lastId = lastId;
   }

   public static final int getLastId() {
      return lastId;
   }

   // Defaults: bit 0 selects an empty dispatcher list, bit 1 a null error policy.
   public Route(List dispatchers, ErrorPolicy errorPolicy, ValueMapper transform, int defaults, Marker marker) {
      this((defaults & 1) != 0 ? Lists.empty() : dispatchers, (defaults & 2) != 0 ? null : errorPolicy, transform);
   }

   public final List<NetworkDispatcher> getDispatchers() {
      return this.dispatchers;
   }

   public final void setErrorPolicy(ErrorPolicy errorPolicy) {
      this.errorPolicy = errorPolicy;
   }

   public final ErrorPolicy getErrorPolicy() {
      return this.errorPolicy;
   }

   public final ValueMapper<String, RouteTarget> getTransform() {
      return this.transform;
   }

   public final int getId() {
      return this.id;
   }

   /**
    * The id is left out of the comparison, so routes built from equal parts are equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Route)) {
         return false;
      }
      List<NetworkDispatcher> dispatchers = this.dispatchers;
      Route route = (Route) other;
      if (!Checks.equal(dispatchers, route.dispatchers)) {
         return false;
      }
      if (!Checks.equal(this.errorPolicy, route.errorPolicy)) {
         return false;
      }
      return Checks.equal(this.transform, route.transform);
   }

   @Override
   public int hashCode() {
      int hashCode = this.dispatchers.hashCode();
      ErrorPolicy errorPolicy = this.errorPolicy;
      int policyHash = errorPolicy != null ? errorPolicy.hashCode() : 0;
      ValueMapper<String, RouteTarget> transform = this.transform;
      // Folds the three parts with a factor of 31, using 0 for null parts. Example: dispatchers
      // hash 1 with null policy and transform gives (1*31+0)*31+0 = 961. Because setErrorPolicy
      // changes a hashed field, the hash changes after it is called.
      return (hashCode * 31 + policyHash) * 31 + (transform != null ? transform.hashCode() : 0);
   }

   public static final class IdGenerator {
      private IdGenerator() {
      }

      public static final int next(Route.IdGenerator generator) {
         return generator.nextId();
      }

      /**
       * Incrementing and reading under one monitor gives concurrent callers that use the shared
       * generator distinct ids.
       */
      private final int nextId() {
         int nextId;
         synchronized (this) {
            Route.IdGenerator generator = Route.ID_GENERATOR;
            Route.setLastId(Route.getLastId() + 1);
            nextId = Route.getLastId();
         }
         return nextId;
      }

      public IdGenerator(Marker marker) {
         this();
      }
   }
}
