/*
 * Creates and starts runnable objects from a scope, context, start option and block, and runs a
 * block under a changed context. The two mask overloads fill in setOnChildClickListener.INSTANCE
 * and isAlphabetic.DEFAULT for unset arguments and then hand off to nullWriter. values and valueOf
 * share one pattern: they merge scope and context, pick a lazy or eager object from
 * start.isLazy(), start it with create(start, itself, block) and return it. create instead returns
 * the block's result, choosing one of three paths by how the merged context differs from the
 * continuation's own.
 */
package o;

final class CoroutineBuilders {
    // Default-argument overload: bit 1 selects the default context, bit 2 the default option.
    public static isIdentifierIgnorable invoke(isTitleCase scope, setOnGroupClickListener context, isAlphabetic start, setOverscrollHeader block, int mask, Object unused) {
        // A mask of 3 replaces both arguments, and a mask of 0 keeps whatever the caller passed.
        if ((mask & 1) != 0) {
            context = setOnChildClickListener.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = isAlphabetic.DEFAULT;
        }
        return nullWriter.invokeSuspend(scope, context, start, block);
    }

    // Default-argument overload: bit 1 selects the default context, bit 2 the default option.
    public static descriptorString launchDefault(isTitleCase scope, setOnGroupClickListener context, isAlphabetic start, setOverscrollHeader block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = setOnChildClickListener.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = isAlphabetic.DEFAULT;
        }
        return nullWriter.valueOf(scope, context, start, block);
    }

    /**
     * A lazy start hands the block to LazyDeferredCoroutine so it can run later. Otherwise
     * isJavaIdentifierPart is built with true. In both cases create is called with start.
     */
    public static final <T> isIdentifierIgnorable<T> values(isTitleCase scope, setOnGroupClickListener context, isAlphabetic start, setOverscrollHeader<? super isTitleCase, ? super setOnDateChangedListener<? super T>, ? extends Object> block) {
        isJavaIdentifierPart part;
        // The scope's context is combined with the given one here, so the object is built from
        // both rather than from context alone.
        setOnGroupClickListener newContext = isLowerCase.create(scope, context);
        if (start.isLazy()) {
            part = new LazyDeferredCoroutine<>(newContext, block);
        } else {
            part = new isJavaIdentifierPart<>(newContext, true);
        }
        part.create(start, part, block);
        return part;
    }

    /**
     * Follows the same steps as values, but builds getDeclaredConstructor or
     * LazyStandaloneCoroutine, and the block's result type is fixed to setCertificate.
     */
    public static final descriptorString valueOf(isTitleCase scope, setOnGroupClickListener context, isAlphabetic start, setOverscrollHeader<? super isTitleCase, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> block) {
        getDeclaredConstructor constructor;
        setOnGroupClickListener newContext = isLowerCase.create(scope, context);
        if (start.isLazy()) {
            constructor = new LazyStandaloneCoroutine(newContext, block);
        } else {
            constructor = new getDeclaredConstructor(newContext, true);
        }
        constructor.create(start, constructor, block);
        return constructor;
    }

    public static final <T> Object create(setOnGroupClickListener context, setOverscrollHeader<? super isTitleCase, ? super setOnDateChangedListener<? super T>, ? extends Object> block, setOnDateChangedListener<? super T> continuation) {
        Object obj;
        setOnGroupClickListener oldContext = continuation.getContext();
        // The continuation's context is merged with the given context, and getSimpleName.create
        // receives the merged context before any path is chosen.
        setOnGroupClickListener newContext = isLowerCase.valueOf(oldContext, context);
        getSimpleName.create(newContext);
        // This is a reference comparison: when merging produced the very same object, the block
        // runs directly through hasPrimitives and no saved state is switched.
        if (newContext == oldContext) {
            hasPrimitives primitives = new hasPrimitives(newContext, continuation);
            obj = getAcquire.invokeSuspend(primitives, primitives, block);
        } else if (KotlinIntrinsics.values(newContext.get((setOnGroupClickListener.values) setSpinnersShown.KEY), oldContext.get((setOnGroupClickListener.values) setSpinnersShown.KEY))) {
            getDeclaredAnnotations annotations = new getDeclaredAnnotations(newContext, continuation);
            setOnGroupClickListener context2 = annotations.getContext();
            // The state returned here is put back in the finally block, so it is restored even
            // when the block throws.
            Object previousState = toMethodDescriptorString.invokeSuspend(context2, null);
            try {
                obj = getAcquire.invokeSuspend(annotations, annotations, block);
            } finally {
                toMethodDescriptorString.valueOf(context2, previousState);
            }
        } else {
            // In all other cases the block is handed to setVolatile with a getNumericValue, and
            // the result is read back from that object afterward instead of coming from the call.
            getNumericValue dispatched = new getNumericValue(newContext, continuation);
            setVolatile.invokeSuspend(block, dispatched, dispatched, null, 4, null);
            obj = dispatched.getResult();
        }
        // When the result is the marker from setChildIndicatorBoundsRelative.create(),
        // setUseDefaultMargins.create is given the continuation, and the marker itself is still
        // returned.
        if (obj == setChildIndicatorBoundsRelative.create()) {
            setUseDefaultMargins.create(continuation);
        }
        return obj;
    }
}
