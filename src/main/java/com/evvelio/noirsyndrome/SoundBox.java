package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

// ==================================================//
//                   SoundBox.java                   //
// ==================================================//

public class SoundBox {
	/**
	 * The owning game supplies statistics.soundOff, which gates all playback, randomInt for
	 * picking variants, and dt for the club timer.
	 */
	DetectiveGame game;
	/**
	 * Name of the track whose Music field is live, or "none". disposeMusic and setMusicVolume act
	 * only on the field this names. It has to be set after a track starts, and cleared only after
	 * that track has been stopped.
	 */
	public String activeTrack;
	/**
	 * Last value given to setMusicVolume. disposeMusic sets it back to 1 while the old track is
	 * still named. playTrack does not apply it to a newly started track, so it has to be set again
	 * after a track change.
	 */
	public float volume;
	/**
	 * 0 before any club track has been picked, otherwise 1 to 4 using the numbering in clubTrack.
	 * It is compared with the next roll so the same club track is not picked twice in a row.
	 */
	public int lastClubTrack;
	/**
	 * Sum of game.dt while the current level is nightclub or speakeasy. Once it passes 33,
	 * clubLoop picks a new club track and sets it back to 0. Leaving the club does not clear it;
	 * only a switch, reset() and dispose() do.
	 */
	public float clubMusicTimer;
	
	/**
	 * Each field holds the instance made by the last playTrack call for that name. Only the one
	 * named by activeTrack is ever stopped, disposed or given a volume.
	 */
	Music AreYouBeingServed;
	Music AreYouBeingServedSpeaker;
	Music ClubLilBoogie;
	Music ClubLowKey;
	Music ClubOnTheRocks;
	Music ClubNightLife;
	Music DangerZone;
	Music FancyQuartet;
	Music HumblePrayer;
	Music Lurking;
	Music NoirSyndrome;
	Music NoirSyndromeSpeaker;
	Music SceneOfTheCrime;

	/**
	 * Loaded together in load() and released together by disposeSFX(). playSound and disposeSFX
	 * both expect every one of these to be loaded.
	 */
	Sound bulletPerson;
	Sound bulletSurface;
	Sound conversationFemale1;
	Sound conversationFemale2;
	Sound conversationFemale3;
	Sound conversationFemale4;
	Sound conversationFemale5;
	Sound conversationMale1;
	Sound conversationMale2;
	Sound conversationMale3;
	Sound conversationMale4;
	Sound conversationMale5;
	Sound culpritArrest;
	Sound culpritSelect;
	Sound danger;
	Sound doorOpen;
	Sound drink;
	Sound eat;
	Sound failure;
	Sound gunEmpty1;
	Sound gunEmpty2;
	Sound gunEmpty3;
	Sound gunFire1;
	Sound gunFire2;
	Sound gunFire3;
	Sound cash;
	Sound clue;
	Sound lockpick;
	Sound lockpickDoor;
	Sound lowHealth;
	Sound notebookClose;
	Sound notebookOpen;
	Sound success;
	Sound uiClick;
	Sound uiPurchase;
	Sound uiScore;
	Sound uiSelect;
	Sound uiStart;
	Sound uiText;
	Sound cat1;
	Sound cat2;
	Sound cat3;
	Sound cat4;
	Sound cat5;
	Sound dog1;
	Sound dog2;
	Sound dog3;
	Sound rat1;
	Sound rat2;
	Sound rat3;
	Sound badge1;
	Sound badge2;

	/**
	 * Only sets starting values; no audio is created until load() runs.
	 */
	SoundBox(DetectiveGame g) {
		// Intializing Game
		game = g;
		// Intializing Active Track
		activeTrack = "none";
		// Intializing Club Music Timer
		lastClubTrack = 0;
		clubMusicTimer = 0;
	}

