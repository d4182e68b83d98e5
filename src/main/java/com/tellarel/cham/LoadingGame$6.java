package com.tellarel.cham;

import android.os.Handler;
import android.os.Message;

/**
 * Routes message 2 to handleState2 and 3 to handleState3, and ignores other codes.
 */
class LoadingGame$6 extends Handler {
	final LoadingGame game;

	LoadingGame$6(LoadingGame game) {
		this.game = game;
	}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
	            case 2:
	            	game.handleState2();
	                break;
	            case 3:
	            	LoadingGame.handleState3(game);
	            	break;
            }
            super.handleMessage(msg);
        }  
}
