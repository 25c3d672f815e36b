/*
 * Keeps every per-run and lifetime game statistic as public fields, saves and restores them
 * through the game's preferences store, and builds the random cast, culprit and clue pool for each
 * new case. A new run goes through setup, which resets per-run values and then calls setupNPCs,
 * setupAvailableSuspects, setupRandomCulprit, setupAvailableClues, setupHobbies and
 * setupHobbyItems in that order, since each reads lists or the culprit that the earlier ones fill.
 * During play, small mutators such as shoot, addCash, useHunger and killNPC adjust the counters,
 * and useHunger or killNPC can end the run through gameOver, which scores it and saves. savePrefs
 * writes the fields and flattens the lists into numbered string keys that loadPrefs and loadArrays
 * read back, patching missing values with defaults. Yes/no state such as hostility or journal
 * reads is held as int flags of 0 or 1.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are public, so any holder of this object can change them; whatever they hold at the next
 * savePrefs is what gets stored.
 */
public class Statistics {

	// main class
	DetectiveGame game;
	
	// player stats and inventory
	public int daysRemaining, daysRemainingBest, fullscreen, soundOff, cash, cashAllTime, cashSpent, cashSpentAllTime, gambleCashWon, gambleCashWonAllTime;
	/**
	 * bullets and lockpicks are the current supply; the fired and used counters grow through shoot
	 * and pickLock, with a per-run copy that setup zeroes and an AllTime copy that setup leaves
	 * alone.
	 */
	public int gambleWinStreak, gambleWinStreakBest, bullets, bulletsFired, bulletsFiredAllTime, lockpicks, lockpicksUsed, lockpicksUsedAllTime;
	/**
	 * Per-run kill counts feed the score penalties in updateScore and the hideout dealer in
	 * updateDealers; setup zeroes them while the AllTime copies keep growing.
	 */
	public int civiliansKilled, civiliansKilledAllTime, policeKilled, policeKilledAllTime, mobstersKilled, mobstersKilledAllTime;
	/**
	 * hunger counts up toward full: eatFood caps it at 1000, useHunger ends the run once it
	 * reaches 0 or less, and showHunger turns it into a band name. updateScore only raises
	 * scoreBest, when a new score beats it.
	 */
	public int score, scoreBest, casesClosed, deaths, gamesPlayed, hunger, foodEaten, foodEatenAllTime;
	/**
	 * policeHostile and mobHostile are 0/1 flags; the matching PreviouslyHostile flags latch in
	 * changeLevel and setModeVars and decide whether hostility survives a no-witness wipe in
	 * killNPC. culpritPicked is a 1-based position in suspects, with 0 meaning no choice yet.
	 * gameActive at 0 makes setup start a fresh run.
	 */
	public int policeHostile, mobHostile, culpritPicked, gameActive, tutorialComplete, hungerDefaultCost, policePreviouslyHostile, mobPreviouslyHostile;
	/**
	 * journalsRead adds the seven journal flags, so the sum is a count of journals read only while
	 * each flag stays 0 or 1.
	 */
	public int journal1Read, journal2Read, journal3Read, journal4Read, journal5Read, journal6Read, journal7Read, locationsVisited, crimeScenesVisited, eventsVisited;
	public int catSpokenTo, suspectsCollectedAllTime, daysRemainingHardMode, chutneySpokenTo, buttonsSpokenTo, wizardFound, fortVaultOpened, suspectsArrested;
	/**
	 * dropRate is 0 by default and set to -1 or -2 by setModeVars for hard or impossible mode.
	 * costumeScraps is per run and reset in setup, while costumeScrapsTotal is lifetime and drives
	 * the thresholds in isCostumeUnlocked and costumeUnlockText; addCostumeScraps caps both at
	 * 9999.
	 */
	public int infoBought, favorBought, hardCasesClosed, impossibleCasesClosed, ratSeen, dropRate, costumeScraps, costumeScrapsTotal;
	/**
	 * These three are zeroed here and by a dinner-party setup and are neither saved nor loaded by
	 * this class, so after the program restarts they begin again at 0.
	 */
	public int civilianCounter, policeCounter, mobCounter;
	/**
	 * culprit holds the chosen suspect's full name and is compared by equals against list entries.
	 * gameOverType is set by gameOver but is not part of the saved set, so it only lives in
	 * memory.
	 */
	public String culprit, currentLevel, currentEvent, gameOverType, currentMode, costume, gameType;
	
	// keystrokes
	public int zKey, xKey, cKey, leftKey, rightKey;
	
	// clues, suspects and crime scene victims
	public List<String> clues, availableClues, suspects, availableSuspects;
	/**
	 * civilians, police and mob hold the names of NPCs still alive in each faction; killNPC and
	 * randomMurder remove names, and npcAlive and the contains helpers test membership. Entries
	 * equal to blank are placeholders that realNPCSize leaves out. hobbies is index-aligned with
	 * availableSuspects: the hobby at position i belongs to the suspect at position i.
	 */
	public List<String> civilians, police, mob, hobbies;
	
	
	
	
	
	/**
	 * Sets first-launch defaults before any saved data is read; loadPrefs overwrites nearly all of
	 * them, and the values a new run actually starts with come from setup, for example three
	 * bullets there against six here.
	 */
	Statistics(DetectiveGame game) {
		
		// game linked to this class, and most default settings at the start of the game
		this.game = game;
		// setup uses the same 14 days for a new investigation and changes it to 1 for a dinner
		// party.
		daysRemaining = 14;
		daysRemainingBest = 0;
		fullscreen = 0;
		soundOff = 0;
		cash = 0;
		cashAllTime = 0;
		cashSpent = 0;
		cashSpentAllTime = 0;
		gambleCashWon = 0;
		gambleCashWonAllTime = 0;
		gambleWinStreak = 0;
		gambleWinStreakBest = 0;
		bullets = 6;
		bulletsFired = 0;
		bulletsFiredAllTime = 0;
		lockpicks = 0;
		lockpicksUsed = 0;
		lockpicksUsedAllTime = 0;
		civiliansKilled = 0;
		civiliansKilledAllTime = 0;
		policeKilled = 0;
		policeKilledAllTime = 0;
		mobstersKilled = 0;
		mobstersKilledAllTime = 0;
		score = 0;
		scoreBest = 0;
		casesClosed = 0;
		deaths = 0;
		gamesPlayed = 0;
		// 500 sits in the normal band of showHunger, which spans 400 to 599.
		hunger = 500;
		foodEaten = 0;
		foodEatenAllTime = 0;
		policeHostile = 0;
		mobHostile = 0;
		gameActive = 0;
		tutorialComplete = 0;
		culpritPicked = 0;
		// setModeVars raises this to 3 in hard mode and 4 in impossible mode.
		hungerDefaultCost = 2;
		policePreviouslyHostile = 0;
		mobPreviouslyHostile = 0;
		journal1Read = 0;
		journal2Read = 0;
		journal3Read = 0;
		journal4Read = 0;
		journal5Read = 0;
		journal6Read = 0;
		journal7Read = 0;
		locationsVisited = 0;
		crimeScenesVisited = 0;
		eventsVisited = 0;
		catSpokenTo = 0;
		suspectsCollectedAllTime = 0;
		daysRemainingHardMode = 0;
		chutneySpokenTo = 0;
		buttonsSpokenTo = 0;
		wizardFound = 0;
		fortVaultOpened = 0;
		suspectsArrested = 0;
		infoBought = 0;
		favorBought = 0;
		hardCasesClosed = 0;
		impossibleCasesClosed = 0;
		ratSeen = 0;
		dropRate = 0;
		costumeScraps = 0;
		costumeScrapsTotal = 0;
		civilianCounter = 0;
		policeCounter = 0;
		mobCounter = 0;
		culprit = "none";
		currentLevel = "home";
		currentEvent = "none";
		gameOverType = "death";
		currentMode = "normal";
		costume = "detective";
		gameType = "investigation";
		
		// default keystrokes
		zKey = Keys.Z;
		xKey = Keys.X;
		cKey = Keys.C;
		leftKey = Keys.LEFT;
		rightKey = Keys.RIGHT;
		
		// initialize clue, suspect, and npc arrays
		clues = new ArrayList<String>();
		availableClues = new ArrayList<String>();
		suspects = new ArrayList<String>();
		availableSuspects = new ArrayList<String>();
		civilians = new ArrayList<String>();
		police = new ArrayList<String>();
		mob = new ArrayList<String>();
		hobbies = new ArrayList<String>();
	}
	
	
	
	
	
