/*
 * Holds one playable level: the shared entity lists, camera, handler, layers and player, behind
 * the libGDX screen callbacks. Each render updates player, camera, layers, handler and sound, then
 * draws back to front inside one batch. switchLevel swaps in fresh lists, parses the level, then
 * rebuilds the camera from the player's position, so the player must exist before load.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class GameScreen implements Screen {

	DetectiveGame game;
		
	SpriteBatch batch;
	
	GameCam gameCam;
	GameHandler gameHandler;
	LevelParser levelParser;
	Layers layers;
	Player player;
	
	List<Blocker> blockerList;
	List<Trigger> triggerList;
	List<Item> itemList;
	List<Prop> propList;
	List<Bullet> bulletList;
	List<NPC> npcList;
	List<Animal> animalList;

	BitmapFont font;
	
	public float timer;

	GameScreen(DetectiveGame game) {
	    this.game = game;
	    this.batch = game.batch;
	    layers = new Layers(this);
	    gameHandler = new GameHandler(this);
	    levelParser = new LevelParser(this);
	    blockerList = new ArrayList<Blocker>();
	    triggerList = new ArrayList<Trigger>();
	    itemList = new ArrayList<Item>();
	    propList = new ArrayList<Prop>();
	    bulletList = new ArrayList<Bullet>();
	    npcList = new ArrayList<NPC>();
	    animalList = new ArrayList<Animal>();
	    font = new BitmapFont();
	}
	
	public void load() {
		// The camera starts 45% of a view width left of the player, matching the horizontal target
		// in GameCam.follow.
		gameCam = new GameCam(this, player.x - (game.width * 0.45f), player.y, (int) game.width, (int) game.height);
		player.loadImages();
		layers.loadImages();
	}
	
	@Override
	public void render(float delta) {
		// Any exception in the frame goes to game.errorLog instead of escaping render.
		try {
			game.updateDeltaTime();
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
			player.run();
			// The camera runs after the player so it tracks this frame's position.
			gameCam.run();
			layers.run();
			gameHandler.run();
			game.soundBox.run();
			batch.begin();
			layers.drawBG();
			gameHandler.drawAnimals();
			gameHandler.drawBullets();
			gameHandler.drawNPCs();
			player.draw();
			layers.drawFG();
			gameHandler.drawProps();
			game.textDisplay.draw();
			layers.drawHUD();
			game.effects.draw();
			game.drawCursor();
		    batch.end();
		} catch (Exception e) {game.errorLog("GameScreen",e,true);}
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	public void switchLevel(String level) {
		// Lists are replaced, not cleared, so anything holding an old list keeps its contents.
		blockerList = new ArrayList<Blocker>();
		triggerList = new ArrayList<Trigger>();
		itemList = new ArrayList<Item>();
		propList = new ArrayList<Prop>();
		bulletList = new ArrayList<Bullet>();
		npcList = new ArrayList<NPC>();
		animalList = new ArrayList<Animal>();
		layers.reset();
		levelParser.parseLevel(level);
		gameCam = new GameCam(this, player.x - (game.width * 0.45f), player.y, (int) game.width, (int) game.height);
		player.loadImages();
		layers.loadImages();
		// dispose() freed the bullet texture when the last level was left.
		gameHandler.loadImages();
		game.statistics.savePrefs();
	}
	
	@Override
	public void show() {
		game.gameInputProcessor.reset();
	}

	@Override
	public void hide() {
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
		// Frees the textures held by the player, layers, props, bullet sprite, NPCs and animals.
		player.dispose();
		layers.dispose();
		for (Prop p: propList)
			p.dispose();
		gameHandler.bulletImg.getTexture().dispose();
		for (NPC npc: npcList)
			npc.dispose();
		for (Animal a: animalList)
			a.dispose();
	}

}
