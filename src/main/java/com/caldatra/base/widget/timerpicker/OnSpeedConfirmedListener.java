/*
 * Receives the confirmed speed as its display string.
 */
package com.caldatra.base.widget.timerpicker;

public interface OnSpeedConfirmedListener {
	void callback(String speed);
}
