/*
 * Long-press handler that moves the dictionary screen's web view back one page when it has
 * history.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.MyDic;

public final class DictionaryLongClickListener implements View.OnLongClickListener {

	public final MyDic myDic;

	public DictionaryLongClickListener(MyDic myDic) {
		this.myDic = myDic;
	}

	@Override
	public final boolean onLongClick(View view) {
		if (this.myDic.webView.canGoBack()) {
			this.myDic.webView.goBack();
			return true;
		}
		// Both paths return true, so the long press is always consumed.
		return true;
	}
}
