/*
 * BottomBar whose view is a horizontal LinearLayout holding the message and an unlabeled action
 * button. setAction labels the button and routes its click through MultiActionClickListener mode
 * 1, with this bar and the caller's listener.
 */
package app.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.MultiActionClickListener;

/**
 * A bar with a message and an action button; clicking the action runs it and dismisses the bar.
 */
public class MessageBar extends BottomBar {
    public final TextView message;
    public final Button action;

    public MessageBar(ViewGroup parent, CharSequence text) {
        // The layout is created inside the super call because BottomBar's view is final; message
        // and action are added to it afterwards.
        super(parent, new LinearLayout(parent.getContext()));
        message = new TextView(parent.getContext());
        message.setText(text);
        action = new Button(parent.getContext());
        ((LinearLayout) view).addView(message);
        ((LinearLayout) view).addView(action);
    }

    public MessageBar setAction(CharSequence label, View.OnClickListener listener) {
        action.setText(label);
        action.setOnClickListener(new MultiActionClickListener(1, this, listener));
        // Returns this for chaining, e.g. new MessageBar(parent, text).setAction(label,
        // listener).show().
        return this;
    }
}
