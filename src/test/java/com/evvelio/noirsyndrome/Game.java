package com.evvelio.noirsyndrome;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the real program once per JVM, as Main does, and drives it on its render thread with
 * real key presses and clicks (java.awt.Robot under Xvfb).
 */
final class Game {
	static DetectiveGame game;
	static Robot robot;

	static synchronized DetectiveGame start() throws Exception {
		if (game == null) {
			// A new player: no saved preferences from an earlier run.
			new File(System.getProperty("user.home"), ".prefs/NoirSyndrome").delete();
			robot = new Robot();
			Main.main(new String[0]);
			long end = System.currentTimeMillis() + 30000;
			while (System.currentTimeMillis() < end) {
				DetectiveGame g = (DetectiveGame) ((LwjglApplication) Gdx.app).getApplicationListener();
				if (g.getScreen() != null) {
					game = g;
					break;
				}
				Thread.sleep(50);
			}
			assertTrue("the game did not start", game != null);
		}
		return game;
	}

	/** Runs code on the render thread and returns its result. */
	static <T> T get(Callable<T> code) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result.set(code.call());
			} catch (Exception e) {
				error.set(e);
			}
			done.countDown();
		});
		assertTrue("render thread did not answer", done.await(20, TimeUnit.SECONDS));
		if (error.get() != null)
			throw error.get();
		return result.get();
	}

	static void run(Runnable code) throws Exception {
		get(() -> {
			code.run();
			return null;
		});
	}

	static void until(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!get(condition)) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(30);
		}
	}

	/** Holds an AWT key long enough for a few frames to see it. */
	static void key(int awtKey) throws Exception {
		robot.keyPress(awtKey);
		Thread.sleep(120);
		robot.keyRelease(awtKey);
		Thread.sleep(120);
	}

	/** Clicks at a point of the 1280x720 design space, y counted up from the bottom. */
	static void click(float x, float y) throws Exception {
		run(() -> Gdx.input.setCursorPosition(Math.round(x * game.width / 1280), Math.round(y * game.height / 720)));
		Thread.sleep(60);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(120);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(120);
	}

	/** Waits out any fade, then returns to the main menu page as its back button does. */
	static void mainMenu() throws Exception {
		until("no fade", () -> !game.effects.effectName.equals("fadeOut"));
		if (get(() -> game.getScreen() == game.menuScreen && game.menuScreen.currentMenu.equals("main")))
			return;
		run(() -> {
			game.menuScreen.switchMenu("main");
			game.setScreen(game.menuScreen);
		});
	}

	static String text2() throws Exception {
		return get(() -> game.textDisplay.text2);
	}
}
