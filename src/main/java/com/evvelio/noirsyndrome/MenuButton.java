/*
 * A clickable region on the menu screen whose string name decides both what a click does and which
 * sprite draws it. click reads and writes flags on the shared menu handler and on game state
 * (statistics, badges, sound, effects), and each action also needs the name of the menu currently
 * shown, so a button does nothing on a menu it does not belong to. draw places the fixed main-menu
 * and costume sprites, while drawBadge hands badge icons to the badge manager. Several actions set
 * buttonLockout to block repeats, and this class never clears it.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;

public class MenuButton extends GameObject {

    /**
     * Owning menu screen, which gives access to the game, the current menu name, the menu handler
     * and the shared sprite batch.
     */
    MenuScreen screen;
    /**
     * Dispatch key. click and draw compare it by exact string, while clickBadge and drawBadge only
     * test that it contains "badge" or "Badge".
     */
    public String name;
    public boolean active;

    MenuButton(MenuScreen screen, float x, float y, int width, int height, String name) {
        super(x, y, width, height);
        this.screen = screen;
        this.name = name;
        this.active = false;
    }

    public void click() {
        // Nothing happens unless the game reports this button as clicked. Each branch below then
        // also requires a matching currentMenu.
        if (screen.game.objectClicked(this)) {
            // This condition reduces to back on the game-over menu while the handler timer is at
            // or below 2.8. In that case only backPressed is set and the menu does not change. For
            // example, a timer of 1.5 takes this branch, and a timer of 3.0 falls through to the
            // next one.
            if (name.equals("back")
                    && (screen.currentMenu.equals(
                    "gameOver") && !(screen.currentMenu.equals("gameOver") && screen.menuHandler.timer > 2.8f))) {
                screen.menuHandler.backPressed = true;
                screen.game.soundBox.playSound("uiSelect");
            } else if (name.equals("back")
                    && (!screen.currentMenu.equals("gameOver")
                    || screen.currentMenu.equals("gameOver") && screen.menuHandler.timer > 2.8f)) {
                // Back from any other menu, or from game-over once the timer passes 2.8, clears
                // badge state and returns to the main menu.
                screen.menuHandler.backPressed = true;
                screen.game.badges.reset();
                screen.game.soundBox.playSound("uiSelect");
                screen.switchMenu("main");
            } else if ((name.equals("go") && screen.currentMenu.equals("main"))
                    && screen.menuHandler.goActive) {
                // Go only works after new, tutorial or dinner party has armed goActive because a
                // game is active. It is the confirming second click before a new game starts.
                screen.menuHandler.goPressed = true;
                screen.menuHandler.newGame = true;
                screen.game.soundBox.playSound("uiStart");
                screen.game.effects.fadeOut(screen.game.gameScreen, 1.5f);
            } else if ((name.equals("new") || name.equals("tutorial"))
                    && screen.currentMenu.equals("main")) {
                // Tutorial shares the new-game path but first marks the tutorial as not done. With
                // an active game (gameActive == 1) the first click only arms goActive and waits
                // for Go. Otherwise the new game starts at once with a 1.5 second fade to the game
                // screen.
                screen.game.statistics.gameType = "investigation";
                if (name.equals("tutorial")) {
                    screen.game.statistics.tutorialComplete = 0;
                }
                if (screen.game.statistics.gameActive == 1) {
                    screen.menuHandler.goActive = true;
                    screen.game.soundBox.playSound("uiSelect");
                } else {
                    screen.menuHandler.newGame = true;
                    screen.game.soundBox.playSound("uiStart");
                    screen.game.effects.fadeOut(screen.game.gameScreen, 1.5f);
                }
            } else if (name.equals("continue") && screen.currentMenu.equals("main")) {
                screen.game.statistics.gameType = "investigation";
                // Continue disarms any pending Go. With an active game it marks the tutorial done,
                // keeps newGame false and fades to the map screen rather than the game screen.
                // Without one it only raises cannotLoad.
                screen.menuHandler.goActive = false;

                if (screen.game.statistics.gameActive == 1) {
                    screen.menuHandler.newGame = false;
                    screen.game.statistics.tutorialComplete = 1;
                    screen.game.soundBox.playSound("uiStart");
                    screen.game.effects.fadeOut(screen.game.mapScreen, 1.5f);
                } else {
                    screen.game.soundBox.playSound("uiSelect");
                    screen.menuHandler.cannotLoad = true;
                }
            } else if (name.equals("stats") && screen.currentMenu.equals("main")) {
                screen.switchMenu("stats");
                screen.game.soundBox.playSound("uiSelect");
            } else if (name.equals("options") && screen.currentMenu.equals("main")) {
                screen.switchMenu("options");
                screen.game.soundBox.playSound("uiSelect");
            } else if (name.equals("badges") && screen.currentMenu.equals("main")) {
                // Badge state is reset before the badges menu opens, the same way it is when
                // leaving by back.
                screen.game.badges.reset();
                screen.switchMenu("badges");
                screen.game.soundBox.playSound("uiSelect");
            } else if (name.equals("mode") && screen.currentMenu.equals("main")
                    && !screen.menuHandler.buttonLockout) {
                // Guarded by buttonLockout, which is set straight after switchMode, so one click
                // changes the mode only once.
                screen.game.statistics.switchMode();
                screen.menuHandler.buttonLockout = true;
                screen.game.soundBox.playSound("badge2");
            } else if (name.equals("costumes") && screen.currentMenu.equals("main")) {
                screen.switchMenu("costumes");
                screen.game.soundBox.playSound("uiSelect");
            } else if (name.equals("dinner party") && screen.currentMenu.equals("main")) {
                // Dinner party needs a gamesPlayed of at least 1, and before that it only raises
                // playOneGame. After that it follows the same active-game check as new, with
                // gameType set to "dinner party".
                if (screen.game.statistics.gamesPlayed >= 1) {
                    screen.game.statistics.gameType = "dinner party";
                    if (screen.game.statistics.gameActive == 1) {
                        screen.menuHandler.goActive = true;
                        screen.game.soundBox.playSound("uiSelect");
                    } else {
                        screen.menuHandler.newGame = true;
                        screen.game.soundBox.playSound("uiStart");
                        screen.game.effects.fadeOut(screen.game.gameScreen, 1.5f);
                    }
                } else {
                    screen.game.soundBox.playSound("uiSelect");
                    screen.menuHandler.playOneGame = true;
                }
            } else if (name.equals("quit") && screen.currentMenu.equals("main")) {
                // Exits the application directly, with no save step in this branch.
                Gdx.app.exit();
            } else if (name.equals("change1") && screen.currentMenu.equals("options")) {
                // change1 to change5 only record the chosen option row in changeNumPressed (1 to
                // 5), and nothing else changes here.
                screen.menuHandler.changeNumPressed = 1;
                screen.game.soundBox.playSound("uiClick");
            } else if (name.equals("change2") && screen.currentMenu.equals("options")) {
                screen.menuHandler.changeNumPressed = 2;
                screen.game.soundBox.playSound("uiClick");
            } else if (name.equals("change3") && screen.currentMenu.equals("options")) {
                screen.menuHandler.changeNumPressed = 3;
                screen.game.soundBox.playSound("uiClick");
            } else if (name.equals("change4") && screen.currentMenu.equals("options")) {
                screen.menuHandler.changeNumPressed = 4;
                screen.game.soundBox.playSound("uiClick");
            } else if (name.equals("change5") && screen.currentMenu.equals("options")) {
                screen.menuHandler.changeNumPressed = 5;
                screen.game.soundBox.playSound("uiClick");
            }
            // This check is separate from the else-if chain above and runs after it on every
            // click. Its names never overlap with the ones above, so a click is handled only once.
            // Because the else-ifs bind to the inner if, buttonLockout gates change6, change7 and
            // both costume arrows.
            if (!screen.menuHandler.buttonLockout)
                if (name.equals("change6") && screen.currentMenu.equals("options")) {
                    // changeNumPressed is set to 6 and then back to 0 within this block, so it is
                    // 0 when the block ends. The buttonLockout flag is what holds off a second
                    // toggle.
                    if (screen.menuHandler.changeNumPressed != 6) {
                        screen.menuHandler.changeNumPressed = 6;
                        // Flips fullscreen based on the game's current fullscreen flag and raises
                        // fullscreenPressed.
                        screen.game.toggleFullscreen(!screen.game.fullscreen);
                        screen.menuHandler.fullscreenPressed = true;
                        screen.menuHandler.buttonLockout = true;
                        screen.menuHandler.changeNumPressed = 0;
                        screen.game.soundBox.playSound("uiClick");
                    }

                } else if (name.equals("change7") && screen.currentMenu.equals("options")) {
                    if (screen.menuHandler.changeNumPressed != 7) {
                        screen.menuHandler.changeNumPressed = 7;
                        // soundOff holds 0 or 1. Turning sound off disposes the sound box, so no
                        // click is played. Turning it on reloads the sounds and restarts the menu
                        // track before playing the click.
                        if (screen.game.statistics.soundOff == 0) {
                            screen.game.statistics.soundOff = 1;
                            screen.game.soundBox.dispose();
                        } else {
                            screen.game.statistics.soundOff = 0;
                            screen.game.soundBox.load();
                            screen.game.soundBox.playTrack("NoirSyndrome");
                            screen.game.soundBox.playSound("uiClick");
                        }
                        // The new soundOff value is saved through saveOptions along with the other
                        // options.
                        screen.game.statistics.saveOptions();
                        screen.menuHandler.buttonLockout = true;
                        screen.menuHandler.changeNumPressed = 0;
                    }
                } else if (name.equals("right") && screen.currentMenu.equals("costumes")) {
                    // true steps the costume one way and false (the left arrow) steps it the
                    // other. Each step is saved immediately, and buttonLockout blocks the next
                    // step until it is cleared.
                    screen.game.statistics.costumeSwap(true);
                    screen.menuHandler.buttonLockout = true;
                    screen.game.soundBox.playSound("uiClick");
                    screen.game.statistics.saveOptions();
                } else if (name.equals("left") && screen.currentMenu.equals("costumes")) {
                    screen.game.statistics.costumeSwap(false);
                    screen.menuHandler.buttonLockout = true;
                    screen.game.soundBox.playSound("uiClick");
                    screen.game.statistics.saveOptions();
                }
        }
    }

    public void clickBadge() {
        // Badge clicks are handled apart from click but share the same buttonLockout, so at most
        // one badge click goes through until the lockout is cleared.
        if (screen.game.objectClicked(this) && !screen.menuHandler.buttonLockout) {
            if (name.contains("badge") || name.contains("Badge")) {
                screen.game.badges.clickBadge(name);
                screen.menuHandler.buttonLockout = true;
            }
        }
    }

    /**
     * Positions use a fixed reference layout converted by screenWidth and screenHeight, and they
     * are set again every frame before drawing. A hovered button draws the "Selected" or bright
     * variant of its sprite at the same place. Names with no branch here, such as back, go or the
     * change buttons, draw nothing in this method.
     */
    public void draw() {
        if (name.equals("quit")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.quitButtonSelected
                        .setPosition(screen.game.screenWidth(755), screen.game.screenHeight(680));
                screen.menuHandler.quitButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.quitButton
                        .setPosition(screen.game.screenWidth(755), screen.game.screenHeight(680));
                screen.menuHandler.quitButton.draw(screen.batch);
            }
        } else if (name.equals("new")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.newButtonSelected
                        .setPosition(screen.game.screenWidth(560), screen.game.screenHeight(680));
                screen.menuHandler.newButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.newButton
                        .setPosition(screen.game.screenWidth(560), screen.game.screenHeight(680));
                screen.menuHandler.newButton.draw(screen.batch);
            }
        } else if (name.equals("continue")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.continueButtonSelected
                        .setPosition(screen.game.screenWidth(712), screen.game.screenHeight(500));
                screen.menuHandler.continueButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.continueButton
                        .setPosition(screen.game.screenWidth(712), screen.game.screenHeight(500));
                screen.menuHandler.continueButton.draw(screen.batch);
            }
        } else if (name.equals("options")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.optionsButtonSelected
                        .setPosition(screen.game.screenWidth(720), screen.game.screenHeight(376));
                screen.menuHandler.optionsButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.optionsButton
                        .setPosition(screen.game.screenWidth(720), screen.game.screenHeight(376));
                screen.menuHandler.optionsButton.draw(screen.batch);
            }
        } else if (name.equals("badges")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.badgesButtonSelected
                        .setPosition(screen.game.screenWidth(516), screen.game.screenHeight(296));
                screen.menuHandler.badgesButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.badgesButton
                        .setPosition(screen.game.screenWidth(516), screen.game.screenHeight(296));
                screen.menuHandler.badgesButton.draw(screen.batch);
            }
        } else if (name.equals("stats")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.statsButtonSelected
                        .setPosition(screen.game.screenWidth(380), screen.game.screenHeight(454));
                screen.menuHandler.statsButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.statsButton
                        .setPosition(screen.game.screenWidth(380), screen.game.screenHeight(454));
                screen.menuHandler.statsButton.draw(screen.batch);
            }

        } else if (name.equals("tutorial")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.tutorialButtonSelected
                        .setPosition(screen.game.screenWidth(220), screen.game.screenHeight(530));
                screen.menuHandler.tutorialButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.tutorialButton
                        .setPosition(screen.game.screenWidth(220), screen.game.screenHeight(530));
                screen.menuHandler.tutorialButton.draw(screen.batch);
            }
        } else if (name.equals("mode")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.modeButtonSelected
                        .setPosition(screen.game.screenWidth(285), screen.game.screenHeight(680));
                screen.menuHandler.modeButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.modeButton
                        .setPosition(screen.game.screenWidth(285), screen.game.screenHeight(680));
                screen.menuHandler.modeButton.draw(screen.batch);
            }
            // The difficulty label sits 32 reference units below the button (648 against 680). Any
            // mode other than hard or impossible shows the normal label.
            if (screen.game.statistics.currentMode.equals("hard")) {
                screen.menuHandler.hardText.setPosition(screen.game.screenWidth(285), screen.game.screenHeight(648));
                screen.menuHandler.hardText.draw(screen.batch);
            } else if (screen.game.statistics.currentMode.equals("impossible")) {
                screen.menuHandler.impossibleText
                        .setPosition(screen.game.screenWidth(285), screen.game.screenHeight(648));
                screen.menuHandler.impossibleText.draw(screen.batch);
            } else {
                screen.menuHandler.normalText.setPosition(screen.game.screenWidth(285), screen.game.screenHeight(648));
                screen.menuHandler.normalText.draw(screen.batch);
            }
        } else if (name.equals("costumes")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.costumesButtonSelected
                        .setPosition(screen.game.screenWidth(990), screen.game.screenHeight(680));
                screen.menuHandler.costumesButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.costumesButton
                        .setPosition(screen.game.screenWidth(990), screen.game.screenHeight(680));
                screen.menuHandler.costumesButton.draw(screen.batch);
            }
        } else if (name.equals("dinner party")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.dinnerPartyButtonSelected
                        .setPosition(screen.game.screenWidth(55), screen.game.screenHeight(645));
                screen.menuHandler.dinnerPartyButtonSelected.draw(screen.batch);
            } else {
                screen.menuHandler.dinnerPartyButton
                        .setPosition(screen.game.screenWidth(55), screen.game.screenHeight(645));
                screen.menuHandler.dinnerPartyButton.draw(screen.batch);
            }
        } else if (name.equals("left")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.arrowLeftBright
                        .setPosition(screen.game.screenWidth(420), screen.game.screenHeight(480));
                screen.menuHandler.arrowLeftBright.draw(screen.batch);
            } else {
                screen.menuHandler.arrowLeft.setPosition(screen.game.screenWidth(420), screen.game.screenHeight(480));
                screen.menuHandler.arrowLeft.draw(screen.batch);
            }
        } else if (name.equals("right")) {
            if (screen.game.objectHovered(this)) {
                screen.menuHandler.arrowRightBright
                        .setPosition(screen.game.screenWidth(790), screen.game.screenHeight(480));
                screen.menuHandler.arrowRightBright.draw(screen.batch);
            } else {
                screen.menuHandler.arrowRight
                        .setPosition(screen.game.screenWidth(790), screen.game.screenHeight(480));
                screen.menuHandler.arrowRight.draw(screen.batch);
            }
        }
    }

    /**
     * Badge buttons draw through the badge manager at this button's own x and y, passing whether
     * the cursor is over it. Other names draw nothing.
     */
    public void drawBadge() {
        if (name.contains("badge") || name.contains("Badge")) {
            if (screen.game.objectHovered(this)) {
                screen.game.badges.drawBadge(name, true, x, y);
            } else {
                screen.game.badges.drawBadge(name, false, x, y);
            }
        }
    }

}
