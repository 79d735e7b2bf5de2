/*
 * Holds a required name, a replaceable annotation list that starts empty, and four mutable lists.
 * Their getters return the internal lists themselves, so callers fill and read them in place.
 */
package app;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ElementCollection {
    private List<? extends Annotation> annotations;
    private final String name;
    private final List<String> names = new ArrayList<>();
    private final Set<String> seen = new HashSet<>();
    private final List<ElementDescriptor> items = new ArrayList<>();
    private final List<List<Annotation>> annotationLists = new ArrayList<>();
    private final List<Boolean> flags = new ArrayList<>();

    public ElementCollection(String code) {
        super();
        ParameterChecks.checkNotNull(code, "");
        this.name = code;
        this.annotations = Lists.emptyList();
    }

    /**
     * Casts the stored wildcard list without copying, so the caller gets the very list given to
     * setAnnotations.
     */
    public final List<Annotation> getAnnotations() {
        return (List<Annotation>) this.annotations;
    }

    /**
     * Stores the list by reference, so the caller's later changes to it show through
     * getAnnotations.
     */
    public final void setAnnotations(List<? extends Annotation> list) {
        ParameterChecks.checkNotNull(list, "");
        this.annotations = list;
    }

    public final List<String> getNames() {
        return this.names;
    }

    public final List<ElementDescriptor> getItems() {
        return this.items;
    }

    public final List<List<Annotation>> getAnnotationLists() {
        return this.annotationLists;
    }

    public final List<Boolean> getFlags() {
        return this.flags;
    }
}
