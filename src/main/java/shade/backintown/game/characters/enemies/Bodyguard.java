/*
 * A bodyguard armed with a LugerP08 who usually stands still and shoots the player when in range.
 * Whether it becomes alerted depends on the weapon used and on its random scope from the left
 * edge. Once alerted it stops being static, walks left 3 units per ai() call and reports that it
 * wants to attack.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.Ammo;
import shade.backintown.game.items.Chargeur;
import shade.backintown.game.items.ItemLugerP08;
import shade.backintown.game.items.Skate;
import shade.backintown.game.weapons.LugerP08;
import shade.backintown.game.weapons.Weapon;

public class Bodyguard extends Enemy{
	
	/**
	 * Counts punch and bottle alerts; the eleventh such alert is the first to make the flag true.
	 */
	protected int _alertedOnPunches;
	protected boolean _hasAttacked;
	/**
	 * Random x threshold in [300, 800]; alerts are ignored while getX() is at or beyond it.
	 */
	protected int _alertScope;
	
	public Bodyguard() {

		super("Bodyguard");
		// random(10) spans 0..10, so 8 of the 11 values (about 73%) make the guard static.
		_isStatic = MathUtils.random(10) >= 3;
		_isAlerted = false;
		_weapon = new LugerP08();
		_hasAttacked = false;
		_alertScope = MathUtils.random(300, 800);
		
		// Each branch rolls afresh: Chargeur 10%, then Ammo 0.9*0.8 = 72%, then Skate 0.18*0.2 =
		// 3.6%, leaving 14.4% for ItemLugerP08.
		if(MathUtils.random(1, 10) <= 1) 
			setItem(new Chargeur());
		
		else if(MathUtils.random(1, 10) <= 8) 
			setItem(new Ammo(MathUtils.random(5,30)));
		
		else if(MathUtils.random(1, 10) <= 2) 
			setItem(new Skate());
		
		else 
			setItem(new ItemLugerP08());
	}
	
	public boolean ai() {

		if(!_isDying) {
			if(_isAlerted){
				if(!_isStatic) walk(3);
				return true;
			} 
			else 
				if(!_isStatic) walk();
		}
		return false;
	}

	public void alert(Weapon w) {

		if(getX() < _alertScope && !_isDying) {
			if(w.getName().equals("Gun") || w.getName().equals("Hammer") || w.getName().equals("Nightstick") || w.getName().equals("Baseball Bat") || w.getName().equals("TMP"))
				_isAlerted = true;
			else if(w.getName().equals("Knife")) {
				// A dirty knife alerts half the time (6-10 of 1-10), a clean one 20% (9-10).
				if(w.isDirty()) {
					if(MathUtils.random(1, 10) > 5) 
						_isAlerted = true;
				} else if(MathUtils.random(1, 10) > 8) 
					_isAlerted = true;
			} else if(w.getName().equals("Punch") || w.getName().equals("Bottle")) {
				_isAlerted = ++_alertedOnPunches > 10;
			} else 
				_isAlerted = true;
		}
		if(_isAlerted) _isStatic = false;
	}
	
	public boolean attack(Psycho p) {

		boolean hit = false;
		if (!_isDying) {		
			// Distance is the guard's x minus the player's x; a hit needs it below the weapon
			// scope and p.getHit() to return true.
			if((_position.getX() - p.getX()) < _weapon.getScope()) 
				if(p.getHit()) hit = true;
			_isAttacking = hit;
		} else {
			_isAttacking = false;
		}
		
		return hit;
	}
}
