package o;

import java.io.Serializable;

/**
 * One modifier of an open check's item (OrderItem.getItemModifiers). No code sets or reads a
 * modifier's fields; they come with the code that does.
 */
public class Modifier implements Serializable {

    private static final long serialVersionUID = 1L;
}
