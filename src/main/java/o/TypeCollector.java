/*
 * Defines a registry callback for serializers keyed by class: plain types, supertypes with mapping
 * functions, subtypes, parameterized type factories and name-based deserializer lookup. Helper
 * adapts a fixed serializer into the type-factory form.
 */
package o;

import java.util.List;

public interface TypeCollector {
    <T> void addType(ClassRef<T> keyClass, Serializer<T> type);

    <Base> void addSuperType(ClassRef<Base> baseClass, Mapper<? super Base, ? extends Object> function);

    <Base, Sub extends Base> void addSubtype(ClassRef<Base> baseClass, ClassRef<Sub> actualClass, Serializer<Sub> type);

    <T> void addTypeFactory(ClassRef<T> keyClass, Mapper<? super List<? extends Serializer<?>>, ? extends Serializer<?>> function);

    <Base> void addNamedType(ClassRef<Base> baseClass, Mapper<? super String, ? extends Deserializer<? extends Base>> forClass);


    final class Helper {
        // Registers a factory that ignores the type arguments and always returns the given serializer.
        public static <T> void addTypeFactory(TypeCollector collector, ClassRef<T> keyClass, Serializer<T> type) {
            // Both arguments are checked before anything is registered with the collector.
            NullChecks.checkParameter(keyClass, "");
            NullChecks.checkParameter(type, "");
            // The local class captures the serializer and ignores the argument list apart from its
            // null check, so every parameterization of keyClass gets the same serializer.
            final class TypeFactoryFn extends LambdaBase<Serializer<?>> implements Mapper<List<? extends Serializer<?>>, Serializer<?>> {
                final Serializer<T> type;

                @Override
                public final Serializer<?> invoke(List<? extends Serializer<?>> argTypes) {
                    NullChecks.checkParameter(argTypes, "");
                    return type;
                }

                TypeFactoryFn(Serializer<T> type) {
                    super(1);
                    this.type = type;
                }
            }
            collector.addTypeFactory(keyClass, new TypeFactoryFn(type));
        }

    }

}
