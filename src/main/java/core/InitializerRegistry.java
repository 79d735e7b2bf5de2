/*
 * Collects one ViewModelInitializer per registered ViewModel class and turns them into a
 * ViewModelProvider.Factory. register may be called any number of times before build. build works
 * from a copy of the current list, so later registrations do not reach a factory that is already
 * built.
 */
package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class InitializerRegistry {
    /**
     * Kept in registration order. Registering the same class twice keeps both entries.
     */
    private final List<ViewModelInitializer<?>> initializers;

    public InitializerRegistry() {
        this.initializers = new ArrayList();
    }

    public final <T extends ViewModel> void register(KClass<T> source,
                                                     Function1<? super CreationExtras, ? extends T> provider) {
        // Both arguments must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(provider, "");
        List<ViewModelInitializer<?>> list = this.initializers;
        // The Kotlin class is converted to its Java Class, which the ViewModelInitializer
        // constructor takes.
        Class<T> resolved = JvmClassMappingKt.getJavaClass(source);
        ViewModelInitializer<T> adapter =
                new ViewModelInitializer<>(resolved, provider);
        list.add(adapter);
    }

    public final ViewModelProvider.Factory build() {
        ViewModelInitializer[] initializerArray =
                this.initializers.toArray(new ViewModelInitializer[0]);
        // Arrays.copyOf gives the factory its own array, separate from this list.
        return new InitializerViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }
}
