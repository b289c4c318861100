/*
 * Base for every weapon. It holds two button textures, a name, damage, scope, index and an attack
 * cooldown. It also gives default no-op or "none" answers for the ammo, dirtiness and bullet
 * methods that subclasses override. Subclass constructors must call initialize first, which loads
 * the textures and resets the cooldown to zero, then cooldown(ms) to set the real delay.
 * cooldown() both tests and restarts the timer, so each true answer uses up one attack.
 */
package shade.backintown.game.weapons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.elements.Bullet;
import shade.backintown.game.items.Ammo;

public abstract class Weapon
{
	protected Texture _button;
	protected Texture _second;

	protected String _name;
	protected long _cooldown;

	protected int _damages;
	protected int _index;
	protected int _scope;

	protected boolean _isDistance;
	protected boolean _isSecond;

	/**
	 * nanoTime of the last successful cooldown() check, first set in initialize, so a new weapon
	 * waits out one full cooldown before its first attack.
	 */
	protected long _timestamp;

	// Method --------------------------------------------------------------------------------------------
	public void initialize(final String sprite, final String name, final int damages, final int scope, final int index)
	{
		// Both textures load from the same file under ui/game/; getButton returns _second only
		// while _isSecond is set.
		_button = new Texture(Gdx.files.internal("ui/game/" + sprite));
		_second = new Texture(Gdx.files.internal("ui/game/" + sprite));

		_name = name;

		_damages = damages;
		_index = index;
		_scope = scope;

		_isDistance = false;

		_isSecond = false;

		// Because initialize resets this, a delay set by calling cooldown(ms) before initialize
		// would be lost.
		_cooldown = 0;

		_timestamp = TimeUtils.nanoTime();
	}

	public void effect(final Psycho psycho)
	{

	}

	// Accessor --------------------------------------------------------------------------------------------
	public Texture getButton()
	{
		return (_isSecond) ? _second : _button;
	}

	/**
	 * Disposes the old texture before loading the new one, so initialize must have run first.
	 */
	public void setButton(final String sprite)
	{
		_button.dispose();
		_button = new Texture(Gdx.files.internal("ui/game/" + sprite));
	}

	public String getName()
	{
		return _name;
	}

	public int getDamages()
	{
		return _damages;
	}

	public void setDamages(final int damages)
	{
		_damages = damages;
	}

	public int getIndex()
	{
		return _index;
	}

	public int getScope()
	{
		return _scope;
	}

	public boolean isDistance()
	{
		return _isDistance;
	}

	// Method ---------------------------------------------------------------------------------------------------
	public boolean shoot()
	{
		return false;
	}

	public void bullet(final Array<Bullet> bullets)
	{

	}
	
	public void ammo(final int amount)
	{

	}

	public void setMaxAmmo(final int max)
	{

	}

	public int getMaxAmmo()
	{
		// -1 marks a weapon without an ammo counter; WeaponDistance returns real counts.
		return -1;
	}

	public int getCurrentAmmo()
	{
		return -1;
	}

	public void ammo(final Ammo ammo)
	{
		
	}

	public void clean()
	{

	}

	public void dirty()
	{

	}

	public boolean isDirty()
	{
		return false;
	}

	public void use()
	{
		
	}

	public void kill(final boolean killed)
	{

	}

	public boolean isMaxAmmo()
	{
		return false;
	}

	public boolean killsAnyway()
	{
		return false;
	}

	public void dispose()
	{
		_button.dispose();
		_second.dispose();
	}

	public boolean isSecond()
	{
		return _isSecond;
	}

	public void setSecond(final boolean second)
	{
		_isSecond = second;
	}

	public void setSecondButton(final String sprite)
	{
		_second.dispose();
		_second = new Texture(Gdx.files.internal("ui/game/" + sprite));
	}

	/**
	 * postRunnable queues the disposal to run on the libGDX rendering thread rather than on the
	 * finalizer thread.
	 */
	@Override
	public void finalize()
	{
		Gdx.app.postRunnable(this::dispose);
	}

	/**
	 * Example with a 450 ms cooldown: a call 300 ms after the last success returns false and
	 * leaves the timer alone; a call at 460 ms returns true and restarts it.
	 */
	public boolean cooldown()
	{
		boolean ready = false;

		if(TimeUtils.nanoTime() - _timestamp >= _cooldown)
		{
			_timestamp = TimeUtils.nanoTime();
			ready = true;
		}

		return ready;
	}

	/**
	 * Milliseconds to nanoseconds, e.g. 450 becomes 450,000,000, to compare with
	 * TimeUtils.nanoTime differences.
	 */
	public void cooldown(final long time)
	{
		_cooldown = time * 1000000;
	}
}
