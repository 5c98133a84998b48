/*
 * Receives a confirmed year, month and day as ints.
 */
package com.caldatra.base.widget.timerpicker;

public interface OnDatePickerConfirmedListener {
	void callback(int year, int month, int day);
}
