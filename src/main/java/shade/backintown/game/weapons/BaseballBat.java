/*
 * Melee bat with a 450 ms cooldown whose killsAnyway returns true for 15 of 100 equally likely
 * rolls, a 15% chance.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.math.MathUtils;

public class BaseballBat extends Weapon
{
	public BaseballBat()
	{
		initialize("baseballbat.png", "Baseball Bat", 1, 200, 8);
		cooldown(450);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return MathUtils.random(1, 100) <= 15;
	}
}
