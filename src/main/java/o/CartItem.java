/*
 * Describes one cart line, its value, quantity, price, type, product id and name, for Gson to
 * write under the annotated keys; with setters only, it is built and then serialized.
 */
package o;

public class CartItem {
    @com.google.gson.annotations.SerializedName("value")
    @com.google.gson.annotations.Expose()
    private CartItemValue value;
    /**
     * Primitive int, so an unset quantity still serializes as 0 rather than being left out the way
     * a null object field is.
     */
    @com.google.gson.annotations.SerializedName("quantity")
    @com.google.gson.annotations.Expose()
    private int quantity;
    @com.google.gson.annotations.SerializedName("price")
    @com.google.gson.annotations.Expose()
    private Price price;
    @com.google.gson.annotations.SerializedName("type")
    @com.google.gson.annotations.Expose()
    private String type;
    @com.google.gson.annotations.SerializedName("productId")
    @com.google.gson.annotations.Expose()
    private String productId;
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose()
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(CartItemValue value) {
        this.value = value;
    }
}
