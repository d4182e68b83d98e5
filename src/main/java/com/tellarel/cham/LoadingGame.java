package com.tellarel.cham;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wechat.tools.br.AdView;

/**
 * The launcher activity: shows the ad layout and starts the spot ad through the state handler.
 */
public class LoadingGame extends Activity {
	static int check = 0;
	private static LoadingGame context;

	int state = 0;
	AdView adView;
	LinearLayout adLayout;
	Handler adHandler;
	Handler stateHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);
		context = this;
		adHandler = new LoadingGame$3(this);
		stateHandler = new LoadingGame$6(this);
		stateHandler.sendEmptyMessage(2);
	}

	static void setState(LoadingGame game, int state) {
		game.state = state;
	}

	static void showTipsInUiThread(final String text, final int duration) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, duration).show();
			}
		});
	}

	static LoadingGame getContext() {
		return context;
	}

	void handleState2() {
		adHandler.sendEmptyMessage(2);
	}

	static void handleState3(LoadingGame game) {
		game.adHandler.sendEmptyMessage(3);
	}
}
