/*
 * Ranged weapon with a 3-round magazine and an 1800 ms cooldown. bullet() adds 15 Bullets per call
 * instead of the base class's one. Each carries the weapon's name and a killsAnyway of true.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.utils.Array;

import shade.backintown.game.elements.Bullet;

public class Remington870 extends WeaponDistance
{
	public Remington870()
	{
		super("remington870.png", "Remington 870", 7, 600, 14);
		setMaxAmmo(3);
		cooldown(1800);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}

	public void bullet(final Array<Bullet> bullets)
	{
		for(int i = 0; i != 15; ++i) bullets.add(new Bullet(1, 3, 135.0F, 193.0F, getName(), killsAnyway()));
	}
}
