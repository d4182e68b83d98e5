// Stand-in for the ad network's full-screen spot ads: a plain dialog, fetching no ad, that tells its
// listener onShowSuccess once it shows and onSpotClosed when it is dismissed.
package com.wechat.tools.st;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SpotManager {
	private static SpotManager instance;

	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void showSpotAds(Context context, final SpotDialogListener listener) {
		AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Ad").create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface d) {
				listener.onShowSuccess();
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onSpotClosed();
			}
		});
		dialog.show();
	}
}
