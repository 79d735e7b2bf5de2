/*
 * Listens to a price selector and, on either callback, takes a price from the outer screen,
 * ignores negative prices, stores the price as the screen's unit price and passes price times the
 * typed quantity back to the screen. The two callbacks differ only in which screen accessor
 * supplies the price.
 */
package o;

class ItemOptionsScreen$1 implements PriceSelector.Listener {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$1(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void valueOf() {
        double price = ItemOptionsScreen.access$3500(this.this$0);
        if (price >= 0.0d) {
            this.this$0.unitPrice = price;
            int quantity = 1;
            try {
                // Empty or non-numeric quantity text falls back to 1: price 2.5 with text "4"
                // passes 10.0, with text "" passes 2.5.
                quantity = Integer.parseInt(this.this$0.quantityInput.getText().toString());
            } catch (NumberFormatException e) {
                // keeps the default quantity of 1
            }
            ItemOptionsScreen.access$4100(this.this$0, price * ((double) quantity));
        }
    }

    @Override
    public void values() {
        double price = ItemOptionsScreen.access$3900(this.this$0);
        if (price >= 0.0d) {
            this.this$0.unitPrice = price;
            int quantity = 1;
            try {
                quantity = Integer.parseInt(this.this$0.quantityInput.getText().toString());
            } catch (NumberFormatException e) {
                // keeps the default quantity of 1
            }
            ItemOptionsScreen.access$4100(this.this$0, price * ((double) quantity));
        }
    }
}
