/*
 * Melee club whose killsAnyway draws 1 to 100 and returns true for 25 values, a 25% chance per
 * call.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.math.MathUtils;

public class GolfClub extends Weapon
{
	public GolfClub()
	{
		initialize("golfclub.png", "Golf Club", 1, 200, 9);
		cooldown(500);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return MathUtils.random(1, 100) <= 25;
	}
}
