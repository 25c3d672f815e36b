/*
 * A screen-bound animal (cat, dog, rat or another type) that picks its speed and sprite frames
 * from its type, moves through ai(), and draws whatever frame animate() selects from its facing
 * and currentAnimation strings. ai() and interact() write scared, facing and currentAnimation, and
 * animate() reads them while advancing animationTimer by the game's delta time. Any bullet on
 * screen switches scared on, and nothing here switches it off again. From then on the animal runs
 * from the player until a blocker stops it.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class Animal extends GameObject
{
	public GameScreen screen;
	public String name;
	public String currentAnimation;
	public boolean scared;
	public float speed;
	/**
	 * Seconds each walk frame is shown; a full walk cycle lasts three of these.
	 */
	public float walkFrameTimer;
	public float animationTimer;
	/**
	 * Rats only: seconds left in the current walking stretch; at zero or below the rat stands and
	 * may turn around.
	 */
	public float aiTimer;
	public String facing;
	public List<Sprite> idleImages; // right left
	public List<Sprite> walkImages; // right right right left left left
	public Sprite currentImg;
	
	Animal(GameScreen screen_, float x_, float y_, int width_, int height_, String type)
	{
		super(x_, y_, width_, height_);
		
		screen = screen_;
		name = type;
		scared = false;
		
		currentAnimation = "idle";
		animationTimer = 0;
		aiTimer = 0;
		facing = "right";
		
		idleImages = new ArrayList<Sprite>();
		walkImages = new ArrayList<Sprite>();
		
		// Spawning a rat marks it as seen in the saved statistics.
		if (type.equals("rat"))
		{
			screen.game.statistics.ratSeen = 1;
		}
		
		// Both calls read name and screen, so they must follow the assignments above.
		setSpeed();
		load();
	}
	
	/**
	 * Speeds are scaled from a 1280-wide reference and multiplied by delta time, so on a 1920-wide
	 * window a cat moves screenWidth(100) = 150 units per second.
	 */
	public void setSpeed()
	{
		if (name.equals("cat"))
		{
			speed = screen.game.screenWidth(100);
			walkFrameTimer = 0.08f;
		}
		else if (name.equals("dog"))
		{
			speed = screen.game.screenWidth(125);
			walkFrameTimer = 0.07f;
		}
		else if (name.equals("rat"))
		{
			speed = screen.game.screenWidth(200);
			// This is integer division, so the walking stretch is 1 to 4 whole seconds, or 5 only
			// when the roll is exactly 50; a roll of 37 gives 3.
			aiTimer = screen.game.randomInt(10, 50) / 10;
			walkFrameTimer = 0.05f;
		}
		else
		{
			speed = screen.game.screenWidth(150);
			walkFrameTimer = 0.06f;
		}
	}
	
	public void load()
	{
		TextureRegion[] textRegion;
		
		Texture text;
		
		// randomInt(1, 4) > 1 holds for 2, 3 and 4, so three rats in four get the rat2 sheets.
		if (name.equals("rat") && screen.game.randomInt(1, 4) > 1)
		{
			text = new Texture(Gdx.files.internal("data/graphics/units/rat2Idle.png"));
			// Each sheet is a horizontal strip of 16x16 frames: two idle frames (right, left) and
			// six walk frames (three right, three left), each drawn 64 reference units square.
			textRegion = screen.game.textureCutter(text, 16, 16, 2);
			
			for (TextureRegion tr : textRegion)
			{
				Sprite s = new Sprite(tr);
				s.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
				idleImages.add(s);
			}
			
			text = new Texture(Gdx.files.internal("data/graphics/units/rat2Walk.png"));
			textRegion = screen.game.textureCutter(text, 16, 16, 6);
			
			for (TextureRegion tr : textRegion)
			{
				Sprite s = new Sprite(tr);
				s.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
				walkImages.add(s);
			}
		}
		else
		{
			text = new Texture(Gdx.files.internal("data/graphics/units/" + name + "Idle.png"));
			textRegion = screen.game.textureCutter(text, 16, 16, 2);
			
			for (TextureRegion tr : textRegion)
			{
				Sprite s = new Sprite(tr);
				s.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
				idleImages.add(s);
			}
			
			text = new Texture(Gdx.files.internal("data/graphics/units/" + name + "Walk.png"));
			textRegion = screen.game.textureCutter(text, 16, 16, 6);
			
			for (TextureRegion tr : textRegion)
			{
				Sprite s = new Sprite(tr);
				s.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
				walkImages.add(s);
			}
		}
		
		// Starts on the right-facing idle frame to match the constructor's facing.
		currentImg = idleImages.get(0);
	}
	
	public void animate()
	{
		if (currentAnimation.equals("idle"))
		{
			if (facing.equals("right"))
			{
				currentImg = idleImages.get(0);
			}
			else if (facing.equals("left"))
			{
				currentImg = idleImages.get(1);
			}
		}
		else if (currentAnimation.equals("walk"))
		{
			if (facing.equals("right"))
			{
				// Picks one of three frames by elapsed time: with the cat's 0.08 it shows frame 0
				// until 0.08, frame 1 until 0.16, then frame 2, and the timer wraps to zero once
				// past 0.24.
				if (animationTimer < walkFrameTimer)
				{
					currentImg = walkImages.get(0);
				}
				else if (animationTimer < walkFrameTimer * 2)
				{
					currentImg = walkImages.get(1);
				}
				else
				{
					currentImg = walkImages.get(2);
				}
			}
			else if (facing.equals("left"))
			{
				if (animationTimer < walkFrameTimer)
				{
					currentImg = walkImages.get(3);
				}
				else if (animationTimer < walkFrameTimer * 2)
				{
					currentImg = walkImages.get(4);
				}
				else
				{
					currentImg = walkImages.get(5);
				}
			}
			
			animationTimer += screen.game.dt;
			if (animationTimer > walkFrameTimer * 3)
			{
				animationTimer = 0.0f;
			}
		}
	}
	
	public void ai()
	{
		// A single bullet in the screen's list is enough to scare every animal whose ai() runs
		// this frame.
		if (screen.bulletList.size() >= 1 && !scared)
		{
			scared = true;
		}
		
		if (!scared)
		{
			if (name.equals("cat") || name.equals("dog"))
			{
				// Cats and dogs stay put while overlapping the player and otherwise follow,
				// stopping 75 reference units short. They walk only when their y equals the
				// player's exactly; otherwise they just turn to face the player.
				if (!collision(screen.player))
				{
					if (x + width < screen.player.x - (screen.game.screenWidth(75)) && y == screen.player.y)
					{
						x += speed * screen.game.dt;
						facing = "right";
						currentAnimation = "walk";
					}
					else if (x > screen.player.x + screen.player.width + (screen.game.screenWidth(75)) && y == screen.player.y)
					{
						x -= speed * screen.game.dt;
						facing = "left";
						currentAnimation = "walk";
					}
					else
					{
						if (x + width < screen.player.x)
						{
							facing = "right";
						}
						else if (x > screen.player.x + screen.player.width)
						{
							facing = "left";
						}
						currentAnimation = "idle";
					}
				}
			}
			else if (name.equals("rat"))
			{
				// A rat walks in its facing direction until aiTimer runs out or it touches a
				// blocker, which zeroes the timer.
				if (aiTimer > 0.0f)
				{
					if (!screen.gameHandler.blockerCollisions(this))
					{
						if (facing.equals("right"))
						{
							x += speed * screen.game.dt;
							currentAnimation = "walk";
						}
						else if (facing.equals("left"))
						{
							x -= speed * screen.game.dt;
							currentAnimation = "walk";
						}
						aiTimer -= screen.game.dt;
					}
					else
					{
						aiTimer = 0.0f;
						currentAnimation = "idle";
					}
				}
				else
				{
					currentAnimation = "idle";
					// randomInt(0, 10) has eleven outcomes, so an idle rat turns round on about
					// one call in eleven, taking one double-speed step in the new direction.
					if (screen.game.randomInt(0, 10) == 10)
					{
						if (facing.equals("right"))
						{
							x -= speed * 2 * screen.game.dt;
							facing = "left";
							currentAnimation = "walk";
						}
						else
						{
							x += speed * 2 * screen.game.dt;
							facing = "right";
							currentAnimation = "walk";
						}
						aiTimer = screen.game.randomInt(10, 50) / 10;
					}
				}
			}
		}
		else
		{
			// Scared animals flee at double speed away from the player: left when wholly left of
			// the player, otherwise right, and stand idle while touching a blocker.
			if (!screen.gameHandler.blockerCollisions(this))
			{
				if (x + width < screen.player.x)
				{
					x -= speed * 2 * screen.game.dt;
					facing = "left";
					currentAnimation = "walk";
				}
				else
				{
					x += speed * 2 * screen.game.dt;
					facing = "right";
					currentAnimation = "walk";
				}
			}
			else
			{
				currentAnimation = "idle";
			}
		}
	}
	
	public void interact()
	{
		String textMsg = "...";
		int num = 0;
		
		if (this.name.equals("cat"))
		{
			// After twenty conversations the cat becomes scared, which makes ai() send it running
			// from then on.
			if (screen.game.statistics.catSpokenTo >= 20)
			{
				textMsg = "Jasper. I think I upset him by talking too much.";
				scared = true;
			}
			else
			{
				// randomInt(0, 5) yields 0 to 5, so the fallback "..." line is as likely as each
				// of the five others.
				num = screen.game.randomInt(0, 5);
				if (num == 0)
				{
					textMsg = "Jasper. \"Meow.\"";
				}
				else if (num == 1)
				{
					textMsg = "Jasper. A stubborn yet lovable little fellow.";
				}
				else if (num == 2)
				{
					textMsg = "Jasper. Always looking for some attention.";
				}
				else if (num == 3)
				{
					textMsg = "Jasper. Keeping the place less lonely.";
				}
				else if (num == 4)
				{
					textMsg = "Jasper. \"Mrow\"";
				}
				else
				{
					textMsg = "Jasper. \"...\"";
				}
			}
			
			// Counted on every talk, including the one that scares it.
			screen.game.statistics.catSpokenTo += 1;
			screen.game.soundBox.playSound("cat");
		}
		else if (this.name.equals("dog"))
		{
			// This local shadows the name field; the field keeps the animal's type.
			String name = "Dog";
			
			if (screen.game.statistics.currentLevel.equals("mechanicShop"))
			{
				name = "Chutney";
				screen.game.statistics.chutneySpokenTo = 1;
			}
			else if (screen.game.statistics.currentLevel.equals("speakeasy"))
			{
				name = "Buttons";
				screen.game.statistics.buttonsSpokenTo = 1;
			}
			
			num = screen.game.randomInt(0, 5);
			if (num == 0)
			{
				textMsg = name + ". \"Woof.\"";
			}
			else if (num == 1)
			{
				textMsg = name + ". Happy to have a home. Most dogs around here are strays.";
			}
			else if (num == 2)
			{
				textMsg = name + ". Quite a friendly dog.";
			}
			else if (num == 3)
			{
				textMsg = name + ". Mixed breed. All fur.";
			}
			else if (num == 4)
			{
				textMsg = name + ". \"Bark Bark!\"";
			}
			else
			{
				textMsg = name + ". \"...\"";
			}
			
			screen.game.soundBox.playSound("dog");
		}
		else if (this.name.equals("rat"))
		{
			num = screen.game.randomInt(0, 3);
			if (num == 0)
			{
				textMsg = "A rat. \"Squeak squeak.\"";
			}
			else if (num == 1)
			{
				textMsg = "A rat. If not for the diseases they would be pretty cute.";
			}
			else if (num == 2)
			{
				textMsg = "A rat. Not looking to harm anyone.";
			}
			else
			{
				textMsg = "A rat. \"...\"";
			}
			
			screen.game.soundBox.playSound("rat");
		}
		
		// Every interaction ends here, so types other than cat, dog and rat show the default "..."
		// with no sound.
		screen.game.textDisplay.newText(textMsg, screen.game.width * 0.15f, -screen.game.height * 0.8f, 3.0f, 1);
	}
	
	public void dispose()
	{
		for(Sprite s : idleImages)
		{
			s.getTexture().dispose();
		}
		for(Sprite s : walkImages)
		{
			s.getTexture().dispose();
		}
	}
	
	/**
	 * Positions are world coordinates; subtracting the camera offset places the sprite on screen.
	 */
	public void draw()
	{
		animate();
		
		currentImg.setPosition(x - screen.gameCam.x, y - screen.gameCam.y);
		currentImg.draw(screen.batch);
	}
	
	public void run()
	{
		ai();
	}
}
