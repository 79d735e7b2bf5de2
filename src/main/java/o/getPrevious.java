/*
 * Holds a char alongside the int given to the parent; invoke() reports whether that char is '$'.
 */
package o;

final class getPrevious extends PatchAppInstanceData {
    private final char symbol;

    getPrevious(int i, char c) {
        super(i);
        this.symbol = c;
    }

    char invokeSuspend() {
        return this.symbol;
    }

    boolean invoke() {
        return this.symbol == '$';
    }
}
