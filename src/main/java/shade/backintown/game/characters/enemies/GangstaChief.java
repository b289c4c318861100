package shade.backintown.game.characters.enemies;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.ItemSkorpion;
import shade.backintown.game.weapons.Skorpion;
import shade.backintown.game.weapons.Weapon;

/**
 * A stationary boss armed with a Skorpion that drops ItemSkorpion. Any alert while it is alive
 * makes it ready to attack, and attack() then succeeds on every call with no range check.
 */
public class GangstaChief extends Enemy{
	
		public GangstaChief() {
			super("GangstaChief");
			_isAlerted = false;
			setWeapon(new Skorpion());
			setItem(new ItemSkorpion());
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
			
			if(!_isDying && _isAlerted) 
				_isAttacking = true;
			else 
				canAttack = false;
			
			return canAttack;
		}
}
