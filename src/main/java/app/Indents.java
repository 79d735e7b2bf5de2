/*
 * Re-indents multi-line text: input is split into lines, each kept line is stripped of an old
 * indent, given a new prefix, and rejoined with newline separators. replaceIndent removes the
 * smallest leading-whitespace width shared by the non-blank lines, while replaceIndentByMargin
 * strips everything up to and including a margin prefix. In both, a blank first or last line is
 * dropped, and the prefix is applied through a transform picked by getIndentFunction. trimMargin
 * and trimIndent hand off to StringFunctions with an empty new indent.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Indents extends Appendables
{
    public Indents()
    {
    }

    public static final String replaceIndent(String text, String newIndent)
    {
        NullChecks.checkParameterNotNull(text, "");
        NullChecks.checkParameterNotNull(newIndent, "");
        // Only non-blank lines take part in finding the common indent, so whitespace-only lines
        // cannot shrink it.
        List<String> lines = StringFunctions.lines((CharSequence)text);
        Collection nonBlankLines = (Collection)(new ArrayList());

        for(Object element : (Iterable)lines)
        {
            if(!StringFunctions.isBlank((CharSequence)(String)element))
            {
                nonBlankLines.add(element);
            }
        }

        Iterable nonBlank = (Iterable)((List)nonBlankLines);
        Collection indentWidths = (Collection)(new ArrayList(CollectionFunctions.collectionSizeOrDefault(nonBlank, 10)));

        for(String line : (Iterable<String>)nonBlank)
        {
            indentWidths.add(indentWidth(line));
        }

        Integer minIndent = (Integer)CollectionFunctions.minOrNull((Iterable)((List)indentWidths));
        int index = 0;
        // When every line is blank there is no minimum and the common indent is 0.
        int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
        // Capacity hint for the output builder: the input length plus one new indent per line.
        int resultLength = text.length();
        resultLength += newIndent.length() * lines.size();
        Transform<String, String> indentAddFunction = getIndentFunction(newIndent);
        final int lastIndex = CollectionFunctions.lastIndex((List)lines);
        Collection result = (Collection)(new ArrayList());

        for(Object element : (Iterable)lines)
        {
            // Guards against the running index overflowing past Integer.MAX_VALUE.
            if(index < 0)
            {
                CollectionFunctions.throwIndexOverflow();
            }

            String line = (String)element;
            // A blank line is dropped only when it is the first or last one; e.g. lines "", "
            // a", "      b", "" give widths 4 and 6, the two blank ends are removed, and with 4
            // characters dropped and an empty new indent the rest become "a" and "  b".
            if(index != 0 && index != lastIndex || !StringFunctions.isBlank((CharSequence)line))
            {
                String content = StringFunctions.drop(line, minCommonIndent);
                if(content != null)
                {
                    String indented = indentAddFunction.invoke(content);
                    if(indented != null)
                    {
                        line = indented;
                    }
                }
            }
            else
            {
                line = null;
            }

            if(line != null)
            {
                result.add(line);
            }
            index++;
        }

        // Kept lines are joined with a newline separator into the presized builder.
        String joined = ((StringBuilder)CollectionFunctions.joinTo$default((Iterable)((List)result), (Appendable)(new StringBuilder(resultLength)), (CharSequence)"\n", (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (Transform)null, 124, (Object)null)).toString();
        NullChecks.checkExpressionNotNull(joined, "");
        return joined;
    }

    public static final String replaceIndentByMargin(String text, String newIndent, String marginPrefix)
    {
        NullChecks.checkParameterNotNull(text, "");
        NullChecks.checkParameterNotNull(newIndent, "");
        NullChecks.checkParameterNotNull(marginPrefix, "");
        // A blank margin prefix is rejected with IllegalArgumentException, since it could not mark
        // where content begins.
        if(!StringFunctions.isBlank((CharSequence)marginPrefix))
        {
            List<String> lines = StringFunctions.lines((CharSequence)text);
            int resultLength = text.length();
            resultLength += newIndent.length() * lines.size();
            Transform<String, String> indentAddFunction = getIndentFunction(newIndent);
            final int lastIndex = CollectionFunctions.lastIndex((List)lines);
            Collection result = (Collection)(new ArrayList());
            int index = 0;

            for(Object element : (Iterable)lines)
            {
                if(index < 0)
                {
                    CollectionFunctions.throwIndexOverflow();
                }

                String line = (String)element;
                String indented;
                if(index != 0 && index != lastIndex || !StringFunctions.isBlank((CharSequence)line))
                {
                    CharSequence chars = (CharSequence)line;
                    int length = chars.length();
                    int firstNonWhitespace = 0;

                    // Finds the first non-whitespace character, or -1 when the line is all
                    // whitespace.
                    while(true)
                    {
                        if(firstNonWhitespace >= length)
                        {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if(!CharFunctions.isWhitespace(chars.charAt(firstNonWhitespace)))
                        {
                            break;
                        }
                        firstNonWhitespace++;
                    }

                    String content;
                    // Content starts after the margin prefix only if the prefix sits right at that
                    // first non-whitespace position; e.g. "   |abc" with prefix "|" gives index 3
                    // and content "abc".
                    if(firstNonWhitespace != -1 && StringFunctions.startsWith$default(line, marginPrefix, firstNonWhitespace, false, 4, (Object)null))
                    {
                        NullChecks.checkNotNull((Object)line, "");
                        content = line.substring(firstNonWhitespace + marginPrefix.length());
                        NullChecks.checkExpressionNotNull(content, "");
                    }
                    else
                    {
                        content = null;
                    }

                    // Lines without the prefix, including whitespace-only middle lines, are kept
                    // exactly as they were and get no new indent.
                    if(content == null || (indented = indentAddFunction.invoke(content)) == null)
                    {
                        indented = line;
                    }
                }
                else
                {
                    indented = null;
                }

                if(indented != null)
                {
                    result.add(indented);
                }
                index++;
            }

            String joined = ((StringBuilder)CollectionFunctions.joinTo$default((Iterable)((List)result), (Appendable)(new StringBuilder(resultLength)), (CharSequence)"\n", (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (Transform)null, 124, (Object)null)).toString();
            NullChecks.checkExpressionNotNull(joined, "");
            return joined;
        }
        else
        {
            String message = "marginPrefix must be non-blank string.".toString();
            throw new IllegalArgumentException(message);
        }
    }

    public static final String trimMargin(String text, String marginPrefix)
    {
        NullChecks.checkParameterNotNull(text, "");
        NullChecks.checkParameterNotNull(marginPrefix, "");
        // Delegates to StringFunctions.replaceIndentByMargin with an empty new indent, so only the
        // margin is removed.
        return StringFunctions.replaceIndentByMargin(text, "", marginPrefix);
    }

    // Uses "|" as the margin prefix when bit 0 of the mask is set
    public static String trimMargin$default(String text, String marginPrefix, int mask, Object marker)
    {
        if((mask & 1) != 0)
        {
            marginPrefix = "|";
        }

        return StringFunctions.trimMargin(text, marginPrefix);
    }

    public static final String trimIndent(String text)
    {
        NullChecks.checkParameterNotNull(text, "");
        // Delegates to StringFunctions.replaceIndent with an empty new indent, removing only the
        // common indent.
        return StringFunctions.replaceIndent(text, "");
    }

    /**
     * Counts leading whitespace characters, e.g. "  a" gives 2; a line that is all whitespace
     * yields its full length instead, e.g. "   " gives 3.
     */
    private static final int indentWidth(String line)
    {
        CharSequence chars = (CharSequence)line;
        int length = chars.length();
        int index = 0;

        while(true)
        {
            if(index < length)
            {
                if(CharFunctions.isWhitespace(chars.charAt(index)))
                {
                    index++;
                    continue;
                }
            }
            else
            {
                index = -1;
            }

            return index == -1 ? line.length() : index;
        }
    }

    private static final Transform<String, String> getIndentFunction(String indent)
    {
        // Prepends the given indent to each line
        final class PrefixIndentFunction extends BaseLambda<String> implements Transform<String, String>
        {
            final String indent;

            @Override
            public final String invoke(String line)
            {
                NullChecks.checkParameterNotNull(line, "");
                return indent + line;
            }

            PrefixIndentFunction(String indent)
            {
                super(1);
                this.indent = indent;
            }
        }

        Transform function;
        // An empty indent maps to the shared identity transform, avoiding a new object and a
        // string concatenation per line.
        if(((CharSequence)indent).length() == 0)
        {
            function = (Transform)IdentityIndentFunction.INSTANCE;
        }
        else
        {
            function = (Transform)(new PrefixIndentFunction(indent));
        }

        return function;
    }
}
