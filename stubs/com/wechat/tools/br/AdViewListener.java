// Stand-in for the ad network's banner listener.
package com.wechat.tools.br;

public interface AdViewListener {
	void onReceivedAd(AdView view);

	void onSwitchedAd(AdView view);

	void onFailedToReceivedAd(AdView view);
}
