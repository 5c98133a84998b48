package playback;

import android.content.Context;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.bean.PlayInfo;
import com.caldatra.base.utils.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The music player's play list and state, shared by the player screen, its service and the list
 * adapter: the entries in order, the index of the one playing, the entries by audio id, and the
 * state "START", "PAUSE" or "STOP".
 */
public class PlaybackManager {

    /**
     * Only the creation is synchronized; the list, the map and the index are shared without a
     * lock.
     */
    private static PlaybackManager instance;

    private final List<PlayInfo> playList = new ArrayList<>();
    private final Map<String, PlayInfo> audioMap = new HashMap<>();
    private int playIndex;
    private String playState = "STOP";

    public static synchronized PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }

    /**
     * This is the live list, not a copy. Changes made through it bypass audioMap and the play
     * index.
     */
    public List<PlayInfo> getPlayList() {
        return playList;
    }

    public Map<String, PlayInfo> getAudioMap() {
        return audioMap;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public String getPlayState() {
        return playState;
    }

    public void updateState(String state) {
        playState = state;
    }

    /** The entry at the play index, or null when the list holds none there. */
    public PlayInfo getCurrentPlayInfo() {
        // Covers an empty list and an index left past the end by changes made through getPlayList.
        return playIndex >= 0 && playIndex < playList.size() ? playList.get(playIndex) : null;
    }

    /** Adds the entry at the end of the list unless an entry of the same audio id is there. */
    public void addToPlayList(Context context, PlayInfo info) {
        // audioMap is the duplicate check, so each audio id is listed once here. addPlayInfo has
        // no such check.
        if (!audioMap.containsKey(info.getAudioEntry().getId())) {
            addPlayInfo(info);
        }
    }

    public void addPlayInfo(PlayInfo info) {
        playList.add(info);
        audioMap.put(info.getAudioEntry().getId(), info);
    }

    /** Points the play index at the entry of this audio id, wherever it stands now. */
    public void updatePlayIndex(String id) {
        // A linear search; an unknown id leaves the index where it was.
        for (int i = 0; i < playList.size(); i++) {
            if (id.equals(playList.get(i).getAudioEntry().getId())) {
                playIndex = i;
                return;
            }
        }
    }

    /** Takes the entry out; the play index keeps pointing at the same entry, or the next one. */
    public void removeItem(PlayInfo info, int position) {
        int at = playList.indexOf(info);
        if (at < 0) {
            return;
        }
        playList.remove(at);
        audioMap.remove(info.getAudioEntry().getId());
        // E.g. with index 3, removing entry 1 gives index 2, still the same entry. Removing entry
        // 3 keeps index 3, now the next entry. Removing the last entry while it is current moves
        // the index back one, never below 0.
        if (at < playIndex || playIndex >= playList.size()) {
            playIndex = Math.max(0, playIndex - 1);
        }
    }

    public void clearPlayList() {
        playList.clear();
        audioMap.clear();
        // With the list empty, getCurrentPlayInfo gives null until entries are added again.
        playIndex = 0;
    }

    public void pause() {
        AudioManager.getInstance(LeanCloudApp.getInstance()).pause();
    }

    public void stop() {
        AudioManager.getInstance(LeanCloudApp.getInstance()).stop();
    }
}
