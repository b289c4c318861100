/*
 * Melee weapon with a 280 ms cooldown whose killsAnyway is always true; effect() heals the given
 * Psycho by 3.
 */
package shade.backintown.game.weapons;

import shade.backintown.game.characters.playable.Psycho;

public class VampireFangs extends Weapon
{
	public VampireFangs()
	{
		initialize("vampirefangs.png", "Vampire Fangs", 5, 150, 15);
		cooldown(280);
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean killsAnyway()
	{
		return true;
	}

	public void effect(final Psycho psycho)
	{
		psycho.heal(3L);
	}
}