	/**
	 * Starts the title track before loading the sounds. game.statistics has to exist already,
	 * because playTrack reads soundOff. If sound is off, no track starts and activeTrack stays
	 * "none". This must run again after reset() or dispose(), since both release every Sound.
	 */
	public void load() {
		// Load Music
		playTrack("NoirSyndrome");
		// Load SFX
		bulletPerson = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_bullet-person.mp3"));
		bulletSurface = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_bullet-surface.mp3"));
		conversationFemale1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-female_01.mp3"));
		conversationFemale2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-female_02.mp3"));
		conversationFemale3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-female_03.mp3"));
		conversationFemale4 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-female_04.mp3"));
		conversationFemale5 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-female_05.mp3"));
		conversationMale1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-male_01.mp3"));
		conversationMale2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-male_02.mp3"));
		conversationMale3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-male_03.mp3"));
		conversationMale4 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-male_04.mp3"));
		conversationMale5 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_conversation-male_05.mp3"));
		culpritArrest = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_culprit-arrest.mp3"));
		culpritSelect = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_culprit-select.mp3"));
		danger = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_danger.mp3"));
		doorOpen = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_door-open.mp3"));
		drink = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_drink.mp3"));
		eat = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_eat.mp3"));
		failure = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_failure.mp3"));
		gunEmpty1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_gun-empty_01.mp3"));
		gunEmpty2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_gun-empty_02.mp3"));
		gunEmpty3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_gun-empty_03.mp3"));
		gunFire1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_gun-fire_01.mp3"));
		gunFire2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_gun-fire_02.mp3"));
		gunFire3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_gun-fire_03.mp3"));
		cash = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_item-cash.mp3"));
		clue = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_item-clue.mp3"));
		lockpick = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_lockpick.mp3"));
		lockpickDoor = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_lockpick-door.mp3"));
		lowHealth = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_low-health.mp3"));
		notebookClose = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_notebook-close.mp3"));
		notebookOpen = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_notebook-open.mp3"));
		success = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_success.mp3"));
		uiClick = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_ui_click.mp3"));
		uiPurchase = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_ui_purchase.mp3"));
		uiScore = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_ui_score.mp3"));
		uiSelect = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_ui_select.mp3"));
		uiStart = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_ui_start.mp3"));
		uiText = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_ui_text.mp3"));
		cat1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_kitty_01.mp3"));
		cat2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_kitty_02.mp3"));
		cat3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_kitty_03.mp3"));
		cat4 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_kitty_04.mp3"));
		cat5 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_kitty_05.mp3"));
		dog1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_dog_01.mp3"));
		dog2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_dog_02.mp3"));
		dog3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_dog_03.mp3"));
		rat1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_rat_01.mp3"));
		rat2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_rat_02.mp3"));
		rat3 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_rat_03.mp3"));
		badge1 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_badge1.mp3"));
		badge2 = Gdx.audio.newSound(Gdx.files.internal("data/sound/sfx/sfx_badge2.mp3"));
	} // End Load()


