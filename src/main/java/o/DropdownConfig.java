/*
 * Declares what a dropdown supplies: a size value, code and label lists, label lookup by index or
 * by code, and two boolean flags.
 */
package o;

import java.util.List;

public interface DropdownConfig {
   int invokeSuspend();

   List<String> valueOf();

   List<String> values();

   String values(int index);

   String create(String countryCode);

   boolean create();

   boolean invoke();

   final class DefaultImpls {
      public static boolean invokeSuspend(DropdownConfig picker) {
         return false;
      }

      public static boolean create(DropdownConfig picker) {
         return false;
      }
   }
}
