/*
 * Walks the main menu pages through the running game with real clicks at 1280x720 design
 * coordinates. a_ must run first. It calls start(), which launches the game with its preferences
 * deleted, waits past the splash timer and opens the menu with a key. The later tests each return
 * to the main page with mainMenu() and put back settings they change. Examples are the z key
 * rebound to Z, sound turned back on, fullscreen reset to 1 and the costume stepped back to
 * detective.
 */
package com.evvelio.noirsyndrome;

import static com.evvelio.noirsyndrome.Game.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;

import java.awt.event.KeyEvent;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

	@Test
	public void a_startShowsLogosThenTitleAndAKeyOpensTheMenu() throws Exception {
		start();
		// Right after start the splash screen is showing.
		assertSame(game.splashScreen, get(() -> game.getScreen()));
		// A splash timer of 4 or more marks the title being shown, and the space press comes only
		// after that.
		until("the title", () -> game.splashScreen.timer >= 4);
		key(KeyEvent.VK_SPACE);
		until("the menu", () -> game.getScreen() == game.menuScreen && !game.effects.effectName.equals("fadeOut"));
		assertEquals("main", get(() -> game.menuScreen.currentMenu));
		assertEquals("Home Sweet Home.", text2());
	}

	@Test
	public void b_continueWithoutASavedGameSaysSo() throws Exception {
		mainMenu();
		click(810, 490);
		// start deleted the preferences, so no game is saved yet.
		assertEquals("There is no saved game to continue.", text2());
		assertSame(game.menuScreen, get(() -> game.getScreen()));
	}

	@Test
	public void c_modeCyclesNormalHardImpossible() throws Exception {
		mainMenu();
		assertEquals("normal", game.statistics.currentMode);
		// The mode button cycles through three values and wraps back to normal on the third click.
		click(340, 655);
		assertEquals("hard", get(() -> game.statistics.currentMode));
		click(340, 655);
		assertEquals("impossible", get(() -> game.statistics.currentMode));
		click(340, 655);
		assertEquals("normal", get(() -> game.statistics.currentMode));
	}

	@Test
	public void d_optionsRebindAFreeKeyAndRefuseABoundOne() throws Exception {
		mainMenu();
		click(820, 315);
		assertEquals("options", get(() -> game.menuScreen.currentMenu));
		// The change button for the z binding is at 1088, 665; the one for x is at 1088, 593.
		click(1088, 665);
		assertEquals("Press any unused key to change the binding.", text2());
		key(KeyEvent.VK_Q);
		assertEquals(Keys.Q, (int) get(() -> game.statistics.zKey));
		// The x binding may not take q, which now investigates.
		click(1088, 593);
		// Q is now bound to z, so x stays on X and changeNumPressed returns to 0.
		key(KeyEvent.VK_Q);
		assertEquals(Keys.X, (int) get(() -> game.statistics.xKey));
		assertEquals(0, (int) get(() -> game.menuScreen.menuHandler.changeNumPressed));
		// Rebinds z back to Z, which is written to preferences, so CaseTest keeps the default
		// keys.
		click(1088, 665);
		key(KeyEvent.VK_Z);
		assertEquals(Keys.Z, game.prefs.getInteger("zKey"));
	}

	@Test
	public void e_optionsSoundOffAndOnAndFullscreenIsSaved() throws Exception {
		mainMenu();
		click(820, 315);
		// The sound button at 1088, 233 toggles soundOff in both statistics and preferences.
		click(1088, 233);
		assertEquals(1, (int) get(() -> game.statistics.soundOff));
		assertEquals(1, game.prefs.getInteger("soundOff"));
		click(1088, 233);
		assertEquals(0, game.prefs.getInteger("soundOff"));
		// Turning sound back on restarts the title track.
		assertEquals("NoirSyndrome", get(() -> game.soundBox.activeTrack));
		// A reset stops and frees the playing track, which sets its volume back to 1.
		run(() -> {
			game.soundBox.setMusicVolume(0.5f);
			game.soundBox.reset();
		});
		assertEquals(1, game.soundBox.volume, 0);
		run(() -> game.soundBox.load());

		click(1088, 305);
		// The fullscreen button toggles the preference between 2 and 1.
		assertEquals(2, game.prefs.getInteger("fullscreen"));
		assertEquals("Fullscren options will update on game restart.", text2());
		click(1088, 305);
		assertEquals(1, game.prefs.getInteger("fullscreen"));
		// The window itself only changes at the next start.
		assertEquals(1280, (int) get(() -> com.badlogic.gdx.Gdx.graphics.getWidth()));
	}

	@Test
	public void f_statsPageOpensAndBackReturns() throws Exception {
		mainMenu();
		// Stats button.
		click(415, 405);
		assertEquals("stats", get(() -> game.menuScreen.currentMenu));
		assertEquals("General statistics from all cases.", text2());
		click(1200, 80);
		assertEquals("main", get(() -> game.menuScreen.currentMenu));
	}

	@Test
	public void g_badgesPageSelectingABadgeShowsItsText() throws Exception {
		mainMenu();
		click(580, 275);
		assertEquals("badges", get(() -> game.menuScreen.currentMenu));
		assertTrue(text2().endsWith("percent completion."));
		// The first badge slot sits at x 40, 85% up the screen.
		click(72, 0.85f * 720 + 32);
		assertEquals("arrowBadge", get(() -> game.badges.selectedBadge));
		// The first slot holds arrowBadge, which is still locked for a new player.
		assertTrue(text2().startsWith("Locked. Close 5 cases."));
	}

	@Test
	public void h_costumesStepAndLockedOnesShowTheirPrice() throws Exception {
		mainMenu();
		click(1090, 625);
		assertEquals("costumes", get(() -> game.menuScreen.currentMenu));
		assertEquals("detective", get(() -> game.statistics.costume));
		// The right arrow at 822, 512 steps forward through detective, detectiveDress and party;
		// the left arrow at 452, 512 steps back.
		click(822, 512);
		assertEquals("detectiveDress", get(() -> game.statistics.costume));
		click(822, 512);
		assertEquals("party", get(() -> game.statistics.costume));
		assertEquals("Collect 35 costume scraps to unlock this costume.", text2());
		click(452, 512);
		click(452, 512);
		assertEquals("detective", game.prefs.getString("costume"));
	}

	@Test
	public void i_dinnerPartyIsLockedBeforeAFirstGame() throws Exception {
		mainMenu();
		// No earlier test in this class has finished a game, so gamesPlayed is still 0.
		assertEquals(0, game.statistics.gamesPlayed);
		click(125, 640);
		assertEquals("Play one game to unlock the dinner party.", text2());
		assertSame(game.menuScreen, get(() -> game.getScreen()));
	}

	@Test
	public void j_optionsSurviveAReloadOfThePreferences() throws Exception {
		mainMenu();
		click(1090, 625);
		click(822, 512);
		run(() -> {
			// With the costume set to none, only loadPrefs can bring detectiveDress back, and only
			// from the saved preferences.
			game.statistics.costume = "none";
			game.statistics.loadPrefs();
		});
		assertEquals("detectiveDress", game.statistics.costume);
		// Steps back to detective for the tests that follow.
		click(452, 512);
	}
}
