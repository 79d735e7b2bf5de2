/*
 * Turns a JSON address-form description into a list of form rows. invokeSuspend reads a stream to
 * text and decodes it with the shared parser into getPatternSeparator items. invoke(list, str)
 * drops SortingCode and DependentLocality entries and entries without a type, and builds one
 * element per remaining entry. It then groups adjacent elements that both carry one of two
 * companion identifier specs into a shared row. The string argument is compared with "CA" and "US"
 * to choose dropdowns for AdministrativeArea, and it is also passed into PostalCode configs.
 */
package o;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class TransformAddressToElementKt {
    /**
     * Shared parser, built once and configured through AddressSchemaJsonConfig, which sets values(true)
     * on the builder it is given.
     */
    private static final setURLStreamHandlerFactory parser = checkGuard.create(null, AddressSchemaJsonConfig.INSTANCE, 1, null);

    /**
     * A null stream gives null text and therefore a null result. Otherwise the text is decoded
     * with the deserializer that setInt.invokeSuspend builds from getPatternSeparator's companion
     * serializer.
     */
    public static final List<getPatternSeparator> invokeSuspend(InputStream inputStream) throws IOException {
        String text = create(inputStream);
        if (text != null) {
            return (List) parser.invoke((DeserializationStrategy) setInt.invokeSuspend(getPatternSeparator.Companion.create()), text);
        }
        return null;
    }

    /**
     * Three passes: filter the entries, map each to an element (skipping entries that yield null),
     * then group the elements into rows.
     */
    public static final List<getTimeInMillis> invoke(List<getPatternSeparator> list, String str) {
        KotlinIntrinsics.values(list, "");
        KotlinIntrinsics.values(str, "");
        Iterable<getPatternSeparator> iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            getPatternSeparator separator = (getPatternSeparator) next;
            if (!(separator.valueOf() == getNaN.SortingCode || separator.valueOf() == getNaN.DependentLocality)) {
                arrayList.add(next);
            }
        }
        Iterable<getPatternSeparator> iterable2 = (Iterable) ((List) arrayList);
        Collection arrayList2 = new ArrayList();
        for (getPatternSeparator separator : iterable2) {
            before element;
            getNaN type = separator.valueOf();
            if (type != null) {
                parseCurrency identifierSpec = separator.valueOf().getIdentifierSpec();
                getDigit digit = separator.invokeSuspend();
                // The label resource comes from the entry's getDigit sign when there is one,
                // otherwise from the type's default label.
                getMinusSign sign = digit != null ? digit.invokeSuspend() : null;
                // The last flag is the negation of separator.values(), and
                // create(separator.invokeSuspend()) chooses the size value.
                element = valueOf(type, identifierSpec, sign != null ? sign.getStringResId() : separator.valueOf().getDefaultLabel(), separator.valueOf().capitalization_IUNYP9k(), create(separator.invokeSuspend()), str, !separator.values());
            } else {
                element = null;
            }
            if (element != null) {
                arrayList2.add(element);
            }
        }
        return invoke((List) arrayList2);
    }

    // Reads the whole stream as text and closes it.
    private static final String create(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader;
        if (inputStream != null) {
            Reader inputStreamReader = new InputStreamReader(inputStream, canRead.IconCompatParcelizer);
            if (inputStreamReader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) inputStreamReader;
            } else {
                bufferedReader = new BufferedReader(inputStreamReader, 8192);
            }
        } else {
            bufferedReader = null;
        }
        Closeable closeable = bufferedReader;
        String text;
        try {
            BufferedReader reader = (BufferedReader) closeable;
            text = reader != null ? setFrame.invokeSuspend((Reader) reader) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                getImageTintList.create(closeable, th);
            }
        }
        getImageTintList.create(closeable, null);
        return text;
    }

    /**
     * Every type first gets a getActualMaximum built around its base config. Only
     * AdministrativeArea paired with "CA" or "US" returns a dropdown element instead. For example,
     * AdministrativeArea with "US" uses setPlusSignString.values.create, while with "DE" it falls
     * through to the getActualMaximum element.
     */
    private static final before valueOf(getNaN type, parseCurrency identifierSpec, int i, int i2, int i3, String str, boolean z) {
        prepareGetActual actual = create(type, i, i2, i3, str);
        handleGetDateFormat format = new after(actual, z, null, 4, null);
        before maximum = new getActualMaximum(identifierSpec, format);
        before result;
        switch (invokeSuspend.$SwitchMap$o$getNaN[type.ordinal()]) {
            case 1:
                // This membership test already limits str to the two codes, so the
                // IllegalArgumentException branch below cannot be reached.
                if (setSmoothScrollbarEnabled.invoke("CA", "US").contains(str)) {
                    setPlusSignString.values country;
                    if (KotlinIntrinsics.values((Object) str, (Object) "CA")) {
                        country = new setPlusSignString.values.valueOf(0, null, 3, null);
                    } else if (KotlinIntrinsics.values((Object) str, (Object) "US")) {
                        country = new setPlusSignString.values.create(0, null, 3, null);
                    } else {
                        throw new IllegalArgumentException();
                    }
                    DropdownConfig separator = new setPlusSignString(country);
                    return new getInternationalCurrencySymbol(identifierSpec, new getMonetaryGroupingSeparator(separator, null, 2, null));
                }
                result = maximum;
                break;
            default:
                result = maximum;
                break;
        }
        return result;
    }

    /**
     * Switch case 2 (PostalCode) gets getScientificInstance, which also receives str. Every other
     * type gets getActualMinimum with the label boxed, including types whose switch slot is 0.
     */
    private static final prepareGetActual create(getNaN type, int i, int i2, int i3, String str) {
        int mapped = invokeSuspend.$SwitchMap$o$getNaN[type.ordinal()];
        prepareGetActual actual;
        if (mapped != 2) {
            actual = new getActualMinimum(Integer.valueOf(i), i2, i3, null, 8, null);
        } else {
            actual = new getScientificInstance(i, i2, i3, null, str, 8, null);
        }
        return actual;
    }

    /**
     * Example for [A, B, C] where only A and B qualify: index 0 adds a row of A and B; index 1
     * finds that row last and adds null in place of B; index 2 adds C. The collected list is
     * passed through setSmoothScrollbarEnabled.write before it is returned.
     */
    private static final List<getTimeInMillis> invoke(List<? extends before> list) {
        List rows = setSmoothScrollbarEnabled.values();
        Iterable iterable = (Iterable) list;
        int i = 0;
        for (Object next : iterable) {
            int i2 = i + 1;
            if (i < 0) {
                setSmoothScrollbarEnabled.valueOf();
            }
            before item = (before) next;
            // Two adjacent qualifying elements are grouped into one row; the second one is then skipped.
            if (i2 < list.size() && create((before) list.get(i), (before) list.get(i2))) {
                List pair = setSmoothScrollbarEnabled.invoke(new before[]{list.get(i), list.get(i2)});
                Collection collection = rows;
                // Each row gets a fresh identifier, "row_" followed by a random UUID's low 64
                // bits, so ids differ on every call.
                rows = setSmoothScrollbarEnabled.invokeSuspend(collection, new setMinimumIntegerDigits(parseCurrency.Companion.invokeSuspend("row_" + UUID.randomUUID().getLeastSignificantBits()), pair, new getMaximumIntegerDigits(pair)));
            } else if (setSmoothScrollbarEnabled.MediaBrowserCompatSearchResultReceiver(rows) instanceof setMinimumIntegerDigits) {
                rows = setSmoothScrollbarEnabled.invokeSuspend((Collection) rows, (Object) null);
            } else {
                rows = setSmoothScrollbarEnabled.invokeSuspend((Collection) rows, item);
            }
            i = i2;
        }
        return setSmoothScrollbarEnabled.write((Iterable) rows);
    }

    private static final boolean create(before first, before second) {
        return invokeSuspend(first.MediaBrowserCompatCustomActionResultReceiver()) && invokeSuspend(second.MediaBrowserCompatCustomActionResultReceiver());
    }

    /**
     * An element qualifies when its identifier spec equals either of the two companion specs;
     * pairing requires both neighbours to qualify.
     */
    private static final boolean invokeSuspend(parseCurrency identifierSpec) {
        return KotlinIntrinsics.values((Object) identifierSpec, (Object) parseCurrency.Companion.MediaBrowserCompatMediaItem()) || KotlinIntrinsics.values((Object) identifierSpec, (Object) parseCurrency.Companion.MediaBrowserCompatCustomActionResultReceiver());
    }

    /**
     * A null digit, or one whose values() is false, selects SizeSource.create.write(); otherwise
     * SizeSource.create.valueOf() is used.
     */
    private static final int create(getDigit digit) {
        if (digit == null || !digit.values()) {
            return SizeSource.create.write();
        }
        return SizeSource.create.valueOf();
    }

    /**
     * Maps getNaN ordinals to switch cases: AdministrativeArea to 1, PostalCode to 2, and all
     * other types stay 0, which the default branches handle. A NoSuchFieldError is swallowed, so a
     * missing constant simply leaves its slot at 0.
     */
    public static final class invokeSuspend {
        public static final int[] $SwitchMap$o$getNaN;

        static {
            int[] iArr = new int[getNaN.values().length];
            try {
                iArr[getNaN.AdministrativeArea.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[getNaN.PostalCode.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
            $SwitchMap$o$getNaN = iArr;
        }
    }
}
