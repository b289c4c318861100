/*
 * Melee cleaver that counts kills and turns dirty after 3, swapping both button textures to the
 * dirty sprite; clean() resets the count and the sprite. killsAnyway is true whether dirty or not,
 * so here dirtiness only changes the icon.
 */
package shade.backintown.game.weapons;

public class Cleaver extends Weapon
{
	protected boolean _isDirty;
	protected int _kills;
	protected int _maxKillsDirty;

	public Cleaver()
	{
		initialize("cleaver.png", "Cleaver", 1, 175, 12);

		_kills = 0;
		_maxKillsDirty = 3;

		if(_isDirty) dirty();

		cooldown(130);
	}

	// Method --------------------------------------------------------------------------------------------
	@Override
	public void clean()
	{
		_isDirty = false;
		_kills = 0;

		setButton("cleaver.png");
		setSecondButton("cleaver.png");
	}

	@Override
	public void dirty()
	{
		_isDirty = true;

		setButton("cleaverDirty.png");
		setSecondButton("cleaverDirty.png");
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

	@Override
	public boolean killsAnyway()
	{
		return true;
	}
}
