/*
 * A static SWAT enemy with a TMP that drops ItemTMP. Any alert while it is alive arms it; ai()
 * then reports true, and attack() succeeds on every call with no range check until it starts
 * dying.
 */
package shade.backintown.game.characters.enemies;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.ItemTMP;
import shade.backintown.game.weapons.TMP;
import shade.backintown.game.weapons.Weapon;

public class Swat extends Enemy{

	public Swat() {
		super("Swat");
		_isAlerted = false;
		setWeapon(new TMP());
		setItem(new ItemTMP());
		_isStatic = true;
	}

	public boolean ai() {

		if(!_isDying && _isAlerted) 
			return true;
		else 
			return false;
	}

	public void alert(Weapon w) {
		if(!_isDying)
			_isAlerted = true;
	}

	public boolean attack(Psycho p) {

		boolean canAttack = true;
		
		if(!_isDying && _isAlerted) {
			_isAttacking = true;
		} 
		else 
			canAttack = false;
		
		return canAttack;
	}
}
