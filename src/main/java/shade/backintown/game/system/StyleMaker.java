/*
 * Tallies kills by weapon index and enemy type, then turns those tallies into a rank title. Each
 * kill(index, type) call bumps one weapon counter, at most one enemy counter and the victim total.
 * weapon() and enemies() pick the largest weapon and enemy counters. style() combines the victim
 * total, the politician count and those two picks into a title string. The counters are the only
 * shared state; they start at zero and only grow.
 */
package shade.backintown.game.system;

public class StyleMaker
{
	/**
	 * Grows once per kill() call whatever the index or type, so it can exceed the sum of the
	 * weapon counters.
	 */
	private long _victims = 0;
	private long _gun_kills = 0;
	private long _knife_kills = 0;
	private long _punch_kills = 0;
	private long _bottle_kills = 0;
	private long _hammer_kills = 0;
	private long _nightstick_kills = 0;
	private long _tmp_kills = 0;
	private long _baseball_bat_kills = 0;
	private long _golf_club_kills = 0;
	private long _skorpion_kills = 0;
	private long _remington_870_kills = 0;
	private long _luger_p08_kills = 0;
	private long _shotgun_kills = 0;
	private long _cleaver_kills = 0;
	/**
	 * Politician kills are counted, but enemies() ignores them, so they only matter through the
	 * Hitman check in style().
	 */
	private long _cops_killed = 0;
	private long _mustache_killed = 0;
	private long _gangstas_killed = 0;
	private long _hobo_killed = 0;
	private long _politician_killed = 0;
	private long _vampire_fangs_kills = 0;

	public void hit(final int index)
	{}

	/**
	 * type must be non-null: type.equals throws NullPointerException on null, after the weapon
	 * counter was already bumped but before _victims is.
	 */
	public void kill(final int index, final String type)
	{
		// WEAPON KILLS =========================================
		switch(index)
		{
		// These match the index each weapon class passes to initialize, e.g. Punch uses 1 and
		// Remington 870 uses 14.
		case 1:
			_punch_kills++;
			break;
		case 2:
			_knife_kills++;
			break;
		case 3:
			_gun_kills++;
			break;
		case 4:
			_bottle_kills++;
			break;
		case 5:
			_hammer_kills++;
			break;
		case 6:
			_nightstick_kills++;
			break;
		case 7:
			_tmp_kills++;
			break;
		case 8:
			_baseball_bat_kills++;
			break;
		case 9:
			_golf_club_kills++;
			break;
		case 10:
			_shotgun_kills++;
			break;
		case 11:
			_luger_p08_kills++;
			break;
		case 12:
			_cleaver_kills++;
			break;
		case 13:
			_skorpion_kills++;
			break;
		case 14:
			_remington_870_kills++;
			break;
		case 15:
			_vampire_fangs_kills++;
			break;
		// 16 is the Stabber Knife's index, so its kills are pooled with the plain knife and count
		// toward the "Knife" titles.
		case 16:
			_knife_kills++;
			break;
		// An unknown index changes no weapon counter but still adds a victim below.
		default:
			break;
		}

		// ENEMY KILLS ==========================================
		if(type.equals("Cop")) _cops_killed++;
		else if(type.equals("Mustache")) _mustache_killed++;
		else if(type.equals("Gangsta")) _gangstas_killed++;
		else if(type.equals("Hobo")) _hobo_killed++;
		else if(type.equals("Politician")) _politician_killed++;

		// Counted even when nothing matched, e.g. index 0 with type "Civilian" adds only a victim.
		_victims++;
	}

