/*
 * Visual transformation for an expiry date field. It inserts " / " after the first one or two
 * characters and returns the new text with an ExpiryDateOffsetMapping built from that text's digit
 * and separator positions.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExpiryDateVisualTransformation implements FieldHolder {
    private final String invoke = " / ";

    @Override // o.FieldHolder
    public final MappedText valueOf(fromInterface frominterface) {
        KotlinIntrinsics.values(frominterface, "");
        // z2 picks the split point: true puts the separator after the first character, false after
        // the second. A second-clause value above 12 forces the early split.
        boolean z2 = (!renameTo.valueOf(frominterface) && frominterface.charAt(0) != '0' && frominterface.charAt(0) != '1') || (frominterface.length() > 1 && Integer.parseInt(renameTo.invokeSuspend(frominterface.RemoteActionCompatParcelizer(), 2)) > 12);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < frominterface.length(); i++) {
            sb.append(frominterface.charAt(i));
            // Example with z2 false: 1225 becomes 12 / 25. The separator is added even when the
            // input ends at the split point, so 12 becomes "12 / ".
            if (i == ((z2 ? 1 : 0) ^ 1)) {
                sb.append(this.invoke);
            }
        }
        String obj = sb.toString();
        KotlinIntrinsics.create(obj, "");
        return new MappedText(new fromInterface(obj, null, null, 6, null), (IntMapper) new ExpiryDateOffsetMapping(invoke(obj), create(obj)));
    }

    /**
     * For each digit at position p of the formatted text, records p + 1. The
     * setSmoothScrollbarEnabled helpers then combine that list with 0 and the text length to form
     * the lookup table.
     */
    private final List<Integer> invoke(String str) {
        Collection arrayList = new ArrayList();
        int i = 0;
        int i2 = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            Integer valueOf = Character.isDigit(charAt) ? Integer.valueOf(i2) : null;
            Integer valueOf2 = valueOf == null ? null : Integer.valueOf(valueOf.intValue() + 1);
            if (valueOf2 != null) {
                arrayList.add(valueOf2);
            }
            i++;
            i2++;
        }
        return setSmoothScrollbarEnabled.invokeSuspend((Collection<? extends Integer>) setSmoothScrollbarEnabled.valueOf((Collection) setSmoothScrollbarEnabled.values(0), (Iterable) setSmoothScrollbarEnabled.valueOf((List) arrayList, 1)), Integer.valueOf(str.length()));
    }

    /**
     * Lists the positions of non-digit characters; for 12 / 25 these are 2, 3 and 4.
     */
    private final List<Integer> create(String str) {
        Collection arrayList = new ArrayList();
        int i = 0;
        int i2 = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            Integer valueOf = Character.isDigit(charAt) ? null : Integer.valueOf(i2);
            if (valueOf != null) {
                arrayList.add(valueOf);
            }
            i++;
            i2++;
        }
        return (List) arrayList;
    }
}