	/**
	 * Restores the saved session from game.prefs. libGDX Preferences return 0 for a missing
	 * integer key and an empty string for a missing string key, so on a first launch most fields
	 * read as 0, and only the settings and text fields handled at the end get their defaults back.
	 */
	public void loadPrefs() {
		
		// load main preferences
		daysRemaining = game.prefs.getInteger("daysRemaining");
		daysRemainingBest = game.prefs.getInteger("daysRemainingBest");
		fullscreen = game.prefs.getInteger("fullscreen");
		soundOff = game.prefs.getInteger("soundOff");
		cash = game.prefs.getInteger("cash");
		cashAllTime = game.prefs.getInteger("cashAllTime");
		cashSpent = game.prefs.getInteger("cashSpent");
		cashSpentAllTime = game.prefs.getInteger("cashSpentAllTime");
		gambleCashWon = game.prefs.getInteger("gambleCashWon");
		gambleCashWonAllTime = game.prefs.getInteger("gambleCashWonAllTime");
		gambleWinStreak = game.prefs.getInteger("gambleWinStreak");
		gambleWinStreakBest = game.prefs.getInteger("gambleWinStreakBest");
		bullets = game.prefs.getInteger("bullets");
		bulletsFired = game.prefs.getInteger("bulletsFired");
		bulletsFiredAllTime = game.prefs.getInteger("bulletsFiredAllTime");
		lockpicks = game.prefs.getInteger("lockpicks");
		lockpicksUsed = game.prefs.getInteger("lockpicksUsed");
		lockpicksUsedAllTime = game.prefs.getInteger("lockpicksUsedAllTime");
		civiliansKilled = game.prefs.getInteger("civiliansKilled");
		civiliansKilledAllTime = game.prefs.getInteger("civiliansKilledAllTime");
		policeKilled = game.prefs.getInteger("policeKilled");
		policeKilledAllTime = game.prefs.getInteger("policeKilledAllTime");
		mobstersKilled = game.prefs.getInteger("mobstersKilled");
		mobstersKilledAllTime = game.prefs.getInteger("mobstersKilledAllTime");
		score = game.prefs.getInteger("score");
		scoreBest = game.prefs.getInteger("scoreBest");
		casesClosed = game.prefs.getInteger("casesClosed");
		deaths = game.prefs.getInteger("deaths");
		gamesPlayed = game.prefs.getInteger("gamesPlayed");
		hunger = game.prefs.getInteger("hunger");
		foodEaten = game.prefs.getInteger("foodEaten");
		foodEatenAllTime = game.prefs.getInteger("foodEatenAllTime");
		policeHostile = game.prefs.getInteger("policeHostile");
		mobHostile = game.prefs.getInteger("mobHostile");
		culpritPicked = game.prefs.getInteger("culpritPicked");
		gameActive = game.prefs.getInteger("gameActive");
		tutorialComplete = game.prefs.getInteger("tutorialComplete");
		hungerDefaultCost = game.prefs.getInteger("hungerDefaultCost");
		policePreviouslyHostile = game.prefs.getInteger("policePreviouslyHostile");
		mobPreviouslyHostile = game.prefs.getInteger("mobPreviouslyHostile");
		journal1Read = game.prefs.getInteger("journal1Read");
		journal2Read = game.prefs.getInteger("journal2Read");
		journal3Read = game.prefs.getInteger("journal3Read");
		journal4Read = game.prefs.getInteger("journal4Read");
		journal5Read = game.prefs.getInteger("journal5Read");
		journal6Read = game.prefs.getInteger("journal6Read");
		journal7Read = game.prefs.getInteger("journal7Read");
		locationsVisited = game.prefs.getInteger("locationsVisited");
		crimeScenesVisited = game.prefs.getInteger("crimeScenesVisited");
		eventsVisited = game.prefs.getInteger("eventsVisited");
		catSpokenTo = game.prefs.getInteger("catSpokenTo");
		suspectsCollectedAllTime = game.prefs.getInteger("suspectsCollectedAllTime");
		daysRemainingHardMode = game.prefs.getInteger("daysRemainingHardMode");
		chutneySpokenTo = game.prefs.getInteger("chutneySpokenTo");
		buttonsSpokenTo = game.prefs.getInteger("buttonsSpokenTo");
		wizardFound = game.prefs.getInteger("wizardFound");
		fortVaultOpened = game.prefs.getInteger("fortVaultOpened");
		suspectsArrested = game.prefs.getInteger("suspectsArrested");
		infoBought = game.prefs.getInteger("infoBought");
		favorBought = game.prefs.getInteger("favorBought");
		hardCasesClosed = game.prefs.getInteger("hardCasesClosed");
		impossibleCasesClosed = game.prefs.getInteger("impossibleCasesClosed");
		ratSeen = game.prefs.getInteger("ratSeen");
		dropRate = game.prefs.getInteger("dropRate");
		costumeScraps = game.prefs.getInteger("costumeScraps");
		costumeScrapsTotal = game.prefs.getInteger("costumeScrapsTotal");
		// culprit and currentEvent get no fallback below, so a missing key leaves them as empty
		// strings.
		culprit = game.prefs.getString("culprit");
		currentLevel = game.prefs.getString("currentLevel");
		currentEvent = game.prefs.getString("currentEvent");
		currentMode = game.prefs.getString("currentMode");
		costume = game.prefs.getString("costume");
		gameType = game.prefs.getString("gameType");
		
		// load keystrokes
		zKey = game.prefs.getInteger("zKey");
		xKey = game.prefs.getInteger("xKey");
		cKey = game.prefs.getInteger("cKey");
		leftKey = game.prefs.getInteger("leftKey");
		rightKey = game.prefs.getInteger("rightKey");
		
		// load clues, suspects, and npcs
		loadArrays();
		
		// toggle fullscreen if it was on when the game was saved
		if (fullscreen == 2) {
			game.toggleFullscreen(true);
		}
		
		// fall back to defaults for missing or empty saved values
		if (fullscreen == 0) {
			fullscreen = 1;
		}
		// Either a null or an empty level name falls back to home, the same level a new run starts
		// from.
		if (currentLevel == null || currentLevel.equals("")) {
				currentLevel = "home";
		}
		if (currentMode == null || currentMode.equals("")) {
			currentMode = "normal";
		}
		if (costume == null || costume.equals("")) {
			costume = "detective";
		}
		if (gameType == null || gameType.equals("")) {
			gameType = "investigation";
		}
		// A missing key reads as 0, the same value showPressedKey returns when none of its keys is
		// held, so any binding at 0 or below is reset to its default.
		if (zKey <= 0) {
			zKey = Keys.Z;
		}
		if (xKey <= 0) {
			xKey = Keys.X;
		}
		if (cKey <= 0) {
			cKey = Keys.C;
		}
		if (leftKey <= 0) {
			leftKey = Keys.LEFT;
		}
		if (rightKey <= 0) {
			rightKey = Keys.RIGHT;
		}
	}
	
	
	
	
	
	public void savePrefs() {
		
		// Writes the saved fields under their own names, then the lists through saveArrays, and
		// flushes last; the put calls only change the in-memory preferences and flush is what
		// persists them. gameOverType and the three NPC counters are not written.
		game.prefs.putInteger("daysRemaining", daysRemaining);
		game.prefs.putInteger("daysRemainingBest", daysRemainingBest);
		game.prefs.putInteger("fullscreen", fullscreen);
		game.prefs.putInteger("soundOff", soundOff);
		game.prefs.putInteger("cash", cash);
		game.prefs.putInteger("cashAllTime", cashAllTime);
		game.prefs.putInteger("cashSpent", cashSpent);
		game.prefs.putInteger("cashSpentAllTime", cashSpentAllTime);
		game.prefs.putInteger("gambleCashWon", gambleCashWon);
		game.prefs.putInteger("gambleCashWonAllTime", gambleCashWonAllTime);
		game.prefs.putInteger("gambleWinStreak", gambleWinStreak);
		game.prefs.putInteger("gambleWinStreakBest", gambleWinStreakBest);
		game.prefs.putInteger("bullets", bullets);
		game.prefs.putInteger("bulletsFired", bulletsFired);
		game.prefs.putInteger("bulletsFiredAllTime", bulletsFiredAllTime);
		game.prefs.putInteger("lockpicks", lockpicks);
		game.prefs.putInteger("lockpicksUsed", lockpicksUsed);
		game.prefs.putInteger("lockpicksUsedAllTime", lockpicksUsedAllTime);
		game.prefs.putInteger("civiliansKilled", civiliansKilled);
		game.prefs.putInteger("civiliansKilledAllTime", civiliansKilledAllTime);
		game.prefs.putInteger("policeKilled", policeKilled);
		game.prefs.putInteger("policeKilledAllTime", policeKilledAllTime);
		game.prefs.putInteger("mobstersKilled", mobstersKilled);
		game.prefs.putInteger("mobstersKilledAllTime", mobstersKilledAllTime);
		game.prefs.putInteger("score", score);
		game.prefs.putInteger("scoreBest", scoreBest);
		game.prefs.putInteger("casesClosed", casesClosed);
		game.prefs.putInteger("deaths", deaths);
		game.prefs.putInteger("gamesPlayed", gamesPlayed);
		game.prefs.putInteger("hunger", hunger);
		game.prefs.putInteger("foodEaten", foodEaten);
		game.prefs.putInteger("foodEatenAllTime", foodEatenAllTime);
		game.prefs.putInteger("policeHostile", policeHostile);
		game.prefs.putInteger("mobHostile", mobHostile);
		game.prefs.putInteger("culpritPicked", culpritPicked);
		game.prefs.putInteger("gameActive", gameActive);
		game.prefs.putInteger("tutorialComplete", tutorialComplete);
		game.prefs.putInteger("hungerDefaultCost", hungerDefaultCost);
		game.prefs.putInteger("policePreviouslyHostile", policePreviouslyHostile);
		game.prefs.putInteger("mobPreviouslyHostile", mobPreviouslyHostile);
		game.prefs.putInteger("journal1Read", journal1Read);
		game.prefs.putInteger("journal2Read", journal2Read);
		game.prefs.putInteger("journal3Read", journal3Read);
		game.prefs.putInteger("journal4Read", journal4Read);
		game.prefs.putInteger("journal5Read", journal5Read);
		game.prefs.putInteger("journal6Read", journal6Read);
		game.prefs.putInteger("journal7Read", journal7Read);
		game.prefs.putInteger("locationsVisited", locationsVisited);
		game.prefs.putInteger("crimeScenesVisited", crimeScenesVisited);
		game.prefs.putInteger("eventsVisited", eventsVisited);
		game.prefs.putInteger("catSpokenTo", catSpokenTo);
		game.prefs.putInteger("suspectsCollectedAllTime", suspectsCollectedAllTime);
		game.prefs.putInteger("daysRemainingHardMode", daysRemainingHardMode);
		game.prefs.putInteger("chutneySpokenTo", chutneySpokenTo);
		game.prefs.putInteger("buttonsSpokenTo", buttonsSpokenTo);
		game.prefs.putInteger("wizardFound", wizardFound);
		game.prefs.putInteger("fortVaultOpened", fortVaultOpened);
		game.prefs.putInteger("suspectsArrested", suspectsArrested);
		game.prefs.putInteger("infoBought", infoBought);
		game.prefs.putInteger("favorBought", favorBought);
		game.prefs.putInteger("hardCasesClosed", hardCasesClosed);
		game.prefs.putInteger("impossibleCasesClosed", impossibleCasesClosed);
		game.prefs.putInteger("ratSeen", ratSeen);
		game.prefs.putInteger("dropRate", dropRate);
		game.prefs.putInteger("costumeScraps", costumeScraps);
		game.prefs.putInteger("costumeScrapsTotal", costumeScrapsTotal);
		game.prefs.putString("culprit", culprit);
		game.prefs.putString("currentLevel", currentLevel);
		game.prefs.putString("currentEvent", currentEvent);
		game.prefs.putString("currentMode", currentMode);
		game.prefs.putString("costume", costume);
		game.prefs.putString("gameType", gameType);
		game.prefs.putInteger("zKey", zKey);
		game.prefs.putInteger("xKey", xKey);
		game.prefs.putInteger("cKey", cKey);
		game.prefs.putInteger("leftKey", leftKey);
		game.prefs.putInteger("rightKey", rightKey);
		
		// save array lists
		saveArrays();
		
		// save the data
		game.prefs.flush();
	}
	
	
	
	
	
	/**
	 * Persists only settings: costume, fullscreen, sound and the five key bindings. Other stored
	 * keys keep whatever the last savePrefs wrote, so changing options does not save an
	 * in-progress run.
	 */
	public void saveOptions() {
		
		game.prefs.putString("costume", costume);
		game.prefs.putInteger("fullscreen", fullscreen);
		game.prefs.putInteger("soundOff", soundOff);
		game.prefs.putInteger("zKey", zKey);
		game.prefs.putInteger("xKey", xKey);
		game.prefs.putInteger("cKey", cKey);
		game.prefs.putInteger("leftKey", leftKey);
		game.prefs.putInteger("rightKey", rightKey);
		
		// save the data
		game.prefs.flush();
	}
	
	
	
	
	
	/**
	 * Rebuilds each list from numbered string keys written by saveArrays: clue0 to clue10 for
	 * clues, eleven slots, and slots 0 to 9 for every other list. Entries that are missing, empty
	 * or spelled none are skipped, so three saved clues padded with eight none slots load back as
	 * the same three clues in order.
	 */
	public void loadArrays() {
		
		// load clues
		String s = "";
		// A new list object is assigned rather than the old one cleared, so a reference to the
		// previous list held elsewhere, including the list a dinner party shares between suspects
		// and availableSuspects, no longer matches this field after loading.
		clues = new ArrayList<String>();
		for (int i = 0; i < 11; i++) {
			s = game.prefs.getString("clue"+i);
			// A real entry whose text is none would be dropped by this filter, since saveArrays
			// writes that word into unused slots.
			if (s != null && !s.equals("") && !s.equals("none")) {
				clues.add(s);
			}
		}
		
		// load available clues
		availableClues = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("availableClue"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				availableClues.add(s);
			}
		}
		
