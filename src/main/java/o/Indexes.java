/*
 * Mutable holder of four int slots, each starting at -1; only the first and second have setters,
 * so the third and fourth always stay -1.
 */
package o;

public final class Indexes {
    private int first = -1;
    private int second;
    private int third;
    private int fourth = -1;

    public Indexes() {
        this.second = -1;
        this.third = -1;
    }

    public final void setFirst(int i) {
        this.first = i;
    }

    public final int first() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final void setSecond(int i) {
        this.second = i;
    }

    public final int third() {
        return this.third;
    }

    public final int fourth() {
        return this.fourth;
    }
}
