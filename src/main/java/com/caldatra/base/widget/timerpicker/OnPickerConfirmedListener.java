/*
 * Three confirmation callbacks: one with three texts and three ints, and two with one text and one
 * int.
 */
package com.caldatra.base.widget.timerpicker;

public interface OnPickerConfirmedListener {
	void callbackPlace(String text1, String text2, String text3, int pro, int city, int code);

	void callbackHeight(String cm, int height);

	void callbackWight(String cm, int height);
}
