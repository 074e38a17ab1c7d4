/*
 * Forwards a view click to a shared callback along with the position captured when the listener
 * was created, so one handler can tell rows apart.
 */
package app.voice;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
	public interface ClickCallback {
		void _internalCallbackOnClick(int position, View v);
	}

	public final ClickCallback callback;
	public final int position;

	public ClickListener(ClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		callback._internalCallbackOnClick(position, view);
	}
}
