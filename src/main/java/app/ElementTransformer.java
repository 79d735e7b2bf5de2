/*
 * Converts a list of input elements into output elements by testing each element's concrete type
 * and passing it the stored values that type needs: label, enabled flag, profile, context,
 * field-value maps, options or selected fields. Elements whose conversion returns null are
 * dropped, and if nothing remains a single default output element is returned instead of an empty
 * list. Placeholder elements must be resolved before transform is called, and an unknown element
 * type raises an error. All state is set in the constructor and only read afterwards.
 */
package app;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ElementTransformer {
    private final Set<FieldKey> selectedFields;
    private final Map<FieldKey, String> extraFieldValues;
    private final Context context;
    private final TransformOptions options;
    private final Profile profile;
    private final Map<FieldKey, String> fieldValues;
    private final String label;
    private final boolean enabled;

    /**
     * Options, fieldValues, label, context and selectedFields go through requireParam.
     * extraFieldValues and profile are not checked, and a null profile fails only later, when a
     * ProfileElement is transformed.
     */
    public ElementTransformer(TransformOptions options, Map<FieldKey, String> fieldValues, Map<FieldKey, String> extraFieldValues, Profile profile, boolean enabled, String label, Context context, Set<FieldKey> selectedFields) {
        ParamChecks.requireParam(options, "");
        ParamChecks.requireParam(fieldValues, "");
        ParamChecks.requireParam(label, "");
        ParamChecks.requireParam(context, "");
        ParamChecks.requireParam(selectedFields, "");
        this.options = options;
        this.fieldValues = fieldValues;
        this.extraFieldValues = extraFieldValues;
        this.profile = profile;
        this.enabled = enabled;
        this.label = label;
        this.context = context;
        this.selectedFields = selectedFields;
    }

    // Default-argument constructor: bit 128 of the mask means no selection set was given.
    public ElementTransformer(TransformOptions options, Map fieldValues, Map extraFieldValues, Profile profile, boolean enabled, String label, Context context, Set selectedFields, int defaultsMask, ConstructorMarker marker) {
        // Only bit 128 is tested here. With mask 129 the bit is set, so an empty set replaces
        // whatever was passed. With mask 1 the passed set is kept.
        this(options, fieldValues, extraFieldValues, profile, enabled, label, context, (defaultsMask & 128) != 0 ? CollectionDefaults.emptySet() : selectedFields);
    }

    /**
     * Returns a new list in input order with one entry per element whose conversion is not null.
     * It never returns an empty list.
     */
    public final List<OutputElement> transform(List<? extends InputElement> list) {
        try {
            ParamChecks.requireParam(list, "");
            Iterable<InputElement> iterable = (Iterable) list;
            Collection collection = new ArrayList();
            // The instanceof checks run in order, so an element that matches more than one listed
            // type is handled by the first branch it matches.
            for (InputElement element : iterable) {
                OutputElement output;
                if (element instanceof FlagTextElement) {
                    output = ((FlagTextElement) element).toOutput(this.enabled, this.label);
                } else if (element instanceof ReadyElement) {
                    output = ((ReadyElement) element).toOutput();
                } else if (element instanceof ProfileElement) {
                    ProfileElement profileElement = (ProfileElement) element;
                    Profile profile = this.profile;
                    // ProfileElement cannot work without a profile. In that case an
                    // IllegalArgumentException with "Required value was null." is created
                    // reflectively and thrown. If creating it fails, the failure's cause is thrown
                    // instead, or the failure itself if there is no cause.
                    if (profile == null) {
                        String name = "Required value was null.".toString();
                        Object[] args = new Object[]{name};
                        Throwable e;
                        try {
                            e = (Throwable) (IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args));
                        } catch (Throwable error) {
                            if (error.getCause() != null) {
                                throw error.getCause();
                            }
                            throw error;
                        }
                        throw e;
                    }
                    output = profileElement.toOutput(profile);
                } else if (element instanceof PresetElement) {
                    output = ((PresetElement) element).toOutput();
                } else if (element instanceof DefaultElement) {
                    // The element's own contents are ignored. Each DefaultElement yields a new
                    // DefaultOutputElement built with the same arguments as the fallback at the
                    // end.
                    output = (OutputElement) new DefaultOutputElement(null, null, 3, null);
                } else if (element instanceof TextElement) {
                    output = ((TextElement) element).toOutput(this.label);
                } else if (element instanceof LabelElement) {
                    output = ((LabelElement) element).toOutput(this.label);
                } else if (element instanceof ContextElement) {
                    output = ((ContextElement) element).toOutput(this.context, this.fieldValues, this.selectedFields);
                } else if (element instanceof MappedElement) {
                    output = (OutputElement) ((MappedElement) element).toOutput(this.fieldValues);
                } else if (element instanceof StaticElement) {
                    output = (OutputElement) ((StaticElement) element).toOutput();
                } else if (element instanceof LookupElement) {
                    output = (OutputElement) ((LookupElement) element).toOutput(this.fieldValues);
                } else if (element instanceof ValueElement) {
                    output = (OutputElement) ((ValueElement) element).toOutput(this.fieldValues);
                } else if (element instanceof BoundElement) {
                    output = (OutputElement) ((BoundElement) element).toOutput(this.fieldValues);
                } else if (element instanceof ResolvedElement) {
                    output = (OutputElement) ((ResolvedElement) element).toOutput(this.fieldValues);
                } else if (element instanceof KeyedElement) {
                    output = (OutputElement) ((KeyedElement) element).toOutput(this.fieldValues);
                } else if (element instanceof ParamElement) {
                    output = (OutputElement) ((ParamElement) element).toOutput(this.fieldValues);
                } else if (element instanceof FixedElement) {
                    output = ((FixedElement) element).toOutput();
                } else if (element instanceof ProfileValueElement) {
                    ProfileValueElement profileValueElement = (ProfileValueElement) element;
                    Profile profile = this.profile;
                    // Unlike ProfileElement, this branch accepts a missing profile and passes a
                    // null id instead of failing.
                    output = (OutputElement) profileValueElement.toOutput(profile != null ? profile.getId() : null, this.fieldValues);
                } else if (element instanceof FieldElement) {
                    output = (OutputElement) ((FieldElement) element).toOutput(this.fieldValues);
                } else if (element instanceof EntryElement) {
                    output = (OutputElement) ((EntryElement) element).toOutput(this.fieldValues);
                } else if (element instanceof FormattedElement) {
                    output = (OutputElement) ((FormattedElement) element).toOutput(this.fieldValues, this.options, this.extraFieldValues);
                } else if (element instanceof FormattedValueElement) {
                    output = (OutputElement) ((FormattedValueElement) element).toOutput(this.fieldValues, this.options, this.extraFieldValues);
                } else if (element instanceof TaggedElement) {
                    output = ((TaggedElement) element).toOutput(this.label);
                } else if (element instanceof ConstantElement) {
                    output = (OutputElement) ((ConstantElement) element).toOutput();
                } else if (element instanceof DataElement) {
                    output = (OutputElement) ((DataElement) element).toOutput(this.fieldValues);
                } else if (element instanceof PlaceholderElement) {
                    // Reaching a placeholder stops the whole transform, so no partial list is
                    // returned.
                    throw new IllegalStateException("Placeholders should be processed before calling transform.".toString());
                } else {
                    // Any element type not listed above ends here, so adding a new InputElement
                    // subtype needs a new branch.
                    throw new UnmatchedBranchException();
                }
                // Null results are skipped, so the output can be shorter than the input.
                if (output != null) {
                    collection.add(output);
                }
            }
            List<OutputElement> outputs = (List) collection;
            List result;
            // An empty input list, or two inputs that both convert to null, leaves outputs empty.
            // The method then returns a one-element list holding a default output element.
            if (outputs.isEmpty()) {
                result = null;
            } else {
                result = outputs;
            }
            return result == null ? ListFactory.listOf(new DefaultOutputElement(null, null, 3, null)) : result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, so the reflective path above can pass on what it caught.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at run time, so the original throwable is
        // thrown as is. The caller's "throw rethrow(...)" never completes normally.
        throw (T) thrown;
    }
}
