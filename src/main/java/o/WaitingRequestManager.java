package o;

public interface WaitingRequestManager {

    float getValue();

    boolean update(float unit, float dpi, ItemHolder holder, boolean isPause);

    void apply(ItemHolder holder, boolean clear);

}
