package o;

import android.location.Location;

final class getFormattedCreditPrice extends getBottomNavItems {
    private final getCarWashItems carWashItems;

    getFormattedCreditPrice(getCarWashItems carWashItems) {
        this.carWashItems = carWashItems;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.carWashItems.valueOf().valueOf(new getCreditPrice(this, location));
    }

    @Override
    public final void valueOf() {
        this.carWashItems.valueOf().valueOf(new getCashPrice(this));
    }

    final void flush() {
        this.carWashItems.valueOf().values();
    }

    final getFormattedCreditPrice attachItems(getOrderItems items) {
        this.carWashItems.create(items);
        return this;
    }

    static getCarWashItems carWashItemsOf(getFormattedCreditPrice price) {
        return price.carWashItems;
    }
}
