/*
 * Ranged weapon with a 50-round magazine, a 160 ms cooldown and killsAnyway always true.
 */
package shade.backintown.game.weapons;

public class TMP extends WeaponDistance
{
	public TMP()
	{
		super("tmp.png", "TMP", 2, 700, 7);
		setMaxAmmo(50);
		cooldown(160);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}
}
