/*
 * Ranged pistol with an 8-round magazine, a 325 ms cooldown and a killsAnyway that always returns
 * true.
 */
package shade.backintown.game.weapons;

public class LugerP08 extends WeaponDistance
{
	public LugerP08()
	{
		super("lugerp08.png", "Luger P08", 1, 600, 11);

		setMaxAmmo(8);

		cooldown(325);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}
}
