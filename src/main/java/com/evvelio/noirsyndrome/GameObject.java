package com.evvelio.noirsyndrome;

/**
 * A box in the 1280x720-scaled world: the base of every placed or clickable thing.
 */
public class GameObject
{
	public float x, y;
	public int width, height;
	
	GameObject(float x_, float y_, int width_, int height_)
	{
		x = x_;
		y = y_;
		width = width_;
		height = height_;
	}
	
	// True when this box and the other overlap.
	public boolean collision(GameObject other)
	{
		return x < other.x + other.width && x + width > other.x && y < other.y + other.height && y + height > other.y;
	}
}
