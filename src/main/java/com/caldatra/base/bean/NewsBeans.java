/*
 * Holds a message and a numeric success value, with no accessors.
 */
package com.caldatra.base.bean;

import java.io.Serializable;

public class NewsBeans implements Serializable{
    private String msg;
    private double success;
}
