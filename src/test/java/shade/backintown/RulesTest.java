/*
 * Checks the game's rules, mostly on single objects built outside a run. It covers style ranks
 * from kills, the favourite saved style, the weapon name and index table, time text, paying and
 * achievement IDs. It also covers ammo and dirt on weapons, cooldowns, enemy alerts and attacks,
 * item effects and wave generation. The headless application from the base class is still needed,
 * because weapons load textures and money and records go through the saves.
 */
package shade.backintown;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import shade.backintown.game.characters.enemies.Bankrobber;
import shade.backintown.game.characters.enemies.Cop;
import shade.backintown.game.characters.enemies.Enemy;
import shade.backintown.game.characters.enemies.GangstaChief;
import shade.backintown.game.characters.enemies.Mustache;
import shade.backintown.game.characters.enemies.Swat;
import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.elements.Bullet;
import shade.backintown.game.items.Ammo;
import shade.backintown.game.items.Chargeur;
import shade.backintown.game.items.Dollar;
import shade.backintown.game.items.ItemKnife;
import shade.backintown.game.items.MaxDollars;
import shade.backintown.game.items.Pill;
import shade.backintown.game.items.Skate;
import shade.backintown.game.items.Tissue;
import shade.backintown.game.items.WeaponSpawn;
import shade.backintown.game.system.GenerationAlgorithm;
import shade.backintown.game.system.Mugshot;
import shade.backintown.game.system.StyleMaker;
import shade.backintown.game.weapons.Bottle;
import shade.backintown.game.weapons.Gun;
import shade.backintown.game.weapons.Knife;
import shade.backintown.game.weapons.LugerP08;
import shade.backintown.game.weapons.Nightstick;
import shade.backintown.game.weapons.Punch;
import shade.backintown.game.weapons.Remington870;
import shade.backintown.game.weapons.Shotgun;
import shade.backintown.game.weapons.Weapon;

/** The rules the jobs rest on: ranks, records, names, money, weapons, enemies, items and waves. */
class RulesTest extends GameTest {

