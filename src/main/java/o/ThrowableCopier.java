/*
 * Makes a fresh copy of an exception of the same class, or returns null when it cannot. Types
 * implementing CopyableThrowable copy themselves; for other types, copy picks a copier once per
 * class through createCopier over the public constructors and stores it in a weakly keyed cache
 * guarded by a read-write lock, with null-returning placeholders for classes that cannot be
 * copied. Instance-field counts from fieldCount decide whether a class may be copied at all, since
 * a copier carries over at most the message and the cause.
 */
package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

public final class ThrowableCopier {
   /**
    * Computed once; if counting fails, the default -1 can never equal a class count (which is at
    * least 0), so every class not implementing CopyableThrowable is then cached with the
    * placeholder and copy returns null for it.
    */
   private static final int throwableFieldCount = fieldCount(Throwable.class, -1);
   private static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();
   /**
    * Keys are held weakly, so an entry can vanish once its class is otherwise unreachable; values
    * are either a constructor-based copier or one of the two placeholders, and both placeholders
    * return null.
    */
   private static final WeakHashMap<Class<? extends Throwable>, Transform<Throwable, Throwable>> constructorCache = new WeakHashMap<>();

   /**
    * Returns the copy or null; any failure inside a copier or inside createCopy becomes null
    * rather than an exception.
    */
   public static final <E extends Throwable> E copy(E exception, Throwable source) {
      Intrinsics.checkNotNullParameter(exception, "");
      Intrinsics.checkNotNullParameter(source, "");
      // Self-copying types bypass the cache entirely, and a throwing createCopy gives null.
      if (exception instanceof CopyableThrowable) {
         Object result;

         try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(((CopyableThrowable) exception).createCopy());
         } catch (Throwable failure) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(failure));
         }

         return (E) (!Result.isFailure_impl(result) ? result : null);
      } else {
         ReadLock readLock = cacheLock.readLock();
         readLock.lock();

         Transform<Throwable, Throwable> copier;
         try {
            // A cached placeholder also arrives here and makes copy return null without any new
            // reflection.
            copier = constructorCache.get(exception.getClass());
         } finally {
            readLock.unlock();
         }

         if (copier != null) {
            return (E) copier.invoke(exception);
         } else {
            // Both totals include every superclass: for example, a subclass that declares one
            // private field counts one more than Throwable and is cached with the placeholder. A
            // failed count for the class gives 0 here.
            if (throwableFieldCount != fieldCount(exception.getClass(), 0)) {
               // Subclasses that add instance fields are not copied.
               readLock = cacheLock.readLock();
               int readHoldCount;
               // A thread that already holds the write lock can re-enter it directly, so in that
               // case no read holds are counted for release.
               if (cacheLock.getWriteHoldCount() == 0) {
                  readHoldCount = cacheLock.getReadHoldCount();
               } else {
                  readHoldCount = 0;
               }

               // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, and acquiring
               // the write lock while this thread still holds reads would block forever, so each
               // of its read holds is dropped first.
               for (int i = 0; i < readHoldCount; ++i) {
                  readLock.unlock();
               }

               WriteLock writeLock = cacheLock.writeLock();
               writeLock.lock();

               try {
                  ((Map) constructorCache).put(exception.getClass(), ThrowableCopier$Ignore.INSTANCE);
                  Unit unit = Unit.INSTANCE;
               } finally {
                  // Read holds are restored before the write lock is released, a downgrade the
                  // lock permits, so the caller's read hold count ends as it began.
                  for (int i = 0; i < readHoldCount; ++i) {
                     readLock.lock();
                  }

                  writeLock.unlock();
               }

               copier = null;
            } else {
               // Only public constructors are considered.
               Constructor[] constructors = exception.getClass().getConstructors();
               Intrinsics.checkNotNullExpressionValue(constructors, "");
               copier = null;

               // Constructors with the most parameters are tried first.
               for (Object item : ArraysKt.sortedWith((Object[]) constructors, (Comparator) (new Comparator() {
                  @Override
                  public final int compare(Object first, Object second) {
                     // Compares second with first, giving descending parameter counts: for
                     // constructors (), (String) and (String, Throwable) the search starts with
                     // (String, Throwable), so the fullest supported signature wins.
                     return ComparisonsKt.compareValues((Comparable) Integer.valueOf(((Constructor) second).getParameterTypes().length), (Comparable) Integer.valueOf(((Constructor) first).getParameterTypes().length));
                  }
               }))) {
                  Constructor constructor = (Constructor) item;
                  Intrinsics.checkNotNullExpressionValue(constructor, "");
                  // An unsupported signature yields null and the loop moves on; if none fits,
                  // copier stays null.
                  copier = createCopier(constructor);
                  if (copier != null) {
                     break;
                  }
               }

               readLock = cacheLock.readLock();
               int readHoldCount;
               // Same release of read holds and write acquisition as in the branch above.
               if (cacheLock.getWriteHoldCount() == 0) {
                  readHoldCount = cacheLock.getReadHoldCount();
               } else {
                  readHoldCount = 0;
               }

               for (int i = 0; i < readHoldCount; ++i) {
                  readLock.unlock();
               }

               WriteLock writeLock = cacheLock.writeLock();
               writeLock.lock();

               // A class with no fitting constructor gets the second placeholder. Two threads that
               // miss at once may both search, and the later put replaces the earlier entry.
               try {
                  ((Map) constructorCache).put(exception.getClass(), copier == null ? (Transform) ThrowableCopier$Ignore2.INSTANCE : copier);
                  Unit unit = Unit.INSTANCE;
               } finally {
                  for (int i = 0; i < readHoldCount; ++i) {
                     readLock.lock();
                  }

                  writeLock.unlock();
               }
            }

            // The new copier is used right away; after the field-count branch copier is null, so
            // that path returns null.
            return copier != null ? (E) copier.invoke(exception) : null;
         }
      }
   }

   /**
    * Maps a constructor signature to a copier: no parameters, (Throwable), (String) and (String,
    * Throwable) are supported, and any other signature, such as (String, int), returns null. Each
    * copier catches every failure, including exceptions from the constructor or from reflective
    * calls, and returns null instead.
    */
   private static final Transform<Throwable, Throwable> createCopier(Constructor<?> constructor) {
      Class<?>[] parameterTypes = constructor.getParameterTypes();
      int length = parameterTypes.length;
      Transform<Throwable, Throwable> copier;
      if (length != 0) {
         if (length != 1) {
            if (length == 2 && Intrinsics.areEqual(parameterTypes[0], String.class) && Intrinsics.areEqual(parameterTypes[1], Throwable.class)) {
               // Builds the copy from the message and the original as cause.
               final class CopyWithMessageAndCause extends Lambda<Throwable> implements Transform<Throwable, Throwable> {
                  final Constructor<?> constructor;

                  @Override
                  public final Throwable invoke(Throwable error) {
                     Intrinsics.checkNotNullParameter(error, "");
                     Object result;
                     try {
                        Result.Companion companion = Result.Companion;
                        Object[] arguments = new Object[2];
                        Object message;
                        try {
                           // Reflection wraps exceptions from the invoked method, so the cause is
                           // rethrown and caught by the enclosing catch, which turns it into a
                           // null result.
                           message = Throwable.class.getMethod("getMessage", null).invoke(error, null);
                        } catch (Throwable failure) {
                           Throwable cause = failure.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw failure;
                        }
                        arguments[0] = message;
                        arguments[1] = error;
                        // The original is passed as cause alongside its message, so the copy keeps
                        // both.
                        Object created = constructor.newInstance(arguments);
                        Intrinsics.checkNotNull(created, "");
                        result = Result.constructor_impl((Throwable) created);
                     } catch (Throwable failure) {
                        Result.Companion companion = Result.Companion;
                        result = Result.constructor_impl(ResultKt.createFailure(failure));
                     }
                     return (Throwable) (!Result.isFailure_impl(result) ? result : null);
                  }

                  CopyWithMessageAndCause(Constructor<?> constructor) {
                     super(1);
                     this.constructor = constructor;
                  }
               }
               return new CopyWithMessageAndCause(constructor);
            }
         } else {
            Class<?> parameterType = parameterTypes[0];
            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               // Builds the copy with the original as cause.
               final class CopyWithCause extends Lambda<Throwable> implements Transform<Throwable, Throwable> {
                  final Constructor<?> constructor;

                  @Override
                  public final Throwable invoke(Throwable error) {
                     Intrinsics.checkNotNullParameter(error, "");
                     Object result;
                     try {
                        Result.Companion companion = Result.Companion;
                        // The single Throwable argument makes the original the cause.
                        Object created = constructor.newInstance(error);
                        Intrinsics.checkNotNull(created, "");
                        result = Result.constructor_impl((Throwable) created);
                     } catch (Throwable failure) {
                        Result.Companion companion = Result.Companion;
                        result = Result.constructor_impl(ResultKt.createFailure(failure));
                     }
                     return (Throwable) (Result.isFailure_impl(result) ? null : result);
                  }

                  CopyWithCause(Constructor<?> constructor) {
                     super(1);
                     this.constructor = constructor;
                  }
               }
               return new CopyWithCause(constructor);
            }

            if (Intrinsics.areEqual(parameterType, String.class)) {
               // Builds the copy from the message, then sets the original as cause.
               final class CopyWithMessage extends Lambda<Throwable> implements Transform<Throwable, Throwable> {
                  final Constructor<?> constructor;

                  @Override
                  public final Throwable invoke(Throwable error) {
                     Intrinsics.checkNotNullParameter(error, "");
                     Object result;
                     try {
                        Result.Companion companion = Result.Companion;
                        Object[] arguments = new Object[1];
                        Object message;
                        try {
                           message = Throwable.class.getMethod("getMessage", null).invoke(error, null);
                        } catch (Throwable failure) {
                           Throwable cause = failure.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw failure;
                        }
                        arguments[0] = message;
                        // A null message is passed as is to the String constructor.
                        Object created = constructor.newInstance(arguments);
                        Intrinsics.checkNotNull(created, "");
                        Throwable copy = (Throwable) created;
                        try {
                           Object[] causeArguments = {error};
                           // initCause throws IllegalStateException if the constructor already set
                           // a cause, and that makes this copier return null.
                           Throwable.class.getMethod("initCause", Throwable.class).invoke(copy, causeArguments);
                        } catch (Throwable failure) {
                           Throwable cause = failure.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw failure;
                        }
                        result = Result.constructor_impl(copy);
                     } catch (Throwable failure) {
                        Result.Companion companion = Result.Companion;
                        result = Result.constructor_impl(ResultKt.createFailure(failure));
                     }
                     return (Throwable) (!Result.isFailure_impl(result) ? result : null);
                  }

                  CopyWithMessage(Constructor<?> constructor) {
                     super(1);
                     this.constructor = constructor;
                  }
               }
               return new CopyWithMessage(constructor);
            }
         }

         // Reached for one-parameter constructors taking neither Throwable nor String, and for two
         // or more parameters other than (String, Throwable).
         copier = null;
      } else {
         // Builds the copy without arguments, then sets the original as cause.
         final class CopyWithoutArguments extends Lambda<Throwable> implements Transform<Throwable, Throwable> {
            final Constructor<?> constructor;

            @Override
            public final Throwable invoke(Throwable error) {
               Intrinsics.checkNotNullParameter(error, "");
               Object result;
               try {
                  Result.Companion companion = Result.Companion;
                  // No message argument is passed; the original is attached only as the cause.
                  Object created = constructor.newInstance();
                  Intrinsics.checkNotNull(created, "");
                  Throwable copy = (Throwable) created;
                  try {
                     Object[] causeArguments = {error};
                     Throwable.class.getMethod("initCause", Throwable.class).invoke(copy, causeArguments);
                  } catch (Throwable failure) {
                     Throwable cause = failure.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw failure;
                  }
                  result = Result.constructor_impl(copy);
               } catch (Throwable failure) {
                  Result.Companion companion = Result.Companion;
                  result = Result.constructor_impl(ResultKt.createFailure(failure));
               }
               return (Throwable) (Result.isFailure_impl(result) ? null : result);
            }

            CopyWithoutArguments(Constructor<?> constructor) {
               super(1);
               this.constructor = constructor;
            }
         }
         copier = new CopyWithoutArguments(constructor);
      }

      return copier;
   }

   /**
    * Returns the summed instance-field count of type and its superclasses, or defaultValue when
    * counting throws, for example a SecurityException from getDeclaredFields.
    */
   private static final int fieldCount(Class<?> type, int defaultValue) {
      Checks.checkClass(type);
      Object result;

      try {
         Result.Companion companion = Result.Companion;
         // Mask 1 makes the walk start counting from 0.
         result = Result.constructor_impl(countInstanceFields$default(type, 0, 1, null));
      } catch (Throwable failure) {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(ResultKt.createFailure(failure));
      }

      return ((Number) (Result.isFailure_impl(result) ? Integer.valueOf(defaultValue) : result)).intValue();
   }

   // Uses 0 as the start count when bit 0 of the mask is set.
   static int countInstanceFields$default(Class type, int count, int mask, Object marker) {
      return countInstanceFields(type, (mask & 1) != 0 ? 0 : count);
   }

   /**
    * Walks from type up to the root class, adding each level's non-static declared fields, so
    * fields of Throwable and of any class in between count as well as the type's own; the loop
    * stops when getSuperclass returns null.
    */
   private static final int countInstanceFields(Class<?> type, int count) {
      do {
         Field[] fields = type.getDeclaredFields();
         Intrinsics.checkNotNullExpressionValue(fields, "");
         int instanceFields = 0;

         for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers())) {
               instanceFields++;
            }
         }

         count += instanceFields;
         type = type.getSuperclass();
      } while (type != null);

      return count;
   }
}