	// Reset SoundBox
	public void reset() {
		// dispose() releases every Sound, so load() has to run again before playSound is used.
		dispose();
		// Resets Active Track
		activeTrack = "none";
		lastClubTrack = 0;
		clubMusicTimer = 0;
	} // End Reset()

	
	// Play Sound Function
	public void playSound(String sound) {
		// If Sound Is Enabled
		if (game.statistics.soundOff == 0) {
			// Random Variant Number
			int num = 0;
			// Picks Sound By Name
			if (sound.equals("bulletPerson")) {
				// Stopping first makes a repeated trigger restart the effect rather than stack
				// another copy, since Sound.stop() stops every instance of that sound. A name not
				// matched below plays nothing, and nothing plays at all while soundOff is
				// non-zero.
				bulletPerson.stop();
				bulletPerson.play();
			} else if (sound.equals("bulletSurface")) {
				bulletSurface.stop();
				bulletSurface.play();
			} else if (sound.equals("conversationFemale")) {
				// Any value other than 1 to 4 falls to variant 5, so this branch always plays one
				// of the five.
				num = game.randomInt(1, 5);
				if (num == 1) {
					conversationFemale1.stop();
					conversationFemale1.play();
				} else if (num == 2) {
					conversationFemale2.stop();
					conversationFemale2.play();
				} else if (num == 3) {
					conversationFemale3.stop();
					conversationFemale3.play();
				} else if (num == 4) {
					conversationFemale4.stop();
					conversationFemale4.play();
				} else {
					conversationFemale5.stop();
					conversationFemale5.play();
				}
			} else if (sound.equals("conversationMale")) {
				num = game.randomInt(1, 5);
				if (num == 1) {
					conversationMale1.stop();
					conversationMale1.play();
				} else if (num == 2) {
					conversationMale2.stop();
					conversationMale2.play();
				} else if (num == 3) {
					conversationMale3.stop();
					conversationMale3.play();
				} else if (num == 4) {
					conversationMale4.stop();
					conversationMale4.play();
				} else {
					conversationMale5.stop();
					conversationMale5.play();
				}
			} else if (sound.equals("culpritArrest")) {
				culpritArrest.stop();
				culpritArrest.play();
			} else if (sound.equals("culpritSelect")) {
				culpritSelect.stop();
				culpritSelect.play();
			} else if (sound.equals("danger")) {
				danger.stop();
				danger.play();
			} else if (sound.equals("doorOpen")) {
				doorOpen.stop();
				doorOpen.play();
			} else if (sound.equals("drink")) {
				drink.stop();
				drink.play();
			} else if (sound.equals("eat")) {
				eat.stop();
				eat.play();
			} else if (sound.equals("failure")) {
				failure.stop();
				failure.play();
			} else if (sound.equals("gunEmpty")) {
				// Values other than 1 and 2 fall to variant 3; the gunFire, dog and rat picks
				// below work the same way.
				num = game.randomInt(1, 3);
				if (num == 1) {
					gunEmpty1.stop();
					gunEmpty1.play();
				} else if (num == 2) {
					gunEmpty2.stop();
					gunEmpty2.play();
				} else {
					gunEmpty3.stop();
					gunEmpty3.play();
				}
			} else if (sound.equals("gunFire")) {
				num = game.randomInt(1, 3);
				if (num == 1) {
					gunFire1.stop();
					gunFire1.play();
				} else if (num == 2) {
					gunFire2.stop();
					gunFire2.play();
				} else {
					gunFire3.stop();
					gunFire3.play();
				}
			} else if (sound.equals("cash")) {
				// Cuts off any running text blip so it does not play over the pickup sound; clue
				// does the same.
				uiText.stop();
				cash.stop();
				cash.play();
			} else if (sound.equals("clue")) {
				uiText.stop();
				clue.stop();
				clue.play();
			} else if (sound.equals("lockpick")) {
				lockpick.stop();
				lockpick.play();
			} else if (sound.equals("lockpickDoor")) {
				lockpickDoor.stop();
				lockpickDoor.play();
			} else if (sound.equals("lowHealth")) {
				lowHealth.stop();
				lowHealth.play();
			} else if (sound.equals("notebookClose")) {
				notebookClose.stop();
				notebookClose.play();
			} else if (sound.equals("notebookOpen")) {
				notebookOpen.stop();
				notebookOpen.play();
			} else if (sound.equals("uiClick")) {
				uiClick.stop();
				uiClick.play();
			} else if (sound.equals("success")) {
				success.stop();
				success.play();
			} else if (sound.equals("uiPurchase")) {
				uiPurchase.stop();
				uiPurchase.play();
			} else if (sound.equals("uiScore")) {
				uiScore.stop();
				uiScore.play();
			} else if (sound.equals("uiSelect")) {
				uiSelect.stop();
				uiSelect.play();
			} else if (sound.equals("uiStart")) {
				uiStart.stop();
				uiStart.play();
			} else if (sound.equals("uiText")) {
				uiText.stop();
				uiText.play();
			} else if (sound.equals("cat")) {
				num = game.randomInt(1, 5);
				if (num == 1) {
					cat1.stop();
					cat1.play();
				} else if (num == 2) {
					cat2.stop();
					cat2.play();
				} else if (num == 3) {
					cat3.stop();
					cat3.play();
				} else if (num == 4) {
					cat4.stop();
					cat4.play();
				} else {
					cat5.stop();
					cat5.play();
				}
			} else if (sound.equals("dog")) {
				num = game.randomInt(1, 3);
				if (num == 1) {
					dog1.stop();
					dog1.play();
				} else if (num == 2) {
					dog2.stop();
					dog2.play();
				} else {
					dog3.stop();
					dog3.play();
				}
			} else if (sound.equals("rat")) {
				num = game.randomInt(1, 3);
				if (num == 1) {
					rat1.stop();
					rat1.play();
				} else if (num == 2) {
					rat2.stop();
					rat2.play();
				} else {
					rat3.stop();
					rat3.play();
				}
			} else if (sound.equals("badge1")) {
				badge1.stop();
				badge1.play();
			} else if (sound.equals("badge2")) {
				badge2.stop();
				badge2.play();
			}
		}
	} // End PlaySound()
	
	
	// Play Track Function
	public void playTrack(String track) {
		// If Music Is Enabled
		if (game.statistics.soundOff == 0) {
			// If Track Is None
			if (track == "none") {
				// Disposes Music
				disposeMusic();
			}
			// If Track Is AreYouBeingServed
			else if (track == "AreYouBeingServed") {
				// Every branch builds a new Music from file without stopping whatever is playing.
				// Callers clear the old track with disposeMusic first, as updateMusic does. While
				// soundOff is non-zero nothing here runs, not even the "none" branch, and
				// activeTrack keeps its old value.
				AreYouBeingServed = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/AreYouBeingServed.ogg"));
				// Looping tracks keep playing until disposeMusic stops them; the four club tracks
				// do not loop.
				AreYouBeingServed.setLooping(true);
				AreYouBeingServed.play();
			}
			// If Track Is AreYouBeingServedSpeaker
			else if (track == "AreYouBeingServedSpeaker") {
				AreYouBeingServedSpeaker = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/AreYouBeingServedSpeaker.ogg"));
				AreYouBeingServedSpeaker.setLooping(true);
				AreYouBeingServedSpeaker.play();
			}
			// If Track Is ClubLilBoogie
			else if (track == "ClubLilBoogie") {
				ClubLilBoogie = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/ClubLilBoogie.ogg"));
				// Club tracks play once. clubLoop starts the next one after its timer passes 33.
				ClubLilBoogie.setLooping(false);
				ClubLilBoogie.play();
			}
			// If Track Is ClubLowKey
			else if (track == "ClubLowKey") {
				ClubLowKey = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/ClubLowKey.ogg"));
				ClubLowKey.setLooping(false);
				ClubLowKey.play();
			}
			// If Track Is ClubOnTheRocks
			else if (track == "ClubOnTheRocks") {
				ClubOnTheRocks = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/ClubOnTheRocks.ogg"));
				ClubOnTheRocks.setLooping(false);
				ClubOnTheRocks.play();
			}
			// If Track Is ClubNightLife
			else if (track == "ClubNightLife") {
				ClubNightLife = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/ClubNightLife.ogg"));
				ClubNightLife.setLooping(false);
				ClubNightLife.play();
			}
			// If Track Is DangerZone
			else if (track == "DangerZone") {
				DangerZone = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/DangerZone.ogg"));
				DangerZone.setLooping(true);
				DangerZone.play();
			}
			// If Track Is FancyQuartet
			else if (track == "FancyQuartet") {
				FancyQuartet = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/FancyQuartet.ogg"));
				FancyQuartet.setLooping(true);
				FancyQuartet.play();
			}
			// If Track Is HumblePrayer
			else if (track == "HumblePrayer") {
				HumblePrayer = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/HumblePrayer.ogg"));
				HumblePrayer.setLooping(true);
				HumblePrayer.play();
			}
			// If Track Is Lurking
			else if (track == "Lurking") {
				Lurking = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/Lurking.ogg"));
				Lurking.setLooping(true);
				Lurking.play();
			}
			// If Track Is NoirSyndrome
			else if (track == "NoirSyndrome") {
				NoirSyndrome = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/NoirSyndrome.ogg"));
				NoirSyndrome.setLooping(true);
				NoirSyndrome.play();
			}
			// If Track Is NoirSyndromeSpeaker
			else if (track == "NoirSyndromeSpeaker") {
				NoirSyndromeSpeaker = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/NoirSyndromeSpeaker.ogg"));
				NoirSyndromeSpeaker.setLooping(true);
				NoirSyndromeSpeaker.play();
			}
			else if (track == "SceneOfTheCrime") {
				// Sets Scene Of The Crime
				SceneOfTheCrime = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/SceneOfTheCrime.ogg"));
				// Sets Looping To True
				SceneOfTheCrime.setLooping(true);
				// Plays Music
				SceneOfTheCrime.play();
			}
			// Set Active Track
			activeTrack = track;
		}
	} // End PlayTrack()
	
	
	// Dispose SFX
	public void disposeSFX() {
		// Disposes Sounds
		bulletPerson.dispose();
		// Every Sound is disposed without a check, so load() must have run. After this, playSound
		// must not be called until load() runs again.
		bulletSurface.dispose();
		conversationFemale1.dispose();
		conversationFemale2.dispose();
		conversationFemale3.dispose();
		conversationFemale4.dispose();
		conversationFemale5.dispose();
		conversationMale1.dispose();
		conversationMale2.dispose();
		conversationMale3.dispose();
		conversationMale4.dispose();
		conversationMale5.dispose();
		culpritArrest.dispose();
		culpritSelect.dispose();
		danger.dispose();
		doorOpen.dispose();
		drink.dispose();
		eat.dispose();
		failure.dispose();
		gunEmpty1.dispose();
		gunEmpty2.dispose();
		gunEmpty3.dispose();
		gunFire1.dispose();
		gunFire2.dispose();
		gunFire3.dispose();
		cash.dispose();
		clue.dispose();
		lockpick.dispose();
		lockpickDoor.dispose();
		lowHealth.dispose();
		notebookClose.dispose();
		notebookOpen.dispose();
		success.dispose();
		uiClick.dispose();
		uiPurchase.dispose();
		uiScore.dispose();
		uiSelect.dispose();
		uiStart.dispose();
		uiText.dispose();
		cat1.dispose();
		cat2.dispose();
		cat3.dispose();
		cat4.dispose();
		cat5.dispose();
		dog1.dispose();
		dog2.dispose();
		dog3.dispose();
		rat1.dispose();
		rat2.dispose();
		rat3.dispose();
		badge1.dispose();
		badge2.dispose();
	} // End DisposeSFX()
	
