/*
 * Adds nested-scroll handling to a modifier. valueOf checks its arguments, picks an inspector, and
 * passes the modifier to quit.valueOf together with a NestedScrollContent.
 * NestedScrollContent.invoke runs against a composer. It keeps a scope holder in a composer slot
 * and keeps a fallback FileSupplier when none was given. It then keeps a setEntityIfNonEmptyBody
 * built from the dispatcher and connection, and rebuilds it only when the connection, dispatcher
 * or scope changes. NestedScrollAction only records the connection and dispatcher under the name
 * "nestedScroll".
 */
package o;

public final class NestedScrollModifierKt {
    /**
     * Only modifier and connection are checked by KotlinIntrinsics.values. A null dispatcher is
     * allowed, and NestedScrollContent then supplies its own.
     */
    public static final getCurrentRetryCount valueOf(getCurrentRetryCount modifier, NestedScrollConnection connection, FileSupplier dispatcher) {
        animateTransform inspector;
        KotlinIntrinsics.values(modifier, "");
        KotlinIntrinsics.values(connection, "");
        // A NestedScrollAction records properties only when InspectableValueKt.values() is true. Otherwise
        // InspectableValueKt.create() supplies the inspector. Both branches use the same content.
        if (!InspectableValueKt.values()) {
            inspector = InspectableValueKt.create();
            return quit.valueOf(modifier, inspector, new NestedScrollContent(dispatcher, connection));
        }
        inspector = new NestedScrollAction(connection, dispatcher);
        return quit.valueOf(modifier, inspector, new NestedScrollContent(dispatcher, connection));
    }

    /**
     * Bridge for omitted arguments. If bit value 2 is set in n, dispatcher is forced to null. For
     * example, n = 2 drops the given dispatcher, while n = 0 passes it through unchanged.
     */
    public static getCurrentRetryCount valueOfDefault(getCurrentRetryCount modifier, NestedScrollConnection connection, FileSupplier dispatcher, int n, Object object) {
        if ((n & 2) != 0) {
            dispatcher = null;
        }
        return NestedScrollModifierKt.valueOf(modifier, connection, dispatcher);
    }

    static final class NestedScrollAction
    extends setProgressDrawableTiled
    implements animateTransform {
        final NestedScrollConnection connection;
        final FileSupplier dispatcher;

        /**
         * Records the name and both properties on the given info object, reading the values
         * captured when the action was constructed.
         */
        public final void invoke(getMultiplier info) {
            KotlinIntrinsics.values(info, "");
            info.create("nestedScroll");
            info.valueOf().valueOf("connection", this.connection);
            info.valueOf().valueOf("dispatcher", this.dispatcher);
        }

        @Override
        public Object invoke(Object object) {
            // Bridge from the untyped interface: it casts the argument and returns
            // setCertificate.values after recording.
            this.invoke((getMultiplier)object);
            return setCertificate.values;
        }

        public NestedScrollAction(NestedScrollConnection connection, FileSupplier fileSupplier) {
            this.connection = connection;
            this.dispatcher = fileSupplier;
            super(1);
        }
    }

    static final class NestedScrollContent
    extends setProgressDrawableTiled
    implements setMediaPlayer {
        final FileSupplier dispatcher;
        final NestedScrollConnection connection;

        /**
         * Each composer.invokeSuspend(key) call is matched by one later
         * MediaBrowserCompatCustomActionResultReceiver() call, nested like brackets, including the
         * pair inside the null-dispatcher branch. Keep them paired when editing.
         */
        public final getCurrentRetryCount invoke(getCurrentRetryCount modifier, release composer, int n) {
            KotlinIntrinsics.values(modifier, "");
            composer.invokeSuspend(410346167);
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(410346167, n, -1, "androidx.compose.ui.input.nestedscroll.nestedScroll.<anonymous> (NestedScrollModifier.kt:335)");
            }
            composer.invokeSuspend(773894976);
            composer.invokeSuspend(-492369756);
            // Slot pattern: read the stored value, and only if it equals the
            // release.invoke.invoke() marker, build a new object and store it with
            // composer.values. Later calls then reuse the stored object.
            Object object = composer.MediaSessionCompatToken();
            if (object == release.invoke.invoke()) {
                object = new setShadowResource(setColorSchemeResources.invokeSuspend((setOnGroupClickListener)setOnChildClickListener.INSTANCE, composer));
                composer.values(object);
            }
            composer.MediaBrowserCompatCustomActionResultReceiver();
            isTitleCase scope = ((setShadowResource)object).valueOf();
            composer.MediaBrowserCompatCustomActionResultReceiver();
            FileSupplier fileSupplier = this.dispatcher;
            composer.invokeSuspend(100475956);
            // A missing dispatcher is replaced by a FileSupplier kept in a slot, so the same
            // fallback instance is reused on every later call.
            if (fileSupplier == null) {
                composer.invokeSuspend(-492369756);
                Object cached = composer.MediaSessionCompatToken();
                if (cached == release.invoke.invoke()) {
                    cached = new FileSupplier();
                    composer.values(cached);
                }
                composer.MediaBrowserCompatCustomActionResultReceiver();
                fileSupplier = (FileSupplier)cached;
            }
            composer.MediaBrowserCompatCustomActionResultReceiver();
            NestedScrollConnection connection = this.connection;
            composer.invokeSuspend(1618982084);
            // The non-short-circuit | makes all three composer.valueOf checks run every time, even
            // when an earlier one already reports a change.
            boolean connectionChanged = composer.valueOf(connection);
            boolean dispatcherChanged = composer.valueOf(fileSupplier);
            boolean scopeChanged = composer.valueOf(scope);
            object = composer.MediaSessionCompatToken();
            if (connectionChanged | dispatcherChanged | scopeChanged || object == release.invoke.invoke()) {
                // The dispatcher receives the current scope before the new body is built, so a
                // changed scope reaches the dispatcher on each rebuild.
                fileSupplier.values(scope);
                object = new setEntityIfNonEmptyBody(fileSupplier, connection);
                composer.values(object);
            }
            composer.MediaBrowserCompatCustomActionResultReceiver();
            setEntityIfNonEmptyBody body = (setEntityIfNonEmptyBody)object;
            setLockMode.MediaDescriptionCompat();
            composer.MediaBrowserCompatCustomActionResultReceiver();
            return (getCurrentRetryCount)body;
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
            // Unboxes the third argument from Number to int before delegating.
            return this.invoke((getCurrentRetryCount)object, (release)object2, ((Number)object3).intValue());
        }

        NestedScrollContent(FileSupplier fileSupplier, NestedScrollConnection connection) {
            this.dispatcher = fileSupplier;
            this.connection = connection;
            super(3);
        }
    }

}
