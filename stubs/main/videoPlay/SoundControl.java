/* Stand-in for the video module's listener (videoPlay, not served): told as playback starts and ends. */
package videoPlay;

public interface SoundControl {
	void soundOn();

	void soundOff();
}
