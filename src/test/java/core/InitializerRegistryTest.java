package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/**
 * The view model factory built from registered initializers: it makes the registered types with
 * their initializer and refuses the others.
 */
public class InitializerRegistryTest {

  public static class Counter extends ViewModel {
    final String label;

    Counter(String label) {
      this.label = label;
    }
  }

  public static class Unregistered extends ViewModel {
  }

  @Test
  public void theFactoryMakesRegisteredTypesOnly() {
    InitializerRegistry registry = new InitializerRegistry();
    registry.register(JvmClassMappingKt.getKotlinClass(Counter.class), extras -> new Counter("made"));
    ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), registry.build());

    assertEquals("made", provider.get(Counter.class).label);
    assertThrows(IllegalArgumentException.class, () -> provider.get(Unregistered.class));
  }
}
