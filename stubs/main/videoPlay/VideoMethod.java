/*
 * Stand-in for the video module (videoPlay, not in the repo, not served) that plays the sponsored
 * video. There is no video to show here: playback starts and ends at once, telling the listener.
 */
package videoPlay;

import android.app.Activity;
import android.util.Log;

public class VideoMethod {
	private final SoundControl soundControl;

	public VideoMethod(Activity activity, SoundControl soundControl) {
		this.soundControl = soundControl;
	}

	public void startPlay() {
		soundControl.soundOff();
		Log.i("videoPlay", "startPlay: no video here");
		soundControl.soundOn();
	}
}
