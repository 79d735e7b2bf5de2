package o;

public interface getFormattedTotalDiscounts {

    boolean isEnabled();

}