		// load available suspects
		availableSuspects = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("availableSuspect"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				availableSuspects.add(s);
			}
		}
		
		// load suspects
		suspects = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("suspect"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				suspects.add(s);
			}
		}
		
		// load hobbies
		hobbies = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("hobby"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				hobbies.add(s);
			}
		}
		
		// load civilians
		civilians = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("civilian"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				civilians.add(s);
			}
		}
		
		// load police
		police = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("police"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				police.add(s);
			}
		}
		
		// load mobsters
		mob = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			s = game.prefs.getString("mob"+i);
			if (s != null && !s.equals("") && !s.equals("none")) {
				mob.add(s);
			}
		}
	}
	
	
	
	
	
	/**
	 * Mirrors loadArrays slot for slot: each list writes its items in order into the first slots
	 * and none into the rest, and items past the last slot are not written. Writing none into
	 * unused slots keeps a longer list saved earlier from leaving old names in the higher keys.
	 */
	public void saveArrays() {
		
		// save clues
		for (int y = 0; y < 11; y++) {
			// Example: with three clues, clue0 to clue2 get the names and clue3 to clue10 get
			// none.
			if (clues.size() > y) {
				game.prefs.putString("clue"+y, clues.get(y));
			} else {
				game.prefs.putString("clue"+y, "none");
			}
		}
		
		// save available clues
		for (int y = 0; y < 10; y++) {
			// setupAvailableClues builds exactly ten clues, which fills all ten slots here.
			if (availableClues.size() > y) {
				game.prefs.putString("availableClue"+y, availableClues.get(y));
			} else {
				game.prefs.putString("availableClue"+y, "none");
			}
		}
		
		// save available suspects
		for (int y = 0; y < 10; y++) {
			if (availableSuspects.size() > y) {
				game.prefs.putString("availableSuspect"+y, availableSuspects.get(y));
			} else {
				game.prefs.putString("availableSuspect"+y, "none");
			}
		}
		
		// save suspects
		for (int y = 0; y < 10; y++) {
			// suspects and availableSuspects are written under separate keys, so after a reload
			// they become two distinct lists even when they were one object before.
			if (suspects.size() > y) {
				game.prefs.putString("suspect"+y, suspects.get(y));
			} else {
				game.prefs.putString("suspect"+y, "none");
			}
		}
		
		// save hobbies
		for (int y = 0; y < 10; y++) {
			if (hobbies.size() > y) {
				game.prefs.putString("hobby"+y, hobbies.get(y));
			} else {
				game.prefs.putString("hobby"+y, "none");
			}
		}
		
		// save civilians
		for (int y = 0; y < 10; y++) {
			// setupNPCs creates at most ten names per faction, ten civilians, ten police and eight
			// mobsters in an investigation, which fits the ten slots.
			if (civilians.size() > y) {
				game.prefs.putString("civilian"+y, civilians.get(y));
			} else {
				game.prefs.putString("civilian"+y, "none");
			}
		}
		
		// save police
		for (int y = 0; y < 10; y++) {
			if (police.size() > y) {
				game.prefs.putString("police"+y, police.get(y));
			} else {
				game.prefs.putString("police"+y, "none");
			}
		}
		
		// save mobsters
		for (int y = 0; y < 10; y++) {
			if (mob.size() > y) {
				game.prefs.putString("mob"+y, mob.get(y));
			} else {
				game.prefs.putString("mob"+y, "none");
			}
		}
	}

	
	
	
	
	/**
	 * Turns a libGDX key code into a display label. It knows the same codes showPressedKey checks,
	 * in the same order, and any other code, including 0, gives unknown.
	 */
	public String showKeyName(int key) {
		
		// show the name of the key, as a string, that matches the int
		
		String str = "unknown";

		if (key == Keys.A) {
			return "a";
		} else if (key == Keys.B) {
			return "b";
		} else if (key == Keys.C) {
			return "c";
		} else if (key == Keys.D) {
			return "d";
		} else if (key == Keys.E) {
			return "e";
		} else if (key == Keys.F) {
			return "f";
		} else if (key == Keys.G) {
			return "g";
		} else if (key == Keys.H) {
			return "h";
		} else if (key == Keys.I) {
			return "i";
		} else if (key == Keys.J) {
			return "j";
		} else if (key == Keys.K) {
			return "k";
		} else if (key == Keys.L) {
			return "l";
		} else if (key == Keys.M) {
			return "m";
		} else if (key == Keys.N) {
			return "n";
		} else if (key == Keys.O) {
			return "o";
		} else if (key == Keys.P) {
			return "p";
		} else if (key == Keys.Q) {
			return "q";
		} else if (key == Keys.R) {
			return "r";
		} else if (key == Keys.S) {
			return "s";
		} else if (key == Keys.T) {
			return "t";
		} else if (key == Keys.U) {
			return "U";
		} else if (key == Keys.V) {
			return "v";
		} else if (key == Keys.W) {
			return "w";
		} else if (key == Keys.X) {
			return "x";
		} else if (key == Keys.Y) {
			return "y";
		} else if (key == Keys.Z) {
			return "Z";
		} else if (key == Keys.LEFT) {
			return "left arrow";
		} else if (key == Keys.RIGHT) {
			return "right arrow";
		} else if (key == Keys.UP) {
			return "up arrow";
		} else if (key == Keys.DOWN) {
			return "down arrow";
		} else if (key == Keys.NUM_0) {
			return "0";
		} else if (key == Keys.NUM_1) {
			return "1";
		} else if (key == Keys.NUM_2) {
			return "2";
		} else if (key == Keys.NUM_3) {
			return "3";
		} else if (key == Keys.NUM_4) {
			return "4";
		} else if (key == Keys.NUM_5) {
			return "5";
		} else if (key == Keys.NUM_6) {
			return "6";
		} else if (key == Keys.NUM_7) {
			return "7";
		} else if (key == Keys.NUM_8) {
			return "8";
		} else if (key == Keys.NUM_9) {
			return "9";
		} else if (key == Keys.SPACE) {
			return "space";
		} else if (key == Keys.SHIFT_LEFT) {
			return "left shift";
		} else if (key == Keys.SHIFT_RIGHT) {
			return "right shift";
		} else if (key == Keys.TAB) {
			return "tab";
		} else if (key == Keys.ENTER) {
			return "enter";
		} else if (key == Keys.CONTROL_LEFT) {
			return "left control";
		} else if (key == Keys.CONTROL_RIGHT) {
			return "right control";
		} else if (key == Keys.ALT_LEFT) {
			return "left alt";
		} else if (key == Keys.ALT_RIGHT) {
			return "right alt";
		} else if (key == Keys.GRAVE) {
			return "grave";
		} else if (key == Keys.FORWARD_DEL) {
			return "delete";
		} else if (key == Keys.INSERT) {
			return "insert";
		} else if (key == Keys.PAGE_UP) {
			return "page up";
		} else if (key == Keys.PAGE_DOWN) {
			return "page down";
		} else if (key == Keys.INSERT) {
			return "insert";
		} else if (key == Keys.BACKSLASH) {
			return "backslash";
		} else if (key == Keys.COMMA) {
			return "comma";
		} else if (key == Keys.PERIOD) {
			return "period";
		} else if (key == Keys.SEMICOLON) {
			return "semicolon";
		} else if (key == Keys.APOSTROPHE) {
			return "apostrophe";
		} else if (key == Keys.MINUS) {
			return "minus";
		} else if (key == Keys.EQUALS) {
			return "equals";
		} else if (key == Keys.DEL) {
			return "backspace";
		} else if (key == Keys.LEFT_BRACKET) {
			return "left bracket";
		} else if (key == Keys.RIGHT_BRACKET) {
			return "right bracket";
		}
		
		return str;
	}
	
	
	
	
	
	/**
	 * Polls the keyboard once and reports a single held key. Keys are tested in a fixed order and
	 * the first held one wins, so with A and Z both held the result is A. It returns 0 when none
	 * of the listed keys is held, the value loadPrefs treats as no binding.
	 */
	public int showPressedKey() {
		
		// goes through a list of keys and returns the first one that gets pressed
		
		if (Gdx.input.isKeyPressed(Keys.A)) {
			return Keys.A;
		} else if (Gdx.input.isKeyPressed(Keys.B)) {
			return Keys.B;
		} else if (Gdx.input.isKeyPressed(Keys.C)) {
			return Keys.C;
		} else if (Gdx.input.isKeyPressed(Keys.D)) {
			return Keys.D;
		} else if (Gdx.input.isKeyPressed(Keys.E)) {
			return Keys.E;
		} else if (Gdx.input.isKeyPressed(Keys.F)) {
			return Keys.F;
		} else if (Gdx.input.isKeyPressed(Keys.G)) {
			return Keys.G;
		} else if (Gdx.input.isKeyPressed(Keys.H)) {
			return Keys.H;
		} else if (Gdx.input.isKeyPressed(Keys.I)) {
			return Keys.I;
		} else if (Gdx.input.isKeyPressed(Keys.J)) {
			return Keys.J;
		} else if (Gdx.input.isKeyPressed(Keys.K)) {
			return Keys.K;
		} else if (Gdx.input.isKeyPressed(Keys.L)) {
			return Keys.L;
		} else if (Gdx.input.isKeyPressed(Keys.M)) {
			return Keys.M;
		} else if (Gdx.input.isKeyPressed(Keys.N)) {
			return Keys.N;
		} else if (Gdx.input.isKeyPressed(Keys.O)) {
			return Keys.O;
		} else if (Gdx.input.isKeyPressed(Keys.P)) {
			return Keys.P;
		} else if (Gdx.input.isKeyPressed(Keys.Q)) {
			return Keys.Q;
		} else if (Gdx.input.isKeyPressed(Keys.R)) {
			return Keys.R;
		} else if (Gdx.input.isKeyPressed(Keys.S)) {
			return Keys.S;
		} else if (Gdx.input.isKeyPressed(Keys.T)) {
			return Keys.T;
		} else if (Gdx.input.isKeyPressed(Keys.U)) {
			return Keys.U;
		} else if (Gdx.input.isKeyPressed(Keys.V)) {
			return Keys.V;
		} else if (Gdx.input.isKeyPressed(Keys.W)) {
			return Keys.W;
		} else if (Gdx.input.isKeyPressed(Keys.X)) {
			return Keys.X;
		} else if (Gdx.input.isKeyPressed(Keys.Y)) {
			return Keys.Y;
		} else if (Gdx.input.isKeyPressed(Keys.Z)) {
			return Keys.Z;
		} else if (Gdx.input.isKeyPressed(Keys.LEFT)) {
			return Keys.LEFT;
		} else if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
			return Keys.RIGHT;
		} else if (Gdx.input.isKeyPressed(Keys.UP)) {
			return Keys.UP;
		} else if (Gdx.input.isKeyPressed(Keys.DOWN)) {
			return Keys.DOWN;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_0)) {
			return Keys.NUM_0;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_1)) {
			return Keys.NUM_1;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_2)) {
			return Keys.NUM_2;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_3)) {
			return Keys.NUM_3;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_4)) {
			return Keys.NUM_4;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_5)) {
			return Keys.NUM_5;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_6)) {
			return Keys.NUM_6;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_7)) {
			return Keys.NUM_7;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_8)) {
			return Keys.NUM_8;
		} else if (Gdx.input.isKeyPressed(Keys.NUM_9)) {
			return Keys.NUM_9;
		} else if (Gdx.input.isKeyPressed(Keys.SPACE)) {
			return Keys.SPACE;
		} else if (Gdx.input.isKeyPressed(Keys.SHIFT_LEFT)) {
			return Keys.SHIFT_LEFT;
		} else if (Gdx.input.isKeyPressed(Keys.SHIFT_RIGHT)) {
			return Keys.SHIFT_RIGHT;
		} else if (Gdx.input.isKeyPressed(Keys.TAB)) {
			return Keys.TAB;
		} else if (Gdx.input.isKeyPressed(Keys.ENTER)) {
			return Keys.ENTER;
		} else if (Gdx.input.isKeyPressed(Keys.CONTROL_LEFT)) {
			return Keys.CONTROL_LEFT;
		} else if (Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT)) {
			return Keys.CONTROL_RIGHT;
		} else if (Gdx.input.isKeyPressed(Keys.ALT_LEFT)) {
			return Keys.ALT_LEFT;
		} else if (Gdx.input.isKeyPressed(Keys.ALT_RIGHT)) {
			return Keys.ALT_RIGHT;
		} else if (Gdx.input.isKeyPressed(Keys.GRAVE)) {
			return Keys.GRAVE;
		} else if (Gdx.input.isKeyPressed(Keys.FORWARD_DEL)) {
			return Keys.FORWARD_DEL;
		} else if (Gdx.input.isKeyPressed(Keys.INSERT)) {
			return Keys.INSERT;
		} else if (Gdx.input.isKeyPressed(Keys.PAGE_UP)) {
			return Keys.PAGE_UP;
		} else if (Gdx.input.isKeyPressed(Keys.PAGE_DOWN)) {
			return Keys.PAGE_DOWN;
		} else if (Gdx.input.isKeyPressed(Keys.INSERT)) {
			return Keys.INSERT;
		} else if (Gdx.input.isKeyPressed(Keys.BACKSLASH)) {
			return Keys.BACKSLASH;
		} else if (Gdx.input.isKeyPressed(Keys.COMMA)) {
			return Keys.COMMA;
		} else if (Gdx.input.isKeyPressed(Keys.PERIOD)) {
			return Keys.PERIOD;
		} else if (Gdx.input.isKeyPressed(Keys.SEMICOLON)) {
			return Keys.SEMICOLON;
		} else if (Gdx.input.isKeyPressed(Keys.APOSTROPHE)) {
			return Keys.APOSTROPHE;
		} else if (Gdx.input.isKeyPressed(Keys.MINUS)) {
			return Keys.MINUS;
		} else if (Gdx.input.isKeyPressed(Keys.EQUALS)) {
			return Keys.EQUALS;
		} else if (Gdx.input.isKeyPressed(Keys.DEL)) {
			return Keys.DEL;
		} else if (Gdx.input.isKeyPressed(Keys.LEFT_BRACKET)) {
			return Keys.LEFT_BRACKET;
		} else if (Gdx.input.isKeyPressed(Keys.RIGHT_BRACKET)) {
			return Keys.RIGHT_BRACKET;
		}
		
		return 0;
	}
	
	
	

	
	/**
	 * Joins clues into one line of quoted names separated by single spaces; for Pencil and
	 * Overcoat the loop builds "Pencil" "Overcoat" plus a trailing space that the substring then
	 * cuts off.
	 */
	public String showClues() {
		
		// return a string containing all the player's clues in text form
		
		String output = "";
		
		// The early return covers the empty list; without it the substring below would get an end
		// index of -1 on an empty string and throw.
		if (clues.size() == 0) {
			return "None";
		}
		
		for (String s : clues) {
			output += "\""+s+"\" ";
		}
		output = output.substring(0, output.length() - 1);
		return output;
	}
	
	
	
	
	
	/**
	 * Same formatting as showClues for the suspects list; in a dinner party that list is the same
	 * object as availableSuspects, so it shows all ten names from the start.
	 */
	public String showSuspects() {
		
		// return a string containing all the player's suspects in text form
		
		String output = "";
		
		if (suspects.size() == 0) {
			return "None";
		}
		
		for (String s : suspects) {
			output += "\""+s+"\" ";
		}
		output = output.substring(0, output.length() - 1);
		return output;
	}
	
	
	
	
	
	/**
	 * Linear scan calling equals on the argument, so a null clue argument throws
	 * NullPointerException while null list entries simply never match.
	 */
	public boolean containsClue(String clue) {
		
		// check if a specific clue exists
		
		for (String s : clues) {
			if (clue.equals(s)) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	public boolean containsSuspect(String suspect) {
		
		// check if a specific suspect exists
		
		for (String s : suspects) {
			if (suspect.equals(s)) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	/**
	 * civilians only holds living civilians, so a civilian that was killed returns false here;
	 * containsPolice and containsMob work the same way on their lists.
	 */
	public boolean containsCivilian(String name) {
		
		// check if a specific civilian exists
		
		for (String s : civilians) {
			if (name.equals(s)) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	public boolean containsPolice(String name) {
		
		// check if a specific police officer exists
		
		for (String s : police) {
			if (name.equals(s)) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	public boolean containsMob(String name) {
		
		// check if a specific mob member exists
		
		for (String s : mob) {
			if (name.equals(s)) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	/**
	 * Passes the first and last index of availableSuspects to game.randomInt; the list must not be
	 * empty, since then -1 is passed as the upper bound and no element exists to return.
	 */
	public String randomSuspect() {
		
		int num = game.randomInt(0, availableSuspects.size() - 1);
		return availableSuspects.get(num);
	}
	
	
	
	
	/**
	 * Stores the culprit as a name, not an index. It must run after setupAvailableSuspects and
	 * before setupAvailableClues and setupHobbyItems, which both read culprit.
	 */
	public void setupRandomCulprit() {
		
		// choose a random available suspect as the culprit
		
		int num = game.randomInt(0, availableSuspects.size() - 1);
		culprit = availableSuspects.get(num);
	}
	
	
	
	
	/**
	 * Callers must check bullets first: this method does not, and a call with 0 bullets leaves -1.
	 */
	public void shoot() {
		
		bullets--;
		bulletsFired++;
		bulletsFiredAllTime++;
	}
	
	
	
	
	/**
	 * picksUsed may be more than one per call, and all three counters move by the same amount; the
	 * supply is not checked, so using more picks than held leaves a negative count.
	 */
	public void pickLock(int picksUsed) {
		
		// use a lockpick
		
		lockpicks -= picksUsed;
		lockpicksUsed += picksUsed;
		lockpicksUsedAllTime += picksUsed;
	}
	
	
	
	
	/**
	 * Only cash is capped at 9999; cashAllTime records the full amount. Example: with 9900 cash,
	 * addCash(300) leaves cash at 9999 and adds 300 to cashAllTime.
	 */
	public void addCash(int money) {
		
		// add money to the player
		
		cash += money;
		cashAllTime += money;
		if (cash > 9999) {
			cash = 9999;
		}
	}
	
	
	
	
	/**
	 * cash stops at 0, but both spent totals count the whole requested amount. Example: with 50
	 * cash, subtractCash(80) leaves 0 cash and adds 80 to each spent total, which updateScore
	 * rewards at 2 points per unit.
	 */
	public void subtractCash(int money) {
		
		// remove money from the player
		
		cash -= money;
		if (cash < 0) {
			cash = 0;
		}
		cashSpent += money;
		cashSpentAllTime += money;
	}
	
	
	
	
	/**
	 * The lifetime total feeds the costume thresholds of 35, 100, 250 and 500, and
	 * costumeUnlockText compares it with the per-run count to detect a threshold crossed during
	 * this run.
	 */
	public void addCostumeScraps(int scraps) {
		
		// add costume scraps
		
		costumeScraps += scraps;
		costumeScrapsTotal += scraps;
		if (costumeScraps > 9999) {
			costumeScraps = 9999;
		}
		if (costumeScrapsTotal > 9999) {
			costumeScrapsTotal = 9999;
		}
	}
	
	
	
	
	/**
	 * cashWon is the net result of one round: a positive value extends the streak and zero or a
	 * loss resets it to 0. Example: streak 2 with best 2, then a win of 50, gives streak 3 and
	 * best 3. Cash itself is not changed here.
	 */
	public void gamble(int cashWon) {
		
		// add gambling winnings to the player's total
		
		gambleCashWon += cashWon;
		gambleCashWonAllTime += cashWon;
		if (cashWon > 0) {
			gambleWinStreak++;
		} else {
			gambleWinStreak = 0;
		}
		if (gambleWinStreak > gambleWinStreakBest) {
			gambleWinStreakBest = gambleWinStreak;
		}
	}
	
	
	
	
	/**
	 * Higher hunger means fuller, capped at 1000. Example: at 450, eating 225 points gives 675 and
	 * the message reads You feel full. foodEaten counts items eaten, not points.
	 */
	public void eatFood(int hungerPoints) {
		
		// adjust the player's hunger after eating some food or drink
		// and show how the player feels now
		
		hunger += hungerPoints;
		if (hunger > 1000) {
			hunger = 1000;
		}
		foodEaten++;
		foodEatenAllTime++;
		game.textDisplay.newText("You feel "+showHunger()+".", game.width * 1.5f, game.screenHeight(390), 2, 3);
	}
	
	
	
	
	/**
	 * The band name is captured before the deduction, so a message appears only when the deduction
	 * crosses into a new band. Example: 410 minus 20 is 390, normal becomes hungry and the message
	 * shows; 430 minus 20 stays normal and shows nothing.
	 */
	public void useHunger(int hungerPoints) {
		
		// after an action adjust the player's hunger, and if needed show how the player feels now
		
		String tempHunger = showHunger();
		hunger -= hungerPoints;
		// The hunger > 0 test sends any result of 0 or below to the starvation branch instead.
		// Entering the deathly band below 50 also plays the danger sound, for example 60 minus 15
		// gives 45.
		if (!tempHunger.equals(showHunger()) && hunger > 0) {
			game.textDisplay.newText("You feel "+showHunger()+".", game.width * 1.5f, game.screenHeight(390), 2, 3);
			if (showHunger().equals("deathly")) {
				game.soundBox.playSound("danger");
			}
		} else if (hunger <= 0) {
			// Starvation ends the run as a death, so gameOver counts a death and updateScore
			// applies the 0.2 multiplier.
			game.gameScreen.player.canAct = false;
			game.gameScreen.player.stunTimer = 3;
			game.gameScreen.player.currentAnimation = "stand";
			game.textDisplay.newText("You have starved to death!", game.width * 1.5f, game.screenHeight(390), 2, 3);
			gameOver("death");
		}
	}
	
	
	
	
	/**
	 * Scores the run from the final stats and an outcome multiplier: death 0.2, caseClosed 1,
	 * wrongSuspect and timeOut 0.35, suspectKilled 0.5, and any other string 1. Hard doubles and
	 * impossible triples the multiplier, and caseClosed and wrongSuspect also count an arrest.
	 * gameOver calls it after adjusting its own counters and before saving.
	 */
	public void updateScore(String outcome) {
		
		// calculate the player's score based on how the game ended
		
		float outcomeMod = 1;
		if (outcome.equals("death")) {
			outcomeMod = 0.2f;
		} else if (outcome.equals("caseClosed")) {
			outcomeMod = 1f;
			suspectsArrested++;
			// The hard-mode record is tested inside this branch, so it only updates when
			// daysRemaining also beats the overall best.
			if (daysRemaining > daysRemainingBest) {
				daysRemainingBest = daysRemaining;
				if ((currentMode.equals("hard") || currentMode.equals("impossible")) && daysRemaining > daysRemainingHardMode) {
					daysRemainingHardMode = daysRemaining;
				}
			}
		} else if (outcome.equals("wrongSuspect")) {
			outcomeMod = 0.35f;
			suspectsArrested++;
		} else if (outcome.equals("suspectKilled")) {
			outcomeMod = 0.5f;
		} else if (outcome.equals("timeOut")) {
			outcomeMod = 0.35f;
		}
		if (currentMode.equals("hard")) {
			outcomeMod *= 2;
		} else if (currentMode.equals("impossible")) {
			outcomeMod *= 3;
		}
		// The stat sum is integer arithmetic, scaled by the float multiplier and rounded. Example
		// in normal mode with caseClosed: 5 days, 200 cash, 1 lockpick, 2 bullets, 100 spent, 4
		// suspects, 6 clues, 1 civilian and 2 mobsters killed give 500 + 1000 + 20 + 20 + 200 + 80
		// + 120 - 25 - 10 = 1905; hard mode makes that 3810, and a normal-mode death 381.
		int tempScore = Math.round(( (daysRemaining * 100) + (cash * 5) + (lockpicks * 20) + (bullets * 10) + (cashSpent * 2) + (suspects.size() * 20) +
		  (clues.size() * 20) - (civiliansKilled * 25) - (policeKilled * 15) - (mobstersKilled * 5) ) * outcomeMod);
		// Kill penalties can push the sum below zero, so it is floored at 0, and the upper cap
		// keeps the score inside int range.
		if (tempScore < 0) {
			tempScore = 0;
		} else if (tempScore > 999999999) {
			tempScore = 999999999;
		}
		score = tempScore;
		if (score > scoreBest) {
			scoreBest = score;
		}
	}
	
	
	
	
	// bulletOwner is "player" when the player fired the shot
	public void killNPC(String type, String name, String bulletOwner) {
		
		// add to the kill counters
		
		if (type.equals("civilian")) {
			// Each faction branch counts the kill for the run and for all time, and a shot by the
			// player makes a faction hostile: killing a civilian or an officer angers the police,
			// killing a mobster angers the mob. Kills by other shooters are counted but change no
			// hostility.
			civiliansKilled++;
			civiliansKilledAllTime++;
			if (bulletOwner.equals("player")) {
				policeHostile = 1;
			}
			// remove by object drops the first entry equal to the name; an absent name leaves the
			// list unchanged with no error, and with duplicate names only the first copy goes.
			civilians.remove(name);
		} else if (type.equals("police")) {
			policeKilled++;
			policeKilledAllTime++;
			if (bulletOwner.equals("player")) {
				policeHostile = 1;
			}
			police.remove(name);
		} else if (type.equals("mob")) {
			mobstersKilled++;
			mobstersKilledAllTime++;
			if (bulletOwner.equals("player")) {
				mobHostile = 1;
			}
			mob.remove(name);
		}
		
		// if all NPCs are dead, a faction's hostility is cleared unless it was already hostile before
		if (allDead()) {
			// allDead reads the animation state of the NPCs on the current screen, not the name
			// lists updated above; both messages start as still hostile and switch to neutral as
			// each faction is cleared.
			String policeInfo = "Police are still hostile.";
			String mobInfo = "Mobsters are still hostile.";
			// A hostility flag survives only when it is set now and was already latched as
			// previously hostile by changeLevel or setModeVars. Example: police angered on this
			// level have policePreviouslyHostile 0, so clearing every NPC here makes them neutral
			// again.
			if (policePreviouslyHostile == 0 || policeHostile == 0) {
				policeHostile = 0;
				policeInfo = "Police are neutral.";
			}
			if (mobPreviouslyHostile == 0 || mobHostile == 0) {
				mobHostile = 0;
				mobInfo = "Mobsters are neutral.";
			}
			// A dinner party shows its own line in place of the faction status.
			if (gameType.equals("dinner party")) {
				game.textDisplay.newText("Everyone is dead. About time I leave this slaughterhouse.", game.width * 0.15f, -game.height * 0.8f,
				   3, 1);
			} else {
				game.textDisplay.newText("No Witnesses! "+policeInfo+" "+mobInfo , game.width * 0.15f, -game.height * 0.8f,
				   3, 1);
			}
		}
		
		// display who was killed
		game.textDisplay.newText(name+" has been killed!", game.width * 1.5f, game.screenHeight(390), 2, 3);
		// culpritPicked is the 1-based position of the player's accusation in suspects; killing
		// that suspect ends the run as suspectKilled. The kill message is queued before gameOver
		// starts the fade.
		if (culpritPicked > 0 && name.equals(suspects.get(culpritPicked - 1))) {
			gameOver("suspectKilled");
		}
	}
	
	
	
	
	/**
	 * An empty npcList returns true, so a level with no NPCs counts as everyone dead.
	 */
	public boolean allDead() {
		
		// check if all NPCs in the current level are dead
		
		for (NPC npc: game.gameScreen.npcList) {
			if (!npc.currentAnimation.equals("death")) {
				return false;
			}
		}
		return true;
	}
	
	
	
	
	/**
	 * Picks a faction with randomInt(0, 2), then a random index in it. If the faction is empty, or
	 * the drawn name is the culprit or a blank placeholder, nothing happens on this call.
	 * Otherwise that NPC becomes the city map's crime-scene victim and counts as a kill for its
	 * faction, with no change to hostility.
	 */
	public void randomMurder() {
		
		// a random npc may be killed and become the crime scene victim
		
		int num = -1;
		int type = game.randomInt(0, 2);
		if (type == 0) {
			// For an empty list the size check comes first in the condition below, so get is never
			// reached.
			num = game.randomInt(0, civilians.size() - 1);
			if (civilians.size() > 0 && !civilians.get(num).equals(culprit) && !civilians.get(num).equals("blank")) {
				game.mapScreen.cityMap.crimeSceneNPC = civilians.get(num);
				// remove by int deletes by position here, unlike the remove by name in killNPC.
				civilians.remove(num);
				civiliansKilled++;
				civiliansKilledAllTime++;
			}
		} else if (type == 1) {
			num = game.randomInt(0, police.size() - 1);
			if (police.size() > 0 && !police.get(num).equals(culprit) && !police.get(num).equals("blank")) {
				game.mapScreen.cityMap.crimeSceneNPC = police.get(num);
				police.remove(num);
				policeKilled++;
				policeKilledAllTime++;
			}
		} else if (type == 2) {
			num = game.randomInt(0, mob.size() - 1);
			if (mob.size() > 0 && !mob.get(num).equals(culprit) && !mob.get(num).equals("blank")) {
				game.mapScreen.cityMap.crimeSceneNPC = mob.get(num);
				mob.remove(num);
				mobstersKilled++;
				mobstersKilledAllTime++;
			}
		}
	}
	
	
	
	
	/**
	 * Order matters: counters change before updateScore so the score sees them, and savePrefs runs
	 * after the score and badges so the saved data holds the new best score. Setting gameActive to
	 * 0 makes the next setup call start a fresh run. The game-over menu gets an empty button list
	 * and a reset handler before the fade to it.
	 */
	public void gameOver(String type) {
		
		// end the game with a summary shown, some stats updated, and data saved
		
		float timer = 3;
		gameOverType = type;
		if (type.equals("death")) {
			deaths++;
		} else if (type.equals("caseClosed")) {
			casesClosed++;
			if (currentMode.equals("hard")) {
				hardCasesClosed++;
			} else if (currentMode.equals("impossible")) {
				impossibleCasesClosed++;
			}
		}
		gameActive = 0;
		updateScore(type);
		// updateBadges receives the ending type, and a true result raises badgeUnlocked.
		if (game.badges.updateBadges(type)) {
			game.badges.badgeUnlocked = true;
		}
		savePrefs();
		game.menuScreen.currentMenu = "gameOver";
		game.menuScreen.buttonList = new ArrayList<>();
		game.menuScreen.menuHandler.reset();
		game.effects.fadeOut(game.menuScreen, timer);
	}
	
	
	
	
	/**
	 * The type strings are plural civilians but singular police and mob; any other string returns
	 * 0. Example: a civilians list of two names and one blank gives 2.
	 */
	public int realNPCSize(String type) {
		
		// some npcs are replaced by blanks, so get a list size without them
		
		int s = 0;
		
		if (type.equals("civilians")) {
			for (String str: civilians) {
				if (str.equals("blank")) {
					s++;
				}
			}
			return civilians.size() - s;
		} else if (type.equals("police")) {
			for (String str: police) {
				if (str.equals("blank")) {
					s++;
				}
			}
			return police.size() - s;
		} else if (type.equals("mob")) {
			for (String str: mob) {
				if (str.equals("blank")) {
					s++;
				}
			}
			return mob.size() - s;
		}
		return 0;
	}
	
	
	
	
	/**
	 * Same count for availableClues: ten clues with one blank gives 9.
	 */
	public int realClueListSize() {
		
		// some clues are replaced by blanks, so get a list size without them
		
		int s = 0;
		for (String str: availableClues) {
			if (str.equals("blank")) {
				s++;
			}
		}
		return availableClues.size() - s;
	}
	
	
	
	
	/**
	 * Fills availableClues for the chosen culprit: one fingerprint clue at index 0, then nine
	 * clues of the culprit's faction pool, one of which becomes that faction's ID. It appends, so
	 * it relies on availableClues being empty, as setup leaves it; on a non-empty list index 0
	 * would not hold the fingerprints.
	 */
	public void setupAvailableClues() {
		
		// build the pool of clues that point toward the culprit
		
		String culpritType = "civilian";
		
		// the culprit's position in the suspect list tells whether they are a civilian, police, or mob
		for (int i = 0; i < availableSuspects.size(); i++) {
			if (availableSuspects.get(i).equals(culprit)) {
				// These index ranges follow the layout built in setupAvailableSuspects: four
				// civilians, then two police (three at a dinner party), then the mob. If the
				// culprit is not found, the type stays civilian.
				if (i <= 3) {
					culpritType = "civilian";
				} else if (i == 4 || i == 5 || (i == 6 && gameType.equals("dinner party"))) {
					culpritType = "police";
				} else {
					culpritType = "mob";
				}
				break;
			}
		}
		
		// one of these two clues is for the culprit, depending on the gender
		if (culprit.contains("Mary") || culprit.contains("Dorothy") || culprit.contains("Helen") || culprit.contains("Betty")
		   || culprit.contains("Margaret") || culprit.contains("Ruth") || culprit.contains("Virginia") || culprit.contains("Doris")
		   || culprit.contains("Mildred") || culprit.contains("Elizabeth") || culprit.contains("Anna") || culprit.contains("Marie")
		   || culprit.contains("Alice") || culprit.contains("Jean") || culprit.contains("Shirley") || culprit.contains("Barbara")
		   || culprit.contains("Irene") || culprit.contains("Florence") || culprit.contains("Lois") || culprit.contains("Martha")
		   || culprit.contains("Rose")) {
			// The culprit's full name is searched for the twenty-one first names randomFemale can
			// draw, so a name from randomFemale gives Female Fingerprints and a name from
			// randomMale gives Male. A first name added to randomFemale has to be added to this
			// test as well.
			availableClues.add("Female Fingerprints");
		} else {
			availableClues.add("Male Fingerprints");
		}
		
		// add clues matching the culprit's type, then replace a random one (never the fingerprints) with the matching ID
		if (culpritType.equals("civilian")) {
			availableClues.add("Thick Rope");
			availableClues.add("Leather Wallet");
			availableClues.add("Paperwork");
			availableClues.add("Dress Shoes");
			availableClues.add("Business Card");
			availableClues.add("Casual Attire");
			availableClues.add("Iron Button");
			availableClues.add("Silver Ring");
			// Nine of the ten clues in the civilian pool are fixed; the last one is a coin flip
			// between two extras.
			if (game.randomInt(0, 1) == 1) {
				availableClues.add("Pocketwatch");
			} else {
				availableClues.add("Lucky Charm");
			}
			// The ten-clue pool gives randomInt(1, 9) here, so one of the nine faction clues is
			// replaced by the ID.
			int idIndex = game.randomInt(1, availableClues.size() - 1);
			availableClues.set(idIndex, "Civilian ID");
		} else if (culpritType.equals("police")) {
			availableClues.add("Bullet Casing");
			availableClues.add("Leather Wallet");
			availableClues.add("Paperwork");
			availableClues.add("Gun Holster");
			availableClues.add("Heavy Keyring");
			availableClues.add("Sunglasses");
			availableClues.add("Iron Button");
			availableClues.add("Pocketwatch");
			availableClues.add("Overcoat");
			int idIndex = game.randomInt(1, availableClues.size() - 1);
			availableClues.set(idIndex, "Police ID");
		} else {
			availableClues.add("Bullet Casing");
			availableClues.add("Thick Rope");
			availableClues.add("Dress Shoes");
			availableClues.add("Business Card");
			availableClues.add("Gun Holster");
			availableClues.add("Heavy Keyring");
			availableClues.add("Casual Attire");
			availableClues.add("Sunglasses");
			// The mob pool's tenth clue is a three-way pick: 1 gives Silver Ring, 2 Lucky Charm,
			// and 0 Overcoat.
			int num = game.randomInt(0, 2);
			if (num == 1) {
				availableClues.add("Silver Ring");
			} else if (num == 2) {
				availableClues.add("Lucky Charm");
			} else {
				availableClues.add("Overcoat");
			}
			int idIndex = game.randomInt(1, availableClues.size() - 1);
			availableClues.set(idIndex, "Mob ID");
		}
	}
	
	
	
	
	/**
	 * Returns the hint for a clue, matching which faction pools in setupAvailableClues contain it;
	 * Thick Rope is in the civilian and mob pools, so it reads civilian or mobster. The hobby
	 * items map to the two hobbies whose pair in setupHobbyItems includes them. Paperwork, both
	 * fingerprint clues and any unknown text fall to anyone.
	 */
	public String clueNPCType(String c) {
		
		// show what type of NPC may be connected to a clue
		
		if (c.equals("Civilian ID")) {
			return "civilian";
		} else if (c.equals("Police ID")) {
			return "police";
		} else if (c.equals("Mob ID")) {
			return "mobster";
		} else if (c.equals("Thick Rope")) {
			return "civilian or mobster";
		} else if (c.equals("Leather Wallet")) {
			return "civilian or police";
		} else if (c.equals("Dress Shoes")) {
			return "civilian or mobster";
		} else if (c.equals("Business Card")) {
			return "civilian or mobster";
		} else if (c.equals("Casual Attire")) {
			return "civilian or mobster";
		} else if (c.equals("Iron Button")) {
			return "civilian or police";
		} else if (c.equals("Silver Ring")) {
			return "civilian or mobster";
		} else if (c.equals("Pocketwatch")) {
			return "civilian or police";
		} else if (c.equals("Leather Wallet")) {
			return "civilian or police";
		} else if (c.equals("Lucky Charm")) {
			return "civilian or mobster";
		} else if (c.equals("Bullet Casing")) {
			return "police or mobster";
		} else if (c.equals("Gun Holster")) {
			return "police or mobster";
		} else if (c.equals("Heavy Keyring")) {
			return "police or mobster";
		} else if (c.equals("Sunglasses")) {
			return "police or mobster";
		} else if (c.equals("Overcoat")) {
			return "police or mobster";
		} else if (c.equals("Pencil")) {
			return "Artist or Poet";
		} else if (c.equals("Ornate Fabric")) {
			return "Tailor or Dancer";
		} else if (c.equals("Leather Gloves")) {
			return "Chef or Driver";
		} else if (c.equals("Bottle of Rum")) {
			return "Poet or Chef";
		} else if (c.equals("Shoe Padding")) {
			return "Dancer or Driver";
		} else if (c.equals("Colored Inks")) {
			return "Artist or Tailor";
		} else {
			return "anyone";
		}
	}
	
	
	
	
	/**
	 * Takes a fixed layout from the name lists, so suspect positions encode factions: in an
	 * investigation civilians 0 to 3, police 0 and 3, and mobsters 0 to 3 give four, two and four
	 * suspects, and a dinner party takes four, three and three. setupAvailableClues depends on
	 * this layout, and setupNPCs must have made at least that many names per faction.
	 */
	public void setupAvailableSuspects() {
		
		// pick ten NPCs from the civilian, police, and mob lists as the selectable suspects
		
		if (gameType.equals("dinner party")) {
			availableSuspects.add(civilians.get(0));
			availableSuspects.add(civilians.get(1));
			availableSuspects.add(civilians.get(2));
			availableSuspects.add(civilians.get(3));
			availableSuspects.add(police.get(0));
			availableSuspects.add(police.get(1));
			availableSuspects.add(police.get(2));
			availableSuspects.add(mob.get(0));
			availableSuspects.add(mob.get(1));
			availableSuspects.add(mob.get(2));
			// Both fields now refer to one list object, so the suspects list starts with all ten
			// names and a change through either field shows in the other until loadArrays
			// separates them.
			suspects = availableSuspects;
		} else {
			availableSuspects.add(civilians.get(0));
			availableSuspects.add(civilians.get(1));
			availableSuspects.add(civilians.get(2));
			availableSuspects.add(civilians.get(3));
			availableSuspects.add(police.get(0));
			availableSuspects.add(police.get(3));
			availableSuspects.add(mob.get(0));
			availableSuspects.add(mob.get(1));
			availableSuspects.add(mob.get(2));
			availableSuspects.add(mob.get(3));
		}
	}
	
	
	
	
	public void setupHobbies() {
		
		// each of the six hobbies once, plus three coin-flip extras, shuffled;
		// suspects get the hobby at their own index in this list
		
		hobbies.add("Artist");
		hobbies.add("Tailor");
		hobbies.add("Chef");
		hobbies.add("Poet");
		hobbies.add("Dancer");
		hobbies.add("Driver");
		// Each coin flip adds one of a pair, so from an empty list there are nine entries and no
		// hobby appears more than twice. getHobby only pairs indices present in both lists, so
		// with ten suspects the one at index 9 finds no hobby and gets ????.
		if (game.randomInt(0, 1) == 1) {
			hobbies.add("Artist");
		} else {
			hobbies.add("Tailor");
		}
		if (game.randomInt(0, 1) == 1) {
			hobbies.add("Chef");
		} else {
			hobbies.add("Poet");
		}
		if (game.randomInt(0, 1) == 1) {
			hobbies.add("Dancer");
		} else {
			hobbies.add("Driver");
		}
		// Collections.shuffle uses its own random source, not game.randomInt.
		Collections.shuffle(hobbies);
	}
	
	
	
	
	/**
	 * Both slots are drawn from 1 to size - 1, so index 0, the fingerprints, is never replaced;
	 * either slot can be the one holding the faction ID, which is then overwritten. A hobby
	 * outside the six, such as the ???? result of getHobby, matches no branch and leaves the pool
	 * unchanged.
	 */
	public void setupHobbyItems() {
		
		// two items tied to the culprit's hobby replace two different clues in the pool
		
		String hobby = getHobby(culprit);
		int rand1 = game.randomInt(1, availableClues.size() - 1);
		int rand2 = game.randomInt(1, availableClues.size() - 1);
		// A collision moves the second slot up one, or down one when it is already the last index.
		// With ten clues a double 9 gives 9 and 8, and a double 4 gives 4 and 5.
		if (rand1 == rand2) {
			if (rand1 == availableClues.size() - 1) {
				rand2 = availableClues.size() - 2;
			} else {
				rand2++;
			}
		}
		if (hobby.equals("Artist")) {
			availableClues.set(rand1, "Pencil");
			availableClues.set(rand2, "Colored Inks");
		} else if (hobby.equals("Tailor")) {
			availableClues.set(rand1, "Ornate Fabric");
			availableClues.set(rand2, "Colored Inks");
		} else if (hobby.equals("Chef")) {
			availableClues.set(rand1, "Leather Gloves");
			availableClues.set(rand2, "Bottle of Rum");
		} else if (hobby.equals("Poet")) {
			availableClues.set(rand1, "Pencil");
			availableClues.set(rand2, "Bottle of Rum");
		} else if (hobby.equals("Dancer")) {
			availableClues.set(rand1, "Ornate Fabric");
			availableClues.set(rand2, "Shoe Padding");
		} else if (hobby.equals("Driver")) {
			availableClues.set(rand1, "Leather Gloves");
			availableClues.set(rand2, "Shoe Padding");
		}
	}
	
	
	
	
	/**
	 * Names are drawn with replacement, so two NPCs can share a name, and lookups and removal by
	 * name then hit the first match. Civilians alternate male and female, so the four that become
	 * suspects are two of each in both game types.
	 */
	public void setupNPCs() {
		
		// generate random names for the game's NPCs
		
		if (gameType.equals("dinner party")) {
			civilians.add(randomMale());
			civilians.add(randomFemale());
			civilians.add(randomMale());
			civilians.add(randomFemale());
			// Each faction gets three, with one coin flip choosing two men and a woman or one man
			// and two women.
			if (game.randomInt(0, 1) == 1) {
				police.add(randomMale());
				police.add(randomMale());
				police.add(randomFemale());
			} else {
				police.add(randomMale());
				police.add(randomFemale());
				police.add(randomFemale());
			}
			if (game.randomInt(0, 1) == 1) {
				mob.add(randomMale());
				mob.add(randomMale());
				mob.add(randomFemale());
			} else {
				mob.add(randomMale());
				mob.add(randomFemale());
				mob.add(randomFemale());
			}
		} else {
			civilians.add(randomMale());
			civilians.add(randomFemale());
			civilians.add(randomMale());
			civilians.add(randomFemale());
			civilians.add(randomMale());
			civilians.add(randomFemale());
			civilians.add(randomMale());
			civilians.add(randomFemale());
			civilians.add(randomMale());
			civilians.add(randomFemale());
			police.add(randomMale());
			police.add(randomMale());
			police.add(randomMale());
			police.add(randomFemale());
			police.add(randomMale());
			police.add(randomMale());
			police.add(randomMale());
			police.add(randomFemale());
			police.add(randomMale());
			police.add(randomFemale());
			mob.add(randomMale());
			mob.add(randomFemale());
			mob.add(randomMale());
			mob.add(randomFemale());
			mob.add(randomMale());
			mob.add(randomFemale());
			mob.add(randomMale());
			mob.add(randomFemale());
		}
	}
	
	
	
	
	/**
	 * Values 0 to 19 pick a listed first name and any other value from randomInt(0, 20) gives the
	 * final one.
	 */
	public String randomMale() {
		
		// get a random male name
		
		int num = game.randomInt(0, 20);
		String name = "";
		if (num == 0) {
			name = "Robert";
		} else if (num == 1) {
			name = "John";
		} else if (num == 2) {
			name = "James";
		} else if (num == 3) {
			name = "William";
		} else if (num == 4) {
			name = "Charles";
		} else if (num == 5) {
			name = "George";
		} else if (num == 6) {
			name = "Joseph";
		} else if (num == 7) {
			name = "Richard";
		} else if (num == 8) {
			name = "Edward";
		} else if (num == 9) {
			name = "Donald";
		} else if (num == 10) {
			name = "Thomas";
		} else if (num == 11) {
			name = "Frank";
		} else if (num == 12) {
			name = "Harold";
		} else if (num == 13) {
			name = "Paul";
		} else if (num == 14) {
			name = "Raymond";
		} else if (num == 15) {
			name = "Walter";
		} else if (num == 16) {
			name = "Jack";
		} else if (num == 17) {
			name = "Henry";
		} else if (num == 18) {
			name = "Kenneth";
		} else if (num == 19) {
			name = "Arthur";
		} else {
			name = "Albert";
		}
		name += " "+randomSurname();
		return name;
	}
	
	
	
	
	public String randomFemale() {
		
		// get a random female name
		
		int num = game.randomInt(0, 20);
		String name = "";
		if (num == 0) {
			name = "Mary";
		} else if (num == 1) {
			name = "Dorothy";
		} else if (num == 2) {
			name = "Helen";
		} else if (num == 3) {
			name = "Betty";
		} else if (num == 4) {
			name = "Margaret";
		} else if (num == 5) {
			name = "Ruth";
		} else if (num == 6) {
			name = "Virginia";
		} else if (num == 7) {
			name = "Doris";
		} else if (num == 8) {
			name = "Mildred";
		} else if (num == 9) {
			name = "Elizabeth";
		} else if (num == 10) {
			name = "Anna";
		} else if (num == 11) {
			name = "Marie";
		} else if (num == 12) {
			name = "Alice";
		} else if (num == 13) {
			name = "Jean";
		} else if (num == 14) {
			name = "Shirley";
		} else if (num == 15) {
			name = "Barbara";
		} else if (num == 16) {
			name = "Irene";
		} else if (num == 17) {
			name = "Florence";
		} else if (num == 18) {
			name = "Lois";
		} else if (num == 19) {
			name = "Martha";
		} else {
			name = "Rose";
		}
		name += " "+randomSurname();
		return name;
	}
	
	
	
	
	/**
	 * Same pattern: values 0 to 29 pick a listed surname and anything else the final one.
	 */
	public String randomSurname() {
		
		// get a random surname
		
		int num = game.randomInt(0, 30);
		if (num == 0) {
			return "Smith";
		} else if (num == 1) {
			return "Johnson";
		} else if (num == 2) {
			return "Williams";
		} else if (num == 3) {
			return "Jones";
		} else if (num == 4) {
			return "Johnson";
		} else if (num == 5) {
			return "Brown";
		} else if (num == 6) {
			return "Davis";
		} else if (num == 7) {
			return "Miller";
		} else if (num == 8) {
			return "Wilson";
		} else if (num == 9) {
			return "Moore";
		} else if (num == 10) {
			return "Taylor";
		} else if (num == 11) {
			return "Anderson";
		} else if (num == 12) {
			return "Jackson";
		} else if (num == 13) {
			return "White";
		} else if (num == 14) {
			return "Harris";
		} else if (num == 15) {
			return "Martin";
		} else if (num == 16) {
			return "Thompson";
		} else if (num == 17) {
			return "Robinson";
		} else if (num == 18) {
			return "Clark";
		} else if (num == 19) {
			return "Lewis";
		} else if (num == 20) {
			return "Walker";
		} else if (num == 21) {
			return "Hall";
		} else if (num == 22) {
			return "Allen";
		} else if (num == 23) {
			return "Young";
		} else if (num == 24) {
			return "King";
		} else if (num == 25) {
			return "Wright";
		} else if (num == 26) {
			return "Hill";
		} else if (num == 27) {
			return "Scott";
		} else if (num == 28) {
			return "Green";
		} else if (num == 29) {
			return "Adams";
		} else {
			return "Baker";
		}
	}
	
	
	
	
	/**
	 * Runs for the level just entered and turns NPCs at fixed positions in the current npcList
	 * into dealers through convertDealer. Each size check keeps the index inside the list, so a
	 * level with fewer NPCs simply gets fewer dealers.
	 */
	public void updateDealers(String level) {
		
		// update which NPCs trade certain items depending on the level
		
		if (level.equals("policeStation")) {
			if (game.gameScreen.npcList.size() >= 3) {
				game.gameScreen.npcList.get(2).convertDealer(5, 0, "bullet");
			}
		}
		if (level.equals("diner")) {
			if (game.gameScreen.npcList.size() >= 2) {
				game.gameScreen.npcList.get(1).convertDealer(9, 225, "ham and cheese plate");
			}
			if (game.gameScreen.npcList.size() >= 3) {
				game.gameScreen.npcList.get(2).convertDealer(15, 400, "pot roast dinner");
			}
		} else if (level.equals("oldTower")) {
			if (game.gameScreen.npcList.size() >= 3) {
				game.gameScreen.npcList.get(2).convertDealer(3, 0, "bullet");
			}
		} else if (level.equals("market")) {
			if (game.gameScreen.npcList.size() >= 2) {
				game.gameScreen.npcList.get(1).convertDealer(2, 30, "fresh apple");
			}
			if (game.gameScreen.npcList.size() >= 3) {
				game.gameScreen.npcList.get(2).convertDealer(5, 100, "mango");
			}
			if (game.gameScreen.npcList.size() >= 5) {
				game.gameScreen.npcList.get(4).convertDealer(10, 240, "package of beef jerky");
			}
		} else if (level.equals("drugStore")) {
			if (game.gameScreen.npcList.size() >= 2) {
				game.gameScreen.npcList.get(1).convertDealer(5, 10, "cure all");
			}
		} else if (level.equals("nightclub")) {
			if (game.gameScreen.npcList.size() >= 3) {
				game.gameScreen.npcList.get(2).convertDealer(8, 25, "bottle of spirits");
			}
			if (game.gameScreen.npcList.size() >= 4) {
				game.gameScreen.npcList.get(3).convertDealer(20, 250, "fine wine");
			}
		} else if (level.equals("sewers")) {
			if (game.gameScreen.npcList.size() >= 1) {
				game.gameScreen.npcList.get(0).convertDealer(8, 0, "lockpick");
			}
		} else if (level.equals("subway")) {
			if (game.gameScreen.npcList.size() >= 1) {
				game.gameScreen.npcList.get(0).convertDealer(7, 165, "bag of peanuts");
			}
			if (game.gameScreen.npcList.size() >= 4) {
				game.gameScreen.npcList.get(3).convertDealer(5, 110, "bag of prunes");
			}
		} else if (level.equals("hotel")) {
			if (game.gameScreen.npcList.size() >= 3) {
				game.gameScreen.npcList.get(2).convertDealer(10, 75, "mixed drink");
			}
			if (game.gameScreen.npcList.size() >= 5) {
				game.gameScreen.npcList.get(4).convertDealer(40, 550, "seared steak");
			}
			if (game.gameScreen.npcList.size() >= 8) {
				game.gameScreen.npcList.get(7).convertDealer(12, 100, "white wine");
			}
			if (game.gameScreen.npcList.size() >= 9) {
				game.gameScreen.npcList.get(8).convertDealer(23, 200, "cheese platter");
			}
		} else if (level.equals("speakeasy")) {
			if (game.gameScreen.npcList.size() >= 2) {
				game.gameScreen.npcList.get(1).convertDealer(5, 70, "cannoli");
			}
			if (game.gameScreen.npcList.size() >= 4) {
				game.gameScreen.npcList.get(3).convertDealer(4, 0, "bullet");
			}
		} else if (level.equals("hideout")) {
			// Only one favor is offered, police first, so with both factions hostile the NPC
			// offers police favor. Its first argument grows with kills in that faction: 3 police
			// killed gives 10 + 15 = 25.
			if (game.gameScreen.npcList.size() >= 1 && (policeHostile == 1 || mobHostile == 1)) { // NPC will sell police favor or mob favor
				if (policeHostile == 1) {
					game.gameScreen.npcList.get(0).convertDealer(10 + (policeKilled * 5), 0, "police favor");
				} else if (mobHostile == 1) {
					game.gameScreen.npcList.get(0).convertDealer(10 + (mobstersKilled * 5), 0, "mob favor");
				}
			}
		} else if (level.equals("oldFort")) {
			if (game.gameScreen.npcList.size() >= 1) {
				game.gameScreen.npcList.get(0).convertDealer(13, 0, "lockpick");
			}
		} else if (level.equals("mansion")) {
			if (game.gameScreen.npcList.size() >= 1) {
				game.gameScreen.npcList.get(0).convertDealer(13, 150, "sparkling cider");
			}
			if (game.gameScreen.npcList.size() >= 5) {
				game.gameScreen.npcList.get(4).convertDealer(6, 50, "poached egg");
			}
			if (game.gameScreen.npcList.size() >= 7) {
				game.gameScreen.npcList.get(6).convertDealer(8, 0, "bullet");
			}
			if (game.gameScreen.npcList.size() >= 9) {
				game.gameScreen.npcList.get(8).convertDealer(28, 375, "rack of lamb");
			}
		}
	}
	
	
	
	
	/**
	 * Bands by lower bound: 800 and up stuffed, 600 full, 400 normal, 200 hungry, 50 starved,
	 * anything lower deathly; 199 is starved and 49 is deathly. useHunger compares against the
	 * exact text deathly to play its danger sound.
	 */
	public String showHunger() {
		
		// check how hungry the player is depending on the amount in the stat
		
		if (hunger >= 800) {
			return "stuffed";
		} else if (hunger >= 600) {
			return "full";
		} else if (hunger >= 400) {
			return "normal";
		} else if (hunger >= 200) {
			return "hungry";
		} else if (hunger >= 50) {
			return "starved";
		} else {
			return "deathly";
		}
	}
	
	
	
	
	/**
	 * Requires culpritPicked of at least 1, since it reads suspects at culpritPicked - 1. Faction
	 * is found by current list membership, so a name no longer in the mob or police lists, such as
	 * a killed NPC, is reported as civilian.
	 */
	public String selectedCulpritType() {
		
		// check if the culprit selected by the player is a civilian, police, or mobster
		
		String name = suspects.get(culpritPicked - 1);
		if (containsMob(name)) {
			return "mob";
		} else if (containsPolice(name)) {
			return "police";
		} else {
			return "civilian";
		}
	}
	
	
	
	
	/**
	 * Relies on hobbies being index-aligned with availableSuspects; the loop stops at the shorter
	 * list and returns ???? for a name not found in that range.
	 */
	public String getHobby(String name) {
		
		// check what an NPC's hobby is
		
		for (int i = 0; i < availableSuspects.size() && i < hobbies.size(); i++) {
			if (availableSuspects.get(i).equals(name)) {
				return hobbies.get(i);
			}
		}
		return "????";
	}
	
	
	
	
	/**
	 * Kills remove names from the faction lists, so membership in any of the three means alive;
	 * with duplicate names a surviving namesake also counts.
	 */
	public boolean npcAlive(String npc) {
		
		// check if an npc is still alive based on their name
		
		if (civilians.contains(npc) || police.contains(npc) || mob.contains(npc)) {
			return true;
		}
		return false;
	}
	
	
	
	
	public int npcsKilled() {
		
		// get the number of NPCs killed for a single playthrough
		return civiliansKilled + policeKilled + mobstersKilled;
	}
	
	
	
	
	public int npcsKilledAllTime() {
		
		// get the number of NPCs killed for all of the player's playthroughs
		return civiliansKilledAllTime + policeKilledAllTime + mobstersKilledAllTime;
	}
	
	
	
	
	/**
	 * Each set flag adds 1, so with all seven journals read the result is 7.
	 */
	public int journalsRead() {
		
		// get amount of journals read by the player
		
		return journal1Read + journal2Read + journal3Read + journal4Read + journal5Read + journal6Read + journal7Read;
	}
	
	
	
	
	/**
	 * Only the six known costumes have texts, and the locked messages quote the same thresholds as
	 * isCostumeUnlocked, so the two must change together. isCostumeUnlocked accepts both detective
	 * costumes unconditionally, so their branches match whenever they are selected; any unknown
	 * name gives the generic locked text.
	 */
	public String costumeText() {
		
		// get descriptions of each costume for the wardrobe display
		
		if (costume.equals("detective") && isCostumeUnlocked(costume)) {
			return "Cheap but reliable suit for the average detective.";
		} else if (costume.equals("detectiveDress") && isCostumeUnlocked(costume)) {
			return "Standard dress for the average detective on a case.";
		} else if (costume.equals("party")) {
			if (isCostumeUnlocked(costume)) {
				return "A sleek suit and mask for a masquerade.";
			} else {
				return "Collect 35 costume scraps to unlock this costume.";
			}
		} else if (costume.equals("partyDress")) {
			if (isCostumeUnlocked(costume)) {
				return "An elegant dress and mask for a masquerade.";
			} else {
				return "Collect 100 costume scraps to unlock this costume.";
			}
		} else if (costume.equals("noir")) {
			if (isCostumeUnlocked(costume)) {
				return "A rare suit with unique effects.";
			} else {
				return "Collect 250 costume scraps to unlock this costume.";
			}
		} else if (costume.equals("noirDress")) {
			if (isCostumeUnlocked(costume)) {
				return "A rare dress with unique effects.";
			} else {
				return "Collect 500 costume scraps to unlock this costume.";
			}
		} else {
			return "This costume is locked.";
		}
	}
	
	
	
	
	/**
	 * Steps through a ring of six: right goes detective, detectiveDress, party, partyDress, noir,
	 * noirDress and back to detective, and left walks the ring backwards. Locked costumes are not
	 * skipped here, setup swaps a locked choice back to detective, and an unknown name is left
	 * unchanged.
	 */
	public void costumeSwap(boolean right) {
		
		// change to the next costume on the appropriate side (right or left)
		
		if (right) {
			if (costume.equals("detective")) {
				costume = "detectiveDress";
			} else if (costume.equals("detectiveDress")) {
				costume = "party";
			} else if (costume.equals("party")) {
				costume = "partyDress";
			} else if (costume.equals("partyDress")) {
				costume = "noir";
			} else if (costume.equals("noir")) {
				costume = "noirDress";
			} else if (costume.equals("noirDress")) {
				costume = "detective";
			}
		} else {
			if (costume.equals("detective")) {
				costume = "noirDress";
			} else if (costume.equals("detectiveDress")) {
				costume = "detective";
			} else if (costume.equals("party")) {
				costume = "detectiveDress";
			} else if (costume.equals("partyDress")) {
				costume = "party";
			} else if (costume.equals("noir")) {
				costume = "partyDress";
			} else if (costume.equals("noirDress")) {
				costume = "noir";
			}
		}
	}
	
	
	
	
	/**
	 * Uses the lifetime scrap total, capped at 9999 by addCostumeScraps, so unlocks carry across
	 * runs.
	 */
	public boolean isCostumeUnlocked(String c) {
		
		// check if a costume is unlocked based on how many costume scraps were collected in all playthroughs
		
		if (c.equals("detective") || c.equals("detectiveDress")) {
			return true;
		} else if (c.equals("party") && costumeScrapsTotal >= 35) {
			return true;
		} else if (c.equals("partyDress") && costumeScrapsTotal >= 100) {
			return true;
		} else if (c.equals("noir") && costumeScrapsTotal >= 250) {
			return true;
		} else if (c.equals("noirDress") && costumeScrapsTotal >= 500) {
			return true;
		}
		return false;
	}
	
	
	
	
	/**
	 * Subtracting this run's scraps from the lifetime total gives the total before the run, and a
	 * threshold counts as crossed if it lies between the two. Example: total 120 with 30 from this
	 * run means 90 before, so 100 was crossed and a new costume is reported.
	 */
	public String costumeUnlockText() {
		
		// tell the player if the scraps from this playthrough crossed a costume unlock threshold
		
		if ( (costumeScrapsTotal >= 35 && costumeScrapsTotal - costumeScraps < 35) ||
			 (costumeScrapsTotal >= 100 && costumeScrapsTotal - costumeScraps < 100) ||
			 (costumeScrapsTotal >= 250 && costumeScrapsTotal - costumeScraps < 250) ||
			 (costumeScrapsTotal >= 500 && costumeScrapsTotal - costumeScraps < 500) ) {
			return "New costume unlocked!";
		}
		return "No new costumes.";
	}
	
	
	
	
	/**
	 * Counts the move using currentEvent as it stands, which this method does not change.
	 * Hostility present when leaving latches the PreviouslyHostile flags, so a later no-witness
	 * wipe in killNPC no longer clears it. Every level change also saves the whole state.
	 */
	public void changeLevel(String level) {
		
		// move to the next level
		
		currentLevel = level;
		locationsVisited++;
		if (currentEvent.equals("crime")) {
			crimeScenesVisited++;
		}
		if (currentEvent.equals("crime") || currentEvent.equals("police") || currentEvent.equals("mob") || currentEvent.equals("civilian")) {
			eventsVisited++;
		}
		if (policeHostile == 1) {
			policePreviouslyHostile = 1;
		}
		if (mobHostile == 1) {
			mobPreviouslyHostile = 1;
		}
		savePrefs();
	}
	
	
	
	
	/**
	 * Cycles normal, hard, impossible and back; an unrecognized mode is left as it is.
	 */
	public void switchMode() {
		
		// cycle the game mode: normal, hard, impossible
		
		if (currentMode.equals("normal")) {
			currentMode = "hard";
		} else if (currentMode.equals("hard")) {
			currentMode = "impossible";
		} else if (currentMode.equals("impossible")) {
			currentMode = "normal";
		}
	}
	
	
	
	
	/**
	 * Applies mode penalties as deltas to the values setup just set. Example: a normal
	 * investigation start of 3 bullets and 500 hunger becomes 1 and 350 in hard mode, and 0 and
	 * 200 in impossible. Hard makes exactly one of the two factions hostile, chosen by
	 * randomInt(1, 2).
	 */
	public void setModeVars() {
		
		// hard mode: fewer bullets, less food, higher hunger cost, and either police or mob start hostile
		// impossible mode: even fewer bullets and less food, and both police and mob start hostile
		if (currentMode.equals("hard")) {
			bullets -= 2;
			hunger -= 150;
			hungerDefaultCost = 3;
			dropRate = -1;
			if (game.randomInt(1, 2) == 2) {
				policeHostile = 1;
				policePreviouslyHostile = 1;
			} else {
				mobHostile = 1;
				mobPreviouslyHostile = 1;
			}
		} else if (currentMode.equals("impossible")) {
			bullets -= 3;
			hunger -= 300;
			hungerDefaultCost = 4;
			dropRate = -2;
			policeHostile = 1;
			policePreviouslyHostile = 1;
			mobHostile = 1;
			mobPreviouslyHostile = 1;
		}
		// The clamp matters for a dinner party, which starts with 1 bullet: hard mode would leave
		// -1 and impossible -2.
		if (bullets < 0) {
			bullets = 0;
		}
	}
	
	
	
	
	/**
	 * Starts or resumes a run. With gameActive at 0 the newGame argument is overridden to true, so
	 * resuming only happens while a run is active. A new run resets per-run stats while keeping
	 * lifetime totals, applies the dinner-party and tutorial overrides, builds the case, then
	 * applies mode and badge adjustments and saves.
	 */
	public void setup(boolean newGame) {
		
		// reset everything back to base settings for a new game
		
		if (gameActive == 0) {
			newGame = true;
		}
		if (newGame) {
			clues = new ArrayList<String>();
			availableClues = new ArrayList<String>();
			suspects = new ArrayList<String>();
			availableSuspects = new ArrayList<String>();
			civilians = new ArrayList<String>();
			police = new ArrayList<String>();
			mob = new ArrayList<String>();
			hobbies = new ArrayList<String>();
			daysRemaining = 14;
			cash = 0;
			cashSpent = 0;
			gambleCashWon = 0;
			gambleWinStreak = 0;
			bullets = 3;
			bulletsFired = 0;
			lockpicks = 0;
			lockpicksUsed = 0;
			civiliansKilled = 0;
			policeKilled = 0;
			mobstersKilled = 0;
			score = 0;
			gamesPlayed++;
			hunger = 500;
			foodEaten = 0;
			culpritPicked = 0;
			policeHostile = 0;
			mobHostile = 0;
			hungerDefaultCost = 2;
			policePreviouslyHostile = 0;
			mobPreviouslyHostile = 0;
			catSpokenTo = 0;
			chutneySpokenTo = 0;
			buttonsSpokenTo = 0;
			eventsVisited = 0;
			ratSeen = 0;
			dropRate = 0;
			costumeScraps = 0;
			currentLevel = "home";
			// The dinner-party overrides come after the base values and the tutorial block after
			// them, so an unfinished tutorial sends even a dinner party to the tutorial level with
			// 590 hunger and one extra day.
			if (gameType.equals("dinner party")) {
				civilianCounter = 0;
				policeCounter = 0;
				mobCounter = 0;
				daysRemaining = 1;
				bullets = 1;
				hunger = 390;
				currentLevel = "mansion";
			}
			if (tutorialComplete == 0) {
				currentLevel = "tutorial";
				hunger = 590;
				daysRemaining++;
			}
			currentEvent = "none";
			// This order is required: suspects are taken from the new NPC lists, the culprit from
			// the suspects, the clue pool from the culprit, and the hobby items from the culprit's
			// hobby, which needs the hobbies list built just before.
			setupNPCs();
			setupAvailableSuspects();
			setupRandomCulprit();
			setupAvailableClues();
			setupHobbies();
			setupHobbyItems();
		}
		// Mode and badge adjustments run after the base values are set, so they modify those
		// values rather than being overwritten by them. A continued run already holds them.
		if (newGame) {
			setModeVars();
			game.badges.badgeBonuses();
		}
		// Runs on both paths, so a saved costume that the current scrap total does not unlock
		// falls back to detective.
		if (!isCostumeUnlocked(costume)) {
			costume = "detective";
		}
		gameActive = 0;
		savePrefs();
		
		if (newGame) {
			// A new run opens its starting level directly, while a resumed run returns to the map
			// screen.
			game.gameScreen.switchLevel(currentLevel);
		} else {
			game.setScreen(game.mapScreen);
		}
	}
}
