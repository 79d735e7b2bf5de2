/*
 * A serializable record of one product order: the product, a count, a placement time, a favorite
 * flag and a position among recent orders, all exposed through plain getters and setters.
 */
package o;

import java.io.Serializable;

/**
 * The fields are package-private, so code in package o can read and write them without going
 * through the accessors.
 */
public class OrderedProduct implements Serializable {

    Product product;
    long productCount;
    /**
     * This class fixes no unit or epoch; the value is stored exactly as given.
     */
    long timePlaced;
    boolean isFavoriteOrder;
    long recentOrderPosition;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public long getProductCount() {
        return productCount;
    }

    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }

    public long getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(long timePlaced) {
        this.timePlaced = timePlaced;
    }

    public boolean isFavoriteOrder() {
        return isFavoriteOrder;
    }

    public void setFavoriteOrder(boolean favoriteOrder) {
        isFavoriteOrder = favoriteOrder;
    }

    public long getRecentOrderPosition() {
        return recentOrderPosition;
    }

    public void setRecentOrderPosition(long recentOrderPosition) {
        this.recentOrderPosition = recentOrderPosition;
    }
}
