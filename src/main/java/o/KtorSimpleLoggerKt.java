/*
 * Turns a string into a Token through TokenParser.invoke, passing argument and result through
 * KotlinIntrinsics calls.
 */
package o;

public final class KtorSimpleLoggerKt {
    public static final Token parseToken(String str) {
        KotlinIntrinsics.values(str, "");
        Token token = TokenParser.invoke(str);
        KotlinIntrinsics.create(token, "");
        return token;
    }
}
