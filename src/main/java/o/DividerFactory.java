/*
 * Provider factory that holds four providers. get() pulls the current value from each one and
 * hands them to provide(), which builds a setContextLabel through setMenuItem.invokeSuspend.
 * provide() then passes the result to setRevenueCenterNumber.valueOf along with a null-contract
 * message. values() delegates to get(), so callers that see only the getUniqueIdentifier type
 * still get the built label.
 */
package o;

public final class DividerFactory implements getUniqueIdentifier {
    private final animate<android.content.Context> contextProvider;
    private final animate<getContextCode> codeProvider;
    private final animate<setPaymentTokenType> secondaryTypeProvider;
    private final animate<setContextType> typeProvider;

    public DividerFactory(animate<android.content.Context> contextProvider, animate<setContextType> typeProvider, animate<getContextCode> codeProvider, animate<setPaymentTokenType> secondaryTypeProvider) {
        this.contextProvider = contextProvider;
        this.typeProvider = typeProvider;
        this.codeProvider = codeProvider;
        this.secondaryTypeProvider = secondaryTypeProvider;
    }

    public static DividerFactory newInstance(animate<android.content.Context> contextProvider, animate<setContextType> typeProvider, animate<getContextCode> codeProvider, animate<setPaymentTokenType> secondaryTypeProvider) {
        return new DividerFactory(contextProvider, typeProvider, codeProvider, secondaryTypeProvider);
    }

    /**
     * Arguments go in provide's order (context, type, code, secondary type), which differs from
     * the order in which the fields are declared.
     */
    public setContextLabel get() {
        return provide(this.contextProvider.values(), this.typeProvider.values(), this.codeProvider.values(), this.secondaryTypeProvider.values());
    }

    public static setContextLabel provide(android.content.Context context, setContextType contextType, getContextCode contextCode, setPaymentTokenType paymentTokenType) {
        // The built label travels with a message about a non-null provider method, so the null
        // case is handled inside setRevenueCenterNumber.valueOf.
        return setRevenueCenterNumber.valueOf(setMenuItem.invokeSuspend(context, contextType, contextCode, paymentTokenType), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object values() {
        return get();
    }
}
