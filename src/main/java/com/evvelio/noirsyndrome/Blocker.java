/*
 * Holds a solid rectangle for a screen, with a breakable flag and an integer type set at
 * construction.
 */
package com.evvelio.noirsyndrome;

public class Blocker extends GameObject
{
	public GameScreen screen;
	public boolean breakable;
	public int type;
	
	Blocker(GameScreen screen_, float x_, float y_, int width_, int height_, boolean breakable_, int type_)
	{
		super(x_, y_, width_, height_);
		
		screen = screen_;
		breakable = breakable_;
		type = type_;
	}
}
