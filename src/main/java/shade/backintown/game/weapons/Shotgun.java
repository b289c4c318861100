/*
 * Ranged weapon with a 6-round magazine and a 700 ms cooldown. bullet() adds five Bullets per call
 * instead of one. Each carries the weapon's name and a killsAnyway of true.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.utils.Array;

import shade.backintown.game.elements.Bullet;

public class Shotgun extends WeaponDistance
{
	public Shotgun()
	{
		super("shotgun.png", "Shotgun", 3, 600, 10);
		setMaxAmmo(6);
		cooldown(700);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}

	public void bullet(final Array<Bullet> bullets)
	{
		for(int i = 0; i != 5; ++i) bullets.add(new Bullet(1, 3, 135.0F, 193.0F, getName(), killsAnyway()));
	}
}
