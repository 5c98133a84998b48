package o00OO0O;

import android.app.Activity;

import alert.AlertBar;

/**
 * The top alert banner under its renamed members: OooO0Oo creates it for an activity, OooO0oO sets
 * the title, OooO0o the text, OooO0o0 the background colour and OooO0oo shows it (an AlertBar).
 */
public class OooO00o_2 {
    /**
     * Each instance wraps its own AlertBar, made as soon as OooO0Oo is called. The setters return
     * this so the calls chain and end in OooO0oo.
     */
    private final AlertBar bar;

    private OooO00o_2(Activity activity) {
        bar = AlertBar.create(activity);
    }

    public static OooO00o_2 OooO0Oo(Activity activity) {
        return new OooO00o_2(activity);
    }

    public OooO00o_2 OooO0oO(CharSequence title) {
        bar.setTitle(title);
        return this;
    }

    public OooO00o_2 OooO0o(CharSequence text) {
        bar.setText(text);
        return this;
    }

    public OooO00o_2 OooO0o0(int color) {
        bar.setBackgroundColorInt(color);
        return this;
    }

    public void OooO0oo() {
        bar.show();
    }
}
