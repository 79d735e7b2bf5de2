/*
 * Declares an abstract getStableId over a view group and three other arguments, plus a getNames
 * accessor.
 */
package o;

import android.view.ViewGroup;

public abstract class NonNullElementWrapperList {

    public abstract long getStableId(ViewGroup viewGroup, LinkedTreeMapLinkedTreeMapIterator linkedTreeMapLinkedTreeMapIterator, PreJava9DateFormatProvider preJava9DateFormatProvider, PreJava9DateFormatProvider preJava9DateFormatProvider1);

    public abstract String[] getNames();
}
