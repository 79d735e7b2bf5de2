/*
 * Writes any object by reflection as a list of named entries. It opens an object through the
 * OutputStyle and walks the runtime class and each superclass up to Object. Each readable field's
 * name and value goes to EntryWriter, with subclass fields before superclass fields. The style
 * writes the separators and closes the object, and any failure escapes as an unchecked throwable.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeansWriter implements ValueWriter<Object> {
   public BeansWriter() {
   }

   public <E> void invokeSuspend(E bean, Appendable out, OutputStyle style) throws IOException {
      try {
         try {
            Class type = bean.getClass();
            style.startObject(out);
            int hasPrevious = 0;

            for(; type != Object.class; type = type.getSuperclass()) {
               for(Field field : type.getDeclaredFields()) {
                  int modifiers = field.getModifiers();
                  // skip static, final and transient fields
                  if ((modifiers & 0x98) <= 0) {
                     Object value;
                     // Public fields are read directly; other fields need a no-argument getter
                     // declared on the same class as the field, named by AccessorNames.create.
                     if ((modifiers & 1) > 0) {
                        value = field.get(bean);
                     } else {
                        String getterName = AccessorNames.create(field.getName());
                        Method getter = null;

                        try {
                           getter = type.getDeclaredMethod(getterName);
                        } catch (Exception ignored) {
                        }

                        if (getter == null) {
                           Class fieldType = field.getType();
                           if (fieldType == boolean.class || fieldType == Boolean.class) {
                              // Boolean fields get a second getter name; unlike the first lookup,
                              // a missing method here is not caught and ends the whole write
                              // through the outer catch.
                              getter = type.getDeclaredMethod(AccessorNames.invokeSuspend(field.getName()));
                           }
                        }

                        if (getter == null) {
                           continue;
                        }

                        value = getter.invoke(bean);
                     }

                     // Null values are dropped only when style.values() returns true; the flag
                     // puts a separator before every written entry except the first.
                     if (value != null || !style.values()) {
                        if (hasPrevious != 0) {
                           style.invokeSuspend(out);
                        } else {
                           hasPrevious = 1;
                        }

                        EntryWriter.invoke(field.getName(), value, out, style);
                     }
                  }
               }
            }

            style.write(out);
            return;
         } catch (Exception e) {
            // any failure is rethrown wrapped in a RuntimeException
            Throwable wrapped;
            try {
               Object[] args = {e};
               wrapped = (Throwable)RuntimeException.class.getDeclaredConstructor(Throwable.class).newInstance(args);
            } catch (Throwable reflectionError) {
               Throwable cause = reflectionError.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw reflectionError;
            }

            throw wrapped;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is unchecked after erasure, so any Throwable, checked or not, is rethrown
    * without a throws clause; the return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
