/*
 * Moves a text cursor by a signed number of boundaries found by TextNavigator, counting from the
 * selection end. Equality and hash depend only on amount.
 */
package o;

public final class MoveCursorCommand implements TextOperation {
    private int amount;

    @Override
    public void create(TextCursor textCursor) {
        if (textCursor.getCursor() == -1) {
            textCursor.setCursor(textCursor.getSelectionEnd());
        }
        // Steps always start from the selection end, not from the current cursor, and they use a
        // snapshot of the text taken once.
        int position = textCursor.getSelectionEnd();
        String text = textCursor.toString();
        int i = this.amount;
        if (i > 0) {
            for (int i2 = 0; i2 < i; i2++) {
                int next = TextNavigator.nextBoundary(text, position);
                // A result of -1 means there is no further boundary, so the cursor stays at the
                // last one found. Asking for 5 steps with 2 available moves the cursor 2.
                if (next == -1) {
                    break;
                }
                position = next;
            }
        } else {
            // Zero and negative amounts take this branch. Zero runs no steps and leaves the cursor
            // at the selection end.
            int i3 = -i;
            for (int i4 = 0; i4 < i3; i4++) {
                int previous = TextNavigator.previousBoundary(text, position);
                if (previous == -1) {
                    break;
                }
                position = previous;
            }
        }
        textCursor.setCursor(position);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MoveCursorCommand) && this.amount == ((MoveCursorCommand) obj).amount;
    }

    @Override
    public int hashCode() {
        return this.amount;
    }

    @Override
    public String toString() {
        return "MoveCursorCommand(amount=" + this.amount + ')';
    }
}
