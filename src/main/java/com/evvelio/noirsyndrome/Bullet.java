/*
 * A horizontal projectile that moves by speed times delta time, so a negative speed moves it left,
 * and that stops at the first thing it touches. run() checks for hits both before and after each
 * move, so a bullet that already overlaps a target is stopped before it advances.
 */
package com.evvelio.noirsyndrome;

public class Bullet extends GameObject
{
	GameScreen screen;
	public float speed;
	public String owner;
	public boolean active;
	
	Bullet(GameScreen screen_, float x_, float y_, int width_, int height_, float speed_, String owner_)
	{
		super(x_, y_, width_, height_);
		
		screen = screen_;
		active = true;
		
		speed = speed_;
		owner = owner_;
	}
	
	public void move()
	{
		if (active)
		{
			x += speed * screen.game.dt;
		}
	}
	
	public void hit()
	{
		if (active)
		{
			boolean hitObject = false;
			
			// The player is checked first, then the first living NPC in list order, then blockers.
			// Targets already in their death animation are passed through.
			if (collision(screen.player) && !screen.player.currentAnimation.equals("death"))
			{
				hitObject = true;
				screen.game.soundBox.playSound("bulletPerson");
				screen.player.die();
			}
			
			if (!hitObject)
			{
				for (NPC npc : screen.npcList)
				{
					if (collision(npc) && !npc.currentAnimation.equals("death"))
					{
						hitObject = true;
						screen.game.soundBox.playSound("bulletPerson");
						npc.die(this);
						break;
					}
				}
			}
			
			if (!hitObject)
			{
				for (Blocker b : screen.blockerList)
				{
					if (collision(b))
					{
						hitObject = true;
						screen.game.soundBox.playSound("bulletSurface");
						break;
					}
				}
			}
			
			if (hitObject)
			{
				active = false;
			}
		}
	}
	
	public void draw()
	{
		if (active)
		{
			screen.gameHandler.bulletImg.setPosition(x - screen.gameCam.x, y - screen.gameCam.y);
			screen.gameHandler.bulletImg.draw(screen.batch);
		}
	}
	
	public void run()
	{
		hit();
		move();
		hit();
	}
}
