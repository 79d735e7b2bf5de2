package app;

import java.io.Serializable;
import java.util.List;

public class CheckDetails implements Serializable {

    private OrderHeader header;

    private List<OrderItem> items;

    private Totals total;

    /**
     * The setter and getter names differ from the field name header.
     */
    public void setHeaderInfo(OrderHeader headerInfo) {
        this.header = headerInfo;

    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public void setTotals(Totals totals) {
        this.total = totals;
    }

    public OrderHeader getHeaderInfo() {
        return header;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public Totals getTotals() {
        return total;
    }

    /**
     * Must stay fixed for stored instances to deserialize.
     */
    private static final long serialVersionUID = 4971380977141905966L;

}
