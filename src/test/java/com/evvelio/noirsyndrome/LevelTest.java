/*
 * Checks level loading and the case clock through the running game, in name order after MenuTest
 * and on its game. a_ starts the first case in the tutorial, b_ leaves it, and c_ starts a case at
 * home. d_ loads every level through the map's Go, e_ runs out the days, and f_ compares managed
 * texture counts over two visits. inLevel and onMap wait for the wanted screen with no fade-out
 * running, and CaseTest uses them too.
 */
package com.evvelio.noirsyndrome;

import static com.evvelio.noirsyndrome.Game.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Texture;

import java.awt.event.KeyEvent;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelTest {

	static final String[] LEVELS = { "home", "policeStation", "sewers", "drugStore", "nightclub", "market",
			"oldTower", "subway", "church", "mechanicShop", "bank", "diner", "departmentStore", "cityHall",
			"warehouse", "slums", "hotel", "speakeasy", "hideout", "oldFort", "tutorial", "mansion" };

	static void inLevel(String level) throws Exception {
		// A level counts as entered only when gameScreen shows, no fade-out runs and currentLevel
		// matches. This keeps the screen of the previous level from passing.
		until(level, () -> game.getScreen() == game.gameScreen && !game.effects.effectName.equals("fadeOut")
				&& game.statistics.currentLevel.equals(level));
	}

	static void onMap() throws Exception {
		until("the map", () -> game.getScreen() == game.mapScreen && !game.effects.effectName.equals("fadeOut"));
	}

	@Test
	public void a_firstNewGameStartsInTheTutorialWithACaseSetUp() throws Exception {
		mainMenu();
		click(600, 635);
		inLevel("tutorial");
		Statistics s = game.statistics;
		// A case draws 10 suspects with the culprit among them, 10 clues and 10 civilians, and
		// gives 15 days.
		assertEquals(10, s.availableSuspects.size());
		assertTrue(s.availableSuspects.contains(s.culprit));
		assertEquals(10, s.availableClues.size());
		assertEquals(10, s.civilians.size());
		assertEquals(15, s.daysRemaining);
		assertTrue(get(() -> game.gameScreen.itemList.isEmpty()));
	}

	@Test
	public void b_leavingTakesTwoPressesSpendsADayAndShowsTheMap() throws Exception {
		// The first Z at the tutorial's starting spot only arms the leave; the second one leaves.
		key(KeyEvent.VK_Z);
		assertTrue(get(() -> game.gameScreen.layers.leaveActive));
		assertEquals("Good luck detective.", get(() -> game.textDisplay.text1));
		assertSame(game.gameScreen, get(() -> game.getScreen()));
		key(KeyEvent.VK_Z);
		onMap();
		// 15 days minus the one spent by leaving.
		assertEquals(14, game.statistics.daysRemaining);
		assertEquals(1, game.statistics.tutorialComplete);
	}

	@Test
	public void c_onceTheTutorialIsDoneANewGameStartsAtHome() throws Exception {
		mainMenu();
		click(600, 635);
		inLevel("home");
		assertEquals(14, game.statistics.daysRemaining);
		// One hobby for each of nine suspects, none left from the first case.
		assertEquals(9, game.statistics.hobbies.size());
	}

	@Test
	public void d_everyLevelLoadsThroughTheMapsGo() throws Exception {
		for (String level : LEVELS) {
			if (get(() -> game.getScreen() == game.gameScreen)) {
				run(() -> {
					// Reset to 30 before every leave, so visiting all 22 levels never runs out the
					// days.
					game.statistics.daysRemaining = 30;
					game.gameScreen.gameHandler.leaveZone();
				});
				onMap();
			}
			run(() -> game.mapScreen.cityMap.selectedLocation = level);
			key(KeyEvent.VK_Z);
			inLevel(level);
			GameScreen screen = game.gameScreen;
			assertTrue(level, get(() -> screen.triggerList.stream().anyMatch(t -> t.name.equals("leave"))));
			assertTrue(level, get(() -> screen.triggerList.size() > 1));
			assertNotEquals(level, "none", get(() -> game.soundBox.activeTrack));
			// Only the tutorial comes without items, and each item must sit on a trigger that
			// exists in its level.
			assertEquals(level, level.equals("tutorial"), get(() -> screen.itemList.isEmpty()));
			for (Item item : get(() -> screen.itemList))
				assertTrue(level, screen.triggerList.stream().anyMatch(t -> t.name.equals(item.attachedTo)));
		}
	}

	@Test
	public void e_leavingOnTheLastDayEndsTheCaseAsATimeOut() throws Exception {
		run(() -> {
			game.statistics.daysRemaining = 1;
			// d_ ended in the mansion. x 130 is used as the spot where two Z presses leave.
			game.gameScreen.player.x = game.screenWidth(130);
		});
		key(KeyEvent.VK_Z);
		key(KeyEvent.VK_Z);
		until("the game over page", () -> game.getScreen() == game.menuScreen && game.menuScreen.currentMenu.equals("gameOver"));
		assertEquals("timeOut", game.statistics.gameOverType);
		until("the outcome", () -> game.textDisplay.text2.startsWith("Time has run out!"));
	}

	@Test
	public void f_aSecondVisitHoldsNoMoreTexturesThanTheFirst() throws Exception {
		CaseTest.newGame();
		CaseTest.visit("policeStation");
		// Counted after the first visit; the second visit of the same level must leave the count
		// unchanged.
		int textures = get(() -> Texture.getNumManagedTextures());
		CaseTest.visit("policeStation");
		assertEquals(textures, (int) get(() -> Texture.getNumManagedTextures()));
	}
}
