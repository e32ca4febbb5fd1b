package e;

import android.content.DialogInterface;

/**
 * What an alert dialog shows, set by its callers before q_2.d() builds it.
 */
public class m_2 {
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
}
