package com.caldatra.base.bean;

import java.io.Serializable;

/**
 * One entry of the music player's play list: the piece of music it plays.
 */
public class PlayInfo implements Serializable {

    /**
     * This is null until setAudioEntry; the entry is held as given.
     */
    private AudioEntry audioEntry;

    public AudioEntry getAudioEntry() {
        return audioEntry;
    }

    public void setAudioEntry(AudioEntry audioEntry) {
        this.audioEntry = audioEntry;
    }
}
