/*
 * Runs per-frame gameplay rules for GameScreen, reading and replacing the entity lists that screen
 * owns. run clears stale text, then updates animals, triggers, bullets and NPCs in that order; the
 * screen calls the draw methods separately inside its batch. Trigger activation hands off to
 * itemUse, which fires the Item attached to that trigger by name. spawnItems places random loot on
 * a level's triggers through randomItem and its chance helpers, and leaveZone tears the zone down
 * and spends a day.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameHandler {

	public GameScreen screen;
	
	/**
	 * Reset at the end of runTriggers, so a press covers only one pass over the triggers.
	 */
	public boolean triggerPressed;
	
	public Sprite bulletImg;
	
	GameHandler(GameScreen screen) {
		this.screen = screen;
		this.triggerPressed = false;
		this.loadImages();
	}
	
	public void loadImages() {
		Texture t = new Texture(Gdx.files.internal("data/graphics/props/bullet.png"));
		bulletImg = new Sprite(t);
		// Both sides scale with screenWidth, so the bullet keeps a 32:4 shape whatever the screen
		// height.
		bulletImg.setSize(screen.game.screenWidth(32), screen.game.screenWidth(4));
	}
	
	/**
	 * The lists are replaced, not cleared; the layer textures are freed first. At zero days left
	 * the game ends instead of fading to the map.
	 */
	public void leaveZone() {
		screen.layers.leaveActive = false;
		screen.blockerList = new ArrayList<Blocker>();
		screen.triggerList = new ArrayList<Trigger>();
		screen.itemList = new ArrayList<Item>();
		screen.layers.disposeBGs();
		screen.layers.disposeFGs();
		screen.layers.disposeHUD();
		screen.layers.currentBGs = new ArrayList<Sprite>();
		screen.layers.currentFGs = new ArrayList<Sprite>();
		screen.layers.currentHUDs = new ArrayList<Sprite>();
		screen.game.textDisplay.clearText();
		// The day is spent before the test, so leaving with 1 day left ends the game instead of
		// returning to the map.
		screen.game.statistics.daysRemaining -= 1;
		if (screen.game.statistics.daysRemaining > 0) {
			screen.game.effects.fadeOut(screen.game.mapScreen, 1.5f);
		} else {
			screen.game.statistics.gameOver("timeOut");
		}
	}
	
	public boolean blockerCollisions(GameObject obj) {
		for (int i = 0; i < screen.blockerList.size(); i++) {
			if (obj.collision(screen.blockerList.get(i)))
				return true;
		}
		return false;
	}
	
	public void clearOldText() {
		// Text is cleared only while text4Timer or text5Timer is positive, but the colour is reset
		// to opaque white on every call.
		if (screen.game.textDisplay.text4Timer > 0 || screen.game.textDisplay.text5Timer > 0)
			screen.game.textDisplay.clearText();
		screen.game.textDisplay.colorText(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	/**
	 * Builds a name of type prefix plus amount or clue name, e.g. cash12, which Item.activate
	 * parses back. If randomClue finds nothing, the bare clue prefix is rerolled as lockpick or
	 * cash. A forceType of clue, cash or scraps overrides the roll; for clue the name comes from
	 * availableClues at clueNum.
	 */
	public Item randomItem(String attachedTo, String forceType, int clueNum) {
		String s = "";
		if (!this.clueChance()) {
			if (this.lockpickChance())
				s = "lockpick";
			else
				s = "cash";
		} else {
			s = "clue";
		}
		if (s.equals("cash"))
			s += this.randomCash();
		if (s.equals("lockpick"))
			s += this.randomLockpick();
		else if (s.equals("clue"))
			s += this.randomClue();
		if (s.equals("clue")) {
			if (this.lockpickChance())
				s = "lockpick" + this.randomLockpick();
			else
				s = "cash" + this.randomCash();
		}
		if (forceType.equals("clue"))
			s = "clue" + screen.game.statistics.availableClues.get(clueNum);
		else if (forceType.equals("cash"))
			s = "cash" + this.randomCash();
		else if (forceType.equals("scraps"))
			s = "scraps" + this.randomScraps();
		return new Item(screen,s,attachedTo);
	}
	
	/**
	 * Found clues, a randomInt(0, 2) bonus and items already spawned raise the bar; e.g. 3 clues,
	 * bonus 1 and 2 items need a roll of 6 or more.
	 */
	public boolean clueChance() {
		int i = screen.game.statistics.clues.size();
		i += screen.game.randomInt(0, 2);
		i += screen.itemList.size();
		if (screen.game.randomInt(0,10) >= i)
			return true;
		return false;
	}
	
	public boolean lockpickChance() {
		// Needs a roll above 7 with no lockpicks held, above 9 otherwise.
		if (screen.game.statistics.lockpicks == 0) {
			if (screen.game.randomInt(1,10) > 7)
				return true;
			return false;
		} else {
			if (screen.game.randomInt(1,10) > 9)
				return true;
			return false;
		}
	}
	
	public int randomCash() {
		// Lower cash brings larger amounts: 5 or less draws from (10, 20), up to 50 from (5, 15),
		// above that from (1, 10).
		if (screen.game.statistics.cash <= 5)
			return screen.game.randomInt(10,20);
		else if (screen.game.statistics.cash <= 50)
			return screen.game.randomInt(5,15);
		else
			return screen.game.randomInt(1,10);
	}
	
	public int randomScraps() {
		// Reaching detective level 5, or maxLevel, switches from the 1 to 10 roll to randomInt(1,
		// 5).
		int i = screen.game.randomInt(1,10);
		if (screen.game.badges.detectiveLevel() >= 5)
			return screen.game.randomInt(1,5);
		if (screen.game.badges.detectiveLevel() >= screen.game.badges.maxLevel)
			return screen.game.randomInt(1,5);
		return i;
	}
	
	public int randomLockpick() {
		// With none held, a roll above 7 gives 2, raised to 3 by a second roll above 9; otherwise
		// 1. Holding any, only a roll above 9 gives 2.
		if (screen.game.statistics.lockpicks == 0) {
			if (screen.game.randomInt(1,10) > 7) {
				if (screen.game.randomInt(1,10) > 9)
					return 3;
				else
					return 2;
			}
			return 1;
		} else {
			if (screen.game.randomInt(1,10) > 9)
				return 2;
			return 1;
		}
	}
	
	public String randomClue() {
		if (screen.game.statistics.currentLevel.equals("home"))
			return "";
		String s = "";
		String cName = "";
		// Walks forward from a random start, wrapping after realClueListSize()-1, for at most 10
		// steps or until it reaches ii, the index before the start; e.g. size 8, start 5 visits 5,
		// 6, 7, 0, 1, 2, 3. It returns the first name neither found nor already spawned, else an
		// empty string.
		int i = screen.game.randomInt(0, screen.game.statistics.realClueListSize()-1);
		int x = 10;
		int ii = (i - 1);
		if (ii < 0)
			ii = screen.game.statistics.realClueListSize()-1;
		if (screen.game.statistics.availableClues.size() == 0)
			return s;
		while (i != ii && x > 0) {
			cName = screen.game.statistics.availableClues.get(i);
			if (!screen.game.statistics.containsClue(cName) && !this.itemListContainsClue(cName)) {
				s = cName;
				break;
			}
			if (i == screen.game.statistics.realClueListSize()-1)
				i = 0;
			else
				i++;
			x--;
		}
		return s;
	}
	
	public boolean itemListContainsClue(String clue) {
		for (Item i: screen.itemList) {
			// A substring test, so it finds the clue name inside an item named clue plus that
			// name.
			if (i.name.contains(clue))
				return true;
		}
		return false;
	}
	
	public void spawnItems() {
		// Triggers whose lowercase names contain any of the listed words never receive loot.
		List<Integer> excludedIndices = new ArrayList<Integer>();
		List<Trigger> eligibleTriggers = new ArrayList<Trigger>(screen.triggerList);
		String tName;
		for (int i = 0; i < screen.triggerList.size() && i < eligibleTriggers.size(); i++) {
			tName = screen.triggerList.get(i).name.toLowerCase();
			if (tName.contains("leave") || tName.contains("door") || tName.contains("stairs") || tName.contains("elevator") || tName.contains("board") || tName.contains("buy") 
					|| tName.contains("gamble") || tName.contains("steal") || tName.contains("journal") || tName.contains("statue")) {
				excludedIndices.add(i);
			}
		}
		// Removing highest index first keeps pending indices valid; ii is an int, so remove treats
		// it as a position.
		Collections.reverse(excludedIndices);
		for (int ii: excludedIndices) {
			eligibleTriggers.remove(ii);
		}
		// Count = randomInt(1, 3) + dropRate + a bonus growing with eligible triggers, adjusted by
		// event and days left, then clamped to between 1 and eligible size minus one. E.g. 2 + 1 +
		// 2 for 14 triggers = 5, minus 1 with 11 days left = 4.
		int i = screen.game.randomInt(1, 3);
		i += screen.game.statistics.dropRate;
		if (eligibleTriggers.size() >= 24)
			i += screen.game.randomInt(2, 4);
		else if (eligibleTriggers.size() >= 20)
			i += screen.game.randomInt(2, 3);
		else if (eligibleTriggers.size() >= 16)
			i += screen.game.randomInt(1, 3);
		else if (eligibleTriggers.size() >= 12)
			i += screen.game.randomInt(1, 2);
		else if (eligibleTriggers.size() >= 8)
			i += screen.game.randomInt(0, 2);
		else if (eligibleTriggers.size() >= 4)
			i += screen.game.randomInt(0, 1);
		if (!screen.game.statistics.currentEvent.equals("none")) {
			// A culprit event zeroes the count, which the clamp below lifts to one item.
			if (screen.game.statistics.currentEvent.equals("culprit"))
				i = 0;
			else if (screen.game.statistics.currentEvent.equals("civilian"))
				i += screen.game.randomInt(0, 1);
			if (screen.game.statistics.currentEvent.equals("crime"))
				i += screen.game.randomInt(1, 2);
			if (screen.game.statistics.currentEvent.equals("police"))
				i += screen.game.randomInt(0, 1);
			if (screen.game.statistics.currentEvent.equals("mob"))
				i += screen.game.randomInt(0, 1);
		}
		if (screen.game.statistics.daysRemaining > 12)
			i -= 2;
		else if (screen.game.statistics.daysRemaining > 10)
			i--;
		else if (screen.game.statistics.daysRemaining <= 4) {
			if (screen.game.statistics.daysRemaining > 2)
				i++;
			else
				i+=2;
		}
		if (i >= eligibleTriggers.size())
			i = eligibleTriggers.size()-1;
		if (i <= 0)
			i = 1;
		// Dinner parties ignore that count and place 13 + randomInt(1, 3) items: loop indices 0 to
		// 9 force clues from availableClues at that index, 10 to 12 cash, beyond 12 scraps.
		if (screen.game.statistics.gameType.equals("dinner party")) {
			int x = 13 + screen.game.randomInt(1, 3);
			for (i = 0; i < x; i++) {
				int ii = screen.game.randomInt(0, eligibleTriggers.size()-1);
				if (i > 12)
					screen.itemList.add(this.randomItem(eligibleTriggers.get(ii).name, "scraps", 0));
				else if (i > 9)
					screen.itemList.add(this.randomItem(eligibleTriggers.get(ii).name, "cash", 0));
				else
					screen.itemList.add(this.randomItem(eligibleTriggers.get(ii).name, "clue", i));
				// Removing the chosen trigger stops any trigger from getting two items.
				eligibleTriggers.remove(ii);
			}
		} else {
			for (; i > 0; i--) {
				int ii = screen.game.randomInt(0, eligibleTriggers.size()-1);
				screen.itemList.add(this.randomItem(eligibleTriggers.get(ii).name, "none", 0));
				eligibleTriggers.remove(ii);
			}
		}
	}
	
	/**
	 * Fires only the first item attached to trigger i's name; the break leaves the for-each right
	 * after the removal, which would otherwise throw ConcurrentModificationException.
	 */
	public void itemUse(int i) {
		if (screen.itemList.size() != 0) {
			for (Item ii: screen.itemList) {
				if (ii.attachedTo.equals(screen.triggerList.get(i).name)) {
					ii.activate();
					screen.itemList.remove(ii);
					break;
				}
			}
		}
	}
	
	public void triggerUse(GameObject obj) {
		// size() is reread each pass, so the bound follows triggers that activate removes.
		for (int i = 0; i < screen.triggerList.size(); i++) {
			Trigger t = screen.triggerList.get(i);
			if (obj.collision(t)) {
				t.activate();
				// An opened lock removes its own trigger, and its index then names the next one.
				if (screen.triggerList.contains(t))
					this.itemUse(i);
			}
		}
	}
	
	public boolean npcInteract(GameObject obj) {
		for (int i = 0; i < screen.npcList.size(); i++) {
			// At most one living NPC is engaged per call; dead ones stay in the list but are
			// skipped.
			if (obj.collision(screen.npcList.get(i)) && !screen.npcList.get(i).currentAnimation.equals("death")) {
				screen.npcList.get(i).interact();
				return true;
			}
		}
		return false;
	}
	
	public boolean animalInteract(GameObject obj) {
		for (int i = 0; i < screen.animalList.size(); i++) {
			if (obj.collision(screen.animalList.get(i)) && !screen.animalList.get(i).scared) {
				screen.animalList.get(i).interact();
				return true;
			}
		}
		return false;
	}
	
	public boolean leaveInteract(GameObject obj) {
		for (int i = 0; i < screen.triggerList.size(); i++) {
			// Only a trigger named exactly leave counts; any item on it is dropped by itemUse,
			// since Item.activate ignores exits.
			if (obj.collision(screen.triggerList.get(i)) && screen.triggerList.get(i).name.equals("leave")) {
				screen.triggerList.get(i).activate();
				this.itemUse(i);
				return true;
			}
		}
		return false;
	}
	
	public String pickLock(Trigger t, int picksRequired) {
		// On success the picks are spent and the trigger leaves triggerList, so it can't fire
		// again; the wording follows picksRequired for singular or plural.
		if (screen.game.statistics.lockpicks >= picksRequired) {
			screen.game.statistics.pickLock(picksRequired);
			screen.triggerList.remove(t);
			if (picksRequired > 1)
				return "Open! I broke " + picksRequired + " lockpicks in the process.xx";
			else
				return "Open! I broke " + picksRequired + " lockpick in the process.xx";
		} else {
			if (picksRequired > 1)
				return "I need at least " + picksRequired + " lockpicks to open that.";
			else
				return "I need at least " + picksRequired + " lockpick to open that.";
		}
	}
	
	public void removeNPCs() {
		// A dead NPC's name is swapped in each roster for a trailing blank, keeping roster lengths
		// unchanged; the NPC stays in npcList.
		for (NPC npc: screen.npcList) {
			if (npc.currentAnimation.equals("death")) {
				for (int i = 0; i < screen.game.statistics.civilians.size(); i++) {
					if (screen.game.statistics.civilians.get(i).equals(npc.name)) {
						screen.game.statistics.civilians.remove(i);
						screen.game.statistics.civilians.add("blank");
						break;
					}
				}
				for (int i = 0; i < screen.game.statistics.police.size(); i++) {
					if (screen.game.statistics.police.get(i).equals(npc.name)) {
						screen.game.statistics.police.remove(i);
						screen.game.statistics.police.add("blank");
						break;
					}
				}
				for (int i = 0; i < screen.game.statistics.mob.size(); i++) {
					if (screen.game.statistics.mob.get(i).equals(npc.name)) {
						screen.game.statistics.mob.remove(i);
						screen.game.statistics.mob.add("blank");
						break;
					}
				}
			}
		}
	}
	
	public void runTriggers() {
		for (Trigger t: screen.triggerList) {
			t.run();
		}
		this.triggerPressed = false;
	}
	
	public void runBullets() {
		for (Bullet b: screen.bulletList) {
			b.run();
		}
	}
	
	public void runNPCs() {
		for (NPC npc: screen.npcList) {
			npc.run();
		}
	}
	
	public void runAnimals() {
		for (Animal a: screen.animalList) {
			a.run();
		}
	}
	
	public void drawProps() {
		for (Prop p: screen.propList) {
			p.draw();
		}
	}
	
	public void drawBullets() {
		for (Bullet b: screen.bulletList) {
			b.draw();
		}
	}
	
	public void drawNPCs() {
		for (NPC npc: screen.npcList) {
			npc.draw();
		}
	}
	
	public void drawAnimals() {
		for (Animal a: screen.animalList) {
			a.draw();
		}
	}
	
	public void drawCollisionBoxes() {
		for (Trigger t: screen.triggerList) {
			screen.game.showCollisionBox(t);
		}
		for (Blocker b: screen.blockerList) {
			screen.game.showCollisionBox(b);
		}
		for (Bullet bt: screen.bulletList) {
			screen.game.showCollisionBox(bt);
		}
		for (NPC npc: screen.npcList) {
			screen.game.showCollisionBox(npc);
		}
		screen.game.showCollisionBox(screen.player);
	}
	
	public void run() {
		this.clearOldText();
		this.runAnimals();
		this.runTriggers();
		this.runBullets();
		this.runNPCs();
	}
}
