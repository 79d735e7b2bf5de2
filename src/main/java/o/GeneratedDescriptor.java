/*
 * Describes a serializable type by its name, kind, element count and per-element metadata. The
 * constructor copies the builder's element names, descriptors, annotations and optional flags into
 * parallel arrays indexed by element position. It also builds a name-to-index map so lookups by
 * name avoid scanning. The hash code is computed once, on first use, from the descriptor and its
 * type parameters. Equality compares names, type parameters, counts and each element's descriptor
 * name and kind. It does not compare element names or annotations.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeneratedDescriptor implements Descriptor, NameSetProvider {
    private final Set<String> nameSet;
    private final LazyValue lazyHashCode;
    private final List<Annotation>[] elementAnnotations;
    private final Descriptor[] typeParameters;
    private final Descriptor[] elementDescriptors;
    private final boolean[] optionalFlags;
    private final int elementCount;
    private final String name;
    private final DescriptorKind kind;
    private final List<Annotation> annotations;
    private final Map<String, Integer> nameIndices;
    private final String[] elementNames;

    @Override
    public final boolean isNullable() {
        return Descriptor.DefaultImpls.isNullable(this);
    }

    @Override
    public final boolean isInline() {
        return Descriptor.DefaultImpls.isInline(this);
    }

    /**
     * The builder's lists must all have the same length, and elementCount must not exceed it.
     * Otherwise indexed getters, equals and toString throw ArrayIndexOutOfBoundsException.
     */
    public GeneratedDescriptor(String name, DescriptorKind kind, int elementCount, List<? extends Descriptor> typeParameterList, DescriptorBuilder builder) {
        RuntimeChecks.checkNotNullParameter((Object) name, "");
        RuntimeChecks.checkNotNullParameter((Object) kind, "");
        RuntimeChecks.checkNotNullParameter((Object) typeParameterList, "");
        RuntimeChecks.checkNotNullParameter((Object) builder, "");
        this.name = name;
        this.kind = kind;
        this.elementCount = elementCount;
        this.annotations = builder.getAnnotations();
        this.nameSet = (Set) CollectionUtils.toHashSet((Iterable) builder.getElementNames());
        this.elementNames = (String[]) ((Collection) builder.getElementNames()).toArray(new String[0]);
        this.elementDescriptors = DescriptorArrays.of(builder.getElementDescriptors());
        this.elementAnnotations = (List[]) ((Collection) builder.getElementAnnotations()).toArray(new List[0]);
        this.optionalFlags = CollectionUtils.toBooleanArray((Collection) builder.getOptionalFlags());
        // Pairs each name with its position, so element names ["id", "title"] yield the map {id=0,
        // title=1}.
        Iterable iterable = ArrayUtils.withIndex(this.elementNames);
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (IndexedItem item : (Iterable<IndexedItem>) iterable) {
            arrayList.add(Pairs.of(item.getValue(), item.getIndex()));
        }
        this.nameIndices = MapUtils.toMap((Iterable) (List) arrayList);
        this.typeParameters = DescriptorArrays.of(typeParameterList);
        // Deferred because the hash depends on the fully built arrays. It is only computed when
        // hashCode is first called.
        this.lazyHashCode = LazyFactory.lazyOf((NoArgFunction) new HashCodeLazy());
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementCount() {
        return this.elementCount;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Set<String> getNameSet() {
        return this.nameSet;
    }

    private final int cachedHashCode() {
        return ((Number) this.lazyHashCode.getValue()).intValue();
    }

    @Override
    public final String getElementName(int i) {
        // Indices run from 0 to elementCount minus 1. Anything outside that range throws.
        return this.elementNames[i];
    }

    /**
     * Looks the name up in the map built by the constructor, with no scan of the element array.
     */
    @Override
    public final int getElementIndex(String elementName) {
        RuntimeChecks.checkNotNullParameter((Object) elementName, "");
        Integer num = this.nameIndices.get(elementName);
        // -3 marks a name that is not an element of this descriptor
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.optionalFlags[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GeneratedDescriptor)) {
                return false;
            }
            Descriptor other = (Descriptor) obj;
            // Type parameters are compared element by element with Arrays.equals, so they must
            // match in order as well as content.
            if (!RuntimeChecks.areEqual((Object) getName(), (Object) other.getName()) || !Arrays.equals(this.typeParameters, ((GeneratedDescriptor) obj).typeParameters) || getElementCount() != other.getElementCount()) {
                return false;
            }
            int count = getElementCount();
            // Only each element's descriptor name and kind are checked. Elements with different
            // names but matching descriptors still compare equal.
            for (int i = 0; i < count; i++) {
                if (!RuntimeChecks.areEqual((Object) getElementDescriptor(i).getName(), (Object) other.getElementDescriptor(i).getName()) || !RuntimeChecks.areEqual(getElementDescriptor(i).getKind(), other.getElementDescriptor(i).getKind())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return cachedHashCode();
    }

    @Override
    public final String toString() {
        // Joins every index from 0 up to elementCount with ", ", wraps the result as name( ... ),
        // and renders each index through ToStringElement. A descriptor named User with elements id
        // and title, whose descriptors are named Int and String, prints as User(id: Int, title:
        // String).
        return CollectionUtils.joinToStringWithDefaults((Iterable) Ranges.until(0, getElementCount()), (CharSequence) ", ", (CharSequence) (getName() + '('), (CharSequence) ")", 0, (CharSequence) null, (SingleArgFunction) new ToStringElement(), 24, (Object) null);
    }

    final class HashCodeLazy extends FunctionBase<Integer> implements NoArgFunction<Integer> {
        HashCodeLazy() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // Uses the static accessor to reach the private typeParameters array of the enclosing
            // instance.
            return DescriptorHashing.hashCodeOf((Descriptor) GeneratedDescriptor.this, GeneratedDescriptor.getTypeParameters(GeneratedDescriptor.this));
        }
    }

    final class ToStringElement extends FunctionBase implements SingleArgFunction {
        ToStringElement() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            return invoke(((Number) obj).intValue());
        }

        public final CharSequence invoke(int i) {
            // Renders one element as its name, a colon, and its descriptor's name.
            return GeneratedDescriptor.this.getElementName(i) + ": " + GeneratedDescriptor.this.getElementDescriptor(i).getName();
        }
    }

    public static final Descriptor[] getTypeParameters(GeneratedDescriptor descriptor) {
        return descriptor.typeParameters;
    }
}
