/*
 * Ranged weapon whose magazine size is rolled once at construction: MathUtils.random(1, 3) picks
 * 30, 50 or 70 rounds with equal chance. Cooldown is 120 ms.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.math.MathUtils;

public class Skorpion extends WeaponDistance
{
	public Skorpion()
	{
		super("skorpion.png", "Skorpion", 2, 700, 13);
		final int res = MathUtils.random(1, 3);
		if(res == 1) setMaxAmmo(30);
		else if(res == 2) setMaxAmmo(50);
		else if(res == 3) setMaxAmmo(70);
		cooldown(120);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}
}
