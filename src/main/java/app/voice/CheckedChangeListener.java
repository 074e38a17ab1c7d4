/*
 * Adapts a checked-state listener into a callback that also receives a position fixed at
 * construction, so one callback can serve many list rows and still tell them apart.
 */
package app.voice;

import com.module.voicebroadcast.binding.OnButtonCheckedListener;

public final class CheckedChangeListener implements OnButtonCheckedListener {
	public interface CheckedCallback {
		void onItemChecked(int position, boolean checked);
	}

	public final CheckedCallback callback;
	public final int position;

	public CheckedChangeListener(CheckedCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onChecked(boolean checked) {
		callback.onItemChecked(position, checked);
	}
}
