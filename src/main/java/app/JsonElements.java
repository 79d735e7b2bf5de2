/*
 * Static helpers over a JSON element tree: fromString wraps a Java string, asJsonPrimitive and
 * asJsonObject narrow a TreeElement to a given kind, and the remaining methods parse a primitive's
 * content text into Java numbers, booleans or strings. A wrong element kind ends in an
 * IllegalArgumentException whose message names the element's class, while bad content fails inside
 * the standard Java parsers.
 */
package app;

public final class JsonElements {
    private static final TypeDescriptor unquotedLiteralType = InlineDescriptors.create("kotlinx.serialization.json.JsonUnquotedLiteral",
            BuiltinSerializers.serializer(StringCompanion.INSTANCE));

    public static final PrimitiveElement fromString(String str) {
        // null maps to the shared NullElement instance; any other string gets a new
        // LiteralElement.
        return str == null ? (PrimitiveElement) NullElement.INSTANCE : new LiteralElement(str, true, null, 4, null);
    }

    public static final PrimitiveElement asJsonPrimitive(TreeElement element) {
        PrimitiveElement primitive;
        NullChecks.checkNotNullParameter(element, "");
        if (element instanceof PrimitiveElement) {
            primitive = (PrimitiveElement) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            return primitive;
        }
        throwUnexpectedElement(element, "JsonPrimitive");
        // throwUnexpectedElement never returns, so this throw is never reached; it only satisfies
        // the compiler, since the helper's declared type is Void.
        throw new NothingValueException();
    }

    public static final ObjectElement asJsonObject(TreeElement element) {
        ObjectElement jsonObject;
        NullChecks.checkNotNullParameter(element, "");
        if (element instanceof ObjectElement) {
            jsonObject = (ObjectElement) element;
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            return jsonObject;
        }
        throwUnexpectedElement(element, "JsonObject");
        throw new NothingValueException();
    }

    public static final int asInt(PrimitiveElement primitive) {
        NullChecks.checkNotNullParameter(primitive, "");
        // parseInt accepts only an optional sign and decimal digits, so "12.5", " 7" or
        // "3000000000" throw NumberFormatException.
        return Integer.parseInt(primitive.getContent());
    }

    public static final long asLong(PrimitiveElement primitive) {
        NullChecks.checkNotNullParameter(primitive, "");
        return Long.parseLong(primitive.getContent());
    }

    public static final double asDouble(PrimitiveElement primitive) {
        NullChecks.checkNotNullParameter(primitive, "");
        // parseDouble also accepts exponent forms such as "1e3" and trims surrounding whitespace.
        return Double.parseDouble(primitive.getContent());
    }

    public static final float asFloat(PrimitiveElement primitive) {
        NullChecks.checkNotNullParameter(primitive, "");
        return Float.parseFloat(primitive.getContent());
    }

    public static final Boolean asBoolean(PrimitiveElement primitive) {
        NullChecks.checkNotNullParameter(primitive, "");
        // The result can be null, so callers must check it before unboxing.
        return StringParsing.toBooleanStrictOrNull(primitive.getContent());
    }

    public static final String asStringOrNull(PrimitiveElement primitive) {
        NullChecks.checkNotNullParameter(primitive, "");
        // A JSON null yields Java null rather than the null element's content text.
        if (primitive instanceof NullElement) {
            return null;
        }
        return primitive.getContent();
    }

    // Creates the IllegalArgumentException reflectively and throws it unchecked.
    private static final Void throwUnexpectedElement(TreeElement element, String str) {
        try {
            // Gives messages like "Element <class> is not a JsonObject".
            String str2 = "Element " + KotlinClasses.forClass(element.getClass()) + " is not a " + str;
            Throwable exception;
            try {
                exception = IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(str2);
            } catch (Throwable e) {
                // A reflective constructor call wraps the real error, so its cause is rethrown
                // when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            throw exception;
        } catch (Throwable thrown) {
            // Every throwable, including the built exception, goes through sneakyThrow so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
