/*
 * Compose modifier factories for drawing: each one checks that both arguments are non-null and
 * then chains a draw behaviour onto the given modifier. create draws behind the content and invoke
 * wraps how the content is drawn. values instead builds a composed modifier whose factory
 * remembers one CacheDrawScope across recompositions, and it attaches inspector info only when
 * that debug flag is on.
 */
package o;

import androidx.compose.ui.draw.DrawBehindElement;
import androidx.compose.ui.draw.DrawWithContentElement;

public final class DrawModifierKt {
    /**
     * Chains a DrawBehindElement that carries the lambda after the existing modifier.
     */
    public static final getCurrentRetryCount create(getCurrentRetryCount modifier, animateTransform<? super AsyncHttpStack1, setCertificate> function1) {
        KotlinIntrinsics.values(modifier, "");
        KotlinIntrinsics.values(function1, "");
        return modifier.create(new DrawBehindElement(function1));
    }

    /**
     * Rather than chaining an element directly, passes quit.valueOf the modifier, the inspector
     * info and a factory that takes a composer, which the factory needs in order to remember the
     * cache scope.
     */
    public static final getCurrentRetryCount values(getCurrentRetryCount modifier, animateTransform<? super CacheDrawScope, DrawResult> function1) {
        KotlinIntrinsics.values(modifier, "");
        KotlinIntrinsics.values(function1, "");
        // Inspector info is only attached when the debug flag is on.
        return quit.valueOf(modifier, InspectableValueKt.values() ? new DrawWithCacheInspectorInfo(function1) : InspectableValueKt.create(), new DrawWithCacheComposable(function1));
    }

    /**
     * Chains a DrawWithContentElement, whose lambda gets a ContentDrawScope and so decides when
     * the content itself is drawn.
     */
    public static final getCurrentRetryCount invoke(getCurrentRetryCount modifier, animateTransform<? super ContentDrawScope, setCertificate> function1) {
        KotlinIntrinsics.values(modifier, "");
        KotlinIntrinsics.values(function1, "");
        return modifier.create(new DrawWithContentElement(function1));
    }

    /**
     * A three-argument factory (modifier, composer, changed flags) that yields the cached-draw
     * modifier each time it is invoked during composition.
     */
    static final class DrawWithCacheComposable extends setProgressDrawableTiled implements setMediaPlayer {
        final animateTransform<CacheDrawScope, DrawResult> $onBuildDrawCache;

        DrawWithCacheComposable(animateTransform<? super CacheDrawScope, DrawResult> function1) {
            super(3);
            this.$onBuildDrawCache = (animateTransform<CacheDrawScope, DrawResult>) function1;
        }

        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            // Bridges the generic Object form to the typed overload by unboxing the changed flags
            // to an int.
            return invoke((getCurrentRetryCount) modifier, (release) composer, ((Number) changed).intValue());
        }

        public final getCurrentRetryCount invoke(getCurrentRetryCount modifier, release composer, int i) {
            KotlinIntrinsics.values(modifier, "");
            // Opens a group keyed by this constant, and the final end call closes it, so the start
            // and end calls must stay paired.
            composer.invokeSuspend(-1689569019);
            // Trace events are sent only when tracing is on.
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-1689569019, i, -1, "androidx.compose.ui.draw.drawWithCache.<anonymous> (DrawModifier.kt:140)");
            }
            // An inner group around the remembered slot, closed right after the lookup.
            composer.invokeSuspend(-492369756);
            // Reuse the remembered instance, creating it on first composition.
            Object cached = composer.MediaSessionCompatToken();
            // The value from release.invoke.invoke() marks an empty slot, and only in that case is
            // a scope created and stored.
            if (cached == release.invoke.invoke()) {
                cached = new CacheDrawScope();
                composer.values(cached);
            }
            composer.MediaBrowserCompatCustomActionResultReceiver();
            CacheDrawScope network = (CacheDrawScope) cached;
            // Each recomposition builds a new element but passes the same remembered CacheDrawScope, so
            // cached state outlives the element.
            getCurrentRetryCount result = modifier.create(new DrawContentCacheModifier(network, this.$onBuildDrawCache));
            setLockMode.MediaDescriptionCompat();
            composer.MediaBrowserCompatCustomActionResultReceiver();
            return result;
        }
    }

    /**
     * An inspector callback that labels the modifier drawWithCache and records the lambda under
     * the name onBuildDrawCache.
     */
    static final class DrawWithCacheInspectorInfo extends setProgressDrawableTiled implements animateTransform {
        final animateTransform $onBuildDrawCache$inlined;

        @Override
        public Object invoke(Object obj) {
            invoke((getMultiplier) obj);
            return setCertificate.values;
        }

        public final void invoke(getMultiplier getmultiplier) {
            KotlinIntrinsics.values(getmultiplier, "");
            getmultiplier.create("drawWithCache");
            getmultiplier.valueOf().valueOf("onBuildDrawCache", this.$onBuildDrawCache$inlined);
        }

        public DrawWithCacheInspectorInfo(animateTransform function1) {
            super(1);
            this.$onBuildDrawCache$inlined = function1;
        }
    }
}
