/*
 * Melee knife that counts kills reported as kill(true) and turns dirty after 5, swapping both
 * button textures; clean() resets both. It keeps the base killsAnyway, which answers false.
 */
package shade.backintown.game.weapons;

public class Knife extends Weapon
{
	protected boolean _isDirty;
	protected int _kills;
	protected int _maxKillsDirty;

	public Knife()
	{
		initialize("knife.png", "Knife", 1, 50, 2);

		_kills = 0;
		_maxKillsDirty = 5;

		if(_isDirty) dirty();

		cooldown(180);
	}

	// Method --------------------------------------------------------------------------------------------
	@Override
	public void clean()
	{
		_isDirty = false;
		_kills = 0;

		setButton("knife.png");
		setSecondButton("knife.png");
	}

	@Override
	public void dirty()
	{
		_isDirty = true;

		setButton("knifeDirty.png");
		setSecondButton("knifeDirty.png");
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