	/** Kills written as "count index type", groups split by commas. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "| Victim", "1 1 Politician, 2 1 Cop | Hitman", "5 1 Mustache | Criminal",
			"6 16 Bodyguard | Random Killer", "6 3 Cop | Anarchist", "6 5 Hobo | The Beast",
			"6 16 Gangsta | Housecleaner", "3 2 Cop, 3 3 Cop | Anarchist", "3 9 Gangsta, 3 9 Cop | Condor" })
	void styleRanksARunByItsTopWeaponAndEnemy(String kills, String rank) {
		// "6 16 Bodyguard" means six kills of a Bodyguard with weapon index 16, the Stabber Knife.
		// Six kills with the Gun and three with the Knife plus three with the Gun both rank
		// Anarchist.
		StyleMaker stylemaker = new StyleMaker();
		// JUnit reads the empty first column of the Victim row as null, meaning no kills.
		if (kills != null)
			for (String group : kills.split(", ")) {
				String[] kill = group.split(" ");
				for (int i = 0; i < Integer.parseInt(kill[0]); i++)
					stylemaker.kill(Integer.parseInt(kill[1]), kill[2]);
			}
		assertEquals(rank, stylemaker.style());
	}

	@Test
	void favouriteStyleIsTheMostPlayedAndATieGoesToTheEarlierCheck() {
		// With nothing saved the style is "None". Street Vampire and Vampsta tie at 2 and Vampsta
		// wins the tie; a third play puts Street Vampire ahead.
		assertEquals("None", new Mugshot().style());
		saves.putLong("Style - Street Vampire", 2).putLong("Style - Vampsta", 2).putLong("Style - Victim", 1);
		assertEquals("Vampsta", new Mugshot().style());
		saves.putLong("Style - Street Vampire", 3);
		assertEquals("Street Vampire", new Mugshot().style());
	}

	@Test
	void everyWeaponIsFoundByItsIndexAndItsName() {
		// Round trip for each of the 16 indexes: index to name, name to a new weapon with the same
		// name and index, and name back to index. A switch case that is out of step with the name
		// table fails here.
		assertEquals(16, Utils.countWeapons());
		for (int i = 1; i <= Utils.countWeapons(); i++) {
			String name = Utils.getNameFromWeaponIndex(i);
			Weapon weapon = Utils.getWeaponFromName(name);
			assertEquals(name, weapon.getName());
			assertEquals(i, weapon.getIndex());
			assertEquals(i, Utils.getIndexFromWeaponName(name));
		}
	}

	@ParameterizedTest
	@CsvSource({ "0, 0s", "45999999999, 45s", "125000000000, 2m 5s", "3603000000000, 1h 0m 3s" })
	void durationsShowWholeSecondsFromTheLargestUnit(long nanos, String text) {
		// 45999999999 ns is just under 46 s and shows 45s, because seconds are cut off, not
		// rounded.
		assertEquals(text, Utils.getTimeFromNanos(nanos));
	}

	@Test
	void payingTakesFromTheSavedDollarsAndSavesAtOnce() {
		// 50 dollars can pay exactly 50 but not 51.
		saves.putLong("Dollars", 50);
		assertTrue(Utils.canPay(50));
		assertFalse(Utils.canPay(51));
		Utils.pay(20);
		assertEquals(30, Utils.getPlayerMoney());
		// A fresh HeadlessPreferences over the same file reads 30, which shows pay wrote the
		// amount to disk and not only to the open store.
		assertEquals(30, new HeadlessPreferences("shade.backintown", ".prefs/").getLong("Dollars"));
	}

	@ParameterizedTest
	@CsvSource(quoteCharacter = '"', value = { "Poor People's Angel, achievement_poor_people_s_angel",
			"A Hundred Corpses, achievement_a_hundred_corpses", "Victim, \"\"", "Criminal, \"\"", "Doubtful Criminal, \"\"" })
	void achievementsAreNamedAfterTheirStyleExceptTheUnearnedRanks(String name, String id) {
		// The apostrophe and space in "People's" become one underscore because a run of symbols is
		// replaced as a whole. The empty IDs are quoted so JUnit gives an empty string, not null.
		assertEquals(id, Utils.getAchievementIDFromName(name));
	}

	@Test
	void distanceWeaponsShootWhileLoadedAndReloadUpToTheirMagazine() {
		// The Luger P08 holds 8: eight shots succeed and the ninth fails. A reload of 5 then 10
		// stops at the magazine size, 8.
		Weapon luger = new LugerP08();
		for (int i = 0; i < 8; i++)
			assertTrue(luger.shoot());
		assertFalse(luger.shoot());
		assertEquals(0, luger.getCurrentAmmo());
		luger.ammo(5);
		assertEquals(5, luger.getCurrentAmmo());
		luger.ammo(10);
		assertTrue(luger.isMaxAmmo());
		assertEquals(8, luger.getCurrentAmmo());

		// One shot each of the Gun, Shotgun and Remington 870 adds 21 bullets in all.
		Array<Bullet> bullets = new Array<>();
		new Gun().bullet(bullets);
		new Shotgun().bullet(bullets);
		new Remington870().bullet(bullets);
		assertEquals(21, bullets.size);
	}

	@Test
	void bladesGetDirtyFromTheirKillsAndTissuesCleanThem() {
		// Four kill(true) calls and one kill(false) leave the knife clean. The fifth kill(true)
		// dirties it and disposes its button and second-slot textures, whose handles drop to 0.
		Knife knife = new Knife();
		for (int i = 0; i < 4; i++)
			knife.kill(true);
		knife.kill(false);
		assertFalse(knife.isDirty());
		Texture button = knife.getButton(), second = field(knife, "_second");
		knife.kill(true);
		assertTrue(knife.isDirty());
		assertEquals(0, button.getTextureObjectHandle());
		assertEquals(0, second.getTextureObjectHandle());
		assertFalse(knife.killsAnyway());

		// A Bottle reports killsAnyway after 25 kill(true) calls, while the dirty knife does not.
		Bottle bottle = new Bottle();
		for (int i = 0; i < 25; i++)
			bottle.kill(true);
		assertTrue(bottle.killsAnyway());

		Psycho psycho = new Psycho();
		psycho.setWeapon(new Punch());
		psycho.setSecond(knife);
		new Tissue().effet(psycho);
		assertFalse(knife.isDirty());
	}

	@Test
	void aWeaponAttacksOnceEachCooldown() {
		// Right after creation the cooldown is false. After 200 ms one call succeeds, and a second
		// call straight after fails again.
		Weapon punch = new Punch();
		assertFalse(punch.cooldown());
		sleep(200);
		assertTrue(punch.cooldown());
		assertFalse(punch.cooldown());
	}

	@Test
	void copsTakeLoudWeaponsAtOnceAndPunchesAfterTenWithinTheirScope() {
		// Ten Punch attacks do not alert a Cop; the eleventh does.
		Cop cop = new Cop();
		cop.setPosition(100, 100);
		for (int i = 0; i < 10; i++)
			cop.alert(new Punch());
		assertFalse((boolean) field(cop, "_isAlerted"));
		cop.alert(new Punch());
		assertTrue((boolean) field(cop, "_isAlerted"));

		// A Gun alerts at once, but only a Cop in range: the one at 100 and not the one at 900.
		Cop near = new Cop(), far = new Cop();
		near.setPosition(100, 100);
		far.setPosition(900, 100);
		near.alert(new Gun());
		far.alert(new Gun());
		assertTrue((boolean) field(near, "_isAlerted"));
		assertFalse((boolean) field(far, "_isAlerted"));
	}

	@Test
	void anAlertedCopHitsEverySecondCallAndWithAGunNeverTheDucking() {
		// An alerted Cop with a Gun at 300 hits the standing player at 20 on the first call and
		// misses on the second. It never hits a ducking player, and a Cop that was not alerted
		// does not attack.
		Cop cop = new Cop();
		cop.setWeapon(new Gun());
		cop.setPosition(300, 100);
		cop.alert(new Gun());
		Psycho psycho = new Psycho();
		psycho.setPosition(20, 100);
		assertTrue(cop.attack(psycho));
		assertFalse(cop.attack(psycho));
		psycho.down();
		assertFalse(cop.attack(psycho));
		assertFalse(new Cop().attack(psycho));

		// A Cop with a Nightstick at 60 still hits the ducking player.
		Cop nightstick = new Cop();
		nightstick.setWeapon(new Nightstick());
		nightstick.setPosition(60, 100);
		nightstick.alert(new Gun());
		assertTrue(nightstick.attack(psycho));
	}

	@Test
	void aBankrobberShrugsOffBulletsButNotBlows() {
		// A Bankrobber killed by the Gun does not start dying; one killed by the Golf Club does.
		Bankrobber shot = new Bankrobber(), hit = new Bankrobber();
		shot.killedBy("Gun");
		shot.die();
		assertFalse(shot.isDying());
		hit.killedBy("Golf Club");
		hit.die();
		assertTrue(hit.isDying());
	}

	@Test
	void aDyingEnemyIsDeadAfterFourFrames() {
		// After die(), the enemy is only dead on the fourth call to next().
		Enemy enemy = new Mustache();
		enemy.die();
		for (int i = 0; i < 3; i++)
			enemy.next();
		assertFalse(enemy.isDead());
		enemy.next();
		assertTrue(enemy.isDead());
	}

	@Test
	void ammoGoesToTheHeldWeaponUnlessFullThenToTheSecond() {
		// The Gun holds 20 - 10 = 10 and the Luger 8 - 5 = 3. Ammo(4) fills the held Gun to 14 and
		// leaves the Luger at 3. Once the Gun is full, another Ammo(4) goes to the Luger: 3 + 4 =
		// 7.
		Psycho psycho = new Psycho();
		psycho.setWeapon(new Gun());
		psycho.setSecond(new LugerP08());
		psycho.getWeapon().ammo(-10);
		psycho.getSecond().ammo(-5);
		new Ammo(4).effet(psycho);
		assertEquals(14, psycho.getWeapon().getCurrentAmmo());
		assertEquals(3, psycho.getSecond().getCurrentAmmo());
		psycho.getWeapon().ammo(20);
		new Ammo(4).effet(psycho);
		assertEquals(7, psycho.getSecond().getCurrentAmmo());

		// A Chargeur sets the Gun's magazine to somewhere from 25 to 40 and fills it.
		new Chargeur().effet(psycho);
		int max = psycho.getWeapon().getMaxAmmo();
		assertTrue(max >= 25 && max <= 40);
		assertEquals(max, psycho.getWeapon().getCurrentAmmo());
	}

	@Test
	void pickupsHealPayAndArm() {
		// From 250 life a Pill heals by at most 30. A Dollar gives 1 to 5 and MaxDollars adds 800
		// to 1500 more, so 801 to 1505 in all. ItemKnife puts a Knife in the second slot, Skate
		// sets the speed to 11, and WeaponSpawn never gives a Punch in 20 tries.
		Psycho psycho = new Psycho();
		new Pill().effet(psycho);
		assertTrue(psycho.getLife() > 250 && psycho.getLife() <= 280);
		new Dollar().effet(psycho);
		assertTrue(psycho.getDollar() >= 1 && psycho.getDollar() <= 5);
		new MaxDollars().effet(psycho);
		assertTrue(psycho.getDollar() >= 801 && psycho.getDollar() <= 1505);
		new ItemKnife().effet(psycho);
		assertEquals("Knife", psycho.getSecond().getName());
		assertTrue(psycho.getSecond().isSecond());
		new Skate().effet(psycho);
		assertEquals(11, psycho.getSpeed());
		for (int i = 0; i < 20; i++) {
			new WeaponSpawn().effet(psycho);
			assertNotEquals("Punch", psycho.getSecond().getName());
		}
	}

	/**
	 * Counts Swats and GangstaChiefs, the two enemy kinds this test treats as bosses.
	 */
	static int bosses(Array<Enemy> enemies) {
		int bosses = 0;
		for (Enemy e : enemies)
			if (e instanceof Swat || e instanceof GangstaChief)
				bosses++;
		return bosses;
	}

	@Test
	void aWaveComesToAnEmptyStreetWithABossAfterEachHundredVictims() {
		// The wave at 0 victims has no boss, and generating again while enemies remain adds none.
		GenerationAlgorithm algorithm = new GenerationAlgorithm();
		Array<Enemy> enemies = new Array<>();
		algorithm.generate(enemies, 0);
		int wave = enemies.size;
		assertTrue(wave > 0);
		assertEquals(0, bosses(enemies));
		algorithm.generate(enemies, 0);
		assertEquals(wave, enemies.size);

		// At 100 and 200 victims the wave has one boss; at 150 it has none.
		enemies.clear();
		algorithm.generate(enemies, 100);
		assertEquals(1, bosses(enemies));
		enemies.clear();
		algorithm.generate(enemies, 150);
		assertEquals(0, bosses(enemies));
		enemies.clear();
		algorithm.generate(enemies, 200);
		assertEquals(1, bosses(enemies));
	}
}