	// Dispose Music
	public void disposeMusic() {
		// If Active Track Is AreYouBeingServed
		if (activeTrack == "AreYouBeingServed") {
			// Song Is Stopped
			AreYouBeingServed.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Song Is Disposed
			AreYouBeingServed.dispose();
		}
		// If Active Track Is AreYouBeingServedSpeaker
		else if (activeTrack == "AreYouBeingServedSpeaker") {
			// Song Is Stopped
			AreYouBeingServedSpeaker.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Song Is Disposed
			AreYouBeingServedSpeaker.dispose();
		}
		// If Active Track Is ClubLilBoogie
		else if (activeTrack == "ClubLilBoogie") {
			// Stops Music
			ClubLilBoogie.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			ClubLilBoogie.dispose();
		}
		// If Active Track Is ClubLowKey
		else if (activeTrack == "ClubLowKey") {
			// Music Is Stopped
			ClubLowKey.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			ClubLowKey.dispose();
		}
		// If Active Track Is ClubOnTheRocks
		else if (activeTrack == "ClubOnTheRocks") {
			// Stops Music
			ClubOnTheRocks.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			ClubOnTheRocks.dispose();
		}
		// If Active Track Is ClubNightLife
		else if (activeTrack == "ClubNightLife") {
			// Stops Music
			ClubNightLife.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			ClubNightLife.dispose();
		}
		// If Active Track Is DangerZone
		else if (activeTrack == "DangerZone") {
			// Stops Music
			DangerZone.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			DangerZone.dispose();
		}
		// If Active Track Is FancyQuartet
		else if (activeTrack == "FancyQuartet") {
			// Stops Music
			FancyQuartet.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			FancyQuartet.dispose();
		}
		// If Active Track Is HumblePrayer
		else if (activeTrack == "HumblePrayer") {
			// Stops Music
			HumblePrayer.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			HumblePrayer.dispose();
		}
		// If Active Track Is Lurking
		else if (activeTrack == "Lurking") {
			// Stops Music
			Lurking.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			Lurking.dispose();
		}
		// If Active Track Is NoirSyndrome
		else if (activeTrack == "NoirSyndrome") {
			// Stops Music
			NoirSyndrome.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			NoirSyndrome.dispose();
		}
		// If Active Track Is NoirSyndromeSpeaker
		else if (activeTrack == "NoirSyndromeSpeaker") {
			// Stops Music
			NoirSyndromeSpeaker.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Records Were Disposed
			NoirSyndromeSpeaker.dispose();
		}
		// If Active Track Is SceneOfTheCrime
		else if (activeTrack == "SceneOfTheCrime") {
			// Stops Music
			SceneOfTheCrime.stop();
			// Volume Is Reset
			setMusicVolume(1.f);
			// Record Was Disposed
			SceneOfTheCrime.dispose();
		}
		// Resets Active Music
		activeTrack = "none";
	} // End DisposeMusic()
	
	
	// Update Music Function
	public void updateMusic(String level) {
		// Deletes Active Song
		disposeMusic();
		// If Inside Bank
		if (level.equals("bank")) {
			// Plays Scene Of The Crime
			playTrack("SceneOfTheCrime");
		}
		else if (level.equals("church")) {
			// Plays Humble Prayer
			playTrack("HumblePrayer");
		}
		else if (level.equals("cityHall")) {
			// Plays Scene Of The Crime
			playTrack("SceneOfTheCrime");
		} else if (level.equals("departmentStore")) {
			// Plays Are You Being Served Speaker
			playTrack("AreYouBeingServedSpeaker");
		}
		else if (level.equals("diner")) {
			// Plays Are You Being Served Speaker
			playTrack("AreYouBeingServedSpeaker");
		}
		else if (level.equals("drugStore")) {
			// Plays Are You Being Served Speaker
			playTrack("AreYouBeingServedSpeaker");
		}
		else if (level.equals("home")) {
			// Plays Noir Syndrome Speaker
			playTrack("NoirSyndromeSpeaker");
		}
		else if (level.equals("hotel")) {
			// Plays Fancy Quartet
			playTrack("FancyQuartet");
		}
		else if (level.equals("market")) {
			// Plays Are You Being Served
			playTrack("AreYouBeingServed");
		}
		else if (level.equals("mechanicShop")) {
			// Plays Lurking
			playTrack("Lurking");
		}
		else if (level.equals("nightclub")) {
			// Plays Club Track
			clubTrack();
		}
		else if (level.equals("oldTower")) {
			// Plays Lurking
			playTrack("Lurking");
		}
		else if (level.equals("policeStation")) {
			// Plays Scene Of The Crime
			playTrack("SceneOfTheCrime");
		}
		else if (level.equals("sewers")) {
			// Plays Lurking
			playTrack("Lurking");
		}
		else if (level.equals("slums")) {
			// Plays Danger Zone
			playTrack("DangerZone");
		}
		else if (level.equals("subway")) {
			// Plays Lurking
			playTrack("Lurking");
		}
		else if (level.equals("tutorial")) {
			// Plays Danger Zone
			playTrack("DangerZone");
		}
		else if (level.equals("warehouse")) {
			// Plays Danger Zone
			playTrack("DangerZone");
		}
		else if (level.equals("speakeasy")) {
			// Plays Club Track
			clubTrack();
		}
		else if (level.equals("hideout")) {
			// Plays Danger Zone
			playTrack("DangerZone");
		}
		else if (level.equals("oldFort")) {
			// Plays Scene Of The Crime
			playTrack("SceneOfTheCrime");
		}
		else if (level.equals("mansion")) {
			// Each music update for the mansion picks one of three tracks; values other than 1 and
			// 2 give FancyQuartet. The previous track was already disposed at the top of
			// updateMusic. A level name not listed leaves no music playing, with activeTrack set
			// to "none".
			int num = game.randomInt(1, 3);
			if (num == 1) {
				// Plays Scene of The Crime
				playTrack("SceneOfTheCrime");
			} else if (num == 2) {
				// Plays Danger Zone
				playTrack("DangerZone");
			} else {
				// Plays Fancy Quartet
				playTrack("FancyQuartet");
			}
		}
	} // End UpdateMusic()
	
	
	// Set Active Song Volume
	public void setMusicVolume(float vol) {
		// Sets Volume To Variable
		volume = vol;
		// If Active Track Is AreYouBeingServed
		if (activeTrack == "AreYouBeingServed") {
			// Sets Volume
			AreYouBeingServed.setVolume(volume);
		}
		// If Active Track Is AreYouBeingServedSpeaker
		else if (activeTrack == "AreYouBeingServedSpeaker") {
			// Sets Volume
			AreYouBeingServedSpeaker.setVolume(volume);
		}
		// If Club Track Is ClubLilBoogie
		else if (activeTrack == "ClubLilBoogie") {
			// Sets Volume
			ClubLilBoogie.setVolume(volume);
		}
		// If Club Track Is ClubLowKey
		else if (activeTrack == "ClubLowKey") {
			// Sets Volume
			ClubLowKey.setVolume(volume);
		}
		// If Club Track Is ClubOnTheRocks
		else if (activeTrack == "ClubOnTheRocks") {
			// Sets Volume
			ClubOnTheRocks.setVolume(volume);
		}
		// If Club Track Is ClubNightLife
		else if (activeTrack == "ClubNightLife") {
			// Sets Volume
			ClubNightLife.setVolume(volume);
		}
		// If Active Track Is DangerZone
		else if (activeTrack == "DangerZone") {
			// Sets Volume
			DangerZone.setVolume(volume);
		}
		// If Active Track Is FancyQuartet
		else if (activeTrack == "FancyQuartet") {
			// Sets Volume
			FancyQuartet.setVolume(volume);
		}
		// If Active Track Is HumblePrayer
		else if (activeTrack == "HumblePrayer") {
			// Sets Volume
			HumblePrayer.setVolume(volume);
		}
		// If Active Track Is Lurking
		else if (activeTrack == "Lurking") {
			// Sets Volume
			Lurking.setVolume(volume);
		}
		// If Active Track Is NoirSyndrome
		else if (activeTrack == "NoirSyndrome") {
			// Sets Volume
			NoirSyndrome.setVolume(volume);
		}
		// If Active Track Is NoirSyndromeSpeaker
		else if (activeTrack == "NoirSyndromeSpeaker") {
			// Sets Volume
			NoirSyndromeSpeaker.setVolume(volume);
		}
		// If Active Track Is SceneOfTheCrime
		else if (activeTrack == "SceneOfTheCrime") {
			// Sets Volume
			SceneOfTheCrime.setVolume(volume);
		}
	} // End SetMusicVolume()

	
	// Plays A Random Club Track, Avoiding The Last One
	public void clubTrack() {
		// Picks one of the four club tracks. lastClubTrack starts at 0, which never equals a roll,
		// so the first pick is never shifted.
		int track = game.randomInt(1, 4);
		// A repeat moves on to the next number, wrapping from 4 to 1. For example, last 2 and roll
		// 2 gives 3, and last 4 and roll 4 gives 1. The track after the last one therefore gets
		// both its own roll and the repeated roll.
		if (track == lastClubTrack) {
			if (track == 4) {
				track = 1;
			} else {
				track++;
			}
		}
		// Numbering: 1 ClubLowKey, 2 ClubLilBoogie, 3 ClubOnTheRocks, anything else ClubNightLife.
		// lastClubTrack uses the same numbers, so changing this order changes which track is
		// avoided.
		if (track == 1) {
			playTrack("ClubLowKey");
		} else if (track == 2) {
			playTrack("ClubLilBoogie");
		} else if (track == 3) {
			playTrack("ClubOnTheRocks");
		} else {
			playTrack("ClubNightLife");
		}
		// Recorded even when sound is off and nothing started, so the no-repeat rule still holds
		// once sound is back on.
		lastClubTrack = track;
	} // End ClubTrack()
	
	
	// Club Loop
	public void clubLoop() {
		// If Active Level Is Nightclub Or Speakeasy
		if (game.statistics.currentLevel.equals("nightclub") || game.statistics.currentLevel.equals("speakeasy")) {
			// If Club Music Timer Is Greater Than 33
			if (clubMusicTimer > 33.f) {
				// Updates Music
				updateMusic(game.statistics.currentLevel);
				// Resets Club Music Timer
				clubMusicTimer = 0.f;
			} else {
				// Increments Club Music Timer
				clubMusicTimer += game.dt;
			}
		}
	} // End ClubLoop()
	
	
	/**
	 * Clears club state first, then releases every Sound, then the track named by activeTrack.
	 * Every Sound must be loaded when this runs. Afterwards activeTrack is "none" and volume is 1
	 * if a track had been named.
	 */
	public void dispose() {
		// Resets Last Club Track
		lastClubTrack = 0;
		// Resets Club Music Timer
		clubMusicTimer = 0.f;
		// Disposes SFX
		disposeSFX();
		// Disposes Background Music
		disposeMusic();
	} // End Dispose()
	
	
	// Run Function
	public void run() {
		// Performs Club Loop
		clubLoop();
	} // End Run()
} // End SoundBox
