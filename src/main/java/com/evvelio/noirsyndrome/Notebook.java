/*
 * Runs the detective's notebook: load builds every texture and sprite, run handles one frame of
 * input, draw renders the page, and dispose frees the textures. run clears old text, reads keys,
 * then touches, and finally writes the current page's text or checks the suspect overlay for a
 * culprit pick. Keyboard and touch paths share the same state: overlayActive switches between
 * three pages (currentPage 0 to 2) and a ten-slot suspect overlay. lastScreen is where closing
 * returns to, and it also decides whether saving and culprit events are allowed. Touch coordinates
 * are flipped to a bottom-left origin so they line up with sprite positions.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Notebook {

    NotebookScreen screen;

    /**
     * Screen the notebook returns to when closed. Saving and the culprit event only proceed when
     * this equals the map screen.
     */
    Screen lastScreen;
    Texture notebookText;
    Sprite notebookSprite;
    Texture notebookOverlayText;
    Sprite notebookOverlaySprite;
    Texture overlaySelectedText;
    Sprite overlaySelectedSprite;
    Texture overlayStrikeText;
    Sprite overlayStrikeSprite;
    Texture notebookButtonPressedText;
    Sprite notebookButtonPressedSprite;
    Texture notebookButtonNormalText;
    Sprite notebookButtonNormalSprite;
    Texture quitButtonPressedText;
    Sprite quitButtonPressedSprite;
    Texture quitButtonNormalText;
    Sprite quitButtonNormalSprite;
    Texture blockedPressedText;
    Sprite blockedPressedSprite;
    Texture blockedNormalText;
    Sprite blockedNormalSprite;
    Texture culpritPressedText;
    Sprite culpritPressedSprite;
    Texture culpritNormalText;
    Sprite culpritNormalSprite;
    Sprite arrowRight;
    Sprite arrowLeft;
    Sprite arrowRightBright;
    Sprite arrowLeftBright;
    /**
     * notebookPressed, quitPressed and culpritPressed only choose the pressed or normal sprite in
     * draw. overlayActive selects the suspect overlay instead of the paged text, and
     * textDisplay.notebookOverlayActive is kept equal to it.
     */
    boolean notebookPressed, quitPressed, overlayActive, culpritPressed;
    /**
     * Page index, kept between 0 and 2 by both the key and arrow handlers: 0 is the summary, 1 the
     * clue list, 2 the suspect list.
     */
    int currentPage;
    /**
     * Time left before another arrow click may turn a page; it is set to 0.5 and reduced by
     * screen.game.dt on each clickButtons call.
     */
    float clickCooldown;

    /**
     * The return target starts as the game screen and is only changed by code that assigns the
     * field directly.
     */
    Notebook(NotebookScreen _screen){
        this.screen = _screen;
        this.lastScreen = screen.game.gameScreen;
        notebookPressed = false;
        overlayActive = false;
        culpritPressed = false;
        currentPage = 0;
        clickCooldown = 0f;
    }

    /**
     * Every texture must be loaded here before draw or dispose run, since both dereference these
     * fields. Positions are in the same scaled units that clickButtons and clickOverlay test
     * against.
     */
    public void load(){
        notebookText = new Texture(Gdx.files.internal("data/graphics/screens/notebook.png"));
        notebookSprite = new Sprite(notebookText);
        notebookSprite.setSize(screen.game.screenWidth(2046), screen.game.screenHeight(1024));
        notebookSprite.setPosition(0, 0);
        notebookOverlayText = new Texture(Gdx.files.internal("data/graphics/screens/notebookOverlay.png"));
        notebookOverlaySprite = new Sprite(notebookOverlayText);
        notebookOverlaySprite.setSize(screen.game.screenWidth(2046), screen.game.screenHeight(1024));
        notebookOverlaySprite.setPosition(0, 0);
        overlaySelectedText = new Texture(Gdx.files.internal("data/graphics/ui/overlaySelected.png"));
        overlaySelectedSprite = new Sprite(overlaySelectedText);
        overlaySelectedSprite.setSize(screen.game.screenWidth(1024), screen.game.screenHeight(128));
        overlayStrikeText = new Texture(Gdx.files.internal("data/graphics/ui/overlayStrike.png"));
        overlayStrikeSprite = new Sprite(overlayStrikeText);
        overlayStrikeSprite.setSize(screen.game.screenWidth(1024), screen.game.screenHeight(128));
        notebookButtonPressedText = new Texture(Gdx.files.internal("data/graphics/ui/notebookIconPressed.png"));
        notebookButtonPressedSprite = new Sprite(notebookButtonPressedText);
        notebookButtonPressedSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        // Each pressed sprite sits 8 units closer to its corner than the normal one, so the icon
        // appears to shift when held.
        notebookButtonPressedSprite.setPosition(screen.game.width - screen.game.screenWidth(136), screen.game.height - screen.game.screenHeight(136));
        notebookButtonNormalText = new Texture(Gdx.files.internal("data/graphics/ui/notebookIconNormal.png"));
        notebookButtonNormalSprite = new Sprite(notebookButtonNormalText);
        notebookButtonNormalSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        // The normal notebook icon fills the top-right square of width - 144 to width - 16 on both
        // axes, which matches the hit box tested in clickButtons.
        notebookButtonNormalSprite.setPosition(screen.game.width - screen.game.screenWidth(144), screen.game.height - screen.game.screenHeight(144));
        quitButtonPressedText = new Texture(Gdx.files.internal("data/graphics/ui/quitIconPressed.png"));
        quitButtonPressedSprite = new Sprite(quitButtonPressedText);
        quitButtonPressedSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        quitButtonPressedSprite.setPosition(screen.game.width - screen.game.screenWidth(136), screen.game.screenHeight(8));
        quitButtonNormalText = new Texture(Gdx.files.internal("data/graphics/ui/quitIconNormal.png"));
        quitButtonNormalSprite = new Sprite(quitButtonNormalText);
        quitButtonNormalSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        quitButtonNormalSprite.setPosition(screen.game.width - screen.game.screenWidth(144), screen.game.screenHeight(16));
        blockedPressedText = new Texture(Gdx.files.internal("data/graphics/ui/blockedIconPressed.png"));
        blockedPressedSprite = new Sprite(blockedPressedText);
        blockedPressedSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        // The blocked icon occupies exactly the quit button's spots, so draw can lay it over the
        // quit button.
        blockedPressedSprite.setPosition(screen.game.width - screen.game.screenWidth(136), screen.game.screenHeight(8));
        blockedNormalText = new Texture(Gdx.files.internal("data/graphics/ui/blockedIconNormal.png"));
        blockedNormalSprite = new Sprite(blockedNormalText);
        blockedNormalSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        blockedNormalSprite.setPosition(screen.game.width - screen.game.screenWidth(144), screen.game.screenHeight(16));
        culpritPressedText = new Texture(Gdx.files.internal("data/graphics/ui/culpritPressed.png"));
        culpritPressedSprite = new Sprite(culpritPressedText);
        culpritPressedSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        // These are the bottom-left positions; draw moves the culprit sprites to the top-left
        // while the overlay is open.
        culpritPressedSprite.setPosition(screen.game.screenWidth(8), screen.game.screenHeight(8));
        culpritNormalText = new Texture(Gdx.files.internal("data/graphics/ui/culpritNormal.png"));
        culpritNormalSprite = new Sprite(culpritNormalText);
        culpritNormalSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        culpritNormalSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(16));
        // The arrow textures are never stored in their own fields, so dispose reaches them through
        // getTexture().
        arrowRight = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowRight.png")));
        arrowRight.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
        // The 64 by 64 arrow at (1200, 330) matches the right-arrow hit box in clickButtons and
        // draw; the left arrow does the same at x 10.
        arrowRight.setPosition(screen.game.screenWidth(1200), screen.game.screenHeight(330));
        arrowLeft = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowLeft.png")));
        arrowLeft.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
        arrowLeft.setPosition(screen.game.screenWidth(10), screen.game.screenHeight(330));
        arrowRightBright = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowRightBright.png")));
        arrowRightBright.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
        arrowRightBright.setPosition(screen.game.screenWidth(1200), screen.game.screenHeight(330));
        arrowLeftBright = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowLeftBright.png")));
        arrowLeftBright.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
        arrowLeftBright.setPosition(screen.game.screenWidth(10), screen.game.screenHeight(330));
    }

    /**
     * The key is read only when the input processor is active; otherwise keyPressed stays 0. The
     * reset at the end consumes it, so a single press acts only once.
     */
    public void keys(){
        int keyPressed = 0;
        if(screen.game.gameInputProcessor.active){
            keyPressed = screen.game.gameInputProcessor.keyPressed;
        }
        // The close key or Escape leaves the notebook when the overlay is shut. With the overlay
        // open, only Escape closes the overlay, so the close key then does nothing in this branch.
        if(keyPressed == screen.game.statistics.cKey || keyPressed == Input.Keys.ESCAPE){
            if(overlayActive == false) {
                // Clearing the stored key before switching means the screen returned to does not
                // read the same press.
                screen.game.gameInputProcessor.reset();
                screen.game.setScreen(lastScreen);
            } else if(overlayActive == true && keyPressed == Input.Keys.ESCAPE){
                screen.game.textDisplay.notebookOverlayActive = false;
                screen.game.textDisplay.clearText();
                overlayActive = false;
                screen.game.soundBox.playSound("uiSelect");
            }
        }
        // The x key toggles the overlay both ways. Text is cleared on each switch so page lines
        // and overlay text do not overlap.
        if(keyPressed == screen.game.statistics.xKey){
            if(overlayActive){
                screen.game.textDisplay.notebookOverlayActive = false;
                screen.game.textDisplay.clearText();
                overlayActive = false;
                screen.game.soundBox.playSound("uiSelect");
            } else {
                screen.game.textDisplay.notebookOverlayActive = true;
                screen.game.textDisplay.clearText();
                overlayActive = true;
                screen.game.soundBox.playSound("uiSelect");
            }
        }
        // Paging is ignored while the overlay is open. From page 2 a right press does nothing;
        // from page 0 a left press does nothing.
        if(keyPressed == screen.game.statistics.rightKey && currentPage < 2 && overlayActive == false){
            currentPage++;
            screen.game.soundBox.playSound("uiSelect");
            screen.game.textDisplay.clearText();
        } else if(keyPressed == screen.game.statistics.leftKey && currentPage > 0 && overlayActive == false){
            currentPage--;
            screen.game.soundBox.playSound("uiSelect");
            screen.game.textDisplay.clearText();
        }
        // Reached on every call, even with no key, so any leftover key value never carries into
        // the next frame.
        screen.game.gameInputProcessor.reset();
    }

    /**
     * Each test uses isTouched, so it repeats every frame while the touch is held. The notebook
     * and culprit hit boxes are 144-unit squares, with y taken as height minus getY().
     */
    public void clickButtons(){ // Returns to game, brings up suspects overlay
        // The top-right notebook button closes the notebook, but only while the overlay is shut.
        if(Gdx.input.isTouched() && overlayActive == false && Gdx.input.getX() > screen.game.width - screen.game.screenWidth(144)
                && (screen.game.height - Gdx.input.getY()) > screen.game.height - screen.game.screenHeight(144)){
            notebookPressed = true;
            screen.game.gameInputProcessor.reset();
            screen.game.setScreen(lastScreen);
        } else {
            notebookPressed = false;
        }
        // The culprit button's hit box follows its sprite: the bottom-left corner with the overlay
        // shut, the top-left corner with it open. Pressing it toggles the overlay.
        if(Gdx.input.isTouched() && ((overlayActive == false && Gdx.input.getX() < screen.game.screenWidth(144)
                && (screen.game.height - Gdx.input.getY()) < screen.game.screenHeight(144)) || (overlayActive == true && Gdx.input.getX() < screen.game.screenWidth(144)
                && (screen.game.height - Gdx.input.getY()) > screen.game.height - screen.game.screenHeight(144)))){
            culpritPressed = true;
            if(overlayActive){
                screen.game.textDisplay.notebookOverlayActive = false;
                screen.game.textDisplay.clearText();
                screen.game.soundBox.playSound("uiSelect");
                overlayActive = false;
            } else {
                screen.game.textDisplay.notebookOverlayActive = true;
                screen.game.textDisplay.clearText();
                screen.game.soundBox.playSound("uiSelect");
                overlayActive = true;
            }
        } else {
            culpritPressed = false;
        }
        // The bottom-right quit button is live only with the overlay shut. Its effect depends on
        // which screen the notebook was opened from.
        if(Gdx.input.isTouched() && overlayActive == false && Gdx.input.getX() > screen.game.width - screen.game.screenWidth(144)
                && (screen.game.height - Gdx.input.getY()) < screen.game.screenHeight(144) && overlayActive == false){
            quitPressed = true;
            if(lastScreen.equals(screen.game.mapScreen)) {  // Saving and quitting is only allowed from the map screen.
                // The active-game flag is stored and preferences are saved before fading to the
                // menu over 1.0.
                screen.game.statistics.gameActive = 1;
                screen.game.statistics.savePrefs();
                screen.game.soundBox.playSound("uiClick");
                screen.game.effects.fadeOut(screen.game.menuScreen, 1.0f);
            } else {
                screen.game.soundBox.playSound("uiSelect");
                screen.game.textDisplay.newText("Must be on the map screen to save.", screen.game.width * 1.5f, screen.game.screenHeight(390), 2.0f, 3);
            }
        } else {
            quitPressed = false;
        }

        // A culprit toggle that opened the overlay earlier in this same call makes this check run
        // immediately.
        if(overlayActive){
            clickOverlay();
        }

        // The same flipped pointer position feeds both arrow hit boxes below.
        float x = Gdx.input.getX();
        float y = screen.game.height - Gdx.input.getY();
        // The cooldown check matters because isTouched stays true while held. Without it, a hold
        // would turn a page on every frame.
        if(Gdx.input.isTouched() && x > screen.game.screenWidth(1200) && x < screen.game.screenWidth(1264) &&
                y > screen.game.screenHeight(330) && y < screen.game.screenHeight(394) && currentPage < 2 && overlayActive == false && clickCooldown <= 0f){
            currentPage++;
            screen.game.soundBox.playSound("uiSelect");
            screen.game.textDisplay.clearText();
            // For example, with a dt of 0.1, five more calls bring the cooldown to 0 or below, and
            // a still-held touch then turns one more page.
            clickCooldown = 0.5f;
        } else if(Gdx.input.isTouched() && x > screen.game.screenWidth(10) && x < screen.game.screenWidth(74) &&
                y > screen.game.screenHeight(330) && y < screen.game.screenHeight(394) && currentPage > 0 && overlayActive == false && clickCooldown <= 0f){
            currentPage--;
            screen.game.soundBox.playSound("uiSelect");
            screen.game.textDisplay.clearText();
            clickCooldown = 0.5f;
        }
        // The cooldown only counts down and can finish slightly below zero; the checks use <= 0,
        // so that still counts as ready.
        if(clickCooldown > 0f){
            clickCooldown -= screen.game.dt;
        }

    }

    /**
     * A culprit pick only places the culprit event when the notebook was opened from the map
     * screen.
     */
    public void loadCulpritEvent(){
        // clickOverlay stores culpritPicked before calling here, so the pick is recorded even when
        // no event is placed.
        if(lastScreen.equals(screen.game.mapScreen)){
            screen.game.mapScreen.cityMap.loadCulpritEvent();
        }
    }

    /**
     * Slots form two columns of five. The left column is x 20 to 632 and the right is 648 to 1260.
     * Rows are 64 tall with bottoms at y 484, 408, 332, 256 and 180. Slot n counts only if at
     * least n suspects exist, and culpritPicked is 1-based.
     */
    public void clickOverlay(){
        if(Gdx.input.isTouched()) {
            float x = Gdx.input.getX();
            float y = screen.game.height - Gdx.input.getY();
            // The else-if chain stops at the first matching slot. For example, with 3 suspects, a
            // touch at x 300 and y 420 passes the size test for slot 2 and sets culpritPicked to
            // 2. The same touch with 1 suspect matches nothing.
            if(((screen.game.statistics.suspects.size() >= 1) && x > screen.game.screenWidth(20) && x < screen.game.screenWidth(632) &&
                    y > screen.game.screenHeight(484) && y < screen.game.screenHeight(548))) {
                screen.game.statistics.culpritPicked = 1;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 2) && x > screen.game.screenWidth(20) && x < screen.game.screenWidth(632) &&
                    y > screen.game.screenHeight(408) && y < screen.game.screenHeight(472))) {
                screen.game.statistics.culpritPicked = 2;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 3) && x > screen.game.screenWidth(20) && x < screen.game.screenWidth(632) &&
                    y > screen.game.screenHeight(332) && y < screen.game.screenHeight(396))) {
                screen.game.statistics.culpritPicked = 3;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 4) && x > screen.game.screenWidth(20) && x < screen.game.screenWidth(632) &&
                    y > screen.game.screenHeight(256) && y < screen.game.screenHeight(320))) {
                screen.game.statistics.culpritPicked = 4;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 5) && x > screen.game.screenWidth(20) && x < screen.game.screenWidth(632) &&
                    y > screen.game.screenHeight(180) && y < screen.game.screenHeight(244))) {
                screen.game.statistics.culpritPicked = 5;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 6) && x > screen.game.screenWidth(648) && x < screen.game.screenWidth(1260) &&
                    y > screen.game.screenHeight(484) && y < screen.game.screenHeight(548))) {
                screen.game.statistics.culpritPicked = 6;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 7) && x > screen.game.screenWidth(648) && x < screen.game.screenWidth(1260) &&
                    y > screen.game.screenHeight(408) && y < screen.game.screenHeight(472))) {
                screen.game.statistics.culpritPicked = 7;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 8) && x > screen.game.screenWidth(648) && x < screen.game.screenWidth(1260) &&
                    y > screen.game.screenHeight(332) && y < screen.game.screenHeight(396))) {
                screen.game.statistics.culpritPicked = 8;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 9) && x > screen.game.screenWidth(648) && x < screen.game.screenWidth(1260) &&
                    y > screen.game.screenHeight(256) && y < screen.game.screenHeight(320))) {
                screen.game.statistics.culpritPicked = 9;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            } else if(((screen.game.statistics.suspects.size() >= 10) && x > screen.game.screenWidth(648) && x < screen.game.screenWidth(1260) &&
                    y > screen.game.screenHeight(180) && y < screen.game.screenHeight(244))) {
                screen.game.statistics.culpritPicked = 10;
                loadCulpritEvent();
                screen.game.soundBox.playSound("culpritSelect");
            }
        }
    }

    /**
     * Runs at the start of each frame, before showText adds lines again. Text is cleared only if
     * either display timer is still positive, and the colour is reset to opaque black each time.
     */
    public void clearOldText(){
        if(screen.game.textDisplay.text1Timer > 0f || screen.game.textDisplay.text2Timer > 0f) {
            screen.game.textDisplay.clearText();
        }
        screen.game.textDisplay.colorText(0.0f, 0.0f, 0.0f,1.0f);
    }

    /**
     * All text is re-added every frame the overlay is shut. Each line passes its own last
     * argument: 10 for the page label, 4 for the header, and 11 to 20 for the list rows.
     */
    public void showText() {
        screen.game.textDisplay.newText("Page " + (currentPage + 1), screen.game.width * 0.75f, screen.game.height * 0.84f, 2.0f, 10);
        String name;
        if(currentPage == 2) {
            screen.game.textDisplay.newText("Suspect ... Hobby", screen.game.width * 0.1f, screen.game.height * 0.84f, 2.0f, 4);
            name = "????";
            // Ten rows are always written; rows with no entry show placeholders. Row i sits at
            // height * (0.75 - 0.06 * i), so row 0 is at 0.75 and row 9 at 0.21.
            for (int i = 0; i < 10; i++) {
                if (screen.game.statistics.suspects.size() > i) {
                    name = screen.game.statistics.suspects.get(i);
                    // Each suspect name is shown with the hobby that statistics reports for it.
                    screen.game.textDisplay.newText(name + " ... " + screen.game.statistics.getHobby(name), screen.game.width * 0.1f, screen.game.height * (0.75f - (0.06f * i)), 2.0f, (11 + i));
                } else {
                    screen.game.textDisplay.newText("???? ... ????", screen.game.width * 0.1f, screen.game.height * (0.75f - (0.06f * i)), 2.0f, (11 + i));
                }
            }
        } else if(currentPage == 1){
            screen.game.textDisplay.newText("Clue ... Owned By", screen.game.width * 0.1f, screen.game.height * 0.84f, 2.0f, 4);
            name = "????";
            for (int i = 0; i < 10; i++) {
                if (screen.game.statistics.clues.size() > i) {
                    name = screen.game.statistics.clues.get(i);
                    // Each clue is paired with the owner type that clueNPCType returns for it.
                    screen.game.textDisplay.newText(name + " ... " + screen.game.statistics.clueNPCType(name), screen.game.width * 0.1f, screen.game.height * (0.75f - (0.06f * i)), 2.0f, (11 + i));
                } else {
                    screen.game.textDisplay.newText("???? ... ????", screen.game.width * 0.1f, screen.game.height * (0.75f - (0.06f * i)), 2.0f, (11+i));
                }
            }
        } else {
            String bullets = "Bullets";
            String lockpicks = "Lockpicks";
            String daysLeft = "Days Left";
            // Labels switch to singular only for exactly 1. For example, 0 bullets reads "0
            // Bullets" and 1 reads "1 Bullet".
            if(screen.game.statistics.bullets == 1){
                bullets = "Bullet";
            }
            if(screen.game.statistics.lockpicks == 1){
                lockpicks = "Lockpick";
            }
            if(screen.game.statistics.daysRemaining == 1){
                daysLeft = "Day Left";
            }
            // Summary lines use their own last arguments, 4, 5 and 6, placed at 0.84, 0.49 and
            // 0.22 of the height.
            screen.game.textDisplay.newText("Clues                         " + screen.game.statistics.showClues(), screen.game.width * 0.1f, screen.game.height * 0.84f, 2.0f, 4);
            screen.game.textDisplay.newText("Suspects                      " + screen.game.statistics.showSuspects(), screen.game.width * 0.1f, screen.game.height * 0.49f, 2.0f, 5);
            screen.game.textDisplay.newText("$" + screen.game.statistics.cash+ " Cash ## " + screen.game.statistics.bullets + " " + bullets + " ## "
                    + screen.game.statistics.lockpicks+ " " + lockpicks+ " ## "  + screen.game.statistics.daysRemaining+ " " + daysLeft+ " ## You feel " + screen.game.statistics.showHunger(), screen.game.width * 0.1f, screen.game.height * 0.22f, 2.0f, 6);
        }
    }

    /**
     * Strikes use the same ten positions as the overlay selection in draw. Suspect index i maps to
     * slot i + 1: indices 0 to 4 go in the left column at x 16, 5 to 9 in the right at x 644. Each
     * row is 4 units below its hit band in clickOverlay.
     */
    public void strikeOutSuspects(){
        // A strike is drawn only for a suspect that exists and for whom npcAlive returns false.
        if(screen.game.statistics.suspects.size() >= 1 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(0)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(480));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 2 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(1)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(404));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 3 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(2)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(328));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 4 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(3)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(252));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 5 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(4)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(176));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 6 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(5)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(480));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 7 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(6)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(404));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 8 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(7)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(328));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 9 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(8)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(252));
            overlayStrikeSprite.draw(screen.batch);
        }
        if(screen.game.statistics.suspects.size() >= 10 && screen.game.statistics.npcAlive(screen.game.statistics.suspects.get(9)) == false){
            overlayStrikeSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(176));
            overlayStrikeSprite.draw(screen.batch);
        }
    }

    /**
     * Input is handled before text so a page or overlay change made this frame shows at once.
     * clickOverlay is reached from here and also from clickButtons while the overlay is open.
     */
    public void run(){
        clearOldText();
        keys();
        clickButtons();
        if(overlayActive == false){
            showText();
        } else {
            clickOverlay();
        }
    }

    /**
     * Draw order sets layering: the page first, then the corner buttons, then the blocked icon
     * over quit, then the overlay with selection and strikes. The culprit button is drawn last so
     * it stays on top of the overlay.
     */
    public void draw(){
        notebookSprite.draw(screen.batch);
        if(notebookPressed){
            notebookButtonPressedSprite.draw(screen.batch);
        } else {
            notebookButtonNormalSprite.draw(screen.batch);
        }
        if(quitPressed){
            quitButtonPressedSprite.draw(screen.batch);
        } else {
            quitButtonNormalSprite.draw(screen.batch);
        }
        // The blocked icon covers the quit button whenever the notebook was not opened from the
        // map screen. It uses quitPressed, so it follows the quit button's press state.
        if(lastScreen.equals(screen.game.mapScreen) == false) { // Logic for whether player is on the map screen or not.
            if(quitPressed){
                blockedPressedSprite.draw(screen.batch);
            } else {
                blockedNormalSprite.draw(screen.batch);
            }
        }

        if(overlayActive == true){
            notebookOverlaySprite.draw(screen.batch);
            // The culprit sprites are moved to the top-left here so they match the overlay-open
            // hit box in clickButtons.
            culpritNormalSprite.setPosition(screen.game.screenWidth(16), screen.game.height - screen.game.screenHeight(144));
            culpritPressedSprite.setPosition(screen.game.screenWidth(8), screen.game.height - screen.game.screenHeight(136));
            // A culprit value of 0 means none picked, so nothing is highlighted. Values above 10
            // match no branch and leave the sprite where it last was.
            if(screen.game.statistics.culpritPicked > 0 && screen.game.statistics.suspects.size() > 0){
                if(screen.game.statistics.culpritPicked == 1){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(480));
                } else if(screen.game.statistics.culpritPicked == 2){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(404));
                } else if(screen.game.statistics.culpritPicked == 3){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(328));
                } else if(screen.game.statistics.culpritPicked == 4){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(252));
                } else if(screen.game.statistics.culpritPicked == 5){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(176));
                } else if(screen.game.statistics.culpritPicked == 6){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(480));
                } else if(screen.game.statistics.culpritPicked == 7){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(404));
                } else if(screen.game.statistics.culpritPicked == 8){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(328));
                } else if(screen.game.statistics.culpritPicked == 9){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(252));
                } else if(screen.game.statistics.culpritPicked == 10){
                    overlaySelectedSprite.setPosition(screen.game.screenWidth(644), screen.game.screenHeight(176));
                }
                overlaySelectedSprite.draw(screen.batch);
            }
            strikeOutSuspects();
        } else { // Draw paging arrows
            // Back to the bottom-left spot used while the overlay is shut.
            culpritNormalSprite.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(16));
            culpritPressedSprite.setPosition(screen.game.screenWidth(8), screen.game.screenHeight(8));
            float x = Gdx.input.getX();
            float y = screen.game.height - Gdx.input.getY();
            // The right arrow shows on pages 0 and 1 and the left arrow on pages 1 and 2, so no
            // arrow leads past either end.
            if(currentPage == 0 || currentPage == 1) {
                // The highlight checks pointer position without isTouched, so hovering alone
                // brightens the arrow. Because it repeats the click conditions, the arrow is
                // bright only when a click would turn the page.
                if (x > screen.game.screenWidth(1200) && x < screen.game.screenWidth(1264) &&
                        y > screen.game.screenHeight(330) && y < screen.game.screenHeight(394) && currentPage < 2 && overlayActive == false && clickCooldown <= 0f) {
                    arrowRightBright.draw(screen.batch);
                } else {
                    arrowRight.draw(screen.batch);
                }
            }
            if(currentPage == 1 || currentPage == 2) {
                if (x > screen.game.screenWidth(10) && x < screen.game.screenWidth(74) &&
                        y > screen.game.screenHeight(330) && y < screen.game.screenHeight(394) && currentPage > 0 && overlayActive == false && clickCooldown <= 0f) {
                    arrowLeftBright.draw(screen.batch);
                } else {
                    arrowLeft.draw(screen.batch);
                }
            }
        }
        if(culpritPressed){
            culpritPressedSprite.draw(screen.batch);
        } else {
            culpritNormalSprite.draw(screen.batch);
        }

    }

    /**
     * Frees all sixteen textures created in load, twelve through their fields and four through the
     * arrow sprites. The sprites are not usable afterwards.
     */
    public void dispose() {
        notebookText.dispose();
        notebookOverlayText.dispose();
        overlayStrikeText.dispose();
        overlaySelectedText.dispose();
        notebookButtonNormalText.dispose();
        notebookButtonPressedText.dispose();
        quitButtonNormalText.dispose();
        quitButtonPressedText.dispose();
        blockedNormalText.dispose();
        blockedPressedText.dispose();
        culpritNormalText.dispose();
        culpritPressedText.dispose();
        arrowRight.getTexture().dispose();
        arrowLeft.getTexture().dispose();
        arrowRightBright.getTexture().dispose();
        arrowLeftBright.getTexture().dispose();
    }

}
