/*
 * An enemy armed with a StabberKnife that always drops its knife. Any weapon alerts it while it is
 * inside its random scope. In attack() it keeps stepping 3 units left each call until a hit lands
 * through p.getHit().
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.ItemStabberKnife;
import shade.backintown.game.weapons.StabberKnife;
import shade.backintown.game.weapons.Weapon;

public class Stabber extends Enemy{
	
	protected int _alertedOnPunches;
	protected boolean _hasAttacked;
	/**
	 * Random x threshold in [300, 800]; any alert below it wakes the stabber.
	 */
	protected int _alertScope;
	
	public Stabber() {

		super("Stabber");
		_isStatic = MathUtils.random(10) >= 3;
		_isAlerted = false;
		_weapon = new StabberKnife();
		
		_hasAttacked = false;
		_alertScope = MathUtils.random(300, 800);
		setItem(new ItemStabberKnife());
	}
	
	public boolean ai() {

		if(!_isDying)
			if(_isAlerted) {
				if(!_isStatic) walk(3);
				return true;
			} 
			else 
				if(!_isStatic) walk();
		
		return false;
	}

	public void alert(Weapon w) {

		if(getX() < _alertScope && !_isDying) {
			_isAlerted = true;
		}
		if(_isAlerted) {
			_isStatic = false;
		}

	}
	
	public boolean attack(Psycho p) {

		boolean hit = false;
		if (!_isDying) {
			if((_position.getX() - p.getX()) < _weapon.getScope()) {
				if(p.getHit()) {
					hit = true;
				}
			}
			_isAttacking = hit;
			// When out of range or when p.getHit() is false, the stabber steps 3 left toward the
			// player.
			if(!_isAttacking) {
				walk(3);
			}
		} else {
			_isAttacking = false;
		}
		return hit;
	}
}
