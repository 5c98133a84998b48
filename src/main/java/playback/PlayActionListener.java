package playback;

import com.caldatra.base.bean.PlayInfo;

/**
 * Receives a tap on a row of the play list: the row's entry, the action code of the play list
 * adapter (play, remove, move up, move down) and the row's position.
 */
public interface PlayActionListener {
    /**
     * action is one of the play list adapter's codes; position is the row that was tapped.
     */
    void onPlayAction(PlayInfo info, int action, int position);
}
