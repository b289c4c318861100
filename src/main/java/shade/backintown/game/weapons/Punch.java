/*
 * Bare-hand melee attack with index 1 and a 180 ms cooldown.
 */
package shade.backintown.game.weapons;

public class Punch extends Weapon
{
	public Punch()
	{
		initialize("punch.png", "Punch", 1, 120, 1);
		cooldown(180);
	}
}
