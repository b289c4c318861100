package shade.backintown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import shade.backintown.game.system.Mugshot;
import shade.backintown.game.weapons.BaseballBat;
import shade.backintown.game.weapons.Bottle;
import shade.backintown.game.weapons.Cleaver;
import shade.backintown.game.weapons.GolfClub;
import shade.backintown.game.weapons.Gun;
import shade.backintown.game.weapons.Hammer;
import shade.backintown.game.weapons.Knife;
import shade.backintown.game.weapons.LugerP08;
import shade.backintown.game.weapons.Nightstick;
import shade.backintown.game.weapons.Punch;
import shade.backintown.game.weapons.Remington870;
import shade.backintown.game.weapons.Shotgun;
import shade.backintown.game.weapons.Skorpion;
import shade.backintown.game.weapons.StabberKnife;
import shade.backintown.game.weapons.TMP;
import shade.backintown.game.weapons.VampireFangs;
import shade.backintown.game.weapons.Weapon;

public class Utils {

	/**
	 * Weapon names in index order: the name at position i - 1 is the one that index i is given in
	 * its initialize.
	 */
	private static final String[] WEAPONS = { "Punch", "Knife", "Gun", "Bottle", "Hammer", "Nightstick", "TMP",
			"Baseball Bat", "Golf Club", "Shotgun", "Luger P08", "Cleaver", "Skorpion", "Remington 870", "Vampire Fangs",
			"Stabber Knife" };

	public static int countWeapons() {
		return WEAPONS.length;
	}

	public static String getNameFromWeaponIndex(int index) {
		return WEAPONS[index - 1];
	}

	/**
	 * Returns 0 for a name that no weapon carries.
	 */
	public static int getIndexFromWeaponName(String name) {
		for (int i = 0; i < WEAPONS.length; i++)
			if (WEAPONS[i].equals(name))
				return i + 1;
		return 0;
	}

	/**
	 * A new weapon of that name; a name that no weapon carries gives a Punch.
	 */
	public static Weapon getWeaponFromName(String name) {
		switch (getIndexFromWeaponName(name)) {
		case 2:
			return new Knife();
		case 3:
			return new Gun();
		case 4:
			return new Bottle();
		case 5:
			return new Hammer();
		case 6:
			return new Nightstick();
		case 7:
			return new TMP();
		case 8:
			return new BaseballBat();
		case 9:
			return new GolfClub();
		case 10:
			return new Shotgun();
		case 11:
			return new LugerP08();
		case 12:
			return new Cleaver();
		case 13:
			return new Skorpion();
		case 14:
			return new Remington870();
		case 15:
			return new VampireFangs();
		case 16:
			return new StabberKnife();
		default:
			return new Punch();
		}
	}

	/**
	 * Whole seconds, largest unit first, leading zero units left out: 0s, 45s, 2m 5s, 1h 0m 3s.
	 */
	public static String getTimeFromNanos(long nanos) {
		long seconds = nanos / 1000000000L;

		if (seconds >= 3600)
			return seconds / 3600 + "h " + seconds % 3600 / 60 + "m " + seconds % 60 + "s";
		if (seconds >= 60)
			return seconds / 60 + "m " + seconds % 60 + "s";
		return seconds + "s";
	}

	private static Preferences preferences() {
		return Gdx.app.getPreferences("shade.backintown");
	}

	public static long getPlayerMoney() {
		return preferences().getLong("Dollars", 0);
	}

	public static boolean canPay(long price) {
		return getPlayerMoney() >= price;
	}

	/**
	 * Saves the new amount at once, so the game that starts next reads it.
	 */
	public static void pay(long price) {
		preferences().putLong("Dollars", getPlayerMoney() - price);
		preferences().flush();
	}

	/**
	 * "" for the ranks a run gets without earning anything. The Play Console's IDs can't be had,
	 * so each is made from its name: "Poor People's Angel" gives achievement_poor_people_s_angel.
	 */
	public static String getAchievementIDFromName(String name) {
		if (name.equals("Victim") || name.equals("Criminal") || name.equals("Doubtful Criminal"))
			return "";
		return "achievement_" + name.toLowerCase().replaceAll("[^a-z0-9]+", "_");
	}

	/**
	 * The saved record, one line each: dollars, victims and time played.
	 */
	public static String info() {
		Mugshot record = new Mugshot();
		return "Dollars: " + getPlayerMoney() + "\nVictims: " + record.victims() + "\nTime played: "
				+ record.timePlayed();
	}
}
