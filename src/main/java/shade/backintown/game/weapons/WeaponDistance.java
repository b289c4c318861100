/*
 * Ranged weapon with a magazine: setMaxAmmo fills it, and shoot() spends one round while any
 * remain. ammo(int) refills up to the maximum. bullet() adds one Bullet carrying the weapon's name
 * and killsAnyway answer.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.utils.Array;

import shade.backintown.game.elements.Bullet;

public class WeaponDistance extends Weapon
{
	protected int _maxAmmo;
	protected int _currentAmmo;

	public WeaponDistance(final String sprite, final String name, final int damages, final int scope, final int index)
	{
		initialize(sprite, name, damages, scope, index);
		// Set after initialize, which resets this flag to false.
		_isDistance = true;

		_maxAmmo = 0;
		// The magazine stays empty until setMaxAmmo is called.
		_currentAmmo = 0;
	}

	// Accessor ------------------------------------------------------------------------------------------------
	public boolean shoot()
	{
		if(_currentAmmo > 0)
		{
			--_currentAmmo;
			return true;
		}

		return false;
	}

	public void setMaxAmmo(final int max)
	{
		_maxAmmo = max;
		_currentAmmo = max;
	}

	public int getMaxAmmo()
	{
		return _maxAmmo;
	}

	public int getCurrentAmmo()
	{
		return _currentAmmo;
	}

	/**
	 * Clamped at the maximum, e.g. max 20, current 15, plus 10 gives 20.
	 */
	public void ammo(final int amount)
	{
		_currentAmmo += amount;
		if(_currentAmmo > _maxAmmo) _currentAmmo = _maxAmmo;
	}

	public boolean isMaxAmmo()
	{
		return _currentAmmo == _maxAmmo;
	}

	// Method ---------------------------------------------------------------------------------------------------
	public void bullet(final Array<Bullet> bullets)
	{
		bullets.add(new Bullet(1, 1, 135.0F, 193.0F, getName(), killsAnyway()));
	}
}
