/*
 * Shared static values: distinct integer codes 1 to 6 naming message kinds, a writable refresh
 * flag starting false, and two non-final directory path strings for received files and pictures.
 */
package com.caldatra.base.utils;

public class Constans {
    // message types
    public static final int IMAGE_MESSAGE = 1; // IMAGE CHAT
    public static final int  VIDEO_MESSAGE = 2; // VIDEO
    public static final int TAKE_LOCATION = 3; // LOCATION
    public static final int FILE_MESSAGE = 4; // FILE
    public static final int TACK_VOICE = 5; // VOICE
    public static final int BUSINESS_CARD = 6; // BUSINESS_CARD

    public static boolean needRefresh  = false;

    public static String FILE_DIR = "sdcard/AladdinDemo/recvFiles/";
    public static String PICTURE_DIR = "sdcard/AladdinDemo/pictures/";

}
