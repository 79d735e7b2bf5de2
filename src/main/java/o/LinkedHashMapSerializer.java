/*
 * Map serializer whose builder and result maps are LinkedHashMap instances, so entries keep their
 * insertion order. The Object-typed overrides cast their argument and forward to typed protected
 * helpers. These helpers create an empty builder, report its element count, hand the builder back
 * as the result and turn an input map into a builder. The descriptor is built once, in the
 * constructor, from the descriptors of the key and value serializers.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapSerializer<K, V> extends getScopeId {
   private final divideToIntegralValue descriptor;

   @Override
   public void create(Object builder, int size) {
      LinkedHashMap map = (LinkedHashMap)builder;
      this.invoke(map, size);
   }

   @Override
   public int invoke(Object builder) {
      LinkedHashMap map = (LinkedHashMap)builder;
      return this.values(map);
   }

   @Override
   public Object invokeSuspend() {
      return this.values();
   }

   @Override
   public Object invokeSuspend(Object builder) {
      LinkedHashMap map = (LinkedHashMap)builder;
      return this.invoke(map);
   }

   @Override
   public Object valueOf(Object value) {
      Map map = (Map)value;
      return (Object)this.invokeSuspend(map);
   }

   public LinkedHashMapSerializer(getDouble keySerializer, getDouble valueSerializer) {
      KotlinIntrinsics.values(keySerializer, "");
      KotlinIntrinsics.values(valueSerializer, "");
      super(keySerializer, valueSerializer, null);
      this.descriptor = (divideToIntegralValue)(new isProbablePrime(keySerializer.create(), valueSerializer.create()));
   }

   @Override
   public divideToIntegralValue create() {
      return this.descriptor;
   }

   protected LinkedHashMap<K, V> values() {
      return new LinkedHashMap<>();
   }

   protected int values(LinkedHashMap<K, V> map) {
      KotlinIntrinsics.values(map, "");
      // Counts keys and values separately, two per entry, so a map of 3 entries gives 6.
      return map.size() * 2;
   }

   protected Map<K, V> invoke(LinkedHashMap<K, V> map) {
      KotlinIntrinsics.values(map, "");
      // The builder itself becomes the result, with no copy.
      return (Map<K, V>)map;
   }

   protected LinkedHashMap<K, V> invokeSuspend(Map<K, ? extends V> map) {
      KotlinIntrinsics.values(map, "");
      // A LinkedHashMap input is used as the builder directly, not copied; any other map is copied
      // into a new one in its own iteration order.
      Object result = map instanceof LinkedHashMap ? (LinkedHashMap)map : null;
      if ((LinkedHashMap)result == null) {
         result = new LinkedHashMap(map);
      }

      return (LinkedHashMap<K, V>)result;
   }

   protected void invoke(LinkedHashMap<K, V> map, int size) {
      // Only the null check runs here; size is not used.
      KotlinIntrinsics.values(map, "");
   }
}
