/*
 * Shows the menus. Each frame it clears to black, lets the menu handler update, then draws the
 * handler, shared text, screen effects and cursor in one batch pass. The current menu is a string
 * that buttons compare against, and switchMenu changes it and starts a fresh button list. Handler
 * resources are loaded in create and again on each show, and they are released in hide.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class MenuScreen implements Screen {

    DetectiveGame game;
    SpriteBatch batch;
    MenuHandler menuHandler;

    String currentMenu;
    List<MenuButton> buttonList;

    MenuScreen(DetectiveGame game) {
        this.game = game;
        batch = game.batch; // ensures that all SpriteBatched objects use same spriteBatch
        menuHandler = new MenuHandler(this);

        currentMenu = "main";
        buttonList = new ArrayList<MenuButton>();
    }

    public void create() {
        menuHandler.load();
        menuHandler.createButtons();
    }

    public void switchMenu(String menu) {
        currentMenu = menu;
        // A new list is assigned instead of clearing the old one, so a caller still holding the
        // old list keeps its contents.
        buttonList = new ArrayList<MenuButton>();

        menuHandler.reset();
        game.textDisplay.clearText();
    }

    @Override
    public void render(float delta) {
        try {
            game.updateDeltaTime();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            menuHandler.run();

            // Drawing order sets the layering: effects cover the menu and text, and the cursor is
            // drawn last so it stays on top.
            batch.begin();
            menuHandler.draw();
            game.textDisplay.draw();
            game.effects.draw();
            game.drawCursor();
            batch.end();
        } catch (Exception e) {
            // Any exception during a frame is logged instead of escaping render.
            game.errorLog("MenuScreen", e, true);
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // Reloads and rebuilds the buttons on every show, because hide disposes the handler.
        menuHandler.load();
        menuHandler.createButtons();

        /*
         * Check for new badges and announce them.
         */
        if (game.badges.badgeUnlocked) {
            menuHandler.timer = -3;
            game.textDisplay
                    .newText("New Badge unlocked!", game.width * 1.5f, game.screenHeight(390), 2.0f, 3);
            game.soundBox.playSound("badge1");
        }
        game.textDisplay.colorText(1, 1, 1, 1);

        // Music restarts only when a different track is active, so returning to the menu keeps the
        // menu track playing.
        if (!game.soundBox.activeTrack.equals("NoirSyndrome")) {
            game.soundBox.disposeMusic();
            game.soundBox.playTrack("NoirSyndrome");
        }
    }

    @Override
    public void hide() {
        dispose();
        game.textDisplay.clearText();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        menuHandler.dispose();
    }

}
