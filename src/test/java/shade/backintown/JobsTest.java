/*
 * End-to-end tests of what a player does. Each test drives the game only through touches at world
 * positions and calls to render, then checks the screen shown, the sounds played, the saves, and
 * private state read through reflection. Menu tests start from the main menu the base class
 * leaves. Run tests open a BackInTown directly with a chosen weapon.
 */
package shade.backintown;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import shade.backintown.game.characters.enemies.Cop;
import shade.backintown.game.characters.enemies.Mustache;
import shade.backintown.game.characters.enemies.Swat;
import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.elements.Bullet;
import shade.backintown.game.items.Ammo;
import shade.backintown.game.items.Dollar;
import shade.backintown.game.system.Mugshot;
import shade.backintown.game.system.StyleMaker;
import shade.backintown.game.weapons.Gun;
import shade.backintown.game.weapons.Knife;
import shade.backintown.game.weapons.Punch;
import shade.backintown.graphics.Blood;
import shade.backintown.graphics.LayerBuildings;
import shade.backintown.ui.elements.DollarShopButton;
import shade.backintown.ui.screens.DollarShopScreen;
import shade.backintown.ui.screens.InfoScreen;
import shade.backintown.ui.screens.MainMenuClass;
import shade.backintown.ui.screens.MugshotScreen;

/** One test a job of the game, each started from the menu or a run as the player starts it. */
class JobsTest extends GameTest {

	/**
	 * The weapons the shop cycles through, in its order. A start after the ad must hand out one of
	 * these.
	 */
	static final List<String> SHOP = List.of("Knife", "Bottle", "Nightstick", "Baseball Bat", "Golf Club", "Gun",
			"Luger P08", "Hammer", "Cleaver", "Shotgun", "Remington 870", "TMP", "Skorpion");

	@Test
	void startShowsTheMenuWithTheMainTheme() {
		assertInstanceOf(MainMenuClass.class, game.getScreen());
		assertTrue(game.musics.playingMainTheme());
	}

	/**
	 * The menu buttons at (100, 300) and (620, 300) open these screens. Both go back on a touch at
	 * (700, 50), and each press plays one button sound.
	 */
	@ParameterizedTest
	@CsvSource({ "100, 300, shade.backintown.ui.screens.TutorialScreen", "620, 300, shade.backintown.ui.screens.CreditsScreen" })
	void tutorialAndCreditsReturnOnATouch(int x, int y, Class<?> screen) {
		touch(x, y);
		assertInstanceOf(screen, game.getScreen());
		touch(700, 50);
		assertInstanceOf(MainMenuClass.class, game.getScreen());
		assertEquals(List.of("button", "button"), played);
	}

	@Test
	void infoShowsTheSavedRecordAndReturnsFromItsPanel() {
		// 125000000000 ns is 125 s, shown as 2m 5s.
		saves.putLong("Dollars", 42).putLong("Victims", 7).putLong("Time Played", 125000000000L);
		touch(490, 300);
		assertInstanceOf(InfoScreen.class, game.getScreen());
		assertEquals("Dollars: 42\nVictims: 7\nTime played: 2m 5s", field(game.getScreen(), "_info"));
		// A touch at (50, 460) leaves the screen as it is; only the touch at (400, 240) returns to
		// the menu.
		touch(50, 460);
		assertInstanceOf(InfoScreen.class, game.getScreen());
		touch(400, 240);
		assertInstanceOf(MainMenuClass.class, game.getScreen());
	}

	@Test
	void statsShowVictimsTimeAndFavouriteStyle() {
		// Butcher has more saved plays than Victim, so it is the favourite.
		saves.putLong("Style - Butcher", 3).putLong("Style - Victim", 2).putLong("Victims", 12);
		// 3603000000000 ns is 3603 s, which shows as 1h 0m 3s.
		saves.putLong("Time Played", 3603000000000L);
		touch(230, 300);
		assertInstanceOf(MugshotScreen.class, game.getScreen());
		Mugshot mugshot = field(game.getScreen(), "_mugshot");
		assertEquals(12, mugshot.victims());
		assertEquals("1h 0m 3s", mugshot.timePlayed());
		assertEquals("Butcher", mugshot.style());
		touch(400, 240);
		assertInstanceOf(MainMenuClass.class, game.getScreen());
	}

