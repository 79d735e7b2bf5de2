/*
 * Singleton check that accepts a number only when forNumber maps it to a non-null value.
 */
package o;

final class getExpire implements setSpecialNotes {
    static final setSpecialNotes values = new getExpire();

    private getExpire() {
    }

    @Override // o.setSpecialNotes
    public final boolean invokeSuspend(int i) {
        return NicknameRequest.MediaBrowserCompatCustomActionResultReceiver.invokeSuspend.forNumber(i) != null;
    }
}
