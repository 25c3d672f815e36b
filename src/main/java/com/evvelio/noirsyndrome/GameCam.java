/*
 * Keeps the view on the player and can jitter it. Each frame run calls follow, which eases x and y
 * toward a point that puts the player 45% across and 30% up the view. It then calls shake, which
 * offsets both axes randomly while the timer set by screenShake lasts.
 */
package com.evvelio.noirsyndrome;

public class GameCam extends GameObject {
	
	public GameScreen screen;
	
	public float shakeTimer;
	public int shakeMin;
	public int shakeMax;
	
	GameCam(GameScreen screen, float x, float y, int width, int height) {
		super(x,y,width,height);
		this.screen = screen;
		this.shakeTimer = 0;
		this.shakeMin = 0;
		this.shakeMax = 0;
	}
	
	public void follow() {
		// Beyond a gap of screenWidth(2) the camera closes 4% of the gap per frame, rounded up so
		// it always moves; e.g. a 150-unit gap moves ceil(6.0) = 6. Within that gap it snaps
		// straight to the target.
		if (Math.abs(this.x - Math.round(screen.player.x - (screen.game.width * 0.45))) > screen.game.screenWidth(2)) {
			if (this.x - Math.round(screen.player.x - (screen.game.width * 0.45)) > 0)
				this.x -= Math.ceil(Math.abs(this.x - Math.round(screen.player.x - (screen.game.width * 0.45))) * 0.04f);
			else
				this.x += Math.ceil(Math.abs(this.x - Math.round(screen.player.x - (screen.game.width * 0.45))) * 0.04f);
		} else {
			this.x = Math.round(screen.player.x - (screen.game.width * 0.45f));
		}
		// Vertical tracking closes 8% per frame, twice as fast as horizontal; a 150-unit gap moves
		// ceil(12.0) = 12.
		if (Math.abs(this.y - Math.round(screen.player.y - (screen.game.height * 0.30))) > screen.game.screenHeight(2)) {
			if (this.y - Math.round(screen.player.y - (screen.game.height * 0.30)) > 0)
				this.y -= Math.ceil(Math.abs(this.y - Math.round(screen.player.y - (screen.game.height * 0.30))) * 0.08f);
			else 
				this.y += Math.ceil(Math.abs(this.y - Math.round(screen.player.y - (screen.game.height * 0.30))) * 0.08f);
		} else {
			this.y = Math.round(screen.player.y - (screen.game.height * 0.30f));
		}
	}
	
	/**
	 * Replaces any shake in progress rather than adding to it.
	 */
	public void screenShake(float timer, int min, int max) {
		this.shakeTimer = timer;
		this.shakeMin = min;
		this.shakeMax = max;
	}
	
	public void shake() {
		if (this.shakeTimer > 0) {
			this.x += screen.game.randomInt(this.shakeMin, this.shakeMax);
			this.y += screen.game.randomInt(this.shakeMin, this.shakeMax);
			this.shakeTimer -= screen.game.dt;
		}
	}
	
	public void run() {
		this.follow();
		this.shake();
	}
}
