/*
 * A single shared one-argument block that takes a semantics receiver, checks it is not null, sets
 * nothing and returns Unit; MandateText hands it to its semantics modifier.
 */
package ui;

final class EmptySemanticsBlock extends Lambda implements ValueBlock {
    public static final EmptySemanticsBlock INSTANCE = new EmptySemanticsBlock();

    EmptySemanticsBlock() {
        super(1);
    }

    @Override // ui.ValueBlock
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "");
    }
}
