/*
 * Selection field that adds optional lower and upper bounds on how many options may be chosen,
 * both held as nullable Long values with plain getters and setters; no check here ties the two
 * bounds together or to the option count.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

public class EnrollmentConfigMultiSelectionField extends EnrollmentConfigSelectionField implements Serializable {
    private static final long serialVersionUID = 1L;
	private Long minSelect;
	private Long maxSelect;

	public EnrollmentConfigMultiSelectionField() {
		super();
	}

	/**
	 * Both bounds start null. Only the superclass copies state from the given field.
	 */
	public EnrollmentConfigMultiSelectionField(EnrollmentConfigSelectionField selectionField) {
		super(selectionField);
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
