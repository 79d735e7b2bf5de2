package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InitializerRegistry {
    private final List<TypeInitializer<?>> initializers;

    public InitializerRegistry() {
        this.initializers = new ArrayList();
    }

    public final <T extends ScopedModel> void register(TypeRef<T> source,
                                                     Mapper<? super CreationParams, ? extends T> provider) {
        Checks.requireArgument(source, "");
        Checks.requireArgument(provider, "");
        List<TypeInitializer<?>> list = this.initializers;
        Class<T> resolved = TypeRefs.toJavaClass(source);
        TypeInitializer<T> adapter =
                new TypeInitializer<>(resolved, provider);
        list.add(adapter);
    }

    public final ModelProvider.Factory build() {
        TypeInitializer[] initializerArray =
                (TypeInitializer[]) this.initializers.toArray(new TypeInitializer[0]);
        return new InitializerFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }
}
