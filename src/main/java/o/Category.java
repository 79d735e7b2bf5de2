package o;

import java.io.Serializable;

/**
 * One category of an open check's item (OrderItem.getCategories, read by CategoryParser). No code
 * reads a category's fields; they come with the code that does.
 */
public class Category implements Serializable {

    private static final long serialVersionUID = 1L;
}