	@Test
	void achievementsReachThePlayServicesStandIn() {
		// The button at (35, 35) asks the action resolver for the achievements view; the request
		// must show in the log and the menu stays.
		touch(35, 35);
		assertTrue(logged.contains("achievements view asked"));
		assertInstanceOf(MainMenuClass.class, game.getScreen());
	}

	/**
	 * The shop entry now on show, read from the screen's private field.
	 */
	DollarShopButton current() {
		return field(game.getScreen(), "_current");
	}

	@Test
	void shopBrowsesWrappingAtBothEndsAndShowsTheSavedDollars() {
		// 77 saved dollars show as "$77", and the shop opens on the first entry, Knife.
		saves.putLong("Dollars", 77);
		touch(360, 300);
		assertInstanceOf(DollarShopScreen.class, game.getScreen());
		assertEquals("$77", field(game.getScreen(), "_money"));
		assertEquals("Knife", current().getWeapon());
		// The left arrow at (180, 300) wraps from the first entry to the last, Skorpion at 300.
		// Two presses of the right arrow at (560, 300) then go from Skorpion to Knife to Bottle.
		touch(180, 300);
		assertEquals("Skorpion", current().getWeapon());
		assertEquals(300, current().getPrice());
		touch(560, 300);
		touch(560, 300);
		assertEquals("Bottle", current().getWeapon());
	}

	@Test
	void shopSellsTheWeaponToWhoCanPay() {
		// Four presses to the right go from Knife to Golf Club. Buying it at (280, 225) with 60
		// dollars leaves 10, so it costs 50. The 10 is saved and also carried into the run as the
		// player's dollars.
		saves.putLong("Dollars", 60);
		touch(360, 300);
		touch(560, 300);
		touch(560, 300);
		touch(560, 300);
		touch(560, 300);
		touch(280, 225);
		assertInstanceOf(BackInTown.class, game.getScreen());
		assertEquals("Golf Club", psycho().getWeapon().getName());
		assertEquals(10, saves.getLong("Dollars"));
		assertEquals(10, psycho().getDollar());
	}

	@Test
	void shopOnlyClicksForWhoCannotPay() {
		// 19 dollars are less than the Knife's price, so the buy button only plays its click; the
		// screen and the saves stay as they were.
		saves.putLong("Dollars", 19);
		touch(360, 300);
		played.clear();
		touch(280, 225);
		assertInstanceOf(DollarShopScreen.class, game.getScreen());
		assertEquals(List.of("button"), played);
		assertEquals(19, saves.getLong("Dollars"));
	}

	@Test
	void playAnywayStartsWithThePunchAndTheGameTheme() {
		// (310, 60) starts a run without a purchase, so the player has the default Punch and the
		// main theme stops.
		touch(360, 300);
		touch(310, 60);
		assertInstanceOf(BackInTown.class, game.getScreen());
		assertEquals("Punch", psycho().getWeapon().getName());
		assertFalse(game.musics.playingMainTheme());
	}

	@Test
	void adReachesTheStandInAndStartsWithAShopWeapon() {
		// The background is taken before leaving, so its handle can be checked after the screen is
		// left.
		touch(360, 300);
		Texture background = field(game.getScreen(), "_background");
		touch(660, 60);
		assertTrue(logged.contains("interstitial asked"));
		assertInstanceOf(BackInTown.class, game.getScreen());
		assertTrue(SHOP.contains(psycho().getWeapon().getName()));
		// The proxy GL gives every texture handle 1, so a handle of 0 shows the shop disposed its
		// background on leaving.
		assertEquals(0, background.getTextureObjectHandle());
	}

	@Test
	void backLeavesTheShopForTheMenu() {
		touch(360, 300);
		// (30, 60) is the shop's back button.
		touch(30, 60);
		assertInstanceOf(MainMenuClass.class, game.getScreen());
	}

