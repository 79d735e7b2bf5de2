/*
 * Package-private class implementing WalletsItem for that nested type, with no members.
 */
package o;

final class isSaveOnFile implements WalletsItem<NicknameRequest.MediaBrowserCompatCustomActionResultReceiver.invokeSuspend> {
}
