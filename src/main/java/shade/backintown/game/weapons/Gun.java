/*
 * Ranged pistol with a 20-round magazine and a 620 ms cooldown.
 */
package shade.backintown.game.weapons;

public class Gun extends WeaponDistance
{
	public Gun()
	{
		super("gun.png", "Gun", 1, 700, 3);
		setMaxAmmo(20);
		cooldown(620);
	}
}
