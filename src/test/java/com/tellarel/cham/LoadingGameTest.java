/*
 * Robolectric tests that start LoadingGame, run the main looper so the code-2 message queued in
 * onCreate shows the spot dialog, and then check the state, toast and banner fields.
 */
package com.tellarel.cham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadingGameTest {

	@Before
	public void resetCheck() {
		// check is static, so a value set in one test would otherwise carry into the next and
		// block the state change.
		LoadingGame.check = 0;
	}

	private LoadingGame start() {
		LoadingGame game = Robolectric.setupActivity(LoadingGame.class);
		// Idling runs the queued message, so the dialog is showing and onShowSuccess has run
		// before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	@Test
	public void startShowsLayoutAndSpotAdAndMovesStateToOne() {
		LoadingGame game = start();
		assertNotNull(game.findViewById(R.id.adLayout));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, game.state);
	}

	@Test
	public void closingSpotShowsHiddenTipAsGiven() {
		start();
		// Dismissing the dialog calls onSpotClosed, which sends the tip through runOnUiThread.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1e81c57e52488b0ce97720d1580a53505c79afa98586a7d0ec5c6ccfd9987aa9b9cf0a12a593206b07314d5224637f42811a29781f86d7365bfda226eec94d8b",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shownSpotLeavesStateWhenCheckIsAlreadySet() {
		LoadingGame.check = 1;
		LoadingGame game = start();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// With check at 1, onShowSuccess skips setState, so state keeps its initial 0.
		assertEquals(0, game.state);
	}

	@Test
	public void stateHandlerIgnoresOtherCodes() {
		LoadingGame game = start();
		Dialog spot = ShadowDialog.getLatestDialog();
		// Code 1 matches no case, so no dialog, toast or banner is created.
		game.stateHandler.sendEmptyMessage(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(spot, ShadowDialog.getLatestDialog());
		assertNull(ShadowToast.getLatestToast());
		assertNull(game.adView);
		assertNull(game.adLayout);
	}
}
