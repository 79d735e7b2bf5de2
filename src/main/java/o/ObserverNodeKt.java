/*
 * Gets the owner's getFile scope, creating and storing one on first use. It then passes that
 * scope, getFile.create_4.values() and the block to the observer obtained through
 * deepMerge.create.
 */
package o;

public final class ObserverNodeKt {
    public static final <T extends getCurrentRetryCount.valueOf & setMethod> void values(T owner, getImageMatrix<setCertificate> block) {
        ScalableIcon.values(owner, "");
        ScalableIcon.values(block, "");
        getFile ownerScope = owner.MediaBrowserCompatCustomActionResultReceiver();
        // Storing the new scope on the owner means later calls for the same owner reuse it.
        if (ownerScope == null) {
            ownerScope = new getFile((setMethod) owner);
            owner.values(ownerScope);
        }
        deepMerge.create((createEvent) owner).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().create((accessCompanion) ownerScope, getFile.create_4.values(), block);
    }
}
