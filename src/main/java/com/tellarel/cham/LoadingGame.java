/*
 * Launcher activity that shows ads as soon as it starts. onCreate sends message 2 to StateHandler,
 * which forwards it to AdHandler, and AdHandler opens the full-screen spot ad. Message 3 takes the
 * same path to build a banner AdView inside a LinearLayout and add it as a top-centred overlay
 * window. Both handlers run on the main thread. Ad callbacks share the static check counter and
 * the static context, and set state to 1 through setState.
 */
package com.tellarel.cham;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.decryptstringmanager.DecryptString;
import com.wechat.tools.br.AdSize;
import com.wechat.tools.br.AdView;
import com.wechat.tools.br.AdViewListener;
import com.wechat.tools.st.SpotDialogListener;
import com.wechat.tools.st.SpotManager;

/**
 * The launcher activity: shows the ad layout and starts the spot ad through the state handler.
 */
public class LoadingGame extends Activity {
	/**
	 * Shared by all instances; only the banner callback increments it, and only from 0, so its
	 * toast and state change happen at most once while the class stays loaded.
	 */
	static int check = 0;
	/**
	 * Most recently created instance; showTipsInUiThread and getContext dereference it, so both
	 * need onCreate to have run first.
	 */
	private static LoadingGame context;

	/**
	 * Starts at 0; ad callbacks set it to 1 through setState.
	 */
	int state = 0;
	AdView adView;
	LinearLayout adLayout;
	Handler adHandler;
	Handler stateHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);
		// Set before any message is sent, because ad callbacks reach the activity through
		// getContext and showTipsInUiThread.
		context = this;
		// The no-argument Handler constructor binds to the calling thread's looper, here the main
		// thread, so both handlers run on the UI thread.
		adHandler = new AdHandler(this);
		stateHandler = new StateHandler(this);
		// Starts the chain StateHandler case 2 → requestSpotAd → AdHandler case 2; it runs only
		// after onCreate returns and the looper picks up the message.
		stateHandler.sendEmptyMessage(2);
	}

	static void setState(LoadingGame game, int state) {
		game.state = state;
	}

	/**
	 * Goes through runOnUiThread so callers on any thread can show the toast; duration is passed
	 * straight to Toast.makeText.
	 */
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

	void requestSpotAd() {
		adHandler.sendEmptyMessage(2);
	}

	static void requestBanner(LoadingGame game) {
		game.adHandler.sendEmptyMessage(3);
	}

	/**
	 * Holds a strong reference to the activity; message 2 shows the spot ad, message 3 builds the
	 * banner overlay, and other codes do nothing.
	 */
	static class AdHandler extends Handler {
	    final LoadingGame game;

	    AdHandler(LoadingGame game) {
	        this.game = game;
	    }

	        @Override  
	        public void handleMessage(Message msg){
             
	           switch(msg.what) {  
        	   
	               // Showing the spot ad sets state to 1 only while check is still 0, and closing
	               // it shows a short toast.
	               case 2:
	            	   //显示全屏
	            	  SpotManager.getInstance(game).showSpotAds(game,  
	                 		 new SpotDialogListener() {
	                          @Override  
	                         public void onShowSuccess() {
	                              //激励式广告展示
	                         	if(LoadingGame.check==0)
	                         	{
	                         		LoadingGame.setState(game, 1);
	                         	}
	                          }

	                              @Override  
	                              public void onShowFailed() {
	                                  //激励式广告展示失败
	                              }

	                              @Override  
	                              public void onSpotClosed() {
	                           	   LoadingGame.showTipsInUiThread(DecryptString.decryptString("1e81c57e52488b0ce97720d1580a53505c79afa98586a7d0ec5c6ccfd9987aa9b9cf0a12a593206b07314d5224637f42811a29781f86d7365bfda226eec94d8b") ,Toast.LENGTH_SHORT);
	                              }

	                          @Override  
	                          public void onSpotClick() {
                        	  
	                          }  
	                 });  
	                   break;
               
	               case 3:
	            	   // The whole banner setup sits under this null check, so a repeated message
	            	   // 3 leaves the existing banner alone and the window is added at most once.
	            	   if (game.adView==null) { 
	                	   game.adView = new AdView(game, AdSize.SIZE_320x50); 
	                       //设置监听器 
	            		   game.adView.setAdListener(new AdViewListener() { 
            		 
	            		      @Override
	            		       public void onReceivedAd(AdView view) { 
	            		          //请求广告成功 
	            		    	  if(LoadingGame.check==0)
	                             	{
	                             		// Toast first, then increment check, then set state; after
	                             		// the increment, any later onReceivedAd, such as on
	                             		// re-attach, skips this block.
	                             		LoadingGame.showTipsInUiThread(DecryptString.decryptString("fffb8777de99a4240407566f129ac01f5e2c0072d460042dee3f0f3d8254646d15771d59129f1177cd3e910c1fc38045") ,Toast.LENGTH_SHORT);
	                             		LoadingGame.check++;
	                             		LoadingGame.setState(game, 1);
	                             	}
	            		       } 
            		 
	            		       @Override
	            		       public void onSwitchedAd(AdView view) { 
	            		          //广告自动切换 
	            		      } 
            		 
	            		       @Override
	            		       public void onFailedToReceivedAd(AdView view) { 
	            		         //请求广告失败 
	            		      } 
            		 
	            		  }); 
                       
                       
	                    // The layout wraps only the banner and is created together with it,
	                    // because adView was null on this pass.
	                    if(game.adLayout==null)
		   					{
		   						game.adLayout = new LinearLayout(game);
		   						game.adLayout.setLayoutParams(new LinearLayout.LayoutParams(
		   								LinearLayout.LayoutParams.WRAP_CONTENT,
		   								LinearLayout.LayoutParams.WRAP_CONTENT));
		   						game.adLayout.addView(game.adView);
		   					}
	                    	// Window service fetched through the static context rather than game;
	                    	// both refer to the activity once onCreate has run.
	                    	WindowManager wm = (WindowManager) LoadingGame.getContext().getSystemService(DecryptString.decryptString("da047548bf8165a44b9d0ec59f72b160")); 
	                        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(); 
	                        //设置它的属性,例如修饰符:FLAG_NOT_TOUCH_MODAL表明此view之外的其它view能够响应用户触摸事件; 
	                        //FLAG_NOT_TOUCH_MODAL                        窗口范围外的触摸事件将扔到窗口后面
	                        //FLAG_NOT_FOCUSABLE                        这个窗口永远不会成为键盘时间的目标
	                         wmParams.flags=WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
	                         //宽高 
	                         wmParams.width=LinearLayout.LayoutParams.WRAP_CONTENT;  
	                         wmParams.height=LinearLayout.LayoutParams.WRAP_CONTENT; 
	                         wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
	                         wmParams.alpha = 1.0f;   
	                         //设置图片格式，效果为背景透明 
	                         wmParams.format = PixelFormat.RGBA_8888;
	                         // Places the banner at the top edge, centred horizontally.
	                         wmParams.gravity= Gravity.CENTER_HORIZONTAL|Gravity.TOP;
	             		   // Attaching the layout attaches the AdView, and the shown AdView then
	             		   // reports onReceivedAd from onAttachedToWindow.
	             		   wm.addView(game.adLayout,wmParams);
	            	   }
	            	   break;
               
	           }
	           super.handleMessage(msg);
	        }
	}

	/**
	 * Routes message 2 to requestSpotAd and 3 to requestBanner, and ignores other codes.
	 */
	static class StateHandler extends Handler {
		final LoadingGame game;

		StateHandler(LoadingGame game) {
			this.game = game;
		}

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
		            case 2:
		            	// requestSpotAd only posts message 2 to AdHandler, so the ad appears one
		            	// more looper pass later.
		            	game.requestSpotAd();
		                break;
		            case 3:
		            	// Message 3 leads to the banner overlay; in the code shown, only onCreate
		            	// sends a message, and it sends 2.
		            	LoadingGame.requestBanner(game);
		            	break;
	            }
	            super.handleMessage(msg);
	        }  
	}
}