	@Test
	void walkingShiftsEnemiesItemsAndBuildingsLeft() {
		// First measures how far each object drifts in one idle frame, then in one walking frame.
		// Walking moves enemies and items further left by the player's speed, and buildings by a
		// third of it (integer division), which gives the parallax.
		BackInTown run = play(new Punch());
		Swat swat = new Swat();
		enemies(swat, 500);
		Dollar dollar = new Dollar();
		dollar.setPosition(600, 100);
		items().add(dollar);
		LayerBuildings buildings = field(run, "_buildings");
		frame();
		float enemy = swat.getX(), item = dollar.getX();
		int building = buildings.getMove();
		frame();
		float still = swat.getX() - enemy, itemStill = dollar.getX() - item;
		int buildingStill = buildings.getMove() - building;
		enemy = swat.getX();
		item = dollar.getX();
		building = buildings.getMove();
		hold(30, 30, 1);
		int speed = psycho().getSpeed();
		assertEquals(still - speed, swat.getX() - enemy);
		assertEquals(itemStill - speed, dollar.getX() - item);
		assertEquals(buildingStill - speed / 3, buildings.getMove() - building);
	}

	@Test
	void meleeKillsEnemiesInScopeAndAlertsEveryOne() {
		BackInTown run = play(new Punch());
		Cop near = new Cop();
		Swat far = new Swat();
		enemies(near, 100, far, 600);
		// A Punch only attacks once its cooldown has passed since it was made, hence the wait.
		sleep(200);
		hold(690, 30, 1);
		assertTrue(near.isDying());
		assertFalse(far.isDying());
		assertTrue((boolean) field(far, "_isAlerted"));
		assertTrue(played.containsAll(List.of("weapon1", "kill1")));
		assertEquals(1, ((StyleMaker) field(run, "_stylemaker")).victims());
		// The blood is placed at the x of the victim, the Cop at 100.
		assertEquals(100, ((Blood) field(run, "_blood")).getX());
		// The frames are spaced 80 ms apart so the dying Cop can finish before the score is
		// checked.
		for (int i = 0; i < 5; i++) {
			sleep(80);
			frame();
		}
		assertEquals(1L, (long) field(run, "_score"));
	}

	@Test
	void shootingSpendsAmmoAndBulletsKillUntilTheWeaponIsDry() {
		// The Gun starts loaded: one shot leaves 19 and one bullet in flight.
		BackInTown run = play(new Gun());
		Array<Bullet> bullets = field(run, "_bullets");
		Swat far = new Swat();
		Mustache near = new Mustache();
		enemies(far, 200, near, 130);
		sleep(650);
		hold(690, 30, 1);
		assertEquals(19, psycho().getWeapon().getCurrentAmmo());
		assertEquals(1, bullets.size);
		// The bullet hits the nearer Mustache at 130 on the next frame, and the Swat at 200 is
		// untouched.
		frame();
		assertTrue(near.isDying());
		assertFalse(far.isDying());
		assertTrue(played.containsAll(List.of("weapon3", "kill3")));

		for (int i = 0; i < 5; i++) {
			sleep(130);
			frame();
		}
		// A second shot, after the cooldown, only fells the Swat after more than 20 frames.
		hold(690, 30, 1);
		int frames = 0;
		while (!far.isDying() && frames++ < 100)
			frame();
		assertTrue(far.isDying());
		assertTrue(frames > 20);

		// Two shots from 20 leave 18, so removing 18 empties the Gun. The next attack only plays
		// the dry click and fires nothing.
		psycho().getWeapon().ammo(-18);
		played.clear();
		sleep(650);
		hold(690, 30, 1);
		assertEquals(List.of("dry"), played);
		assertEquals(0, ((Array<Bullet>) field(run, "_bullets")).size);
	}

