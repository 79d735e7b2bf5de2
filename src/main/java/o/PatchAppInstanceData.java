/*
 * An abstract base that stores one int fixed at construction and returns it from
 * RemoteActionCompatParcelizer.
 */
package o;

abstract class PatchAppInstanceData {
    private final int invokeSuspend;

    PatchAppInstanceData(int i) {
        this.invokeSuspend = i;
    }

    final int RemoteActionCompatParcelizer() {
        return this.invokeSuspend;
    }
}
