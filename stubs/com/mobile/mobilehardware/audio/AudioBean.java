// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the audio bean of its audio info.

package com.mobile.mobilehardware.audio;

/** Current and highest volume of the notification, music, alarm, system and call streams. */
public class AudioBean {

    private final int notificationVolume;
    private final int musicVolume;
    private final int alarmVolume;
    private final int systemVolume;
    private final int callVolume;
    private final int maxNotificationVolume;
    private final int maxMusicVolume;
    private final int maxAlarmVolume;
    private final int maxSystemVolume;
    private final int maxCallVolume;

    public AudioBean(int notificationVolume, int musicVolume, int alarmVolume, int systemVolume, int callVolume, int maxNotificationVolume, int maxMusicVolume, int maxAlarmVolume, int maxSystemVolume, int maxCallVolume) {
        this.notificationVolume = notificationVolume;
        this.musicVolume = musicVolume;
        this.alarmVolume = alarmVolume;
        this.systemVolume = systemVolume;
        this.callVolume = callVolume;
        this.maxNotificationVolume = maxNotificationVolume;
        this.maxMusicVolume = maxMusicVolume;
        this.maxAlarmVolume = maxAlarmVolume;
        this.maxSystemVolume = maxSystemVolume;
        this.maxCallVolume = maxCallVolume;
    }

    public int getNotificationVolume() {
        return notificationVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getAlarmVolume() {
        return alarmVolume;
    }

    public int getSystemVolume() {
        return systemVolume;
    }

    public int getCallVolume() {
        return callVolume;
    }

    public int getMaxNotificationVolume() {
        return maxNotificationVolume;
    }

    public int getMaxMusicVolume() {
        return maxMusicVolume;
    }

    public int getMaxAlarmVolume() {
        return maxAlarmVolume;
    }

    public int getMaxSystemVolume() {
        return maxSystemVolume;
    }

    public int getMaxCallVolume() {
        return maxCallVolume;
    }
}
