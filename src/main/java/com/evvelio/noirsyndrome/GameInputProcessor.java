/*
 * Stores the latest key codes and an active flag, which keyDown and keyUp set and reset() clears.
 * Key events are reported as handled by returning true. Typed characters, touches, mouse moves and
 * scrolling are left unhandled with false.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.InputProcessor;

/**
 * Records the last key pressed and released until a reader calls reset().
 */
public class GameInputProcessor implements InputProcessor
{
	public boolean active;
	public int keyPressed, keyReleased;
	
	/**
	 * Zero is the cleared value for both key codes. A reader that polls after reset sees no key
	 * until the next keyDown or keyUp arrives.
	 */
	public void reset()
	{
		active = false;
		keyPressed = 0;
		keyReleased = 0;
	}
	
	public boolean keyDown(int keycode)
	{
		keyPressed = keycode;
		active = true;
		return true;
	}
	
	public boolean keyUp(int keycode)
	{
		keyReleased = keycode;
		active = true;
		return true;
	}
	
	public boolean keyTyped(char character)
	{
		return false;
	}
	
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}
	
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}
	
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}
	
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}
	
	public boolean scrolled(int amount)
	{
		return false;
	}
}
