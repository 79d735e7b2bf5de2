package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An e-gift card on its way to the cart: its designs, who sends it to whom (name and e-mail) with
 * what message, and its place in the cart. EGiftCardActivity gets it as an extra and keeps the
 * cart as these in JSON.
 */
public class GiftCardOrder implements Parcelable {
    private int id;
    private List<CardDesign> designs = new ArrayList<>();
    private String senderName;
    private String recipientName;
    private String recipientEmail;
    private String message;

    public GiftCardOrder() {
    }

    protected GiftCardOrder(Parcel in) {
        id = in.readInt();
        in.readList(designs, CardDesign.class.getClassLoader());
        senderName = in.readString();
        recipientName = in.readString();
        recipientEmail = in.readString();
        message = in.readString();
    }

    public static final Creator<GiftCardOrder> CREATOR = new Creator<GiftCardOrder>() {
        @Override
        public GiftCardOrder createFromParcel(Parcel in) {
            return new GiftCardOrder(in);
        }

        @Override
        public GiftCardOrder[] newArray(int size) {
            return new GiftCardOrder[size];
        }
    };

    public List<CardDesign> getDesigns() {
        return designs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeList(designs);
        dest.writeString(senderName);
        dest.writeString(recipientName);
        dest.writeString(recipientEmail);
        dest.writeString(message);
    }
}