	/**
	 * The first matching check wins: no victims gives "Victim", fewer than 10 with a politician
	 * gives "Hitman", up to 5 gives "Criminal", and no cop, gangsta, mustache or hobo kills gives
	 * "Random Killer". Otherwise the top weapon is paired with the top enemy. Example: 8 victims
	 * including one politician gives "Hitman"; 6 gun kills of cops gives "Anarchist".
	 */
	public String style()
	{
		// Kept when weapon() returns "" because every counted kill had an unknown index.
		String rank = "Doubtful Criminal";

		if(victims() == 0) rank = "Victim";
		else if(victims() < 10 && _politician_killed >= 1) rank = "Hitman";
		else if(victims() <= 5) rank = "Criminal";
		else if(enemies().equals("")) rank = "Random Killer";
		else if(weapon().equals("Gun"))
		{
			// enemies() here can only be "Cops", "Gangstas", "Mustache" or "Hobo", since "" was
			// handled above, so one of the four checks always returns; the same holds in each
			// weapon branch.
			if(enemies().equals("Cops")) return "Anarchist";
			else if(enemies().equals("Mustache")) return "Murderer";
			else if(enemies().equals("Gangstas")) return "Gangster";
			else if(enemies().equals("Hobo")) return "Street Cleaner";
		}
		else if(weapon().equals("Knife"))
		{
			if(enemies().equals("Mustache")) return "Stabber";
			else if(enemies().equals("Gangstas")) return "Housecleaner";
			else if(enemies().equals("Cops")) return "Copcutter";
			else if(enemies().equals("Hobo")) return "Stupid Pickpocket";
		}
		else if(weapon().equals("Punch"))
		{
			if(enemies().equals("Cops")) return "Crazy Drunk Dude";
			else if(enemies().equals("Mustache")) return "Bad Citizen";
			else if(enemies().equals("Gangstas")) return "Streetfighter";
			else if(enemies().equals("Hobo")) return "Stolen Resident";
		}
		else if(weapon().equals("Bottle"))
		{
			if(enemies().equals("Mustache")) return "Hobo";
			else if(enemies().equals("Cops")) return "Revolted Hobo";
			else if(enemies().equals("Hobo")) return "Lonesome Hobo";
			else if(enemies().equals("Gangstas")) return "Gangsta Wannabe";
		}
		else if(weapon().equals("Hammer"))
		{
			// This title ignores the enemy type.
			return "The Beast";
		}
		else if(weapon().equals("Nightstick"))
		{
			if(enemies().equals("Mustache")) return "Bad Cop";
			else if(enemies().equals("Cops")) return "Corrupted Cop";
			else if(enemies().equals("Hobo")) return "Angel Cop";
			else if(enemies().equals("Gangstas")) return "Good Cop";
		}
		else if(weapon().equals("TMP"))
		{
			if(enemies().equals("Mustache")) return "Swat Renegade";
			else if(enemies().equals("Cops")) return "Police Hierarch";
			else if(enemies().equals("Hobo")) return "Warrant Fan";
			else if(enemies().equals("Gangstas")) return "ATF Swat";
		}
		else if(weapon().equals("Baseball Bat"))
		{
			if(enemies().equals("Mustache")) return "Brawler";
			else if(enemies().equals("Cops")) return "Hooligan";
			else if(enemies().equals("Hobo")) return "Batter";
			else if(enemies().equals("Gangstas")) return "Crazy Baseball Fan";
		}
		else if(weapon().equals("Golf Club"))
		{
			if(enemies().equals("Mustache")) return "Birdie";
			else if(enemies().equals("Cops")) return "Condor";
			else if(enemies().equals("Hobo")) return "Mulligan";
			else if(enemies().equals("Gangstas")) return "Albatros";
		}
		else if(weapon().equals("Skorpion"))
		{
			if(enemies().equals("Mustache")) return "Yugoslav Terrorist";
			else if(enemies().equals("Cops")) return "Secret Operative";
			else if(enemies().equals("Hobo")) return "Damned Soul";
			else if(enemies().equals("Gangstas")) return "Balkan Mafia";
		}
		else if(weapon().equals("Luger P08"))
		{
			if(enemies().equals("Mustache")) return "Old School Killer";
			else if(enemies().equals("Cops")) return "Higher Authority";
			else if(enemies().equals("Hobo")) return "Lost Agent";
			else if(enemies().equals("Gangstas")) return "Old Gangster";
		}
		else if(weapon().equals("Remington 870"))
		{
			if(enemies().equals("Mustache")) return "Human Hunter";
			else if(enemies().equals("Cops")) return "Jail Aspirant";
			else if(enemies().equals("Hobo")) return "Schyzophrenic Hobo";
			else if(enemies().equals("Gangstas")) return "Neighborhood's Wrath";
		}
		else if(weapon().equals("Cleaver"))
		{
			if(enemies().equals("Mustache")) return "Butcher";
			else if(enemies().equals("Cops")) return "Biker's Soul";
			else if(enemies().equals("Hobo")) return "Slums Terror";
			else if(enemies().equals("Gangstas")) return "Slums Monster";
		}
		else if(weapon().equals("Shotgun"))
		{
			if(enemies().equals("Mustache")) return "Mad Mustache";
			else if(enemies().equals("Cops")) return "Mad Cop";
			else if(enemies().equals("Hobo")) return "Poor People's Angel";
			else if(enemies().equals("Gangstas")) return "Deadbeat";
		}
		else if(weapon().equals("Vampire Fangs"))
		{
			if(enemies().equals("Mustache")) return "Vampire";
			else if(enemies().equals("Cops")) return "Vampire Law";
			else if(enemies().equals("Hobo")) return "Street Vampire";
			else if(enemies().equals("Gangstas")) return "Vampsta";
		}
		else
		{
			rank = "Doubtful Criminal";
		}

		// Reached only for the first four ranks or the default.
		return rank;
	}

