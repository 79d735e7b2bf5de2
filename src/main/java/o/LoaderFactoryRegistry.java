/*
 * Registry of entries that pair a model class and a data class with a factory, kept in
 * registration order. Lookups scan the entries, match them by class assignability and call each
 * matching factory to build a loader. Each factory receives this registry, so it may look up other
 * loaders while being built. The inUse set marks entries under construction so that nested lookups
 * skip them instead of recursing. Every operation synchronizes on this registry. Java monitors are
 * reentrant, so such nested calls on the same thread do not deadlock.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoaderFactoryRegistry {

  /**
   * Shared loader that handles no model and returns null for load requests. It is used when every
   * matching entry was skipped.
   */
  private static final isShutdown<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
  private final List<Entry<?, ?>> entries = new ArrayList<>();
  /**
   * Entries whose factory is running right now. A nested lookup that reaches one of them skips it
   * rather than building it again.
   */
  private final Set<Entry<?, ?>> inUse = new HashSet<>();
  private static final EmptyFactory EMPTY_FACTORY = new EmptyFactory();

  private final EmptyFactory factory;
  /**
   * Pool that is handed to the combined loader built when several entries match one pair.
   */
  private final setChipCornerRadiusResource.values<List<Throwable>> exceptionsPool;

  public LoaderFactoryRegistry(setChipCornerRadiusResource.values<List<Throwable>> exceptionsPool) {
    this(exceptionsPool, EMPTY_FACTORY);
  }

  /**
   * Lets a caller supply the factory that combines several loaders into one.
   */
  LoaderFactoryRegistry(
      setChipCornerRadiusResource.values<List<Throwable>> exceptionsPool, EmptyFactory factory) {
    this.exceptionsPool = exceptionsPool;
    this.factory = factory;
  }


  <Model, Data> void add(
      Class<Model> modelClass, Class<Data> dataClass, invokeAll<? extends Model, ? extends Data> factory) {
    // add always appends, so registration order is also the order of lookups and results.
    synchronized (this) {
      addEntry(modelClass, dataClass, factory, true);
    }
  }

  private <Model, Data> void addEntry(
      Class<Model> modelClass,
      Class<Data> dataClass,
      invokeAll<? extends Model, ? extends Data> factory,
      boolean append) {
    Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
    // A false append would insert at the front, but the only caller passes true.
    entries.add(append ? entries.size() : 0, entry);
  }

  @SuppressWarnings("unchecked")
  <Model> List<isShutdown<Model, ?>> getModelLoaders(Class<Model> modelClass) {
    List<isShutdown<Model, ?>> loaders;
    synchronized (this) {
      try {
        loaders = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
          // Skip entries that are already being built.
          if (inUse.contains(entry)) {
            continue;
          }
          // Matching here uses the model only and ignores the data class. For example, an entry
          // for Object matches a String model because Object is assignable from String.
          if (entry.handlesModel(modelClass)) {
            inUse.add(entry);
            loaders.add(this.<Model, Object>build((Entry<Model, Object>) entry));
            inUse.remove(entry);
          }
        }
      } catch (Throwable th) {
        // On any failure inUse is emptied, so no entry stays marked and blocked for later lookups,
        // then the error is rethrown.
        inUse.clear();
        throw th;
      }
    }

    return loaders;
  }

  List<Class<?>> getDataClasses(Class<?> modelClass) {
    synchronized (this) {
      List<Class<?>> result = new ArrayList<>();
      for (Entry<?, ?> entry : entries) {
        // Data classes are deduplicated and kept in registration order. contains is a linear scan
        // of the result list.
        if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
          result.add(entry.dataClass);
        }
      }
      return result;
    }
  }

  public <Model, Data> isShutdown<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
    synchronized (this) {
      try {
        List<isShutdown<Model, Data>> loaders = new ArrayList<>();
        boolean ignoredAnyEntries = false;
        for (Entry<?, ?> entry : entries) {
          // Skip entries that are already being built.
          if (inUse.contains(entry)) {
            // The entry is recorded as skipped so that finding no match here yields the empty
            // loader rather than an exception.
            ignoredAnyEntries = true;
            continue;
          }
          if (entry.handles(modelClass, dataClass)) {
            inUse.add(entry);
            loaders.add(this.<Model, Data>build((Entry<Model, Data>) entry));
            inUse.remove(entry);
          }
        }

        // Several matches are combined through the factory, and a single match is returned
        // directly. With none, the empty loader is returned if anything was skipped; otherwise a
        // queryAutocomplete.values exception naming both classes is thrown.
        if (loaders.size() > 1) {
          return factory.build(loaders, exceptionsPool);
        } else if (loaders.size() == 1) {
          return loaders.get(0);
        } else {
          // With skipped entries, fall back to a loader that handles nothing.
          if (ignoredAnyEntries) {
            return emptyModelLoader();
          } else {
            throw new queryAutocomplete.values(modelClass, dataClass);
          }
        }
      } catch (Throwable t) {
        inUse.clear();
        throw t;
      }
    }
  }

  private <Model, Data> isShutdown<Model, Data> build(Entry<?, ?> entry) {
    // Passes this registry to the factory so it can fetch the loaders it depends on. The result
    // goes through GeocodedWaypoint.valueOf before the cast.
    return (isShutdown<Model, Data>) GeocodedWaypoint.valueOf(entry.factory.create(this));
  }

  private static <Model, Data> isShutdown<Model, Data> emptyModelLoader() {
    return (isShutdown<Model, Data>) EMPTY_LOADER;
  }

  /**
   * Loader that reports it handles no model and returns null for every load request.
   */
  static class EmptyModelLoader implements isShutdown<Object, Object> {
    @Override
    public isShutdown.invokeSuspend<Object> values(Object model, int width, int height, center options) {
      return null;
    }

    @Override
    public boolean values(Object model) {
      return false;
    }

  }

  /**
   * Wraps all matched loaders and the exceptions pool in a RateLimitExecutorService2.
   */
  static class EmptyFactory {
    public <Model, Data> RateLimitExecutorService2<Model, Data> build(
        List<isShutdown<Model, Data>> modelLoaders, setChipCornerRadiusResource.values<List<Throwable>> exceptionsPool) {
      return new RateLimitExecutorService2<>(modelLoaders, exceptionsPool);
    }
  }

  static class Entry<Model, Data> {
    private final Class<Model> modelClass;
    final Class<Data> dataClass;
    final invokeAll<? extends Model, ? extends Data> factory;

    public Entry(
        Class<Model> modelClass, Class<Data> dataClass,
        invokeAll<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean handles(Class<?> modelClass, Class<?> dataClass) {
      // Both the model and the data checks use assignability. An entry for Object and InputStream
      // handles String with FileInputStream, but not String with Object.
      return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public boolean handlesModel(Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }
  }
}
