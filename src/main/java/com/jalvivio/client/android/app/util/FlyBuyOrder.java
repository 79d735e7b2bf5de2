/*
 * Holds an order id with ready and ordered time strings, and can be written to and rebuilt from an
 * Android Parcel.
 */
package com.jalvivio.client.android.app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class FlyBuyOrder implements Parcelable {

    private int orderId;
    private String readyTime;
    private String orderedTime;

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FlyBuyOrder> CREATOR = new Parcelable.Creator<FlyBuyOrder>() {
        public FlyBuyOrder createFromParcel(Parcel in) {
            return new FlyBuyOrder(in);
        }

        public FlyBuyOrder[] newArray(int size) {
            return new FlyBuyOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int id, then readyTime, then orderedTime. The Parcel constructor must read them
     * back in exactly this order, or the fields get mixed up.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.orderId);
        parcel.writeString(this.readyTime);
        parcel.writeString(this.orderedTime);
    }

    public FlyBuyOrder() {
    }

    /**
     * FlyBuyWorker builds orders with only the id and readyTime set, so orderedTime is parcelled
     * as null in that use.
     */
    protected FlyBuyOrder(Parcel in) {
        this.orderId = in.readInt();
        this.readyTime = in.readString();
        this.orderedTime = in.readString();
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getOrderedTime() {
        return orderedTime;
    }

    public void setOrderedTime(String orderedTime) {
        this.orderedTime = orderedTime;
    }

    public static Creator<FlyBuyOrder> getCREATOR() {
        return CREATOR;
    }
}
