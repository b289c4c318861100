/*
 * A bankrobber enemy that carries MaxDollars, fights with a punch and becomes alerted by any
 * weapon while alive. Once alerted it moves twice as fast and attack() reports success, and it
 * only enters its dying animation when the killing weapon is not a distance weapon.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.Utils;
import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.MaxDollars;
import shade.backintown.game.weapons.Punch;
import shade.backintown.game.weapons.Weapon;

public class Bankrobber extends Enemy{	
	
	public Bankrobber() {

		super("Bankrobber");
		_isAlerted = false;
		setWeapon(new Punch());
		setItem(new MaxDollars());
		_weapon.setDamages(100);
		_weapon.setDamages(0);
	}
	
	public boolean ai() {

		if(!_isDying) {
			// Alerted robbers call walk(15) twice in one ai() call, so they move 30 units left
			// instead of 15.
			walk(15);
			if(_isAlerted){
				walk(15);
				return true;
			}
		}
		return false;
	}
	
	public void alert(Weapon w) {

		if(!_isDying) {
			_isAlerted = true;
		}
	}
	
	public boolean attack(Psycho p) {

			
		if (!_isDying && _isAlerted) 
			return true;
		else 
			return false;
	}
	
	@Override
	public void die() {
		
		// If the killing weapon's isDistance() is true, nothing changes here; otherwise the same
		// dying reset as Enemy.die() runs.
		if(!Utils.getWeaponFromName(killedBy()).isDistance()) {
			_isDying = true;
			_currentFrame = 0;
			_speed = 70000000;
			_lastChange = TimeUtils.nanoTime();
			_isStatic = true;
			_isAlerted = false;
			_isAttacking = false;
		}
	}
}
