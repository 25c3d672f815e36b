/*
 * Turns a named rectangular area of a screen into something the player can interact with. activate
 * picks a behaviour by matching the trigger's name: it may only produce a line of text, or it may
 * also move the player, open a locked door through gameHandler.pickLock, change cash, bullets,
 * clues or hostility in game.statistics, run a dice game or leave the zone. Each activation sets
 * the shared gameHandler.triggerPressed flag and starts a per-trigger cooldown in textTimer, and
 * run must be called every frame so that cooldown counts down by game.dt. The message built along
 * the way is shown at the end through game.textDisplay, for a time scaled by its length.
 */
package com.evvelio.noirsyndrome;

public class Trigger extends GameObject {
	public GameScreen screen;
	/**
	 * Selects the behaviour in activate by exact comparison, except that any name containing
	 * "Gamble" skips the cooldown. The name "leave" is also looked up across screen.triggerList
	 * when any other trigger fires.
	 */
	public String name;
	
	/**
	 * Counts down in game.dt units. activate only proceeds once it is at or below zero (leave and
	 * gamble triggers excepted), then resets it to 2 and also uses it as the base display time for
	 * the message.
	 */
	public float textTimer;
	/**
	 * Per-trigger flag whose meaning depends on the name. For the steal triggers and the fort
	 * vault it marks that the loot was taken. For the two gamble triggers and leave it marks that
	 * a first press has armed a second one.
	 */
	public boolean active;
	
	/**
	 * Starts with no cooldown and nothing armed, so the first activation is accepted at once.
	 */
	Trigger(GameScreen screen, float x, float y, int width, int height, String name) {
		super(x, y, width, height);
		this.screen = screen;
		this.name = name;
		textTimer = 0;
		active = false;
	}
	
