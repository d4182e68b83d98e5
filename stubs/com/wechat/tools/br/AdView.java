// Stand-in for the ad network's banner: a plain grey view of the given size, fetching no ad, that
// tells its listener onReceivedAd once it is shown (attached to a window).
package com.wechat.tools.br;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdViewListener listener;

	public AdView(Context context, AdSize size) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
		setBackgroundColor(Color.GRAY);
	}

	public void setAdListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onReceivedAd(this);
		}
	}
}
