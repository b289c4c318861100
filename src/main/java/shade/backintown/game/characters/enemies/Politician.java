/*
 * A harmless enemy that ignores alerts, never attacks, and walks 3 units to the right on each ai()
 * call until it starts dying.
 */
package shade.backintown.game.characters.enemies;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Weapon;

public class Politician extends Enemy{
	
	public Politician() {
		super("Politician");
		_isAlerted = false;
		_isStatic = false;
	}

	public boolean ai() {

		if(!_isDying)
			walk(-3);
		
		return false;
	}
	
	public void alert(Weapon w) {
	
	}
	
	public boolean attack(Psycho p) {

		return false;
	}
}
