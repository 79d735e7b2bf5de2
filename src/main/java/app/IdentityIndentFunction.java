/*
 * Transform that returns each non-null line unchanged; its single shared instance serves when the
 * new indent is empty.
 */
package app;

final class IdentityIndentFunction extends BaseLambda<String> implements Transform<String, String>
{
    public static final IdentityIndentFunction INSTANCE = new IdentityIndentFunction();

    @Override
    public final String invoke(String line)
    {
        NullChecks.checkParameterNotNull(line, "");
        return line;
    }

    IdentityIndentFunction()
    {
        super(1);
    }
}
