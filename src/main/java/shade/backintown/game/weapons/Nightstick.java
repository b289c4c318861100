/*
 * Melee weapon with index 6, scope 100 and a 320 ms cooldown.
 */
package shade.backintown.game.weapons;

public class Nightstick extends Weapon
{
	public Nightstick()
	{
		initialize("nighstick.png", "Nightstick", 1, 100, 6);
		cooldown(320);
	}
}