	@Test
	void secondSlotSwapsAndDropEmptiesTheSecondThenTheMain() {
		play(new Gun());
		Psycho psycho = psycho();
		psycho.setSecond(new Knife());
		// (580, 30) swaps the main and second slots.
		touch(580, 30);
		assertEquals("Knife", psycho.getWeapon().getName());
		assertEquals("Gun", psycho.getSecond().getName());
		// (510, 30) drops a weapon: first the second slot becomes a Punch, then, with only a Punch
		// there, the main slot does.
		touch(510, 30);
		assertEquals("Knife", psycho.getWeapon().getName());
		assertEquals("Punch", psycho.getSecond().getName());
		touch(510, 30);
		assertEquals("Punch", psycho.getWeapon().getName());
	}

	@Test
	void duckingProtectsAndPicksUpTheItemInReach() {
		play(new Gun());
		Swat swat = new Swat();
		swat.alert(new Punch());
		enemies(swat, 500);
		psycho().getWeapon().ammo(-10);
		Ammo ammo = new Ammo(5);
		ammo.setPosition(60, 100);
		items().add(ammo);
		// Gun ammo of 20 - 10 = 10 becomes 15 when the Ammo(5) at x 60 is picked up while ducking
		// for three frames.
		hold(140, 30, 3);
		assertEquals(15, psycho().getWeapon().getCurrentAmmo());
		assertEquals(0, items().size);
		assertTrue(played.contains("ammo"));
		// The alerted Swat does no harm while the player ducks, so life stays at its starting 250.
		// Standing again for one frame costs 2.
		assertEquals(250, psycho().getLife());
		frame();
		assertEquals(248, psycho().getLife());
	}

	@Test
	void wavesSpawnAndAlertedEnemiesHurtThePlayer() {
		play(new Punch());
		enemies();
		// An empty street gets a new wave within one frame.
		frame();
		assertTrue(((Array<?>) field(game.getScreen(), "_enemies")).size > 0);
		Swat swat = new Swat();
		swat.alert(new Punch());
		enemies(swat, 500);
		// One frame near an alerted Swat costs 2 of the starting 250 life.
		frame();
		assertEquals(248, psycho().getLife());
	}

	/**
	 * Six Mustache kills with weapon 1 rank the run Bad Citizen, and the score is forced to 100.
	 */
	BackInTown dieAfterAHundredBadCitizenKills() {
		BackInTown run = play(new Punch());
		StyleMaker stylemaker = field(run, "_stylemaker");
		for (int i = 0; i < 6; i++)
			stylemaker.kill(1, "Mustache");
		set(run, "_score", 100L);
		Swat swat = new Swat();
		swat.alert(new Punch());
		enemies(swat, 500);
		psycho().dollar(33);
		// 250 - 249 leaves 1 life, so the alerted Swat's hit on the next frame kills the player
		// while holding 33 dollars.
		psycho().takeDamage(249);
		frame();
		return run;
	}

	/**
	 * Death saves the score of 100 as victims, one play of the style, the dollars and the time. It
	 * also unlocks the style's achievement and the hundred-victims one. The run's shown time is 0s
	 * because it lasted under a second.
	 */
	@Test
	void deathSavesTheRunAndUnlocksItsAchievements() {
		BackInTown run = dieAfterAHundredBadCitizenKills();
		assertFalse((boolean) field(run, "_alive"));
		assertEquals("Bad Citizen", field(run, "_style"));
		assertEquals("0s", field(run, "_timePlayed"));
		assertEquals(100, saves.getLong("Victims"));
		assertEquals(1, saves.getLong("Style - Bad Citizen"));
		assertEquals(33, saves.getLong("Dollars"));
		assertTrue(saves.getLong("Time Played") > 0);
		assertTrue(logged.contains("achievement unlocked: achievement_bad_citizen"));
		assertTrue(logged.contains("achievement unlocked: achievement_a_hundred_corpses"));
	}

	/**
	 * (210, 50) on the end panel returns to the menu, and the main theme plays again.
	 */
	@Test
	void theEndPanelLeadsBackToTheMenu() {
		dieAfterAHundredBadCitizenKills();
		touch(210, 50);
		assertInstanceOf(MainMenuClass.class, game.getScreen());
		assertTrue(game.musics.playingMainTheme());
	}
}
