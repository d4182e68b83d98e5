// Stand-in for the ad network's full-screen spot ad listener.
package com.wechat.tools.st;

public interface SpotDialogListener {
	void onShowSuccess();

	void onShowFailed();

	void onSpotClosed();

	void onSpotClick();
}
