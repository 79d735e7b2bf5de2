/*
 * Writes one element to an Appendable, turning it into text by the first matching rule: the given
 * transform, a single char, the element itself when it is null or a CharSequence, or
 * String.valueOf otherwise.
 */
package app;

import java.io.IOException;

public class Appendables
{
    public Appendables()
    {
    }

    public static final <T> void appendElement(Appendable appendable, T element, Transform<? super T, ? extends CharSequence> transform) throws IOException
    {
        NullChecks.checkParameterNotNull(appendable, "");
        if(transform != null)
        {
            Appendable target = appendable;
            Object text = transform.invoke(element);
            target.append((CharSequence)text);
        }
        else if(element != null && !(element instanceof CharSequence))
        {
            if(element instanceof Character)
            {
                appendable.append(((Character)element).charValue());
            }
            else
            {
                Appendable target = appendable;
                CharSequence text = (CharSequence)String.valueOf(element);
                target.append(text);
            }
        }
        else
        {
            // A null element reaches Appendable.append(CharSequence), which appends the text
            // "null".
            appendable.append((CharSequence)element);
        }

    }
}
