package app;

import java.io.Serializable;

/** One of an e-gift card's designs: its picture, name and description (EGiftCardActivity shows the first). */
public class CardDesign implements Serializable {
    private String imageUrl;
    private String label;
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
