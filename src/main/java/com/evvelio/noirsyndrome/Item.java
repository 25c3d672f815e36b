/*
 * Represents one piece of loot tied by name to a trigger. Its name is a type prefix followed by an
 * amount or clue name. activate strips that prefix by its fixed length to grant cash, a clue,
 * lockpicks or costume scraps, each with a sound and an on-screen message.
 */
package com.evvelio.noirsyndrome;

public class Item {

	GameScreen screen;
	public String name;
	public String attachedTo;
	
	Item(GameScreen screen, String name, String attachedTo) {
		this.screen = screen;
		this.name = name;
		this.attachedTo = attachedTo;
	}
	
	public void activate() {
		String tName = attachedTo.toLowerCase();
		// items attached to exits do nothing
		if (!tName.contains("leave") && !tName.contains("door") && !tName.contains("stairs")) {
			if (this.name.contains("cash")) {
				screen.game.soundBox.playSound("cash");
				// cash is 4 characters, so cash12 parses to 12; lockpick and scraps strip 8 and 6
				// the same way.
				String s = this.name.substring(4, this.name.length());
				int i = Integer.parseInt(s);
				screen.game.statistics.addCash(i);
				screen.game.textDisplay.newText("$" + i + " found!",(screen.game.width * 1.5f),(screen.game.screenHeight(390)),2,3);
			} else if (this.name.contains("clue")) {
				screen.game.soundBox.playSound("clue");
				String s = this.name.substring(4, this.name.length());
				screen.game.statistics.clues.add(s);
				// The found clue is replaced by a blank entry rather than just removed, so
				// availableClues keeps the length that randomClue indexes by.
				screen.game.statistics.availableClues.remove(s);
				screen.game.statistics.availableClues.add("blank");
				screen.game.textDisplay.newText(s + " found!",(screen.game.width * 1.5f),(screen.game.screenHeight(390)),2,3);
			} else if (this.name.contains("lockpick")) {
				screen.game.soundBox.playSound("cash");
				String s = this.name.substring(8, this.name.length());
				int i = Integer.parseInt(s);
				screen.game.statistics.lockpicks += i;
				if (i > 1)
					screen.game.textDisplay.newText(i + " lockpicks found!",(screen.game.width * 1.5f),(screen.game.screenHeight(390)),2,3);
				else
					screen.game.textDisplay.newText("Lockpick found!",(screen.game.width * 1.5f),(screen.game.screenHeight(390)),2,3);
			}
			// Scraps are checked outside the chain above, after it.
			if (this.name.contains("scraps")) {
				screen.game.soundBox.playSound("cash");
				String s = this.name.substring(6, this.name.length());
				int i = Integer.parseInt(s);
				screen.game.statistics.addCostumeScraps(i);
				screen.game.textDisplay.newText(i + " costume scraps found!",(screen.game.width * 1.5f),(screen.game.screenHeight(390)),2,3);
			}
		}
	}
}
