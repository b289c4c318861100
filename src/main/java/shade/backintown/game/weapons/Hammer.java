/*
 * Melee hammer dealing 5 damage with a 750 ms cooldown; killsAnyway always returns true.
 */
package shade.backintown.game.weapons;

public class Hammer extends Weapon
{
	public Hammer()
	{
		initialize("hammer.png", "Hammer", 5, 250, 5);
		cooldown(750);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}
}
