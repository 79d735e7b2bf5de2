/*
 * Collects JSON format options, starting from a copy of an existing format's configuration and its
 * source, and lets callers change some of them. build() then checks how they combine and passes
 * every option value to a new JsonSettings. Options without a setter keep the values copied from
 * the given format. The source is copied but not passed to the built settings; it is only
 * reachable through getSource().
 */
package app;

public final class JsonSettingsBuilder {
    private boolean allowSpecialFloatingPointValues;
    private boolean allowStructuredMapKeys;
    private boolean coerceInputValues;
    private boolean decodeEnumsCaseInsensitive;
    private boolean encodeDefaults;
    private boolean ignoreUnknownKeys;
    private boolean isLenient;
    private boolean prettyPrint;
    private String prettyPrintIndent;
    private boolean useAlternativeNames;
    private boolean useArrayPolymorphism;
    private String classDiscriminator;
    /**
     * Taken from the format itself rather than from its configuration; build() does not pass it
     * on.
     */
    private FormatSource source;
    private SerializerRegistry serializersModule;

    /**
     * Seeds every option from the given format's configuration, so a builder touched by no setter
     * builds settings from exactly those values.
     */
    public JsonSettingsBuilder(JsonFormat json) {
        Checks.checkNotNullParameter(json, "");
        this.encodeDefaults = json.getConfiguration().getEncodeDefaults();
        this.ignoreUnknownKeys = json.getConfiguration().getIgnoreUnknownKeys();
        this.isLenient = json.getConfiguration().isLenient();
        this.allowStructuredMapKeys = json.getConfiguration().getAllowStructuredMapKeys();
        this.allowSpecialFloatingPointValues = json.getConfiguration().getAllowSpecialFloatingPointValues();
        this.prettyPrint = json.getConfiguration().getPrettyPrint();
        this.prettyPrintIndent = json.getConfiguration().getPrettyPrintIndent();
        this.coerceInputValues = json.getConfiguration().getCoerceInputValues();
        this.useArrayPolymorphism = json.getConfiguration().getUseArrayPolymorphism();
        this.classDiscriminator = json.getConfiguration().getClassDiscriminator();
        this.useAlternativeNames = json.getConfiguration().getUseAlternativeNames();
        this.decodeEnumsCaseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
        this.serializersModule = json.getConfiguration().getSerializersModule();
        this.source = json.getSource();
    }

    public final void setEncodeDefaults(boolean encodeDefaults) {
        this.encodeDefaults = encodeDefaults;
    }

    public final void setLenient(boolean isLenient) {
        this.isLenient = isLenient;
    }

    public final void setAllowStructuredMapKeys(boolean allowStructuredMapKeys) {
        this.allowStructuredMapKeys = allowStructuredMapKeys;
    }

    public final void setCoerceInputValues(boolean coerceInputValues) {
        this.coerceInputValues = coerceInputValues;
    }

    /**
     * Null is passed to Checks before storing; a value other than "type" makes build() fail
     * whenever the copied array polymorphism flag is on.
     */
    public final void setClassDiscriminator(String classDiscriminator) {
        Checks.checkNotNullParameter(classDiscriminator, "");
        this.classDiscriminator = classDiscriminator;
    }

    public final FormatSource getSource() {
        return this.source;
    }

    // Validates the collected options before creating the settings object.
    public final JsonSettings build() {
        // Array polymorphism and a custom discriminator conflict: with useArrayPolymorphism true
        // only the discriminator "type" passes, so "kind" throws here.
        if (this.useArrayPolymorphism && !Checks.areEqual((Object) this.classDiscriminator, (Object) "type")) {
            String message = "Class discriminator should not be specified when array polymorphism is specified".toString();
            throw new IllegalArgumentException(message);
        }
        // Four spaces counts as the unset indent; in compact mode any other indent, such as a tab,
        // is rejected.
        if (!this.prettyPrint) {
            if (!Checks.areEqual((Object) this.prettyPrintIndent, (Object) "    ")) {
                String message = "Indent should not be specified when default printing mode is used".toString();
                throw new IllegalArgumentException(message);
            }
        } else if (!Checks.areEqual((Object) this.prettyPrintIndent, (Object) "    ")) {
            // A custom pretty-print indent is scanned character by character; "\t\t" passes, while
            // "--" fails at its first character.
            CharSequence indent = this.prettyPrintIndent;
            int i = 0;
            while (i < indent.length()) {
                char charAt = indent.charAt(i);
                // The index advances only on one of these four characters, so the first other
                // character throws, with the whole indent in the message.
                if (charAt == ' ' || charAt == '\t' || charAt == '\r' || charAt == '\n') {
                    i++;
                } else {
                    String message = ("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + this.prettyPrintIndent).toString();
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Values are copied into locals and passed in this exact positional order, which differs
        // from the field order; ignoreUnknownKeys comes sixth, after prettyPrint, so reordering
        // would silently swap same-typed flags.
        boolean encodeDefaults = this.encodeDefaults;
        boolean isLenient = this.isLenient;
        boolean allowStructuredMapKeys = this.allowStructuredMapKeys;
        boolean allowSpecialFloatingPointValues = this.allowSpecialFloatingPointValues;
        boolean prettyPrint = this.prettyPrint;
        boolean ignoreUnknownKeys = this.ignoreUnknownKeys;
        String prettyPrintIndent = this.prettyPrintIndent;
        boolean coerceInputValues = this.coerceInputValues;
        boolean useArrayPolymorphism = this.useArrayPolymorphism;
        String classDiscriminator = this.classDiscriminator;
        boolean useAlternativeNames = this.useAlternativeNames;
        boolean decodeEnumsCaseInsensitive = this.decodeEnumsCaseInsensitive;
        SerializerRegistry serializersModule = this.serializersModule;
        // Each call creates a new JsonSettings from the current values, so the builder can be
        // changed and built again.
        return new JsonSettings(encodeDefaults, isLenient, allowStructuredMapKeys, allowSpecialFloatingPointValues, prettyPrint, ignoreUnknownKeys, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, useAlternativeNames, decodeEnumsCaseInsensitive, serializersModule);
    }
}
