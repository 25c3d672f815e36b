/*
 * Plays whole cases through the running game with real keys and clicks, covering the map,
 * notebook, triggers, animals, shops, shooting, hunger, arrests, saving and the dinner party.
 * Tests run in name order on one shared game, so each starts where the last one left off. d_ talks
 * to the cat at the home level that c_ visited, and j_ runs after i_. The static helpers first
 * bring the game to a known place. visit() clears random map events, and standAndPress() moves
 * bystanders aside so the Z press reaches the intended target.
 */
package com.evvelio.noirsyndrome;

import static com.evvelio.noirsyndrome.Game.*;
import static com.evvelio.noirsyndrome.LevelTest.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CaseTest {

	/** Starts a new game from the main menu: it begins at home once the tutorial is done. */
	static void newGame() throws Exception {
		mainMenu();
		// When the menu asks for a confirming Go, the button at 1200, 80 gives it. Otherwise the
		// first click alone starts the case.
		click(600, 635);
		if (get(() -> game.menuScreen.menuHandler.goActive))
			click(1200, 80);
		inLevel("home");
	}

	/** Back to the map as leaving does, then Go to a location with no event. */
	static GameScreen visit(String level) throws Exception {
		// Leaving spends a day, so daysRemaining is first raised to at least 5. With 1 day left it
		// becomes 5 and the trip leaves 4, which keeps the trip from ending the case as a
		// time-out.
		if (get(() -> game.getScreen() == game.gameScreen)) {
			run(() -> {
				game.statistics.daysRemaining = Math.max(game.statistics.daysRemaining, 5);
				game.gameScreen.gameHandler.leaveZone();
			});
			onMap();
		}
		run(() -> {
			CityMap map = game.mapScreen.cityMap;
			// With all four event flags off, the level loads without an event crowd such as the
			// all-police NPCs that a_ finds at the bank.
			map.civilianEvent = map.crimeEvent = map.mobEvent = map.policeEvent = false;
			map.selectedLocation = level;
		});
		// Z on the map works as Go for selectedLocation.
		key(KeyEvent.VK_Z);
		inLevel(level);
		return game.gameScreen;
	}

	static Trigger trigger(String name) throws Exception {
		// If the level has no trigger of that name, findFirst().get() throws on the render thread,
		// and get() rethrows it here, so the test fails.
		return get(() -> game.gameScreen.triggerList.stream().filter(t -> t.name.equals(name)).findFirst().get());
	}

	/** Stands on a trigger and presses the investigate key once its cooldown is over. */
	static String investigate(String name) throws Exception {
		Trigger t = trigger(name);
		// When the same trigger is pressed again, as in the dice and shop tests, each press first
		// waits out the timer left by the previous one.
		until(name + " cooled down", () -> t.textTimer <= 0);
		// Centres the player on the trigger horizontally. A trigger at x 400 and 64 wide with a
		// 32-wide player gives 400 + 32 - 16 = 416, at the trigger's own y.
		return standAndPress(t.x + t.width / 2 - game.gameScreen.player.width / 2, t.y, null);
	}

	static String talkTo(NPC npc) throws Exception {
		// The NPC is passed as keep, so it is the only one allowed to stay on the spot.
		return standAndPress(npc.x, npc.y, npc);
	}

	/** People and animals that wandered onto the spot would be talked to instead, so they step aside. */
	static String standAndPress(float x, float y, NPC keep) throws Exception {
		run(() -> {
			GameScreen screen = game.gameScreen;
			screen.player.x = x;
			screen.player.y = y;
			// Anyone else overlapping the player is moved to x minus screenWidth(200). The kept
			// NPC and the player stay where they are.
			for (NPC npc : screen.npcList)
				if (npc != keep && npc.collision(screen.player))
					npc.x = x - game.screenWidth(200);
			for (Animal a : screen.animalList)
				if (a.collision(screen.player))
					a.x = x - game.screenWidth(200);
		});
		key(KeyEvent.VK_Z);
		// text1 holds the answer to the press.
		return get(() -> game.textDisplay.text1);
	}

	/** Opens the notebook, picks the first suspect on its culprit overlay and closes it again. */
	static void pickFirstSuspect() throws Exception {
		// Opening the notebook from a level or from the map and closing it again returns to that
		// same screen. m_ relies on this on the map, n_ in the market.
		key(KeyEvent.VK_C);
		key(KeyEvent.VK_X);
		click(326, 516);
		key(KeyEvent.VK_X);
		key(KeyEvent.VK_C);
	}

	static void gameOver(String outcome) throws Exception {
		// The outcome is read only once the gameOver page is showing and no fade-out is running.
		until("the game over page", () -> game.getScreen() == game.menuScreen
				&& game.menuScreen.currentMenu.equals("gameOver") && !game.effects.effectName.equals("fadeOut"));
		assertEquals(outcome, game.statistics.gameOverType);
	}

	@Test
	public void a_mapPicksByArrowKeyAndClickShowsEventsAndGoesByButton() throws Exception {
		newGame();
		// newGame already starts at home, so this visit leaves home and enters it again with no
		// event.
		visit("home");
		run(() -> game.gameScreen.gameHandler.leaveZone());
		onMap();
		// From home, a single right arrow moves the selection to the nightclub.
		key(KeyEvent.VK_RIGHT);
		assertEquals("nightclub", get(() -> game.mapScreen.cityMap.selectedLocation));
		assertTrue(text2().startsWith("The Nightclub."));
		// A random event of another kind at the bank would take the text's one suffix.
		run(() -> {
			CityMap map = game.mapScreen.cityMap;
			map.civilianEvent = map.crimeEvent = map.mobEvent = false;
			map.policeEvent = true;
			map.policeEventLocation = "bank";
		});
		// The bank's marker sits at 655, 260.
		MapLocation bank = get(() -> game.mapScreen.locationList.stream().filter(l -> l.name.equals("bank")).findFirst().get());
		// Clicks 32 units in from the marker's corner. With the marker at 655, 260, the click
		// lands at 687, 292.
		click(bank.x + 32, bank.y + 32);
		assertEquals("bank", get(() -> game.mapScreen.cityMap.selectedLocation));
		assertTrue(text2().endsWith("Police zone here!"));
		// Go button.
		click(1200, 80);
		inLevel("bank");
		assertEquals("police", game.statistics.currentEvent);
		assertTrue(get(() -> game.gameScreen.npcList.stream().allMatch(n -> n.type.equals("police"))));
	}

	@Test
	public void b_notebookOpensFromTheMapTurnsItsPagesAndGoesBack() throws Exception {
		// Continues from a_ at the bank; visit leaves it first.
		visit("home");
		run(() -> game.gameScreen.gameHandler.leaveZone());
		onMap();
		key(KeyEvent.VK_C);
		assertSame(game.notebookScreen, get(() -> game.getScreen()));
		assertEquals(0, game.notebookScreen.notebook.currentPage);
		key(KeyEvent.VK_RIGHT);
		key(KeyEvent.VK_RIGHT);
		key(KeyEvent.VK_RIGHT);
		assertEquals(2, (int) get(() -> game.notebookScreen.notebook.currentPage));
		assertEquals("Suspect ... Hobby", get(() -> game.textDisplay.text4));
		key(KeyEvent.VK_LEFT);
		assertEquals("Clue ... Owned By", get(() -> game.textDisplay.text4));
		key(KeyEvent.VK_C);
		assertSame(game.mapScreen, get(() -> game.getScreen()));
	}

	@Test
	public void c_triggersShowTheirMessageAndHandOverTheirItem() throws Exception {
		GameScreen screen = visit("home");
		run(() -> {
			// The level's random items are replaced with four known ones. The string names the
			// kind and amount: cash12 gives $12, lockpick2 gives two picks, scraps7 seven scraps,
			// and clueSilver Ring the clue Silver Ring. The second argument is the trigger the
			// item sits on.
			screen.itemList.clear();
			screen.itemList.add(new Item(screen, "cash12", "bed"));
			screen.itemList.add(new Item(screen, "clueSilver Ring", "bookcase"));
			screen.itemList.add(new Item(screen, "lockpick2", "desk"));
			screen.itemList.add(new Item(screen, "scraps7", "note"));
		});
		Statistics s = game.statistics;
		// Snapshots taken before the triggers are used, so only their gains are measured.
		int cash = s.cash, picks = s.lockpicks, scraps = s.costumeScraps;
		assertEquals("Hard as a rock.", investigate("bed"));
		assertEquals(cash + 12, s.cash);
		assertEquals("$12 found!", get(() -> game.textDisplay.text3));
		assertEquals("Mostly old material on criminal justice.", investigate("bookcase"));
		assertTrue(s.clues.contains("Silver Ring"));
		investigate("desk");
		assertEquals(picks + 2, s.lockpicks);
		assertTrue(investigate("note").startsWith("A note."));
		assertEquals(scraps + 7, s.costumeScraps);
		// Each trigger gives up its item when used, so after four uses the list is empty.
		assertTrue(get(() -> screen.itemList.isEmpty()));
	}

	@Test
	public void d_animalsAnswer() throws Exception {
		// Relies on c_ having left the game at home, where the first animal answers as Jasper.
		Animal cat = get(() -> game.gameScreen.animalList.get(0));
		int spoken = game.statistics.catSpokenTo;
		run(() -> {
			// Positioned directly rather than through standAndPress, which would move the cat
			// aside.
			game.gameScreen.player.x = cat.x;
			game.gameScreen.player.y = cat.y;
		});
		key(KeyEvent.VK_Z);
		assertTrue(get(() -> game.textDisplay.text1).startsWith("Jasper."));
		assertEquals(spoken + 1, game.statistics.catSpokenTo);
	}

	/**
	 * Runs after i_, because method names set the order and not their place in the file.
	 */
	@Test
	public void j_aLockedDoorRefusesWithoutLockpicksOpensWithThemAndTheftAngersThePolice() throws Exception {
		GameScreen screen = visit("drugStore");
		// One lockpick is below the door's price of two.
		run(() -> game.statistics.lockpicks = 1);
		assertEquals("I need at least 2 lockpicks to open that.", investigate("storeDoor"));
		// The shut door is one of three blockers; opening it removes it, leaving two.
		assertEquals(3, (int) get(() -> screen.blockerList.size()));
		run(() -> game.statistics.lockpicks = 2);
		assertEquals("Open! I broke 2 lockpicks in the process.", investigate("storeDoor"));
		assertEquals(0, game.statistics.lockpicks);
		assertEquals(2, (int) get(() -> screen.blockerList.size()));
		// Walking right now passes where the door stood.
		Trigger steal = trigger("storeRoomSteal");
		// Holds the right key through the robot instead of key(), so the player keeps walking
		// until overlapping storeRoomSteal.
		robot.keyPress(KeyEvent.VK_RIGHT);
		until("the store room", () -> screen.player.collision(steal));
		robot.keyRelease(KeyEvent.VK_RIGHT);
		int cash = game.statistics.cash;
		key(KeyEvent.VK_Z);
		assertEquals(1, game.statistics.policeHostile);
		// Checks only a lower bound on the stolen cash.
		assertTrue(game.statistics.cash >= cash + 10);
		assertTrue(get(() -> screen.npcList.stream().allMatch(n -> n.scared)));
	}

	@Test
	public void e_theHideoutJournalAndTheFortVaultLieBehindTheirDoors() throws Exception {
		visit("hideout");
		Statistics s = game.statistics;
		// 21 lockpicks pay for both doors, which together use them all, as the zero check after
		// the vault door shows.
		run(() -> s.lockpicks = 21);
		investigate("hideoutDoor");
		assertTrue(investigate("hideoutJournal").startsWith("Journal log"));
		assertTrue(s.journalsRead() > 0);
		GameScreen fort = visit("oldFort");
		// The item on the trigger listed after the door stays until that trigger is used.
		Trigger door = trigger("oldFortVaultDoor");
		// Takes the trigger that comes right after the vault door in triggerList and puts a cash7
		// item on it.
		Item behind = get(() -> new Item(fort, "cash7", fort.triggerList.get(fort.triggerList.indexOf(door) + 1).name));
		run(() -> {
			fort.itemList.clear();
			fort.itemList.add(behind);
		});
		investigate("oldFortVaultDoor");
		assertTrue(get(() -> fort.itemList.contains(behind)));
		assertEquals(0, s.lockpicks);
		int cash = s.cash;
		// The greedy pattern removes everything up to the last "! " in the text, such as a money
		// message, leaving only the description.
		assertEquals("Quite a hefty sum of money.", investigate("oldFortVault").replaceFirst(".*! ", ""));
		assertTrue(s.cash >= cash + 150);
		assertEquals(1, s.fortVaultOpened);
	}

	@Test
	public void f_warehouseSellsBulletsLockpicksAndInformation() throws Exception {
		visit("warehouse");
		Statistics s = game.statistics;
		run(() -> {
			// $30 covers bullets at $15 and a lockpick at $10, leaving $5, which is too little for
			// the information.
			s.cash = 30;
			s.bullets = 0;
			s.lockpicks = 0;
		});
		assertEquals("Bought 3 bullets for $15.", investigate("warehouseBuy1"));
		assertEquals("Bought a lockpick for $10.", investigate("warehouseBuy2"));
		assertEquals(3, s.bullets);
		assertEquals(1, s.lockpicks);
		assertEquals("Not enough money.", investigate("warehouseBuy3"));
		run(() -> s.cash = 100);
		// The answer ends with the last entry of clues in quotes, and the zero check after it
		// shows the information cost the full $100.
		assertTrue(investigate("warehouseBuy3").endsWith("starts with \"" + s.clues.get(s.clues.size() - 1) + "\"."));
		assertEquals(0, s.cash);
	}

	@Test
	public void g_speakeasyDiceShowTheRulesThenPlay() throws Exception {
		visit("speakeasy");
		// $5 is one stake. The first investigate only shows the rules and the second plays,
		// leaving $10 on a win or $0 on a loss.
		run(() -> game.statistics.cash = 5);
		assertEquals("A game of rolling two dice. 8 or above wins. $5 to play.", investigate("speakeasyGambleLow"));
		String roll = investigate("speakeasyGambleLow");
		assertTrue(roll, roll.startsWith("You rolled "));
		assertEquals(roll.contains("Winner") ? 10 : 0, game.statistics.cash);
		investigate("speakeasyGambleLow");
		// After a loss, the next play at $0 is refused. After a win the refusal is not checked,
		// because $10 still pays.
		assertEquals("Not enough cash.", roll.contains("Winner") ? "Not enough cash." : investigate("speakeasyGambleLow"));
	}

	@Test
	public void h_stairsAndElevatorsMoveThePlayerBetweenFloors() throws Exception {
		GameScreen screen = visit("oldTower");
		assertEquals("One floor up.", investigate("stairsUp"));
		// Stairs set the player to fixed floor heights: 336 one floor up, 100 one floor down.
		assertEquals(336, screen.player.y, 0);
		assertEquals("One floor down.", investigate("stairsDown"));
		assertEquals(100, screen.player.y, 0);
		screen = visit("cityHall");
		investigate("elevatorUp");
		// The city hall elevator lifts the player to y 1196, where the mayor's desk trigger can be
		// reached.
		assertEquals(1196, screen.player.y, 0);
		assertEquals("The mayor of the city works from this desk.", investigate("mayorsDesk"));
	}

	@Test
	public void i_gossipAddsASuspectAndDealersSellOnTheSecondTalk() throws Exception {
		GameScreen screen = visit("policeStation");
		Statistics s = game.statistics;
		NPC talker = get(() -> screen.npcList.get(0));
		// Chooses a suspect that is neither listed yet nor the talker, so the gossip adds a new
		// name.
		String suspect = get(() -> s.availableSuspects.stream().filter(n -> !s.suspects.contains(n) && !n.equals(talker.name)).findFirst().get());
		run(() -> talker.suspect = suspect);
		assertTrue(talkTo(talker).contains(suspect));
		assertTrue(s.suspects.contains(suspect));
		assertEquals(suspect + " added to suspects!", get(() -> game.textDisplay.text3));

		// The third NPC at the police station sells bullets.
		NPC dealer = get(() -> screen.npcList.get(2));
		assertEquals("bullet", dealer.sellItem);
		run(() -> s.cash = 0);
		assertTrue(talkTo(dealer).startsWith("Selling a bullet for $5!"));
		// At $0 the second talk is refused.
		assertEquals("Not enough cash.", talkTo(dealer));
		run(() -> s.cash = 8);
		// After a refusal the dealer makes the offer again, so one more talk comes before the
		// purchase. At $8, a $5 bullet leaves $3.
		talkTo(dealer);
		int bullets = s.bullets;
		assertEquals("You purchased a bullet.", talkTo(dealer));
		assertEquals(bullets + 1, s.bullets);
		assertEquals(3, s.cash);
	}

	@Test
	public void k_aShotKillsTheStruckOutSuspectAndThePoliceShootBackUntilTheDetectiveDies() throws Exception {
		newGame();
		Object homeBullet = get(() -> game.gameScreen.gameHandler.bulletImg.getTexture());
		GameScreen screen = visit("policeStation");
		// Leaving home freed its bullet texture; this level has its own.
		assertNotSame(homeBullet, get(() -> screen.gameHandler.bulletImg.getTexture()));
		Statistics s = game.statistics;
		NPC target = get(() -> screen.npcList.get(0));
		NPC talker = get(() -> screen.npcList.get(1));
		// The talker names the target, which makes the target the first suspect.
		run(() -> talker.suspect = target.name);
		talkTo(talker);
		assertEquals(target.name, s.suspects.get(0));
		run(() -> {
			// The player stands 60 units left of the target, facing it, so the shot fired with X
			// hits.
			screen.player.x = target.x - game.screenWidth(60);
			screen.player.facing = "right";
		});
		int killed = s.policeKilled;
		key(KeyEvent.VK_X);
		until("the shot to land", () -> target.currentAnimation.equals("death"));
		// The target was a police officer, so policeKilled rises and the police turn hostile.
		assertEquals(killed + 1, s.policeKilled);
		assertEquals(1, s.policeHostile);
		assertFalse(s.npcAlive(target.name));

		// In the notebook's culprit overlay the dead suspect gets a strike. The wait is for the
		// strike sprite to reach y screenHeight(480) before closing.
		key(KeyEvent.VK_C);
		key(KeyEvent.VK_X);
		until("the strike", () -> game.notebookScreen.notebook.overlayStrikeSprite.getY() == game.screenHeight(480));
		key(KeyEvent.VK_X);
		key(KeyEvent.VK_C);
		assertSame(game.gameScreen, get(() -> game.getScreen()));
		NPC police = get(() -> screen.npcList.get(2));
		until("the police to turn", () -> police.hostile);
		// Within the officer's sight on the same floor.
		run(() -> screen.player.x = police.x - game.screenWidth(200));
		gameOver("death");
		assertTrue(get(() -> screen.player.currentAnimation.equals("death")));
	}

	@Test
	public void l_eachActionCostsHungerAndStarvingEndsTheCase() throws Exception {
		newGame();
		Statistics s = game.statistics;
		// newGame starts at home, where the bed and desk triggers exist.
		int hunger = s.hunger;
		investigate("bed");
		assertEquals(hunger - s.hungerDefaultCost, s.hunger);
		// With hunger at 1, the cost of the next action starves the detective.
		run(() -> s.hunger = 1);
		investigate("desk");
		assertEquals("You have starved to death!", get(() -> game.textDisplay.text3));
		gameOver("death");
	}

	@Test
	public void m_aCulpritPickedOnTheMapIsSpottedThereAndArrestingThemClosesTheCase() throws Exception {
		newGame();
		GameScreen screen = visit("market");
		Statistics s = game.statistics;
		NPC talker = get(() -> screen.npcList.get(0));
		// The talker names the real culprit, so it becomes the first suspect.
		run(() -> talker.suspect = s.culprit);
		talkTo(talker);
		run(() -> game.gameScreen.gameHandler.leaveZone());
		onMap();
		// Picking that suspect on the map sets culpritPicked and raises a culprit event at
		// culpritEventLocation.
		pickFirstSuspect();
		assertEquals(1, s.culpritPicked);
		CityMap map = game.mapScreen.cityMap;
		assertTrue(map.culpritEvent);
		// The event location is selected directly instead of with an arrow or a click.
		run(() -> map.selectedLocation = map.culpritEventLocation);
		assertTrue(text2().endsWith("Culprit spotted here!"));
		key(KeyEvent.VK_Z);
		inLevel(map.culpritEventLocation);
		assertEquals("culprit", s.currentEvent);
		// In the culprit event level the culprit is the first NPC.
		NPC culprit = get(() -> game.gameScreen.npcList.get(0));
		assertEquals(s.culprit, culprit.name);
		assertEquals(culprit.name + ". You are under arrest!", talkTo(culprit));
		gameOver("caseClosed");
		assertEquals("New Badge unlocked!", get(() -> game.textDisplay.text3));
		// The gameOver page fills its texts over time, so each one is waited for before it is
		// read.
		until("the staged stats", () -> game.textDisplay.text17.equals("The culprit was " + s.culprit));
		assertTrue(get(() -> game.textDisplay.text16).startsWith("Total score " + s.score));
		until("the outcome", () -> game.textDisplay.text2.startsWith("Case closed!"));
		click(1200, 80);
		assertEquals("main", get(() -> game.menuScreen.currentMenu));
	}

	@Test
	public void n_arrestingAnotherSuspectIsTheWrongSuspect() throws Exception {
		newGame();
		GameScreen screen = visit("market");
		Statistics s = game.statistics;
		NPC talker = get(() -> screen.npcList.get(0));
		// Any market NPC after the talker who is not the culprit.
		NPC other = get(() -> screen.npcList.stream().skip(1).filter(n -> !n.name.equals(s.culprit)).findFirst().get());
		run(() -> talker.suspect = other.name);
		talkTo(talker);
		// Picked from the market itself, so the notebook returns to the level and the arrest
		// follows there.
		pickFirstSuspect();
		assertTrue(talkTo(other).endsWith("You are under arrest!"));
		gameOver("wrongSuspect");
	}

	@Test
	public void o_saveAndQuitOnlyFromTheMapThenContinueReturnsThere() throws Exception {
		newGame();
		key(KeyEvent.VK_C);
		// The save-and-quit button at 1200, 80 on the notebook refuses while a level is showing.
		click(1200, 80);
		assertEquals("Must be on the map screen to save.", get(() -> game.textDisplay.text3));
		key(KeyEvent.VK_C);
		run(() -> game.gameScreen.gameHandler.leaveZone());
		onMap();
		key(KeyEvent.VK_C);
		click(1200, 80);
		until("the menu", () -> game.getScreen() == game.menuScreen && !game.effects.effectName.equals("fadeOut"));
		assertEquals(1, game.prefs.getInteger("gameActive"));
		// Continue button; it goes back to the map where the game was saved.
		click(810, 490);
		onMap();
		// Going on with a saved hard case keeps its bullets and hunger.
		Statistics s = game.statistics;
		int bullets = s.bullets, hunger = s.hunger;
		// Replays loading a saved hard case: setup(false) in hard mode must keep the restored
		// bullets and hunger. Mode and gameActive are then put back for the tests that follow.
		run(() -> {
			s.currentMode = "hard";
			s.setup(false);
			s.currentMode = "normal";
			s.gameActive = 1;
		});
		assertEquals(bullets, s.bullets);
		assertEquals(hunger, s.hunger);
	}

	@Test
	public void p_dinnerPartyAfterAGameStartsInTheMansionWithItsGuests() throws Exception {
		mainMenu();
		// Earlier tests in this class have ended games, so the dinner party button is no longer
		// locked.
		click(125, 640);
		assertTrue(get(() -> game.menuScreen.menuHandler.goActive));
		click(1200, 80);
		inLevel("mansion");
		Statistics s = game.statistics;
		assertEquals("dinner party", s.gameType);
		// Ten guests, ordered with the civilians first and the third mob member last.
		assertEquals(10, (int) get(() -> game.gameScreen.npcList.size()));
		assertEquals(s.civilians.get(0), game.gameScreen.npcList.get(0).name);
		assertEquals(s.mob.get(2), game.gameScreen.npcList.get(9).name);
		int items = get(() -> game.gameScreen.itemList.size());
		// A range, since the number of items can vary between 14 and 16.
		assertTrue(items >= 14 && items <= 16);
		assertEquals("You had been invited to a lavish dinner party at the old mansion.", investigate("mansionStatue1"));
		// The third officer is police too.
		run(() -> {
			// Makes the seventh available suspect the culprit and rebuilds availableClues from an
			// empty list, so the clue set comes from that culprit alone.
			s.culprit = s.availableSuspects.get(6);
			s.availableClues.clear();
			s.setupAvailableClues();
		});
		assertTrue(s.availableClues.contains("Police ID"));
	}
}
