/*
 * Immutable pair of a deleteAccount result and an int count; the account is passed to
 * getDistance.create before it is stored.
 */
package o;

final class ClientConnectionFailure {
    private final deleteAccount account;
    private final int count;

    ClientConnectionFailure(deleteAccount deleteaccount, int i) {
        getDistance.create(deleteaccount);
        this.account = deleteaccount;
        this.count = i;
    }

    final deleteAccount values() {
        return this.account;
    }

    final int valueOf() {
        return this.count;
    }
}
