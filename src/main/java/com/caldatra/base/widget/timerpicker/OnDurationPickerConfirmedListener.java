/*
 * Receives a confirmed hour and min as ints.
 */
package com.caldatra.base.widget.timerpicker;

public interface OnDurationPickerConfirmedListener {
	void callback(int hour, int min);
}
