/*
 * A gangsta who usually carries a gun or knife and drops dollars, a pill, a knife or a rare
 * Skorpion. A gun, hammer or nightstick alert, or a knife alert while it is unarmed, makes it run
 * off to the right. Other weapons make it close in, and ai() then reports it ready to attack.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.Dollar;
import shade.backintown.game.items.ItemKnife;
import shade.backintown.game.items.ItemSkorpion;
import shade.backintown.game.items.Pill;
import shade.backintown.game.weapons.Gun;
import shade.backintown.game.weapons.Knife;
import shade.backintown.game.weapons.Weapon;

public class Gangsta extends Enemy{
	
	protected boolean _hasAttacked, _isRunning;

	public Gangsta() {
		
		super("Gangsta");	
		_isStatic = MathUtils.random(10) >= 8;
		_isAlerted = false;
		
		// Gun 70%; else Knife 0.3*0.7 = 21%; the remaining 9% keep the inherited Punch.
		if(MathUtils.random(1, 10) <= 7) 
			_weapon = new Gun();		
		else if(MathUtils.random(1, 10) <= 7) 
			_weapon = new Knife();
		
		if(MathUtils.random(1, 100) <= 8) 
			setItem(new Pill());	
		else if(_weapon.getName().equals("Knife")) 
			setItem(new ItemKnife());
		else
			setItem(new Dollar());
		
		// A 3% roll overrides whichever drop was chosen above.
		if(MathUtils.random(1, 100) <= 3) 
			setItem(new ItemSkorpion());
		
		_hasAttacked = false;
		_isRunning = false;
	}
	
	public boolean ai() {
		
		if(!_isDying) {
			if(!_isStatic) walk();
			
			if(_isAlerted){
				if(!_isRunning) {		
					if(getWeapon().getName().equals("Gun")) {		
						// Gunmen creep 1 left until x is no longer above scope minus 50, and
						// return true whether they moved or not.
						if(getX() > (getWeapon().getScope() - 50)) 
							walk(1);		
						return true;
					} else if(getWeapon().getName().equals("Knife")) {
						if(getX() > (getWeapon().getScope() - 20)) 
							walk(3);
						return true;
					}
				} else {
					// walk(-5) moves right; combined with the earlier walk() of 1 left, a
					// non-static runner ends up 4 units right per call.
					walk(-5);
				}
			} 
		}
		return false;
	}

	public void alert(Weapon w) {
		
		// This first test alerts only below x 600 and only for weapons other than knife, hammer
		// and nightstick; the bottle and default branches below alert regardless of x.
		if(getX() < 600 && !w.getName().equals("Knife") && !w.getName().equals("Hammer") && !w.getName().equals("Nightstick"))
			_isAlerted = true;
		
		if(w.getName().equals("Gun") || w.getName().equals("Hammer") || w.getName().equals("Nightstick")) {			
			_isStatic = false;
			_isRunning = true;
		} else if(w.getName().equals("Knife") && getWeapon().getName().equals("Punch")) {
			_isStatic = false;
			_isRunning = true;	
		} else if(w.getName().equals("Bottle")) {
			_isStatic = false;
			_isAlerted = true;
		} else {
			_isAlerted = true;
		}
	}
	
	public boolean attack(Psycho p) {

		boolean hit = false;
		if(!_isDying) {
			if((_position.getX() - p.getX()) < _weapon.getScope()) 
				if(p.getHit()) hit = true;
			_isAttacking = hit;
		} else
			_isAttacking = false;
		
		return hit;
	}

}
