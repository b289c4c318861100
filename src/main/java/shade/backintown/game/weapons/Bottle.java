/*
 * Melee bottle that turns dirty after 25 kills. kill(true) counts a kill, and reaching the limit
 * swaps both button textures to the dirty sprite. From then on killsAnyway answers true, until
 * clean() resets the count and the sprite. kill(false) changes nothing.
 */
package shade.backintown.game.weapons;

public class Bottle extends Weapon
{
	protected boolean _isDirty;
	protected int _kills;
	protected int _maxKillsDirty;

	public Bottle()
	{
		initialize("bottle.png", "Bottle", 1, 125, 4);

		_kills = 0;
		_maxKillsDirty = 25;

		if(_isDirty) dirty();

		cooldown(500);
	}

	// Method --------------------------------------------------------------------------------------------
	@Override
	public void clean()
	{
		_isDirty = false;
		_kills = 0;

		setButton("bottle.png");
		setSecondButton("bottle.png");
	}

	@Override
	public void dirty()
	{
		_isDirty = true;

		setButton("bottleDirty.png");
		setSecondButton("bottleDirty.png");
	}

	@Override
	public boolean killsAnyway()
	{
		return _isDirty;
	}

	@Override
	public boolean isDirty()
	{
		return _isDirty;
	}

	@Override
	public void kill(final boolean killed)
	{
		if(!killed) return;
		_kills++;
		if(_kills >= _maxKillsDirty && !_isDirty) dirty();
	}
}