	/**
	 * Keeps a counter only when it is strictly greater than the best so far, so ties go to the
	 * weapon checked first: 3 gun and 3 knife kills give "Gun". Returns "" when every counter is
	 * zero. The strings match the names style() compares against.
	 */
	public String weapon()
	{
		long kills = 0;
		String weapon = "";

		if(_gun_kills > kills)
		{
			kills = _gun_kills;
			weapon = "Gun";
		}
		if(_bottle_kills > kills)
		{
			kills = _bottle_kills;
			weapon = "Bottle";
		}
		if(_punch_kills > kills)
		{
			kills = _punch_kills;
			weapon = "Punch";
		}
		if(_knife_kills > kills)
		{
			kills = _knife_kills;
			weapon = "Knife";
		}
		if(_hammer_kills > kills)
		{
			kills = _hammer_kills;
			weapon = "Hammer";
		}
		if(_nightstick_kills > kills)
		{
			kills = _nightstick_kills;
			weapon = "Nightstick";
		}
		if(_tmp_kills > kills)
		{
			kills = _tmp_kills;
			weapon = "TMP";
		}
		if(_baseball_bat_kills > kills)
		{
			kills = _baseball_bat_kills;
			weapon = "Baseball Bat";
		}
		if(_golf_club_kills > kills)
		{
			kills = _golf_club_kills;
			weapon = "Golf Club";
		}
		if(_skorpion_kills > kills)
		{
			kills = _skorpion_kills;
			weapon = "Skorpion";
		}
		if(_shotgun_kills > kills)
		{
			kills = _shotgun_kills;
			weapon = "Shotgun";
		}
		if(_luger_p08_kills > kills)
		{
			kills = _luger_p08_kills;
			weapon = "Luger P08";
		}
		if(_cleaver_kills > kills)
		{
			kills = _cleaver_kills;
			weapon = "Cleaver";
		}
		if(_remington_870_kills > kills)
		{
			kills = _remington_870_kills;
			weapon = "Remington 870";
		}
		if(_vampire_fangs_kills > kills)
		{
			kills = _vampire_fangs_kills;
			weapon = "Vampire Fangs";
		}

		return weapon;
	}

	/**
	 * Same strict-greater scan in the order cops, gangstas, mustache, hobo, so 2 cops and 2 hobos
	 * give "Cops". Returns "" when all four are zero.
	 */
	public String enemies()
	{
		long kills = 0;
		String enemy = "";

		if(_cops_killed > kills)
		{
			kills = _cops_killed;
			enemy = "Cops";
		}
		if(_gangstas_killed > kills)
		{
			kills = _gangstas_killed;
			enemy = "Gangstas";
		}
		if(_mustache_killed > kills)
		{
			kills = _mustache_killed;
			enemy = "Mustache";
		}
		if(_hobo_killed > kills)
		{
			kills = _hobo_killed;
			enemy = "Hobo";
		}

		return enemy;
	}

	public long victims()
	{
		return _victims;
	}
}
