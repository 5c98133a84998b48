/*
 * Receives a confirmed year, month, day and h as ints.
 */
package com.caldatra.base.widget.timerpicker;

public interface OnTimePickerConfirmedListener {
	void callback(int year, int month, int day, int h);
}
