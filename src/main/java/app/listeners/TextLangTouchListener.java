/*
 * Touch handler that calls switchLanguage(true) for type 0 and switchLanguage(false) for any other
 * type. It does this on every touch event, including each move and release. It returns false, so
 * the event is not consumed and the view's normal click and focus handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.bj.translatornepali.TextLangaugeActivity;

public final class TextLangTouchListener implements View.OnTouchListener {
    public final int type;
    public final TextLangaugeActivity activity;

    public TextLangTouchListener(TextLangaugeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                this.activity.switchLanguage(true);
                return false;
            default:
                this.activity.switchLanguage(false);
                return false;
        }
    }
}
