/*
 * Melee knife dealing 5 damage with index 16, which StyleMaker pools with knife kills; killsAnyway
 * always true.
 */
package shade.backintown.game.weapons;

public class StabberKnife extends Weapon
{
	public StabberKnife()
	{
		initialize("stabberknife.png", "Stabber Knife", 5, 100, 16);
		cooldown(230);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}
}