	/**
	 * The long if/else chain is ordered, so the first matching name wins and at most one branch
	 * runs. After it, any non-leave trigger disarms leave, and the chosen message, if any, is
	 * displayed.
	 */
	public void activate() {
		// While the shared triggerPressed flag is set, no trigger fires; this method only ever
		// sets it, so it must be cleared elsewhere before any trigger responds again. Leave and
		// gamble triggers ignore the cooldown, so their confirming second press is not held back
		// by it.
		if (!screen.gameHandler.triggerPressed && (textTimer <= 0 || name.equals("leave") || name.contains("Gamble"))) {
			screen.gameHandler.triggerPressed = true;
			// Resetting to 2 starts this trigger's cooldown and also fixes the base display time
			// used at the end of the method.
			textTimer = 2f;
			// "blank" is a sentinel. Branches that set no message, such as the confirming press of
			// leave, an already looted steal trigger or an unmatched name, leave it in place, and
			// nothing is displayed at the end.
			String textMsg = "blank";
			
			if (name.equals("bed")) {
				textMsg = "Hard as a rock.";
			}
			else if (name.equals("bookcase")) {
				textMsg = "Mostly old material on criminal justice.";
			}
			else if (name.equals("desk")) {
				textMsg = "A mess of unsolved cases.";
			}
			else if (name.equals("note")) {
				// Chooses the note from the two hostility flags, which the steal branches below
				// set to 1; with both flags set the combined warning is shown.
				if (screen.game.statistics.policeHostile == 1 && screen.game.statistics.mobHostile == 1) {
					textMsg = "A note. \"The police and the mob are out to get you!\"";
				}
				else if (screen.game.statistics.policeHostile == 1) {
					textMsg = "A note. \"The police are out to get you!\"";
				}
				else if (screen.game.statistics.mobHostile == 1) {
					textMsg = "A note. \"The mob is out to get you!\"";
				}
				else {
					textMsg = "A note. \"Nobody is out to get you... for now.\"";
				}
			}
			
			// Tower
			else if (name.equals("stairsUp")) {
				// stairsDown subtracts the same screenHeight(236), so going up and then down
				// returns the player to the same y.
				screen.player.y += screen.game.screenHeight(236);
				textMsg = "One floor up.";
			}
			else if (name.equals("stairsDown")) {
				screen.player.y -= screen.game.screenHeight(236);
				textMsg = "One floor down.";
			}
			
			// Police HQ
			else if (name.equals("policeLog")) {
				textMsg = "A log of all recent bookings.";
			}
			else if (name.equals("benches")) {
				textMsg = "Hard wooden benches. Uncomfortable at best.";
			}
			else if (name.equals("waitingRoom")) {
				textMsg = "A waiting room for processing.";
			}
			else if (name.equals("holdingCell1")) {
				textMsg = "Holding Cell #1.";
			}
			else if (name.equals("holdingCell2")) {
				textMsg = "Holding Cell #2.";
			}
			else if (name.equals("holdingCell3")) {
				textMsg = "Holding Cell #3.";
			}
			else if (name.equals("confiscatedGuns")) {
				textMsg = "Firearms confiscated from arrests.";
			}
			else if (name.equals("confiscatedGuns2")) {
				textMsg = "Highly dangerous weapons.";
			}
			else if (name.equals("commisionersOffice")) {
				textMsg = "Door to the commisioners room.";
			}
			else if (name.equals("wastebin")) {
				textMsg = "Mostly scrapped paperwork.";
			}
			else if (name.equals("bulletDesk")) {
				textMsg = "A desk covered with various bullets.";
			}
			
			// Commissioner Office
			else if (name.equals("grate")) {
				textMsg = "End of the line.";
			}
			else if (name.equals("drain")) {
				textMsg = "Raw sewage flowing in.";
			}
			else if (name.equals("drain2")) {
				textMsg = "Smells absolutely disgusting.";
			}
			else if (name.equals("sewerDoor")) {
				// pickLock receives this trigger and a per-door number (1 here; other doors pass
				// 2, 3 or 20) and returns the message; a message containing "xx" means the lock
				// opened.
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					// On success an open-door prop is drawn beside the trigger and the blocker at
					// index 1 is removed so the player can pass. The fixed index depends on the
					// order in which the screen's blockers were added, so reordering them would
					// remove the wrong one.
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(8), y - 4, 0, 0, "ironDoorLeft"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("controlPanel")) {
				textMsg = "Controls for the sewer gates.";
			}
			else if (name.equals("electricBox")) {
				textMsg = "The electric box for the room.";
			}
			
			// Shop
			else if (name.equals("storeGoods")) {
				textMsg = "Various goods for everyday needs.";
			}
			else if (name.equals("cashRegister")) {
				textMsg = "The main till for the shop.";
			}
			else if (name.equals("storeValuables")) {
				textMsg = "The more valuable merchandise.";
			}
			else if (name.equals("storeDoor")) {
				// The store door is the only door that passes 2 to pickLock; the success and
				// failure handling matches the sewer door.
				textMsg = screen.gameHandler.pickLock(this, 2);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(8), y, 0, 0, "doorLeft"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("storeRoomSteal") && !active) {
				// The stolen amount comes from game.randomInt(10, 35) and is added straight to
				// cash.
				int cash = screen.game.randomInt(10, 35);
				textMsg = "$" + cash + "! Time to make off with the loot!";
				screen.game.statistics.addCash(cash);
				// Marks the police as hostile in statistics, which the note branch reads. It then
				// flags every police NPC currently in screen.npcList as hostile and every civilian
				// as scared; NPCs of other types are left alone.
				screen.game.statistics.policeHostile = 1;
				// The crime notice goes through a separate newText call with its own position,
				// duration and last argument, apart from the message shown at the end.
				screen.game.textDisplay.newText("You have committed a crime!", screen.game.width * 1.5f, screen.game.screenHeight(390), 2f, 3);
				screen.game.soundBox.playSound("danger");
				for (NPC npc : screen.npcList) {
					if (npc.type.equals("police")) {
						npc.hostile = true;
					}
					else if (npc.type.equals("civilian")) {
						npc.scared = true;
					}
				}
				active = true;
			}
			
			// Club
			else if (name.equals("stage")) {
				textMsg = "Most of the local talent has played here at some point.";
			}
			else if (name.equals("bar")) {
				textMsg = "Expensive drinks. Standard fare.";
			}
			else if (name.equals("clubDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(16), y, 0, 0, "doorLeft"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("barrelStack")) {
				textMsg = "Surplus stock.";
			}
			else if (name.equals("barrelStack2")) {
				textMsg = "Neatly stacked and ordered.";
			}
			else if (name.equals("largeBarrel")) {
				textMsg = "Vintage.";
			}
			else if (name.equals("largeBarrel2")) {
				textMsg = "Still appears to be aging.";
			}
			
			// Farm
			else if (name.equals("freshProduce")) {
				textMsg = "Straight from the farm.";
			}
			else if (name.equals("freshProduce2")) {
				textMsg = "Quite appetizing.";
			}
			else if (name.equals("applesYellow")) {
				textMsg = "Sales seem poor.";
			}
			else if (name.equals("applesGreen")) {
				textMsg = "The most sour of the bunch.";
			}
			else if (name.equals("applesRed")) {
				textMsg = "My personal favorite.";
			}
			else if (name.equals("meatRed")) {
				textMsg = "Still dripping blood.";
			}
			else if (name.equals("meatRed2")) {
				textMsg = "Top grade cuts.";
			}
			else if (name.equals("meatYellow")) {
				textMsg = "Dried and salted.";
			}
			else if (name.equals("meatYellow2")) {
				textMsg = "The odor is overwhelming.";
			}
			
			// Town Library
			else if (name.equals("towerBooks")) {
				textMsg = "Old mismatched texts.";
			}
			else if (name.equals("towerBooks2")) {
				textMsg = "Town and city records from many years ago.";
			}
			else if (name.equals("painting")) {
				textMsg = "Abstract art.";
			}
			else if (name.equals("painting2")) {
				textMsg = "All I see are a bunch of squares.";
			}
			else if (name.equals("towerBoxes")) {
				textMsg = "Gathering dust.";
			}
			else if (name.equals("towerBoxes2")) {
				textMsg = "Who knows how long these have been here.";
			}
			else if (name.equals("towerBoxes3")) {
				textMsg = "Why keep these all the way up here?";
			}
			else if (name.equals("towerBarrels")) {
				textMsg = "Covered in cobwebs.";
			}
			else if (name.equals("towerBarrels2")) {
				textMsg = "I wonder who carried these up the stairs.";
			}
			else if (name.equals("towerDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(28), y, 0, 0, "doorRight"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("atticDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(28), y, 0, 0, "doorRight"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("trashCan")) {
				textMsg = "Remnants of the daily newspaper.";
			}
			else if (name.equals("trashCan2")) {
				textMsg = "Filled to the brim.";
			}
			else if (name.equals("trashCan3")) {
				textMsg = "Piles of miscellaneous papers.";
			}
			
			// Church
			else if (name.equals("gate")) {
				textMsg = "Somewhat ominous.";
			}
			else if (name.equals("gate2")) {
				textMsg = "Probably leads to the construction zone.";
			}
			else if (name.equals("altar")) {
				textMsg = "An empty altar.";
			}
			else if (name.equals("altar2")) {
				textMsg = "The main altar for ceremonies.";
			}
			else if (name.equals("pews")) {
				textMsg = "Typical pews. Too small to sit comfortably.";
			}
			else if (name.equals("pulpit")) {
				textMsg = "Stairs to the pulpit. Quite the platform.";
			}
			
			// Garage
			else if (name.equals("workbench")) {
				textMsg = "A weathered workbench.";
			}
			else if (name.equals("car1")) {
				textMsg = "Looks ready to drive.";
			}
			else if (name.equals("car2")) {
				textMsg = "Up for repairs.";
			}
			else if (name.equals("tools1")) {
				textMsg = "I could not say what half of these do.";
			}
			else if (name.equals("tools2")) {
				textMsg = "Assorted tools for working on automobiles.";
			}
			
			// Bank
			else if (name.equals("bankTeller")) {
				textMsg = "The thin wooden bars are questionable.";
			}
			else if (name.equals("vaultDoor")) {
				// The bank vault door passes 3 to pickLock; the money itself is taken through the
				// separate vaultSteal trigger.
				textMsg = screen.gameHandler.pickLock(this, 3);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(8), y, 0, 0, "vaultDoor"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("vaultSteal") && !active) {
				int cash = screen.game.randomInt(25, 100);
				textMsg = "$" + cash + "! Time to make off with the loot!";
				screen.game.statistics.addCash(cash);
				screen.game.statistics.policeHostile = 1;
				screen.game.textDisplay.newText("You have committed a crime!", screen.game.width * 1.5f, screen.game.screenHeight(390), 2f, 3);
				screen.game.soundBox.playSound("danger");
				for (NPC npc : screen.npcList) {
					if (npc.type.equals("police")) {
						npc.hostile = true;
					}
					else if (npc.type.equals("civilian")) {
						npc.scared = true;
					}
				}
				active = true;
			}
			else if (name.equals("officeDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					// Unlike most doors here, this door's open prop is placed to the right of the
					// trigger, at x plus an offset.
					screen.propList.add(new Prop(screen, x + screen.game.screenWidth(12), y, 0, 0, "doorLeft"));
					// Which blocker index is removed depends on the current list size: index 2
					// when there are 4 entries, otherwise index 1. The choice therefore follows
					// whether another removal on this screen has already shrunk the list.
					if (screen.blockerList.size() == 4) {
						screen.blockerList.remove(2);
					}
					else {
						screen.blockerList.remove(1);
					}
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("bankDesk1")) {
				textMsg = "Nice and ordered.";
			}
			else if (name.equals("bankDesk2")) {
				textMsg = "Piles of paperwork.";
			}
			else if (name.equals("bankDesk3")) {
				textMsg = "Appears to be vacant.";
			}
			
			// Diner
			else if (name.equals("jukebox")) {
				textMsg = "An assortment of contemporary music.";
			}
			else if (name.equals("booth1")) {
				textMsg = "One of the signature booths.";
			}
			else if (name.equals("booth2")) {
				textMsg = "A little quieter seating back here.";
			}
			else if (name.equals("kitchenWindow")) {
				textMsg = "Easy access to the kitchen.";
			}
			else if (name.equals("dinerRegister")) {
				textMsg = "Probably not a lot of money in there.";
			}
			
			// Department Store
			else if (name.equals("departmentShelf")) {
				textMsg = "Shelf 1. Clothes for women.";
			}
			else if (name.equals("departmentShelf2")) {
				textMsg = "Shelf 2. Clothes for men.";
			}
			else if (name.equals("departmentShelf3")) {
				textMsg = "Shelf 3. Clothes for children.";
			}
			else if (name.equals("clothingRack")) {
				textMsg = "Large dresses.";
			}
			else if (name.equals("clothingRack2")) {
				textMsg = "Fancy dresses.";
			}
			else if (name.equals("clothingRack3")) {
				textMsg = "Small dresses.";
			}
			else if (name.equals("clothingRack4")) {
				textMsg = "Thick pants.";
			}
			else if (name.equals("clothingRack5")) {
				textMsg = "Heavy jackets.";
			}
			else if (name.equals("clothingRack6")) {
				textMsg = "Jackets for children.";
			}
			else if (name.equals("clothingRack7")) {
				textMsg = "Pants for children.";
			}
			else if (name.equals("departmentRegister")) {
				textMsg = "The most active register.";
			}
			else if (name.equals("departmentRegister2")) {
				textMsg = "This register is reserved for peak hours.";
			}
			else if (name.equals("departmentDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x + screen.game.screenWidth(4), y, 0, 0, "doorRight"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			
			// City Hall
			else if (name.equals("cityHallBenches")) {
				textMsg = "Enough room for quite a crowd.";
			}
			else if (name.equals("cityHallCounter")) {
				textMsg = "Materials for processing civil matters.";
			}
			else if (name.equals("mayorsDesk")) {
				textMsg = "The mayor of the city works from this desk.";
			}
			else if (name.equals("mayorsCouch")) {
				textMsg = "Looks like a good place to take a nap.";
			}
			else if (name.equals("cityHallDesk")) {
				textMsg = "A variety of poorly scribbled texts.";
			}
			else if (name.equals("cityHallDesk2")) {
				textMsg = "A log of known city issues.";
			}
			else if (name.equals("cityHallDesk3")) {
				textMsg = "Past census records.";
			}
			else if (name.equals("elevatorUp")) {
				// The elevator moves the player by screenHeight(1096) in either direction, much
				// farther than the stairs; up and then down returns to the same y.
				screen.player.y += screen.game.screenHeight(1096);
				textMsg = "Elevator going up.";
			}
			else if (name.equals("elevatorDown")) {
				screen.player.y -= screen.game.screenHeight(1096);
				textMsg = "Elevator going down.";
			}
			
			// Warehouse
			else if (name.equals("warehouseBoxes")) {
				textMsg = "I suppose this is to be expected of a warehouse.";
			}
			else if (name.equals("warehouseBoxes2")) {
				textMsg = "Looks like the stack is about to topple.";
			}
			else if (name.equals("warehouseCurtain")) {
				textMsg = "I believe they use this curtain to close up shop.";
			}
			else if (name.equals("warehouseGuns")) {
				textMsg = "An assortment of illegal weaponry.";
			}
			else if (name.equals("warehouseBoard1")) {
				textMsg = "\"$15 for a pack of 3 bullets.\"";
			}
			else if (name.equals("warehouseBoard2")) {
				textMsg = "\"$10 for a single lockpick.\"";
			}
			else if (name.equals("warehouseBoard3")) {
				textMsg = "\"$100 for information on the killer.\"";
			}
			else if (name.equals("warehouseBuy1")) {
				// The price scales with mode: 15 by default, doubled to 30 on "hard" and tripled
				// to 45 on "impossible". Any other mode string keeps the base price.
				int cost = 15;
				if (screen.game.statistics.currentMode.equals("hard")) {
					cost *= 2;
				}
				else if (screen.game.statistics.currentMode.equals("impossible")) {
					cost *= 3;
				}
				// Cash exactly equal to the price is enough. If the check fails, nothing is
				// charged and no item is given.
				if (screen.game.statistics.cash >= cost) {
					screen.game.statistics.subtractCash(cost);
					screen.game.statistics.bullets += 3;
					textMsg = "Bought 3 bullets for $" + cost + ".";
					screen.game.soundBox.playSound("uiPurchase");
				}
				else {
					textMsg = "Not enough money.";
				}
			}
			else if (name.equals("warehouseBuy2")) {
				// Same pricing rule as the bullets: 10, 20 on hard, 30 on impossible.
				int cost = 10;
				if (screen.game.statistics.currentMode.equals("hard")) {
					cost *= 2;
				}
				else if (screen.game.statistics.currentMode.equals("impossible")) {
					cost *= 3;
				}
				if (screen.game.statistics.cash >= cost) {
					screen.game.statistics.subtractCash(cost);
					screen.game.statistics.lockpicks += 1;
					textMsg = "Bought a lockpick for $" + cost + ".";
					screen.game.soundBox.playSound("uiPurchase");
				}
				else {
					textMsg = "Not enough money.";
				}
			}
			else if (name.equals("warehouseBuy3")) {
				// Same pricing rule: 100, 200 on hard, 300 on impossible.
				int cost = 100;
				if (screen.game.statistics.currentMode.equals("hard")) {
					cost *= 2;
				}
				else if (screen.game.statistics.currentMode.equals("impossible")) {
					cost *= 3;
				}
				if (screen.game.statistics.cash >= cost) {
					// The culprit string is split on spaces, and the clue is the first letter of
					// either the first or the second word, chosen by randomInt(0, 1). For a
					// culprit whose words begin with B and R, the clue is "B" or "R". This needs
					// culprit to hold at least two non-empty words.
					String[] s = screen.game.statistics.culprit.split(" ");
					char[] c0 = s[0].toCharArray();
					char[] c1 = s[1].toCharArray();
					String str = "";
					
					if (screen.game.randomInt(0, 1) == 0) {
						str = String.valueOf(c0[0]);
					}
					else {
						str = String.valueOf(c1[0]);
					}
					// Money is taken only when the chosen letter is not already a clue; otherwise
					// the player is told the information was already bought. Because the letter is
					// random, a later press may still pick the other initial and succeed.
					if (!screen.game.statistics.containsClue(str)) {
						screen.game.statistics.subtractCash(cost);
						screen.game.statistics.clues.add(str);
						screen.game.statistics.infoBought = 1;
						textMsg = "$" + cost + " down. Either the first or last name of the killer starts with \"" + str + "\".";
						screen.game.soundBox.playSound("uiPurchase");
					}
					else {
						textMsg = "I already bought information here.";
					}
				}
				else {
					textMsg = "Not enough money.";
				}
			}
			
			// Slums
			else if (name.equals("slumsTrash1")) {
				textMsg = "Flammable contents. A good source of heat.";
			}
			else if (name.equals("slumsTrash2")) {
				textMsg = "As if this place needed more trash strewn about.";
			}
			else if (name.equals("slumsBed1")) {
				textMsg = "Home for some unfortunate soul.";
			}
			else if (name.equals("slumsBed2")) {
				textMsg = "Looks to have been vacated long ago.";
			}
			else if (name.equals("slumsTable")) {
				textMsg = "Could pass for a dinner table around here.";
			}
			else if (name.equals("slumsPapers1")) {
				textMsg = "A pile of assorted paper scraps.";
			}
			else if (name.equals("slumsPapers2")) {
				textMsg = "More useless paper scraps.";
			}
			else if (name.equals("slumsPapers3")) {
				textMsg = "A massive pile of ripped papers.";
			}
			else if (name.equals("slumsWood")) {
				textMsg = "Rotting wooden boards.";
			}
			else if (name.equals("slumsBathroom1")) {
				textMsg = "Looks to be mostly in tact.";
			}
			else if (name.equals("slumsBathroom2")) {
				textMsg = "Not much left.";
			}
			else if (name.equals("slumsBathroom3")) {
				textMsg = "Dark but functional.";
			}
			else if (name.equals("slumsBathroom4")) {
				textMsg = "No sink here.";
			}
			else if (name.equals("slumsBathroom5")) {
				textMsg = "I wonder who built this strange overpass.";
			}
			else if (name.equals("slumsBathroom6")) {
				textMsg = "To think someone once lived here...";
			}
			else if (name.equals("slumsDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x + screen.game.screenWidth(24), y, 0, 0, "oldDoorLeft"));
					screen.blockerList.remove(0);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			
			// Hotel
			else if (name.equals("hotelDesk")) {
				textMsg = "The reception desk. Even the booking logs are immaculate.";
			}
			else if (name.equals("hotelLounge")) {
				textMsg = "A tidy lounge for waiting guests.";
			}
			else if (name.equals("hotelPiano")) {
				textMsg = "Often occupied by a guest musician.";
			}
			else if (name.equals("hotelPiano2")) {
				textMsg = "Somehow even more grandiose than the one downstairs.";
			}
			else if (name.equals("hotelBalcony")) {
				textMsg = "An ideal place to marvel at the ornate ballroom.";
			}
			else if (name.equals("hotelHallway")) {
				textMsg = "A simple yet elegant hallway.";
			}
			else if (name.equals("hotelHallway2")) {
				textMsg = "Nearly identical to the hallway below.";
			}
			else if (name.equals("hotelDoor1")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(16), y, 0, 0, "fancyDoorRight"));
					screen.blockerList.remove(0);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("hotelDoor2")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(16), y, 0, 0, "fancyDoorRight"));
					if (screen.blockerList.get(0).type == 2) {
						screen.blockerList.remove(0);
					}
					else {
						screen.blockerList.remove(1);
					}
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("hotelDoor3")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(16), y, 0, 0, "fancyDoorRight"));
					if (screen.blockerList.get(0).type == 3) {
						screen.blockerList.remove(0);
					}
					else if (screen.blockerList.get(1).type == 3) {
						screen.blockerList.remove(1);
					}
					else {
						screen.blockerList.remove(2);
					}
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("hotelTable1")) {
				textMsg = "Plenty of glasses strewn about.";
			}
			else if (name.equals("hotelTable2")) {
				textMsg = "Looks to have been recently cleaned.";
			}
			else if (name.equals("hotelBeds1")) {
				textMsg = "Neatly folded sheets.";
			}
			else if (name.equals("hotelBeds2")) {
				textMsg = "Appears as if the maids have just been here.";
			}
			else if (name.equals("hotelBathroom1")) {
				textMsg = "The finest washroom facilities.";
			}
			else if (name.equals("hotelBathroom2")) {
				textMsg = "Nearly every object in this room is shining.";
			}
			else if (name.equals("hotelBoxes1")) {
				textMsg = "Unlabeled dusty boxes.";
			}
			else if (name.equals("hotelBoxes2")) {
				textMsg = "Probably the dirtiest thing in this building.";
			}
			else if (name.equals("hotelFurniture")) {
				textMsg = "Excess furniture for the hotel rooms.";
			}
			
			// Tutorial
			else if (name.equals("tutorialWizard")) {
				textMsg = "Dumble and Martins Descent. Our very first games. " +
						"Humble beginnings huh?";
				// Reading this sign records wizardFound in statistics, in addition to showing the
				// text.
				screen.game.statistics.wizardFound = 1;
			}
			else if (name.equals("tutorialShadow")) {
				textMsg = "A mysterious killer has recently appeared. Your job " +
						"as detective is to capture them.";
			}
			else if (name.equals("tutorialDumpster")) {
				textMsg = "Investigate objects to find crucial clues and other " +
						"useful items. Depletes hunger.";
			}
			else if (name.equals("tutorialMap")) {
				textMsg = "Look for dots above locations on the map to find " +
						"events and track the culprit.";
			}
			else if (name.equals("tutorialMan")) {
				textMsg = "Converse with NPCs to get leads on possible suspects." +
						" Depletes hunger.";
			}
			else if (name.equals("tutorialDoor")) {
				textMsg = "Use lockpicks to get past locked doors. Be careful " +
						"of committing any crimes!";
			}
			else if (name.equals("tutorialShootout")) {
				textMsg = "Bullets rarely miss. One will drop almost anyone. " +
						"Weigh the risks of each situation!";
			}
			else if (name.equals("tutorialVendor")) {
				textMsg = "Vendors sell food and other useful items. Check your " +
						"hunger level in the Notebook.";
			}
			else if (name.equals("tutorialBody")) {
				textMsg = "Pick a culprit in your Notebook and track them down " +
						"before the murders continue!";
			}
			
			// Speakeasy
			else if (name.equals("speakeasyTable1")) {
				textMsg = "Typical bar tables.";
			}
			else if (name.equals("speakeasyBar")) {
				textMsg = "A wide selection of alcholic beverages.";
			}
			else if (name.equals("speakeasyTable2")) {
				textMsg = "Looks like the customer sitting here left in a hurry.";
			}
			else if (name.equals("speakeasyTable3")) {
				textMsg = "A good spot to take a break in between rounds.";
			}
			else if (name.equals("speakeasyTable4")) {
				textMsg = "Polished to perfection.";
			}
			else if (name.equals("speakeasyGambleLow")) {
				// A two-press game. The first press shows the rules and arms the trigger. The
				// second press plays and disarms it whether or not the player could pay, so every
				// round starts with the rules again.
				int gLowCost = 5;
				if (active) {
					if (screen.game.statistics.cash >= gLowCost) {
						screen.game.statistics.subtractCash(gLowCost);
						screen.game.soundBox.playSound("uiPurchase");
						int roll1 = screen.game.randomInt(1, 6);
						int roll2 = screen.game.randomInt(1, 6);
						// A win needs a total of 8 or more from the two randomInt(1, 6) rolls.
						if (roll1 + roll2 >= 8) {
							textMsg = "You rolled " + roll1 + " and " + roll2 + ". Winner! $" + (gLowCost * 2) + " earned!";
							// The stake was already taken, so a win adds twice the stake, a net
							// gain of one stake: with $20 in cash, paying 5 leaves 15 and a win
							// brings it to 25. statistics.gamble receives the payout on a win and
							// 0 on a loss.
							screen.game.statistics.addCash(gLowCost * 2);
							screen.game.statistics.gamble(gLowCost * 2);
							screen.game.soundBox.playSound("cash");
						}
						else {
							textMsg = "You rolled " + roll1 + " and " + roll2 + ". Bad luck!";
							screen.game.statistics.gamble(0);
						}
					}
					else {
						textMsg = "Not enough cash.";
					}
					active = false;
				}
				else {
					textMsg = "A game of rolling two dice. 8 or above wins. $" + gLowCost + " to play.";
					active = true;
				}
			}
			else if (name.equals("speakeasyGambleHigh")) {
				// Same game as the low table with a stake of 20, paying 40 on a win.
				int gHighCost = 20;
				if (active) {
					if (screen.game.statistics.cash >= gHighCost) {
						screen.game.statistics.subtractCash(gHighCost);
						screen.game.soundBox.playSound("uiPurchase");
						int roll1 = screen.game.randomInt(1, 6);
						int roll2 = screen.game.randomInt(1, 6);
						if (roll1 + roll2 >= 8) {
							textMsg = "You rolled " + roll1 + " and " + roll2 + ". Winner! $" + (gHighCost * 2) + " earned!";
							screen.game.statistics.addCash(gHighCost * 2);
							screen.game.statistics.gamble(gHighCost * 2);
							screen.game.soundBox.playSound("cash");
						}
						else {
							textMsg = "You rolled " + roll1 + " and " + roll2 + ". Bad luck!";
							screen.game.statistics.gamble(0);
						}
					}
					else {
						textMsg = "Not enough cash.";
					}
					active = false;
				}
				else {
					textMsg = "A game of rolling two dice. 8 or above wins. $" + gHighCost + " to play.";
					active = true;
				}
			}
			else if (name.equals("speakeasyArt1")) {
				textMsg = "\"Untitled.\" By D.G.";
			}
			else if (name.equals("speakeasyArt2")) {
				textMsg = "This painting looks familiar.";
			}
			else if (name.equals("speakeasyOffice")) {
				textMsg = "The door to the main office.";
			}
			else if (name.equals("speakeasyDesk")) {
				textMsg = "Almost half of these bullets are illegal.";
			}
			else if (name.equals("speakeasySafeSteal") && !active) {
				int cash = screen.game.randomInt(25, 75);
				textMsg = "$" + cash + "! Time to make off with the loot!";
				screen.game.statistics.addCash(cash);
				screen.game.statistics.mobHostile = 1;
				screen.game.textDisplay.newText("You have stolen from the mob!", screen.game.width * 1.5f, screen.game.screenHeight(390), 2f, 3);
				screen.game.soundBox.playSound("danger");
				for (NPC npc : screen.npcList) {
					if (npc.type.equals("mob")) {
						npc.hostile = true;
					}
					else if (npc.type.equals("civilian")) {
						npc.scared = true;
					}
				}
				active = true;
			}
			
			// Hideout
			else if (name.equals("hideoutDesk")) {
				textMsg = "The main office desk. Not much business has gone on here.";
			}
			else if (name.equals("hideoutTrash")) {
				textMsg = "An enormous pile of trash.";
			}
			else if (name.equals("hideoutTrashCan")) {
				textMsg = "At least the trash up here is in a container.";
			}
			else if (name.equals("hideoutDoor")) {
				textMsg = screen.gameHandler.pickLock(this, 1);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(20), y, 0, 0, "oldDoorRight"));
					screen.blockerList.remove(0);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("hideoutBed")) {
				textMsg = "To think that the killer once slept here...";
			}
			else if (name.equals("hideoutSymbols")) {
				textMsg = "Symbols from egyptian mythology painted on the walls.";
			}
			else if (name.equals("hideoutJournal")) {
				// The log shown depends on daysRemaining, checked from the highest threshold down,
				// and the matching journal flag is set. For example, 9 fails > 10 but passes > 8,
				// which gives log 3 and sets journal3Read; 2 or fewer gives log 7.
				if (screen.game.statistics.daysRemaining > 12) {
					textMsg = "Journal log 1. \"I have taken the name Anubis. " +
							"This city will not soon forget it.\"";
					screen.game.statistics.journal1Read = 1;
				}
				else if (screen.game.statistics.daysRemaining > 10) {
					textMsg = "Journal log 2. \"Perhaps I have lost my mind. " +
							"Perhaps the gods control me.\"";
					screen.game.statistics.journal2Read = 1;
				}
				else if (screen.game.statistics.daysRemaining > 8) {
					textMsg = "Journal log 3. \"Forgive me for my actions. " +
							"There is no other choice.\"";
					screen.game.statistics.journal3Read = 1;
				}
				else if (screen.game.statistics.daysRemaining > 6) {
					textMsg = "Journal log 4. \"It has been decreed that this " +
							"land will rain blood.\"";
					screen.game.statistics.journal4Read = 1;
				}
				else if (screen.game.statistics.daysRemaining > 4) {
					textMsg = "Journal log 5. \"Watching the life drain from " +
							"their eyes only fuels my bloodlust.\"";
					screen.game.statistics.journal5Read = 1;
				}
				else if (screen.game.statistics.daysRemaining > 2) {
					textMsg = "Journal log 6. \"Horrific? Monstrous? Animalistic?" +
							" Beautiful.\"";
					screen.game.statistics.journal6Read = 1;
				}
				else {
					textMsg = "Journal log 7. \"My deed is done. My spirit will" +
							" finally be at peace.\"";
					screen.game.statistics.journal7Read = 1;
				}
			}
			
			// Ancient Fort
			else if (name.equals("oldFortChairs")) {
				textMsg = "Old and decrepid chairs.";
			}
			else if (name.equals("oldFortDesk")) {
				textMsg = "Caked in a thick layer of dust.";
			}
			else if (name.equals("oldFortVaultDoor")) {
				// The fort vault door passes 20 to pickLock, far above the values the other doors
				// pass.
				textMsg = screen.gameHandler.pickLock(this, 20);
				if (textMsg.contains("xx")) {
					screen.propList.add(new Prop(screen, x - screen.game.screenWidth(8), y, 0, 0, "vaultDoor"));
					screen.blockerList.remove(1);
					screen.game.soundBox.playSound("lockpickDoor");
				}
				else {
					screen.game.soundBox.playSound("lockpick");
				}
			}
			else if (name.equals("oldFortVault") && !active) {
				int cash = screen.game.randomInt(150, 350);
				textMsg = "$" + cash + "! Quite a hefty sum of money.";
				screen.game.statistics.addCash(cash);
				screen.game.statistics.fortVaultOpened = 1;
				active = true;
			}
			
			// Dinner Party Murder
			else if (screen.game.statistics.currentLevel.equals("mansion") && !name.equals("leave")) {
				if (name.equals("mansionStatue1")) {
					textMsg = "You had been invited to a lavish dinner party at the old mansion.";
				}
				else if (name.equals("mansionStatue2")) {
					textMsg = "Things were going smoothly... Until the murderer struck again.";
				}
				else if (name.equals("mansionStatue3")) {
					textMsg = "Everyone stuck in here is now a suspect. Watch your back!";
				}
				else if (name.equals("mansionDiningTable")) {
					textMsg = "An elegant display. A shame dinner was never served.";
				}
				else if (name.equals("mansionDiningSculpture")) {
					textMsg = "A priceless sculpture of pure ruby.";
				}
				else if (name.equals("mansionKegs1")) {
					textMsg = "Unlabeled. Could be anything inside.";
				}
				else if (name.equals("mansionKegs2")) {
					textMsg = "These have clearly been sitting here for a long time.";
				}
				else if (name.equals("mansionWine")) {
					textMsg = "Wine bottles with a thick layer of dust.";
				}
				else if (name.equals("mansionDishes")) {
					textMsg = "Enough dishes for a party and then some.";
				}
				else if (name.equals("mansionKitchenSink")) {
					textMsg = "Excellent sanitary conditions.";
				}
				else if (name.equals("mansionKnives")) {
					textMsg = "A variety of fine cutlery.";
				}
				else if (name.equals("mansionTrays")) {
					textMsg = "Dining trays. Ready to be served.";
				}
				else if (name.equals("mansionParlorCouch")) {
					textMsg = "A luxurious couch.";
				}
				else if (name.equals("mansionFireplace")) {
					textMsg = "Appears to be cleaned regularly.";
				}
				else if (name.equals("mansionParlorChair")) {
					textMsg = "Looks incredibly comfortable.";
				}
				else if (name.equals("mansionBathroomSinks")) {
					textMsg = "Matching sinks.";
				}
				else if (name.equals("mansionBathtub")) {
					textMsg = "The largest bathtub I have ever seen.";
				}
				else if (name.equals("mansionBathroomToilet")) {
					textMsg = "Sleek and polished.";
				}
				else if (name.equals("mansionPantry1")) {
					textMsg = "A wide assortment of dried goods.";
				}
				else if (name.equals("mansionPantryMop")) {
					textMsg = "Typical cleaning supplies.";
				}
				else if (name.equals("mansionPantry2")) {
					textMsg = "Enough food to run a restaurant.";
				}
				else if (name.equals("mansionClothes1")) {
					textMsg = "Expensive coats for men.";
				}
				else if (name.equals("mansionClothes2")) {
					textMsg = "Fancy dresses for women.";
				}
				else if (name.equals("mansionOfficeCouch")) {
					textMsg = "Surprising that they were able to fit this in here.";
				}
				else if (name.equals("mansionOfficeDesk")) {
					textMsg = "Probably the best place to do work in this house.";
				}
				else if (name.equals("mansionBathroomToilet2")) {
					textMsg = "In pristine condition.";
				}
				else if (name.equals("mansionBathroomSink2")) {
					textMsg = "Shining brilliantly.";
				}
				else if (name.equals("mansionMasterBed")) {
					textMsg = "A massive bed and a revered novel.";
				}
				else if (name.equals("mansionBedroomTable")) {
					textMsg = "Not a bad place to relax.";
				}
				else if (name.equals("mansionTwinBeds")) {
					textMsg = "Twin beds for guests.";
				}
				else if (name.equals("mansionLibraryChair")) {
					textMsg = "A good place to sit and read for a while.";
				}
				else if (name.equals("mansionBookcase")) {
					textMsg = "An extensive collection of fine literature.";
				}
				else if (name.equals("mansionStarTools")) {
					textMsg = "A variety of tools to view and measure the stars.";
				}
				else if (name.equals("mansionStarMap")) {
					textMsg = "A map of all the major stars and constellations.";
				}
				else if (name.equals("mansionBoxes1")) {
					textMsg = "Perhaps there is a fine painting inside this.";
				}
				else if (name.equals("mansionBoxes2")) {
					textMsg = "Probably more packaged artwork.";
				}
				else if (name.equals("mansionBoxes3")) {
					textMsg = "A familiar stack of boxes.";
				}
			}
			
			// Leave
			else if (name.equals("leave")) {
				if (active) { // Second press confirms leaving
					screen.game.soundBox.playSound("doorOpen");
					if (screen.game.statistics.currentLevel.equals("tutorial")) {
						// Finished the tutorial
						screen.game.statistics.tutorialComplete = 1;
						// Finishing the tutorial tops up supplies: bullets are raised to 3 and
						// hunger to 500, but only when they are below those values, never lowered.
						if (screen.game.statistics.bullets < 3) {
							screen.game.statistics.bullets = 3;
						}
						if (screen.game.statistics.hunger < 500) {
							screen.game.statistics.hunger = 500;
						}
					}
					// The confirming press sets no message, so textMsg stays "blank" and nothing
					// is displayed after leaveZone is called.
					screen.gameHandler.leaveZone();
				}
				else {
					// First press: one of four lines picked by randomInt(0, 3), which is then
					// replaced by a fixed line in the tutorial level or in the "dinner party" game
					// type.
					int randomText = screen.game.randomInt(0, 3);
					if (randomText == 0) {
						textMsg = "No need to stick around here.";
					}
					else if (randomText == 1) {
						textMsg = "Time to leave.";
					}
					else if (randomText == 2) {
						textMsg = "Best to be going now.";
					}
					else if (randomText == 3) {
						textMsg = "Nothing more to see here.";
					}
					if (screen.game.statistics.currentLevel.equals("tutorial")) {
						textMsg = "Good luck detective.";
					}
					else if (screen.game.statistics.gameType.equals("dinner party")) {
						textMsg = "Is it really time to give up?";
					}
					// Arms the confirmation and sets screen.layers.leaveActive; the block below
					// clears both as soon as any other trigger fires.
					active = true;
					screen.layers.leaveActive = true;
				}
			}
			// Any other trigger disarms every leave trigger on the screen, so leaving takes two
			// presses of leave with no other trigger in between.
			if (!name.equals("leave")) {
				for (Trigger t : screen.triggerList) {
					if (t.name.equals("leave")) {
						t.active = false;
					}
				}
				screen.layers.leaveActive = false;
			}
			if (!textMsg.equals("blank")) {
				if (textMsg.contains("xx")) { // Prop lock picked signal
					// The last two characters of pickLock's success message are cut off before
					// display. No uiText sound plays here because the door sound was already
					// played in the door branch.
					screen.game.textDisplay.newText(textMsg.substring(0, textMsg.length() - 2), screen.game.width * 0.15f, -screen.game.height * 0.8f, textTimer, 1);
				}
				else {
					screen.game.soundBox.playSound("uiText");
					// Display time grows with length from the base textTimer of 2: 60 or more
					// characters show for 4, 30 to 59 for 3 and shorter messages for 2. For
					// example, "Hard as a rock." has 15 characters and gets 2.
					if (textMsg.length() >= 60) {
						screen.game.textDisplay.newText(textMsg, screen.game.width * 0.15f, -screen.game.height * 0.8f, textTimer * 2, 1);
					}
					else if (textMsg.length() >= 30) {
						screen.game.textDisplay.newText(textMsg, screen.game.width * 0.15f, -screen.game.height * 0.8f, textTimer * 1.5f, 1);
					}
					else {
						screen.game.textDisplay.newText(textMsg, screen.game.width * 0.15f, -screen.game.height * 0.8f, textTimer, 1);
					}
				}
			}
		}
	}
	
	/**
	 * Lowers the cooldown by the frame time while it is positive. It may end slightly below zero,
	 * which the <= 0 test in activate accepts.
	 */
	public void timers() {
		if (textTimer > 0) {
			textTimer -= screen.game.dt;
		}
	}
	
	/**
	 * Per-frame update. Without it, textTimer never falls, and triggers other than leave and the
	 * gamble tables would respond only once.
	 */
	public void run() {
		timers();
	}
}
