/*
 * Turns a radio button's checked event into a callback call carrying the position stored at
 * construction; the event passes no arguments, so that position is all the callback receives.
 */
package app.voice;

import com.module.voicebroadcast.binding.OnRadioButtonCheckedListener;

public final class RadioCheckedListener implements OnRadioButtonCheckedListener {
	public interface RadioCallback {
		void onRadioChecked(int position);
	}

	public final RadioCallback callback;
	public final int position;

	public RadioCheckedListener(RadioCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onChecked() {
		callback.onRadioChecked(position);
	}
}
