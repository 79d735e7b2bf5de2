package o;

import java.io.Serializable;

public class updateOrderState extends OrderBase implements Serializable {
    private static final long serialVersionUID = 1L;
	/**
	 * Boxed Longs, so an unset bound stays null rather than zero.
	 */
	private Long minSelect;
	private Long maxSelect;

	public updateOrderState() {
		super();
	}

	/**
	 * Both bounds start null. Only the superclass copies state from the given OrderBase.
	 */
	public updateOrderState(OrderBase orderBase) {
		super(orderBase);
	}
	
	public Long getMinSelect() {
		return minSelect;
	}

	public void setMinSelect(Long minSelect) {
		this.minSelect = minSelect;
	}

	public Long getMaxSelect() {
		return maxSelect;
	}

	public void setMaxSelect(Long maxSelect) {
		this.maxSelect = maxSelect;
	}
}
